/*
 * Modifier.Companion (the empty Modifier every chain starts from) under the name bX.
 */
package app.player;

import androidx.compose.ui.Modifier;

public final class bX {
    public static final Modifier n = Modifier.Companion;
}
