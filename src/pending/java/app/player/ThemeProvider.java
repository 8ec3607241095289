/*
 * Resolves a color and a style from the given composer.
 */
package app.player;

public interface ThemeProvider {
    long resolveColor(Composer composer);

    ThemeStyle resolveStyle(Composer composer);
}
