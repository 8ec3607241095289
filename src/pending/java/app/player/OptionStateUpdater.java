/*
 * Applies a chosen QualityMode: it stores the option in the mutable state and passes an expiry
 * time to the W20 object through l. All three kind branches do the same work, so kind never
 * changes the result.
 */
package app.player;

import app.player.EA0;
import app.player.PD;
import app.player.W20;
import app.player.eK;
import app.player.wY;

public final class OptionStateUpdater implements PD {
    public final W20 expiry;
    public final wY optionState;
    public final int kind;

    public OptionStateUpdater(wY mutableState, W20 state0, int index) {
        this.kind = index;
        this.optionState = mutableState;
        this.expiry = state0;
    }

    @Override
    public final Object b(Object obj) {
        EA0 unit = EA0.a;
        W20 state0 = this.expiry;
        // Stays 0 when the option has no duration.
        long expiresAt = 0;
        wY mutableState = this.optionState;
        int index = this.kind;
        QualityMode opt = (QualityMode) obj;
        switch (index) {
            case 0:
                eK.l(opt, "opt");
                Console console = LiveTvUseCases.console;
                mutableState.setValue(opt);
                int mins = opt.minutes;
                if (mins > 0) {
                    // minutes times 60000L is computed in long arithmetic, so large minute counts
                    // do not overflow int; e.g. 30 minutes gives now plus 1,800,000 ms, while zero
                    // or negative minutes leave 0.
                    expiresAt = System.currentTimeMillis() + (mins * 60000L);
                }
                // The expiry is always passed, so an earlier one is replaced by 0 when the new
                // option has no duration.
                state0.l(expiresAt);
                return unit;
            case 1:
                eK.l(opt, "opt");
                Console console2 = LiveTvUseCases.console;
                mutableState.setValue(opt);
                int mins2 = opt.minutes;
                if (mins2 > 0) {
                    expiresAt = System.currentTimeMillis() + (mins2 * 60000L);
                }
                state0.l(expiresAt);
                return unit;
            default:
                eK.l(opt, "opt");
                Console console3 = LiveTvUseCases.console;
                mutableState.setValue(opt);
                int mins3 = opt.minutes;
                if (mins3 > 0) {
                    expiresAt = System.currentTimeMillis() + (mins3 * 60000L);
                }
                state0.l(expiresAt);
                return unit;
        }
    }
}
