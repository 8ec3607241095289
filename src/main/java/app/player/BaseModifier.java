/*
 * Modifier.Companion (the empty Modifier every chain starts from) under the name BaseModifier.
 */
package app.player;

import androidx.compose.ui.Modifier;

public final class BaseModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier instance = INSTANCE;
    public static final Modifier n = INSTANCE;
}
