/*
 * Composer.Companion's empty-slot marker under the name some files read it by.
 */
package app.player;

public final class ComposerConstants {
    public static final Object a = Composer.Empty;
    public static final Object Empty = Composer.Empty;
    public static final Object EMPTY = Composer.Empty;
}
