/*
 * Empty marker interface that declares no members.
 */
package app.player;

public interface EmptyMarker {
    /* The composer's empty-slot value, as the playlist form compares remembered values with. */
    Object INSTANCE = Composer.Empty;
}
