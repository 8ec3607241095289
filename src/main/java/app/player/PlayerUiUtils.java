/*
 * A merged statics class of the player and settings screens; so far it holds the icon caches the
 * streaming settings card builds on first use (shieldCheckIcon, fallbackIcon, reloadIcon).
 */
package app.player;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

public final class PlayerUiUtils {
    public static ImageVector shieldCheckIcon;
    public static ImageVector fallbackIcon;
    public static ImageVector reloadIcon;

    // Kotlin's thread$default under a merged name: starts a daemon thread with the given name and
    // priority running block; defaultsMask is that call's mask of defaulted parameters.
    /* Coil's AsyncImage under the poster cards' name (AsyncImages.image with the same arguments and default mask). */
    public static void PlayerIconButton(Object model, String contentDescription, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onError,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, int filterQuality,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AsyncImages.image(model, contentDescription, modifier, onError, alignment, contentScale, filterQuality, composer, changed, defaults);
    }

    /* The channel logo's glow layer: the same AsyncImage as PlayerTextButton. */
    public static void PlayerIconGlow(Object model, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, int filterQuality,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PlayerTextButton(model, contentDescription, modifier, alignment, contentScale, filterQuality, composer, changed, defaults);
    }

    /* AsyncImage under the team logos' and posters' name: no onError, a null alignment or scale takes the default. */
    public static void PlayerTextButton(Object model, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, int filterQuality,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int mask = 8 | (alignment == null ? 16 : 0) | (contentScale == null ? 32 : 0) | 64;
        AsyncImages.image(model, contentDescription, modifier, null, alignment, contentScale, filterQuality, composer, 0, mask);
    }

    // A subtitle sync step (AnimationStartAction): publishes params with the offset moved by deltaMs
    // through update and, when remember is set, saves the new offset under the series key (entry.first).
    public static void seekSubtitleOffset(long deltaMs, SubtitleParams params, ActionCallback update, SuspendFunction2 save,
            kotlin.Triple entry, boolean remember) {
        long offsetMs = params.offsetMs + deltaMs;
        update.invoke(SubtitleParams.copyDefault(params, null, null, null, null, null, null, offsetMs, 0f, 191));
        if (remember) save.invoke(entry.getFirst(), offsetMs);
    }

    /* The sync panel's quote of the subtitle shown now (SyncPanelParts.kt). */
    public static void SubtitleQuote(androidx.media3.exoplayer.ExoPlayer player, SubtitleParams params, androidx.compose.runtime.Composer composer,
            int changed) {
        SyncPanelPartsKt.SubtitleQuote(player, params, composer, changed);
    }

    public static Thread startDaemonThread(String name, int priority, Function0 block, int defaultsMask) {
        return ThreadsKt.thread(true, true, null, name, priority, block);
    }
}
