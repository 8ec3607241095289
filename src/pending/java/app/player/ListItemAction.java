/*
 * Wraps a callback or a painter as a one-argument function whose behaviour is set by kind. Kinds 0
 * to 2 treat the argument as an index into list and pass that item to action. Any other kind draws
 * action as an M40 into the given L40 scope, offset by layoutParams.A. The types of action and
 * list depend on kind, so a mismatched pair fails at the casts.
 */
package app.player;

import java.util.List;
import app.player.EA0;
import app.player.GJ;
import app.player.L40;
import app.player.M40;
import app.player.PD;
import app.player.dK;
import app.player.gL0;
import app.player.rM;

public final class ListItemAction extends rM implements PD {
    public final int kind;
    public final Object action;
    public final Object list;

    public ListItemAction(Object action, int kind, Object list) {
        super(1);
        this.kind = kind;
        this.action = action;
        this.list = list;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0: {
                // List.get throws when the index is outside the list.
                int index = ((Number) obj).intValue();
                Object item = ((List) this.list).get(index);
                return ((ActionHandler) this.action).handle(item);
            }
            case 1: {
                int index = ((Number) obj).intValue();
                ((ActionHandler) this.action).handle(((List) this.list).get(index));
                // The handler's result is dropped and the fixed string is returned instead.
                return "ev_compact";
            }
            case 2: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.list).get(index);
                return ((ItemRenderer) this.action).render(Integer.valueOf(index), item);
            }
            default: {
                L40 drawScope = (L40) obj;
                gL0 layoutParams = (gL0) this.list;
                float f = layoutParams.A;
                M40 painter = (M40) this.action;
                long packedPosition = dK.b(0, 0);
                L40.a(drawScope, painter);
                painter.k0(GJ.c(packedPosition, painter.r), f, null);
                return EA0.a;
            }
        }
    }
}
