/*
 * The body of a match card's channel picker (MatchScreenUtils.ChannelPickerSheet builds it once
 * and shows it in a bottom sheet or a dialog): the channels matched to the match, a tap handing the
 * channel and the matched list to onSelectChannel, a long press handing the channel to
 * onLongPressChannel.
 */
package app.player;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MatchChannelListContent implements Function2<Object, Object, Object> {
    public final List matchedChannels;
    public final AppColors colors;
    public final boolean useBottomSheet;
    public final Function1 onLongPressChannel;
    public final List channelList;
    public final Function2 onSelectChannel;
    public final SportsEventItem match;
    public final long nowMillis;
    public final boolean indonesian;
    public final boolean blinkOn;

    public MatchChannelListContent(List matchedChannels, AppColors colors, boolean useBottomSheet, Function1 onLongPressChannel,
            List channelList, Function2 onSelectChannel, SportsEventItem match, long nowMillis, boolean indonesian, boolean blinkOn) {
        this.matchedChannels = matchedChannels;
        this.colors = colors;
        this.useBottomSheet = useBottomSheet;
        this.onLongPressChannel = onLongPressChannel;
        this.channelList = channelList;
        this.onSelectChannel = onSelectChannel;
        this.match = match;
        this.nowMillis = nowMillis;
        this.indonesian = indonesian;
        this.blinkOn = blinkOn;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MatchPickerPartsKt.MatchedChannelList(matchedChannels, colors, channelList, onSelectChannel, onLongPressChannel, match,
                nowMillis, indonesian, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
