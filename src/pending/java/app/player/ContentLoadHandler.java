/*
 * Callback that turns a UI choice into playback through LiveTvUseCases: a list index, a next
 * channel, or an EPG programme to watch in timeshift. It holds every state holder, repository,
 * array, the player and the context those calls need. variant decides which argument type invoke
 * expects and how the fields map onto the call's parameters. Every branch returns the same EA0.a
 * value, so callers get back nothing but the side effects of starting playback.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ContentLoadHandler implements ActionCallback {
    /**
     * Fixed at construction: 0 plays by index, 3 and 4 play a programme in timeshift, and every
     * other value plays the ChannelItem argument.
     */
    public final int variant;
    public final StateHolder4 channelState;
    public final StateHolder4 programState;
    public final StateHolder4 adState;
    public final StreamController scope;
    public final Context context;
    public final StateHolder4 castState;
    public final StateHolder4 posterState;
    public final StateHolder4 artState;
    public final StateHolder4 detailsState;
    public final StateHolder4 sortedState;
    public final CounterFlow reloader;
    public final IptvRepository formatter;
    public final StateHolder4 fallbackState;
    public final PinRepository settings;
    public final CounterFlow itemState;
    public final ExoPlayer player;
    public final String[] values;
    public final String[] names;
    public final long[] durations;
    public final int[] flags;
    public final String[] titles;
    public final long[] startTimes;
    public final Set ids;
    public final zp source;
    public final StateHolder4 upcomingState;

    /**
     * The three constructors take the same fields in different orders. A caller that swaps two
     * StateHolder4 arguments still compiles but hands invoke the wrong holder, so match each
     * argument to its named parameter.
     */
    public ContentLoadHandler(StateHolder4 channelState, zp source, Set ids, long[] startTimes, String[] titles, int[] flags, long[] durations, String[] names, String[] values, ExoPlayer player, StateHolder4 programState, CounterFlow itemState, PinRepository settings, StateHolder4 fallbackState, IptvRepository formatter, CounterFlow reloader, StateHolder4 upcomingState, StateHolder4 sortedState, StateHolder4 detailsState, StateHolder4 artState, StateHolder4 posterState, StateHolder4 castState, Context context, StreamController scope, StateHolder4 adState, int variant) {
        this.variant = variant;
        this.channelState = channelState;
        this.source = source;
        this.ids = ids;
        this.startTimes = startTimes;
        this.titles = titles;
        this.flags = flags;
        this.durations = durations;
        this.names = names;
        this.values = values;
        this.player = player;
        this.programState = programState;
        this.itemState = itemState;
        this.settings = settings;
        this.fallbackState = fallbackState;
        this.formatter = formatter;
        this.reloader = reloader;
        this.upcomingState = upcomingState;
        this.sortedState = sortedState;
        this.detailsState = detailsState;
        this.artState = artState;
        this.posterState = posterState;
        this.castState = castState;
        this.context = context;
        this.scope = scope;
        this.adState = adState;
    }

    /**
     * Same fields as the first constructor, but channelState, formatter, programState,
     * fallbackState and upcomingState move to the front and sortedState comes before reloader.
     */
    public ContentLoadHandler(StateHolder4 channelState, IptvRepository formatter, StateHolder4 programState, StateHolder4 fallbackState, StateHolder4 upcomingState, zp source, Set ids, long[] startTimes, String[] titles, int[] flags, long[] durations, String[] names, String[] values, ExoPlayer player, CounterFlow itemState, PinRepository settings, StateHolder4 sortedState, CounterFlow reloader, StateHolder4 detailsState, StateHolder4 artState, StateHolder4 posterState, StateHolder4 castState, Context context, StreamController scope, StateHolder4 adState, int variant) {
        this.variant = variant;
        this.channelState = channelState;
        this.formatter = formatter;
        this.programState = programState;
        this.fallbackState = fallbackState;
        this.upcomingState = upcomingState;
        this.source = source;
        this.ids = ids;
        this.startTimes = startTimes;
        this.titles = titles;
        this.flags = flags;
        this.durations = durations;
        this.names = names;
        this.values = values;
        this.player = player;
        this.itemState = itemState;
        this.settings = settings;
        this.sortedState = sortedState;
        this.reloader = reloader;
        this.detailsState = detailsState;
        this.artState = artState;
        this.posterState = posterState;
        this.castState = castState;
        this.context = context;
        this.scope = scope;
        this.adState = adState;
    }

    /**
     * Takes programState right after channelState rather than after player, and always sets
     * variant 0, so invoke treats its argument as an Integer index.
     */
    public ContentLoadHandler(StateHolder4 channelState, StateHolder4 programState, zp source, Set ids, long[] startTimes, String[] titles, int[] flags, long[] durations, String[] names, String[] values, ExoPlayer player, CounterFlow itemState, PinRepository settings, StateHolder4 fallbackState, IptvRepository formatter, CounterFlow reloader, StateHolder4 upcomingState, StateHolder4 sortedState, StateHolder4 detailsState, StateHolder4 artState, StateHolder4 posterState, StateHolder4 castState, Context context, StreamController scope, StateHolder4 adState) {
        this.variant = 0;
        this.channelState = channelState;
        this.programState = programState;
        this.source = source;
        this.ids = ids;
        this.startTimes = startTimes;
        this.titles = titles;
        this.flags = flags;
        this.durations = durations;
        this.names = names;
        this.values = values;
        this.player = player;
        this.itemState = itemState;
        this.settings = settings;
        this.fallbackState = fallbackState;
        this.formatter = formatter;
        this.reloader = reloader;
        this.upcomingState = upcomingState;
        this.sortedState = sortedState;
        this.detailsState = detailsState;
        this.artState = artState;
        this.posterState = posterState;
        this.castState = castState;
        this.context = context;
        this.scope = scope;
        this.adState = adState;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch, early exits included, returns this value.
        EA0 ua = EA0.a;
        switch (this.variant) {
            case 0:
                // arg must be an Integer, unboxed as the index. programState goes right after
                // player, the same slot it fills in cases 1 and 2.
                LiveTvUseCases.playAtIndex(this.channelState, this.source, this.ids, this.startTimes, this.titles, this.flags, this.durations, this.names, this.values, this.player, this.programState, this.itemState, this.settings, this.fallbackState, this.formatter, this.reloader, this.upcomingState, this.sortedState, this.detailsState, this.artState, this.posterState, this.castState, this.context, this.scope, this.adState, ((Integer) arg).intValue());
                return ua;
            case 1: {
                ChannelItem nextChannel = (ChannelItem) arg;
                eK.l(nextChannel, "nextCh");
                RegexPattern pattern = LiveTvUseCases.DEFAULT_PATTERN;
                // channelState is passed both as a holder and, through getValue, as the List of
                // channels to choose from, so for this variant it must hold a List.
                LiveTvUseCases.playChannel(this.source, this.ids, this.startTimes, this.titles, this.flags, this.durations, this.names, this.values, this.player, this.programState, this.itemState, this.settings, this.fallbackState, this.formatter, this.reloader, this.upcomingState, this.sortedState, this.channelState, this.detailsState, this.artState, this.posterState, this.castState, this.context, this.scope, this.adState, nextChannel, (List) this.channelState.getValue(), false, false, false, 939524096);
                return ua;
            }
            // Behaves exactly like case 1 and the default branch.
            case 2: {
                ChannelItem nextChannel = (ChannelItem) arg;
                eK.l(nextChannel, "nextCh");
                RegexPattern pattern = LiveTvUseCases.DEFAULT_PATTERN;
                LiveTvUseCases.playChannel(this.source, this.ids, this.startTimes, this.titles, this.flags, this.durations, this.names, this.values, this.player, this.programState, this.itemState, this.settings, this.fallbackState, this.formatter, this.reloader, this.upcomingState, this.sortedState, this.channelState, this.detailsState, this.artState, this.posterState, this.castState, this.context, this.scope, this.adState, nextChannel, (List) this.channelState.getValue(), false, false, false, 939524096);
                return ua;
            }
            case 3: {
                EpgProgramItem prog = (EpgProgramItem) arg;
                eK.l(prog, "prog");
                RegexPattern pattern = LiveTvUseCases.DEFAULT_PATTERN;
                // Unlike cases 1 and 2, channelState here must hold a single ChannelItem; with
                // none selected, the programme is ignored.
                ChannelItem chData = (ChannelItem) this.channelState.getValue();
                if (chData == null) {
                    return ua;
                }
                // First playlist of the channel, else the fallback playlist.
                Iterator it = ((List) this.programState.getValue()).iterator();
                Object match = null;
                while (it.hasNext()) {
                    Object candidate = it.next();
                    // Only the first profile whose playlistId equals the channel's is used, even
                    // if several share it.
                    if (((PlaylistProfile) candidate).playlistId == chData.playlistId) {
                        match = candidate;
                        break;
                    }
                }
                PlaylistProfile playlist = (PlaylistProfile) match;
                if (playlist == null) {
                    playlist = (PlaylistProfile) this.fallbackState.getValue();
                }
                // With no playlist, or with a blank streamId on the channel, the method returns
                // without playing anything.
                if (playlist == null || StringUtils.isBlank(chData.streamId)) {
                    return ua;
                }
                // The timeshift URL is built from the playlist, the stream id, the programme and
                // the channel's own stream URL.
                String builtUrl = IptvRepository.buildTimeshiftUrl(playlist, chData.streamId, prog, chData.streamUrl);
                // The label joins channel name and programme title; for example, "News" and
                // "Morning" give "News • Morning".
                String sb = chData.name + " • " + prog.title;
                // The ChannelItem that gets played is built from chData with the new label and URL
                // and ContentType.MOVIE.
                ChannelItem timeshiftChannel = ChannelItem.copy(chData, sb, builtUrl, ContentType.MOVIE, false, 3895);
                // Fields are shifted against the other branches. channelState takes programState's
                // usual slot, and upcomingState takes channelState's slot and supplies the channel
                // list. programState, fallbackState, sortedState, detailsState and artState move
                // as well. In every branch the list comes from whichever holder fills the slot
                // that cases 1 and 2 give to channelState.
                LiveTvUseCases.playChannel(this.source, this.ids, this.startTimes, this.titles, this.flags, this.durations, this.names, this.values, this.player, this.channelState, this.itemState, this.settings, this.sortedState, this.formatter, this.reloader, this.detailsState, this.artState, this.upcomingState, this.programState, this.fallbackState, this.posterState, this.castState, this.context, this.scope, this.adState, timeshiftChannel, (List) this.upcomingState.getValue(), false, false, false, 939524096);
                return ua;
            }
            // Identical to case 3, including the shifted parameter order.
            case 4: {
                EpgProgramItem prog2 = (EpgProgramItem) arg;
                eK.l(prog2, "prog");
                RegexPattern pattern2 = LiveTvUseCases.DEFAULT_PATTERN;
                ChannelItem chData2 = (ChannelItem) this.channelState.getValue();
                if (chData2 == null) {
                    return ua;
                }
                // First playlist of the channel, else the fallback playlist.
                Iterator it2 = ((List) this.programState.getValue()).iterator();
                Object match2 = null;
                while (it2.hasNext()) {
                    Object candidate2 = it2.next();
                    if (((PlaylistProfile) candidate2).playlistId == chData2.playlistId) {
                        match2 = candidate2;
                        break;
                    }
                }
                PlaylistProfile playlist2 = (PlaylistProfile) match2;
                if (playlist2 == null) {
                    playlist2 = (PlaylistProfile) this.fallbackState.getValue();
                }
                if (playlist2 == null || StringUtils.isBlank(chData2.streamId)) {
                    return ua;
                }
                String builtUrl2 = IptvRepository.buildTimeshiftUrl(playlist2, chData2.streamId, prog2, chData2.streamUrl);
                String sb2 = chData2.name + " • " + prog2.title;
                ChannelItem timeshiftChannel2 = ChannelItem.copy(chData2, sb2, builtUrl2, ContentType.MOVIE, false, 3895);
                LiveTvUseCases.playChannel(this.source, this.ids, this.startTimes, this.titles, this.flags, this.durations, this.names, this.values, this.player, this.channelState, this.itemState, this.settings, this.sortedState, this.formatter, this.reloader, this.detailsState, this.artState, this.upcomingState, this.programState, this.fallbackState, this.posterState, this.castState, this.context, this.scope, this.adState, timeshiftChannel2, (List) this.upcomingState.getValue(), false, false, false, 939524096);
                return ua;
            }
            // Any variant other than 0 to 4 lands here and behaves like cases 1 and 2.
            default: {
                ChannelItem nextChannel = (ChannelItem) arg;
                eK.l(nextChannel, "nextCh");
                RegexPattern pattern = LiveTvUseCases.DEFAULT_PATTERN;
                LiveTvUseCases.playChannel(this.source, this.ids, this.startTimes, this.titles, this.flags, this.durations, this.names, this.values, this.player, this.programState, this.itemState, this.settings, this.fallbackState, this.formatter, this.reloader, this.upcomingState, this.sortedState, this.channelState, this.detailsState, this.artState, this.posterState, this.castState, this.context, this.scope, this.adState, nextChannel, (List) this.channelState.getValue(), false, false, false, 939524096);
                return ua;
            }
        }
    }
}
