/*
 * A merged class; these are its Compose members. fromArgb, color and the other color names are
 * ColorKt.Color(argb) (a packed long); lerpColor is the real lerp. launchedEffect, effect and
 * launchedEffectKeys are EffectsKt.LaunchedEffect with one, two, three or an array of keys (the
 * composer comes after the block, or second with one key); disposableEffect is DisposableEffect.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorFactory {
    /* rememberCoroutineScope's default context (createCompositionCoroutineScope adds the apply context and a Job). */
    public static kotlin.coroutines.CoroutineContext coroutineContext(Composer composer) {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long colorFromLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long colorOf(long argb) {
        return ColorKt.Color(argb);
    }

    public static long ofLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromInt(int argb) {
        return ColorKt.Color(argb);
    }

    public static long ofInt(int argb) {
        return ColorKt.Color(argb);
    }

    public static long g(long argb) {
        return ColorKt.Color(argb);
    }

    public static long colorFromInt(long argb) {
        return ColorKt.Color(argb);
    }

    public static long ofColor(long argb) {
        return ColorKt.Color(argb);
    }

    public static long lerpColor(long start, long stop, float fraction) {
        return UiBridgesKt.colorLerp(start, stop, fraction);
    }

    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** A list row's guide prefetch: LaunchedEffect keyed on the stream id and URL. */
    public static void prefetch(Object key1, Object key2, Function2 block, Composer composer) {
        launchedEffect(key1, key2, block, composer);
    }

    public static void effect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void effect(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /* Canvas(modifier, onDraw). */
    public static void drawCanvas(androidx.compose.ui.Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /* The refresh dialog's "sync server changes" icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector syncIcon() {
        return androidx.compose.material.icons.rounded.SyncKt.getSync(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /* A packed ARGB int as a color. */
    public static long ofColorInt(int argb) {
        return fromInt(argb);
    }

    /* A canvas filling modifier and drawn by onDraw: the match card's team-tinted background. */
    public static void surface(androidx.compose.ui.Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        drawCanvas(modifier, onDraw, composer, changed);
    }

    /* A bottom-bar tab icon: a canvas drawn by onDraw (BottomNavKt). */
    public static void TabBox(androidx.compose.ui.Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        drawCanvas(modifier, onDraw, composer, changed);
    }

    /* An ARGB int as a packed Compose colour. */
    public static long colorInt(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
    public static void launchedEffectPair(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /* rememberCoroutineScope's context as TvConnectDialog hands it to ComposerMemo.createRememberedNode. */
    public static kotlin.coroutines.CoroutineContext rememberCoroutineScope(Composer composer) {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
