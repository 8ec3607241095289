/*
 * Holds the captured arguments for one of four row composables and, when invoked with a Composer
 * and an Integer, calls the one chosen by kind: 0 is ChannelCard, 1 is TileRow, 2 is OptionList,
 * and any other value is EpisodeRow. first, second and owner are stored untyped and cast back per
 * branch. The constructor must therefore pair kind with arguments of matching types, or the cast
 * fails only at invocation.
 */
package app.player;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Function;
import kotlin.Unit;

/**
 * Composable lambda that forwards to one of several row composables, chosen by {@code kind}.
 */
public final class ComposeLambdaWrapper implements SuspendFunction2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Function owner;
    public final int changed;

    public ComposeLambdaWrapper(Object obj, Object obj2, boolean flag, Function owner, int changed, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.flag = flag;
        this.owner = owner;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Tm composer = Tm.of(obj);
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                // Kinds 0 to 2 (ChannelCard, TileRow, OptionList) draw nothing here; nothing creates them.
                return Unit.INSTANCE;

            // Any kind outside 0 to 2 ends up here, so an unexpected kind renders an episode row
            // instead of being rejected.
            default: {
                ((Integer) obj2).intValue();
                int i7 = this.changed | 1;
                int i8 = TvConnectUi.mixBits(i7);
                EpisodeUi.EpisodeRow((ImageVector) this.first, (String) this.second, this.flag, (OD) this.owner, composer, i8);
                return Unit.INSTANCE;
            }
        }
    }
}
