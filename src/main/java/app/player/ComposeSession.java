/*
 * The composer as PlayerScreenContent calls it; Composer carries every alias member and
 * Composer.Wrapper implements this type, so of(Object) gives one for the runtime's composer.
 */
package app.player;

public interface ComposeSession extends Composer {
    static ComposeSession of(Object composer) {
        return Composer.of(composer);
    }
}
