/*
 * The composer as PlayerOverlayContent3 calls it; Composer carries every alias member and
 * Composer.Wrapper implements this type, so of(Object) gives one for the runtime's composer.
 */
package app.player;

public interface GroupComposer extends Composer {
    static GroupComposer of(Object composer) {
        return Composer.of(composer);
    }
}
