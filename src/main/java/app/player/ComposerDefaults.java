/*
 * Composer.Companion.getEmpty() (the empty-slot marker rememberedValue() returns) under the names
 * the files give it.
 */
package app.player;

public final class ComposerDefaults {
    public static final Object EMPTY = Composer.Empty;
    public static final Object empty = EMPTY;
    public static final Object Empty = EMPTY;
    public static final Object a = EMPTY;
}
