/*
 * A NodeOp whose execute passes only the slot editor and remember tracker to
 * AppHelpers.applySlotsBackward; DEFAULT is one shared instance built with 0, 0 and 3.
 */
package app.player;

public final class DefaultSpacer extends NodeOp {
    public static final DefaultSpacer DEFAULT = new DefaultSpacer(0, 0, 3);

    @Override
    public final void execute(OpBuffer buffer, NodeApplier applier, SlotEditor slots, RememberTracker tracker) {
        AppHelpers.applySlotsBackward(slots, tracker);
    }

    public DefaultSpacer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
