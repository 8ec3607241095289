/*
 * The composer as the letter-named callers take it; Composer carries every alias member and
 * Composer.Wrapper implements this type, so of(Object) gives one for the runtime's composer.
 */
package app.player;

public interface Tm extends Composer {
    static Tm of(Object composer) {
        return Composer.of(composer);
    }
}
