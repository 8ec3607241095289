/*
 * Piece of ComposeLambdaWrapper (kinds 0 to 2: ChannelCard, TileRow, OptionList, and the TileRow
 * constructor) that does not build yet; the default kind (EpisodeRow) is in ComposeLambdaWrapper.
 */
package app.player;

import java.util.List;

final class ComposeLambdaWrapper2 implements SuspendFunction2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final CoroutineEngine owner;
    public final int changed;

    /**
     * Fixes kind to 1 and stores the weight modifier in second and the action in owner, matching
     * the casts in the TileRow branch.
     */
    public ComposeLambdaWrapper2(TileItem item, boolean flag, Action action, WeightModifier weightModifier, int changed) {
        this.kind = 1;
        this.first = item;
        this.flag = flag;
        this.owner = action;
        this.second = weightModifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                ((Integer) obj2).getClass();
                // Every branch passes the stored changed value on with its low bit set, after
                // mixing it with TvConnectUi.mixBits.
                int i = this.changed | 1;
                int i2 = TvConnectUi.mixBits(i);
                ChannelCardUi.ChannelCard((ChannelItem) this.first, (Float) this.second, this.flag, (Action) this.owner, composer, i2);
                return Unit.INSTANCE;
            }

            case 1: {
                ((Integer) obj2).getClass();
                int i3 = this.changed | 1;
                int i4 = TvConnectUi.mixBits(i3);
                CoroutineUtils2.TileRow((TileItem) this.first, this.flag, (Action) this.owner, (WeightModifier) this.second, composer, i4);
                return Unit.INSTANCE;
            }

            case 2: {
                ((Integer) obj2).intValue();
                int i5 = this.changed | 1;
                int i6 = TvConnectUi.mixBits(i5);
                SettingsScreenKt.OptionList((List) this.first, this.second, this.flag, (ActionCallback) this.owner, composer, i6);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
