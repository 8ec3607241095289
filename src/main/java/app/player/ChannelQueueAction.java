/*
 * Handles an episode picked for a series channel. It clears the episode play job, stores the
 * series' parent id through PinRepository, picks the channel whose stream URL matches the
 * episode, and passes it to the select callback with the whole list. Every channel is wrapped in a
 * ChannelEntry that carries the playlist name of the captured context entry, so the chosen channel and
 * the queue share one source.
 */
package app.player;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ChannelQueueAction implements SuspendFunction2 {
    public final ChannelItem channel;
    public final PinRepository prefsRepository;
    public final PlaylistProfile profile;
    public final SuspendFunction2 $doChannelSelect;
    public final ChannelEntry $context$delegate;
    public final StateHolder4 $episodePlayJob;

    public ChannelQueueAction(ChannelItem channelItem, PinRepository prefsRepository, PlaylistProfile playlistProfile, SuspendFunction2 suspendFunction2, ChannelEntry channelEntry, StateHolder4 stateHolder4) {
        this.channel = channelItem;
        this.prefsRepository = prefsRepository;
        this.profile = playlistProfile;
        this.$doChannelSelect = suspendFunction2;
        this.$context$delegate = channelEntry;
        this.$episodePlayJob = stateHolder4;
    }

    @Override // app.player.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        EpisodeItem ep = (EpisodeItem) obj;
        List epChannels = (List) obj2;
        Intrinsics.checkNotNullParameter(ep, "ep");
        Intrinsics.checkNotNullParameter(epChannels, "epChannels");
        this.$episodePlayJob.setValue(null);
        ChannelItem channelItem = this.channel;
        String parentSeriesId = channelItem.streamId;
        // A blank stream id is never saved.
        if (!StringUtils.isBlank(parentSeriesId)) {
            long j = this.profile.playlistId;
            String seriesTitle = channelItem.name;
            this.prefsRepository.setSeriesParentId(j, seriesTitle, parentSeriesId);
        }
        Object firstMatch = null;
        Iterator it = epChannels.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((ChannelItem) next).streamUrl, ep.streamUrl)) {
                firstMatch = next;
                break;
            }
        }
        // Without a match, the first channel is used. Unlike ChannelSelectAction, this handler has
        // no early return for an empty list and relies on CollectionUtils.first.
        ChannelItem channelItem2 = (ChannelItem) firstMatch;
        if (channelItem2 == null) {
            channelItem2 = (ChannelItem) CollectionUtils.first(epChannels);
        }
        // The list is sized from the channel count. sourceId is read on every pass and kept after
        // the loop for the chosen entry.
        ArrayList destination = new ArrayList<>(IterableUtils.size(epChannels));
        Iterator it2 = epChannels.iterator();
        String sourceId;
        while (true) {
            boolean hasNext = it2.hasNext();
            sourceId = this.$context$delegate.playlistName;
            if (!hasNext) {
                break;
            }
            destination.add(new ChannelEntry((ChannelItem) it2.next(), sourceId));
        }
        this.$doChannelSelect.invoke(new ChannelEntry(channelItem2, sourceId), destination);
        return Unit.INSTANCE;
    }
}
