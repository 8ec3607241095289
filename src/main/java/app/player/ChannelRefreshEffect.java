/*
 * Turns a callback that receives a ChannelItem into a call to CatalogUiKt.openChannel, passing
 * on every repository, state holder, flag and the playlist profile captured at construction. Each
 * call reads the current list in channelsState and takes the ChannelEntry whose item has the same
 * streamUrl as the incoming channel. If none matches, it builds a fresh entry instead. The object
 * keeps no mutable state of its own; all shared state lives in the StateHolder4 instances it
 * forwards.
 */
package app.player;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelRefreshEffect implements ActionCallback {

    public final PinRepository pinRepository;
    public final CoroutineScope repository;
    public final SuspendFunction2 onSync;
    public final IptvRepository sourceLoader;
    public final StateHolder4 selectedState;
    public final StateHolder4 channelsState;
    public final StateHolder4 progressState;
    public final StateHolder4 errorState;
    public final StateHolder4 loadingState;
    public final StateHolder4 refreshState;
    public final StateHolder4 pageState;
    public final StateHolder4 playlistState;
    public final StateHolder4 catalogState;
    public final StateHolder4 syncState;
    public final PlaylistProfile scope;
    /**
     * Only its slot is read, to seed entries for channels that are not yet in channelsState.
     */
    public final ChannelEntry defaultChannel;
    public final boolean isEnabled;
    public final boolean forceRefresh;

    /**
     * Parameters come in a different order from the field declarations, with channelsState before
     * selectedState. openChannel takes them in yet another order, so check every position when
     * adding or moving one.
     */
    public ChannelRefreshEffect(
            PinRepository pinRepository,
            CoroutineScope repository,
            SuspendFunction2 onSync,
            IptvRepository sourceLoader,
            StateHolder4 channelsState,
            StateHolder4 selectedState,
            StateHolder4 progressState,
            StateHolder4 errorState,
            StateHolder4 loadingState,
            StateHolder4 refreshState,
            StateHolder4 pageState,
            StateHolder4 playlistState,
            StateHolder4 catalogState,
            StateHolder4 syncState,
            PlaylistProfile scope,
            ChannelEntry defaultChannel,
            boolean isEnabled,
            boolean forceRefresh) {
        this.pinRepository = pinRepository;
        this.repository = repository;
        this.onSync = onSync;
        this.sourceLoader = sourceLoader;
        this.selectedState = selectedState;
        this.channelsState = channelsState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.refreshState = refreshState;
        this.pageState = pageState;
        this.playlistState = playlistState;
        this.catalogState = catalogState;
        this.syncState = syncState;
        this.scope = scope;
        this.defaultChannel = defaultChannel;
        this.isEnabled = isEnabled;
        this.forceRefresh = forceRefresh;
    }

    // Finds the entry for the given channel (or makes a new one) and refreshes with it.
    @Override
    public final Object invoke(Object obj) {
        ChannelEntry found;
        ChannelItem channel = (ChannelItem) obj;
        StateHolder4 channels = channelsState;
        // The list is read at call time, so a match reflects the channels held now, not those held
        // at construction. An empty list falls straight through to a new entry.
        Iterator iterator = ((List) channels.getValue()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            ChannelEntry next = (ChannelEntry) iterator.next();
            // Matching uses the stream URL alone, with null-safe equality, and the first match
            // ends the loop. With duplicate URLs, later entries are never chosen.
            if (Intrinsics.areEqual(next.channel.streamUrl, channel.streamUrl)) {
                found = next;
                break;
            }
        }
        ChannelEntry entry = found;
        if (entry == null) {
            // Example: a channel whose URL is not in the list gets an entry with the default
            // channel's slot and both long values set to 0.
            entry = new ChannelEntry(channel, defaultChannel.playlistName, 0L, 0L);
        }

        PinRepository pins = pinRepository;
        PlaylistProfile profile = scope;
        CoroutineScope coroutineScope = repository;
        StateHolder4 selected = selectedState;
        StateHolder4 progress = progressState;
        StateHolder4 error = errorState;
        StateHolder4 loading = loadingState;
        StateHolder4 refresh = refreshState;
        StateHolder4 page = pageState;
        StateHolder4 playlist = playlistState;
        StateHolder4 catalog = catalogState;
        StateHolder4 sync = syncState;
        SuspendFunction2 syncAction = onSync;
        IptvRepository loader = sourceLoader;
        boolean enabled = isEnabled;
        boolean force = forceRefresh;

        // channels goes in seventh position, after progress, rather than in constructor order.
        // openChannel receives the entry found or built above, not the raw ChannelItem, and the
        // two flags as (localized, allowAdult): CatalogScreen builds this with (allowAdult, localized).
        CatalogUiKt.openChannel(pins, coroutineScope, syncAction, loader, selected, progress, channels, error, loading, refresh, page, playlist, catalog, sync, profile, entry, force, enabled);
        return Unit.INSTANCE;
    }
}
