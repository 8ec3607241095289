/*
 * Modifier.Companion (the empty Modifier every chain starts from) under the name EmptyModifier.
 */
package app.player;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier instance = INSTANCE;
}
