/*
 * The composer as the UI composables take it; Composer carries every alias member and
 * Composer.Wrapper implements this type, so of(Object) gives one for the runtime's composer.
 */
package app.player;

public interface UiComposer extends Composer {
    static UiComposer of(Object composer) {
        return Composer.of(composer);
    }
}
