/*
 * TvActions, one Action class whose kind selects the UI action: kind 0, the playlist check dialog's "check again"
 * (UpdateDialogContent's confirm button, ConfirmAction): it runs
 * PlaylistScreens.selectPlaylist once more for the same profile; kind 1, the detail sheet's play
 * button (CatalogUiKt's PlayChannelAction). It closes the sheet, marks the channel watched in the
 * background and hands the channel with its queue, each wrapped with the entry's playlist name, to
 * the play callback; kind 2, the Stream Lab's play (StreamLab.kt): the typed URL with its headers
 * (UiHelpers.buildRequestHeaders) goes to the settings pane's session callback, which plays it.
 */
package app.player;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class TvActions implements Action {
    public final int kind;
    public final Object payload;
    public final Object scope;
    public final StateHolder4 state;
    public final Object repository;
    public final Object extra;
    public final Object output;
    public final Object aux;

    /**
     * Kind 1: payload is the new channel list, output is the callback that receives the rebuilt
     * entry and list, aux is the existing playlist entry, and extra is the changed channel.
     */
    public TvActions(CoroutineScope coroutineScope, List list, SuspendFunction2 suspendFunction2, ChannelEntry playlistChannel, ChannelItem channelItem, StateHolder4 stateHolder4, IptvRepository iptvRepository) {
        int actionKind = 1;
        this.kind = actionKind;
        this.scope = coroutineScope;
        this.payload = list;
        this.output = suspendFunction2;
        this.aux = playlistChannel;
        this.extra = channelItem;
        this.state = stateHolder4;
        this.repository = iptvRepository;
    }

    /**
     * Takes the kind directly. The arguments must match the types the chosen branch casts them to,
     * or run throws ClassCastException.
     */
    public TvActions(Object payload, Object scope, StateHolder4 state, StateHolder4 output, StateHolder4 aux, StateHolder4 extra, Object repository, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.scope = scope;
        this.state = state;
        this.output = output;
        this.aux = aux;
        this.extra = extra;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        Object value = Unit.INSTANCE;
        Object obj = this.payload;
        switch (this.kind) {
            case 0:
                PlaylistScreens.selectPlaylist((CoroutineScope) this.scope, (IptvRepository) this.repository, (MutableValue) this.state, (MutableValue) this.output, (MutableValue) this.aux, (MutableValue) this.extra, (PlaylistProfile) obj);
                break;
            case 1:
                StateHolder4 stateHolder4 = this.state;
                // Clears the state first. The update task then runs in the background, and the
                // callback below is called without waiting for it.
                stateHolder4.setValue(null);
                CoroutineDispatcher defaultScheduler = DispatcherHolder.defaultDispatcher;
                IptvRepository iptvRepository = (IptvRepository) this.repository;
                ChannelItem channelItem = (ChannelItem) this.extra;
                CoroutineBuilders.launch((CoroutineScope) this.scope, DispatcherSet.IO, null, new SuspendTaskRunner(iptvRepository, channelItem, null), 2);
                ChannelEntry playlistChannel = (ChannelEntry) this.aux;
                Iterable iterable = (List) obj;
                String str = playlistChannel.playlistName;
                ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(iterable));
                Iterator it = iterable.iterator();
                // Every new channel is wrapped with the existing playlist's name.
                while (it.hasNext()) {
                    arrayList.add(new ChannelEntry((ChannelItem) it.next(), str));
                }
                Intrinsics.checkNotNullParameter(str, "playlistName");
                // Builds the replacement entry from the changed channel, keeping the old entry's
                // resume position and duration.
                ChannelEntry updatedEntry = new ChannelEntry(channelItem, str, playlistChannel.positionMs, playlistChannel.durationMs);
                ((SuspendFunction2) this.output).invoke(updatedEntry, arrayList);
                break;
            case 2:
                String requestHeaders = UiHelpers.buildRequestHeaders(this.state, (StateHolder4) this.output, (StateHolder4) this.aux, (StateHolder4) this.extra, (StateHolder4) this.repository);
                // Nothing happens when the built header text is blank. Otherwise the payload
                // action runs first, then the callback receives the headers and a fixed label.
                if (!StringUtils.isBlank(requestHeaders)) {
                    ((Action) obj).invoke();
                    ((SuspendFunction2) this.scope).invoke(requestHeaders, "Studio Lab Test");
                    break;
                }
                break;
            default:
                throw new UnsupportedOperationException("kind " + this.kind + " is still in src/pending");
        }
        return value;
    }
}
