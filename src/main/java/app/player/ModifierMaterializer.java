/*
 * A merged class; its member materialize is ComposedModifierKt.materializeModifier (and the
 * rectangle shape): CornerRadius under this name.
 */
package app.player;

public class ModifierMaterializer extends CornerRadius {
    /** Whether c is white space (Kotlin's Char.isWhitespace): the playlist form's MAC field drops these. */
    public static boolean isSeparator(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
