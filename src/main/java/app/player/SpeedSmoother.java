/*
 * Builds an updated HostReputationRecord from the previous one: smoothWeight rises by the stored
 * offset, capped at 30; failWeight decays by a factor of 0.72, floored at 0; avgStartupMs blends
 * in the stored target duration.
 */
package app.player;

import app.player.eK;

public final class SpeedSmoother implements ActionCallback {
    public final int $targetDuration;
    public final float $offsetDp;

    public SpeedSmoother(float f, int i) {
        this.$targetDuration = i;
        this.$offsetDp = f;
    }

    @Override
    public final Object invoke(Object prev) {
        HostReputationRecord prev2 = (HostReputationRecord) prev;
        eK.l(prev2, "prev");
        int targetDuration = this.$targetDuration;
        int i = prev2.avgStartupMs;
        if (targetDuration > 0) {
            if (i <= 0) {
                i = targetDuration;
            } else {
                // Weights the old average 3 to 1 with integer division, so an old average of 800
                // and a target of 400 give (2400 + 400) / 4 = 700.
                i = (i * 3 + targetDuration) / 4;
            }
        }
        return HostReputationRecord.copy$default(prev2, UiHelpers.minFloat(prev2.smoothWeight + this.$offsetDp, 30.0f), UiHelpers.maxFloat(prev2.failWeight * 0.72f, 0.0f), 0.0f, i, 0L, 20);
    }
}
