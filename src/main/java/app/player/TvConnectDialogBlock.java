/*
 * Restart blocks of the Wi-Fi remote's composables: TvConnectDialogBlock recomposes
 * NodeUpdater.TvConnectDialog, DeviceCardBlock NodeUpdater.DeviceCard, with the arguments they had.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for TvConnectDialog: on recomposition it calls the dialog again with the same
 * prefs, cards, language, callbacks and flags.
 */
public final class TvConnectDialogBlock implements Function2 {
    public final PinRepository prefs;
    public final ChannelItem firstCard;
    public final ChannelItem secondCard;
    public final boolean indonesian;
    public final Function0 onCast;
    public final Function0 onDismiss;
    /**
     * The change flags of the original call, kept so that the restarted call starts from them.
     */
    public final int changed;

    public TvConnectDialogBlock(PinRepository prefs, ChannelItem firstCard, ChannelItem secondCard, boolean indonesian, Function0 onCast,
            Function0 onDismiss, int changed) {
        this.prefs = prefs;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.indonesian = indonesian;
        this.onCast = onCast;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored. The stored flags with bit 1 set pass through
        // updateChangedFlags (mixBits), as Compose restart blocks do.
        NodeUpdater.TvConnectDialog(prefs, firstCard, secondCard, indonesian, onCast, onDismiss, Composer.of(composer),
                TvConnectUi.mixBits(changed | 1));
        return Unit.INSTANCE;
    }
}
