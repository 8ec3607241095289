/*
 * Composer.Companion.getEmpty(), the empty-slot marker rememberedValue() returns, for the
 * composables that compare remembered values with it; Companion, ComposerCompanion,
 * ComposerConstants, EmptyMarker2 and Om extend this class unchanged.
 */
package app.player;

public class ComposerDefaults {
    public static final Object EMPTY = Composer.Empty;
    public static final Object empty = EMPTY;
    public static final Object Empty = EMPTY;
    public static final Object a = EMPTY;
}
