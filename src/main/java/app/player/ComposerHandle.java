/*
 * The composer as PlaylistSourceForm calls it; Composer carries every alias member and
 * Composer.Wrapper implements this type, so of(Object) gives one for the runtime's composer.
 */
package app.player;

public interface ComposerHandle extends Composer {
    static ComposerHandle of(Object composer) {
        return Composer.of(composer);
    }
}
