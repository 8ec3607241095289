/*
 * painterResource as the home top bar uses for its emblem.
 */
package app.player;

import androidx.compose.ui.graphics.painter.Painter;

public final class LogoPainterKt {
    public static Painter painter(int id, Composer composer) {
        return PainterResources.painterResource(id, composer);
    }
}
