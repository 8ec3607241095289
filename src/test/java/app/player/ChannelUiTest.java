/*
 * Covers two parts of ChannelUi under Robolectric. One test parses a raw movie name and its
 * category into title, subtitle, year and tags. The other composes the player surface and searches
 * the resulting view tree for the PlayerView inside it.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelUiTest {

    @Test
    public void parseChannelInfoCleansTitleAndCollectsYearAndTags() {
        // From "UK | The Matrix FHD 60fps HEVC (1999)", the prefix, "HEVC" and the bracketed year
        // leave the title. "FHD" and "60fps" become the tags, the latter upper-cased. "VOD |
        // Movies" reduces to "Movies".
        ChannelInfo info = ChannelUi.parseChannelInfo("UK | The Matrix FHD 60fps HEVC (1999)", "VOD | Movies", true);
        assertEquals("The Matrix", info.title);
        assertEquals("Movies", info.subtitle);
        assertEquals("1999", info.year);
        assertEquals(Arrays.asList("FHD", "60FPS"), info.tags);
    }

    /** E1: the main screen's player surface hosts a controller-less PlayerView bound to the player. */
    @Test
    public void playerSurfaceHostsAViewOfThePlayer() {
        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        ComposeView view = CardComponentsTest.compose(composer ->
                ChannelUi.PlayerSurface(player, Modifier.Companion, Composer.of(composer), 0));
        PlayerView playerView = findPlayerView(view);
        assertSame(player, playerView.getPlayer());
        assertFalse(playerView.getUseController());
        // The player is released and the looper then idled so work the release posts runs inside
        // this test.
        player.release();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search returns the first PlayerView, or null if none exists, in which case the
     * assertSame above fails.
     */
    private static PlayerView findPlayerView(View view) {
        if (view instanceof PlayerView) {
            return (PlayerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PlayerView found = findPlayerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
