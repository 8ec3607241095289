/*
 * Modifier.Companion (the empty Modifier every chain starts from) under the name EmptyChainable.
 */
package app.player;

import androidx.compose.ui.Modifier;

public final class EmptyChainable {
    public static final Modifier instance = Modifier.Companion;
}
