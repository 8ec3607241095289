/*
 * Provides a default style. rememberStyle keeps a QN(0, 0, 0) initializer in the composer's slot
 * and passes it, together with the saver ON.t, to n20.x, which yields the saveable ON state.
 * DEFAULT_STYLE is an FN built once at class load, with vertical orientation.
 */
package app.player;

import app.player.FN;
import app.player.OD;
import app.player.ON;
import app.player.Om;
import app.player.PN;
import app.player.QN;
import app.player.Tm;
import app.player.Yj;
import app.player.Yx;
import app.player.cy;
import app.player.fq;
import app.player.n20;
import app.player.qX;
import app.player.r10;

public abstract class DefaultStyles {
    public static final FN DEFAULT_STYLE;

    public static final ON rememberStyle(Tm composer) {
        Object[] inputs = new Object[0];
        qX saver = ON.t;
        // changed is true if either d(0) call reports a change; the initializer is rebuilt when
        // something changed or the slot still holds the empty marker Om.a.
        boolean changed = composer.d(0) | composer.d(0);
        Object cached = composer.K();
        if (changed || cached == Om.a) {
            cached = new QN(0, 0, 0);
            composer.d0(cached);
        }
        // With no inputs, the saved state is keyed only by its place in the composition.
        return (ON) n20.x(inputs, saver, (OD) cached, composer, 0, 4);
    }

    static {
        PN holder = new PN(0);
        cy items = cy.n;
        r10 orientation = r10.Vertical;
        Yj.c(Yx.n);
        DEFAULT_STYLE = new FN(null, 0, false, 0.0f, holder, false, 0, fq.P, items, 0, 0, 0, orientation, 0, 0);
    }
}
