/*
 * Compose calls the update dialog makes under this name: Spacer(modifier) and painterResource(id).
 */
package app.player;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class UiElements {
    private UiElements() {
    }

    /**
     * Passing 0 as the changed bits tells Spacer nothing about the modifier, so Spacer does its
     * own check of whether it changed.
     */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * The id also goes in with changed bits 0, so painterResource checks it itself.
     */
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
