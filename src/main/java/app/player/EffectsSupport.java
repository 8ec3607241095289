/*
 * The channel browser's effect names (ChannelListContent): LaunchedEffect with a key array or two or
 * three keys, DisposableEffect with two keys, AnimatedContent (a null alignment or content key takes
 * the default), and Color(argb) as a packed long.
 */
package app.player;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class EffectsSupport {
    public static long colorOf(long argb) {
        return ColorKt.Color(argb);
    }

    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        Effects.launchedEffect(keys, block, composer);
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        Effects.disposableEffect(key1, key2, effect, composer);
    }

    public static void animatedContent(Object target, Modifier modifier, Function1 transitionSpec, Alignment alignment,
            String label, Function1 contentKey, Function4 content, Composer composer, int changed) {
        AnimatedContentKt.AnimatedContent(target, modifier, transitionSpec, alignment, label, contentKey, content,
                composer, changed, (alignment == null ? 8 : 0) | (contentKey == null ? 32 : 0));
    }
}
