/*
 * Effect calls as home/HomeScreenKt calls them: launchedEffect is EffectsKt.LaunchedEffect
 * with a key array, one key (composer second) or two keys (composer last); disposableEffect is
 * DisposableEffect with two keys; createCompositionScope is the inlined rememberCoroutineScope's default
 * context (EmptyCoroutineContext: createCompositionCoroutineScope adds the composer's apply context and a
 * child Job itself; a context holding a Job gives a cancelled scope).
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static CoroutineContext createCompositionScope(Composer composer) {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
