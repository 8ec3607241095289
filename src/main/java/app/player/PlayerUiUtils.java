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
    public static Thread startDaemonThread(String name, int priority, Function0 block, int defaultsMask) {
        return ThreadsKt.thread(true, true, null, name, priority, block);
    }
}
