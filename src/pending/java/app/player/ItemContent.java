/*
 * Composable item body for a lazy items block. It builds one modifier chain from the stored
 * paddings, icon size and background, and draws Gc.a with it. Recomposition is skipped when the
 * composer allows it.
 */
package app.player;

import app.player.EA0;
import app.player.Gc;
import app.player.He0;
import app.player.SN;
import app.player.Tm;
import app.player.VD;
import app.player.bX;
import app.player.eK;
import app.player.lL0;

/**
 * Implements the four-argument VD callback that a lazy list calls for each item: the item scope,
 * its index, the composer and the changed bit mask.
 */
public final class ItemContent implements VD {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float iconSize;
    public final ImageLoaderHolder background;

    public ItemContent(float horizontalPadding, float verticalPadding, float iconSize, ImageLoaderHolder background) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.iconSize = iconSize;
        this.background = background;
    }

    @Override
    public final Object e(Object receiver, Object index, Object composerArg, Object changedArg) {
        SN itemScope = (SN) receiver;
        ((Number) index).intValue();
        Tm composer = (Tm) composerArg;
        int intValue = ((Number) changedArg).intValue();
        eK.l(itemScope, "$this$items");
        // The item is skipped only when bits 0 and 7 of changed read exactly 128 and composer.B()
        // agrees; for example, 128 & 129 = 128 lets it skip, while 129 & 129 = 129 forces drawing.
        if ((intValue & 129) == 128 && composer.B()) {
            composer.O();
        } else {
            // Each modifier call wraps the previous one: horizontal padding, then vertical
            // padding, then the size from iconSize, then the background, so reordering them
            // changes the layout.
            Gc.a(androidx.compose.foundation.a.a(lL0.t(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(bX.n, this.horizontalPadding), this.verticalPadding), He0.a(this.iconSize)), this.background), composer, 0);
        }
        return EA0.a;
    }
}
