/*
 * Composes the platform badges of the home rows under Robolectric: the badge follows the provider
 * that CardComponents.platformOf picks from a title's category.
 */
package yl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import app.player.ComposeRoots;
import androidx.compose.ui.platform.ComposeView;

import app.player.CardComponents;
import app.player.CardComponentsTest;
import app.player.Composer;
import app.player.Platform;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListingRendererTest {
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /* A Netflix category gets the N mark with its wordmark; an unbranded one the app's own badge. */
    @Test
    public void providerLogoDrawsTheBadgeOfTheTitlesPlatform() {
        assertEquals(List.of("N", "Netflix"), badgeTexts(CardComponents.platformOf("Netflix Originals", "Big Movie")));
        assertEquals(List.of("ExampleTV"), badgeTexts(CardComponents.platformOf("Action", "Big Movie")));
    }

    /* A badge whose platform changes is drawn again with the new platform's mark. */
    @Test
    public void providerLogoFollowsAChangedPlatform() {
        MutableState<Platform> shown = SnapshotStateKt.mutableStateOf(Platform.NETFLIX, SnapshotStateKt.structuralEqualityPolicy());
        ComposeView view = CardComponentsTest.compose(composer -> ListingRenderer.ProviderLogo(shown.getValue(), Modifier.Companion, Composer.of(composer), 0));
        shown.setValue(Platform.ELDATEC);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ExampleTV"), CardComponentsTest.texts(ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode()));
    }

    private static List<String> badgeTexts(Platform platform) {
        ComposeView view = CardComponentsTest.compose(composer -> ListingRenderer.ProviderLogo(platform, Modifier.Companion, Composer.of(composer), 0));
        return CardComponentsTest.texts(ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode());
    }
}
