/*
 * R8's name for Composer.Companion: a is getEmpty(), the empty-slot marker.
 */
package app.player;

public final class Om {
    public static final Object a = Composer.Empty;
}
