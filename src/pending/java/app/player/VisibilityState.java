/*
 * Holds state for a composable effect: enabled starts true and running starts false, both as
 * observable states. Content starts a ContentEffect while either of them is true. Content keeps
 * one remembered state slot across passes and registers a RecomposeBlock so the same call can be
 * repeated with the same i.
 */
package app.player;

import app.player.Ab0;
import app.player.Be0;
import app.player.CY;
import app.player.HE;
import app.player.Om;
import app.player.T20;
import app.player.TD;
import app.player.Tm;
import app.player.Y20;
import app.player.cJ;
import app.player.k20;
import app.player.wY;

public final class VisibilityState {
    /**
     * Created with a 16-element cJ array.
     */
    public final CY items = new CY(new cJ[16]);
    public final Y20 running = k20.D(Boolean.FALSE, HE.F);
    public long lastFrameTime = Long.MIN_VALUE;
    public final Y20 enabled = k20.D(Boolean.TRUE, HE.F);

    /** Starts the effect while enabled or running. */
    public final void Content(int i, Tm composer) {
        int i2;
        composer.V(-318043801);
        // When i's bits under mask 6 are zero, composer.h(this) picks 4 or 2; when the low bits
        // then equal 2 and composer.B() is true, the body is skipped through O().
        if ((i & 6) == 0) {
            i2 = (composer.h(this) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            Object remembered = composer.K();
            Be0 empty = Om.a;
            // Om.a marks an empty slot, so the state is created on the first pass and reused on
            // later ones.
            if (remembered == empty) {
                remembered = k20.D(null, HE.F);
                composer.d0(remembered);
            }
            wY mutableState = (wY) remembered;
            if (((Boolean) this.enabled.getValue()).booleanValue() || ((Boolean) this.running.getValue()).booleanValue()) {
                composer.T(1719915818);
                boolean changed = composer.h(this);
                Object effect = composer.K();
                // The effect is rebuilt only when composer.h(this) reports a change or the slot is
                // empty; it shares the remembered mutable state.
                if (changed || effect == empty) {
                    effect = new ContentEffect(mutableState, this, null);
                    composer.d0(effect);
                }
                T20.o(this, composer, (TD) effect);
                composer.p(false);
            } else {
                composer.T(1721436120);
                composer.p(false);
            }
        }
        Ab0 scope = composer.t();
        if (scope != null) {
            // Stores a RecomposeBlock holding the original i so the scope can run this call again.
            scope.d = new RecomposeBlock(i, 4, this);
        }
    }
}
