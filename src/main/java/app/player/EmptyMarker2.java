/*
 * The composer's empty-slot marker (Composer.Empty) under another name the files give it.
 */
package app.player;

public final class EmptyMarker2 {
    public static final Object empty = Composer.Empty;
}
