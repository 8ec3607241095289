/*
 * Composer.Companion: Empty (and its other spellings) is getEmpty(), the empty-slot marker.
 */
package app.player;

public final class ComposerCompanion {
    public static final Object Empty = Composer.Empty;
    public static final Object empty = Empty;
    public static final Object EMPTY = Empty;
}
