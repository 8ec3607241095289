/*
 * Content of the home screen's live "TV Picks" row (PickerItemContent): one channel card per live
 * channel of the row state. A tap plays the channel with the row as its list, a long press hands
 * the channel to the long-press action; on TV the cards are the larger ones.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PickerItemLambda implements ActionCallback {
    public final StateHolder4 channelsState;
    public final boolean large;
    public final Function2 onPlayChannelList;
    public final boolean showNumbers;
    public final ActionCallback onLongPress;

    public PickerItemLambda(StateHolder4 channelsState, boolean large, Function2 onPlayChannelList, boolean showNumbers,
            ActionCallback onLongPress) {
        this.channelsState = channelsState;
        this.large = large;
        this.onPlayChannelList = onPlayChannelList;
        this.showNumbers = showNumbers;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object receiver) {
        List channels = (List) channelsState.getValue();
        ((LazyListScope) receiver).items(channels.size(), null, (Function1) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(
                -1884880050, true, (Function4) (itemScope, index, itemComposer, itemChanged) -> {
                    ChannelItem channel = (ChannelItem) channels.get((Integer) index);
                    CardComponents.TitleCard(channel, null, large, (Function0) () -> onPlayChannelList.invoke(channel, channels),
                            (Function0) () -> onLongPress.invoke(channel), Composer.of(itemComposer), 0);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}
