/*
 * Composer.Companion.getEmpty() (the empty-slot marker rememberedValue() returns) under the names
 * the files give it; Companion, ComposerCompanion, ComposerConstants, EmptyMarker2 and Om are this
 * class under their names.
 */
package app.player;

public class ComposerDefaults {
    public static final Object EMPTY = Composer.Empty;
    public static final Object empty = EMPTY;
    public static final Object Empty = EMPTY;
    public static final Object a = EMPTY;
}
