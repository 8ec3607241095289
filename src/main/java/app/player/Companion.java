/*
 * Composer.Companion under the name two files read its empty-slot marker by.
 */
package app.player;

public final class Companion {
    public static final Object empty = Composer.Empty;
}
