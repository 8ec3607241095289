/*
 * Modifier.Companion (the empty Modifier every chain starts from) under the name ModifierRoot.
 */
package app.player;

import androidx.compose.ui.Modifier;

public final class ModifierRoot {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier EMPTY = INSTANCE;
}
