/*
 * Modifier.Companion (the empty Modifier every chain starts from) as ModifierCompanion;
 * EmptyChainable, bX, EmptyModifier, BaseModifier and ModifierRoot extend it.
 */
package app.player;

import androidx.compose.ui.Modifier;

public class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier n = INSTANCE;
    public static final Modifier instance = INSTANCE;
    public static final Modifier empty = INSTANCE;
    public static final Modifier EMPTY = INSTANCE;
}
