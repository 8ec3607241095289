/*
 * Modifier.Companion (the empty Modifier every chain starts from) under the name ModifierCompanion.
 */
package app.player;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier n = INSTANCE;
    public static final Modifier instance = INSTANCE;
    public static final Modifier empty = INSTANCE;
}
