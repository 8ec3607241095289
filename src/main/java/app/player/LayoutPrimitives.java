/*
 * A merged class; its Compose members: spacer(composer, modifier) is SpacerKt.Spacer(modifier),
 * painterResource(id, composer) is PainterResources_androidKt.painterResource.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public class LayoutPrimitives {
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerComposable.spacer(composer, modifier);
    }

    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
