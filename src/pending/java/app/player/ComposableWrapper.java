/*
 * Two-argument composable lambda (rM arity 2) that re-invokes Q4.a with its stored flag, content
 * and change mask and returns EA0.a.
 */
package app.player;

import app.player.EA0;
import app.player.OD;
import app.player.Q4;
import app.player.TD;
import app.player.Tm;
import app.player.rM;

public final class ComposableWrapper extends rM implements TD {
    public final boolean flag;
    public final OD content;
    public final int stateKey;
    public final int changed;

    public ComposableWrapper(boolean flag, OD content, int stateKey, int changed) {
        super(2);
        this.flag = flag;
        this.content = content;
        this.stateKey = stateKey;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Tm composer = (Tm) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 0 forces the key to be odd; for example, 6 becomes 7 and 7 stays 7. The
        // incoming changed argument is unboxed, but the stored values are what reach Q4.a.
        int key = this.stateKey | 1;
        Q4.a(this.flag, this.content, composer, key, this.changed);
        return EA0.a;
    }
}
