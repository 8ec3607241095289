/*
 * The fine buttons of the subtitle sync panel (SubtitleSyncContent): kind 0 moves the subtitle
 * 0.1 s earlier ("-0.1s"), kind 2 0.1 s later ("+0.1s"), and the constructor that takes the update
 * callback first sets the offset back to zero ("0.0s"). All go through
 * PlayerUiUtils.seekSubtitleOffset, which publishes the params and saves the offset when remember
 * is set.
 */
package app.player;

import kotlin.Triple;

public final class SyncAdjustAction implements Action {
    public final SubtitleParams params;
    public final ActionCallback update;
    public final boolean remember;
    public final SuspendFunction2 save;
    public final Triple entry;
    // 0, 2, or 1 for the reset constructor.
    public final int kind;

    public SyncAdjustAction(SubtitleParams params, ActionCallback update, boolean remember, SuspendFunction2 save, Triple entry, int kind) {
        this.params = params;
        this.update = update;
        this.remember = remember;
        this.save = save;
        this.entry = entry;
        this.kind = kind;
    }

    public SyncAdjustAction(ActionCallback update, SubtitleParams params, boolean remember, SuspendFunction2 save, Triple entry) {
        this(params, update, remember, save, entry, 1);
    }

    @Override
    public final Object invoke() {
        long deltaMs = kind == 0 ? -100L : kind == 2 ? 100L : -params.offsetMs;
        PlayerUiUtils.seekSubtitleOffset(deltaMs, params, update, save, entry, remember);
        return kotlin.Unit.INSTANCE;
    }
}
