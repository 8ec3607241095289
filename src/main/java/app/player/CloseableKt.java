/*
 * A merged statics class: kotlin.io.CloseableKt (closeFinally) with icon caches of the screens; so far it holds the DNS icon the streaming settings card builds on first use.
 */
package app.player;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CloseableKt {
    public static ImageVector dnsIcon;
}
