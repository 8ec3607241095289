/*
 * Effect and animation calls as MainScreenContent calls them: launchedEffect is
 * EffectsKt.LaunchedEffect with one key; animatedContent is AnimatedContent with every argument
 * given (default mask 0); playlistPlaceholder is the playlists pane without admin rights: nothing
 * is drawn, and the effect keyed on the open playlist and the playlist count runs onShown
 * (PlaylistSuspendAction), which sends the user on.
 */
package app.player;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeEffects {
    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        ColorFactory.launchedEffect(key, composer, block);
    }

    public static void animatedContent(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
            String label, Function1 contentKey, Function4 content, Composer composer, int changed) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec,
                contentAlignment != null ? contentAlignment : Alignment.Companion.getTopStart(), label,
                contentKey != null ? contentKey : (Function1) state -> state, content, composer, changed, 0);
    }

    public static void playlistPlaceholder(Long playlistId, Integer itemTotal, Function2 onShown, Composer composer) {
        EffectsKt.LaunchedEffect(playlistId, itemTotal, onShown, composer, 0);
    }
}
