/*
 * Runs one of five UI actions, selected by kind, using fields whose meaning changes with the kind.
 * Each typed constructor fixes its kind (1, 4 or 3) and places its arguments in the shared fields.
 * The generic constructor takes the kind directly and is the way to reach kinds 0 and 2 (it and
 * kind 0 stand in src/main/java/app/player/TvActions.java with kind 1). run casts
 * the fields back to what its branch expects, launches any background work on the given coroutine
 * scope, and always returns Unit.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TvActions implements Action {
    /**
     * Chooses the branch in run. Kind 4 and any unlisted value fall to the history-clearing
     * branch.
     */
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
     * Kind 4: aux holds the Context for the toast, extra holds the counter, and output holds the
     * settings used to pick the message language.
     */
    public TvActions(PlaylistProfile playlistProfile, CoroutineScope coroutineScope, Context context, StateHolder4 historyState, IptvRepository iptvRepository, CounterFlow counterFlow, StateHolder4 settingsState) {
        this.kind = 4;
        this.payload = playlistProfile;
        this.scope = coroutineScope;
        this.aux = context;
        this.state = historyState;
        this.repository = iptvRepository;
        this.extra = counterFlow;
        this.output = settingsState;
    }

    /**
     * Kind 3: output is the panel state and aux is a boolean flag; both are reset after playback
     * starts.
     */
    public TvActions(ExoPlayer exoPlayer, CoroutineScope coroutineScope, StateHolder4 channelState, IptvRepository iptvRepository, CounterFlow counterFlow, StateHolder4 panelState, StateHolder4 flagState) {
        this.kind = 3;
        this.payload = exoPlayer;
        this.scope = coroutineScope;
        this.state = channelState;
        this.repository = iptvRepository;
        this.extra = counterFlow;
        this.output = panelState;
        this.aux = flagState;
    }

    @Override
    public final Object run() {
        Object value = Unit.INSTANCE;
        Object obj = this.payload;
        switch (this.kind) {
            case 1:
                StateHolder4 stateHolder4 = this.state;
                // Clears the state first. The update task then runs in the background, and the
                // callback below is called without waiting for it.
                stateHolder4.setValue(null);
                SharedScheduler defaultScheduler = DispatcherHolder.defaultDispatcher;
                IptvRepository iptvRepository = (IptvRepository) this.repository;
                ChannelItem channelItem = (ChannelItem) this.extra;
                CoroutineBuilders.launch((CoroutineScope) this.scope, WorkDispatcher.INSTANCE, null, new ChannelUpdateTask(iptvRepository, channelItem, null), 2);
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
                // creation and update times.
                ChannelEntry updatedEntry = new ChannelEntry(channelItem, str, playlistChannel.createdAt, playlistChannel.updatedAt);
                ((SuspendFunction2) this.output).invoke(updatedEntry, arrayList);
                break;
            case 2:
                String requestHeaders = UiHelpers.buildRequestHeaders(this.state, (StateHolder4) this.output, (StateHolder4) this.aux, (StateHolder4) this.extra, (StateHolder4) this.repository);
                // Nothing happens when the built header text is blank. Otherwise the payload
                // action runs first, then the callback receives the headers and a fixed label.
                if (!StringUtils.isBlank(requestHeaders)) {
                    ((Action) obj).run();
                    ((SuspendFunction2) this.scope).invoke(requestHeaders, "Studio Lab Test");
                    break;
                }
                break;
            case 3:
                ExoPlayer exoPlayer = (ExoPlayer) obj;
                LiveTvUseCases.startPlayback(exoPlayer, (CoroutineScope) this.scope, this.state, (IptvRepository) this.repository, (CounterFlow) this.extra, true);
                ((StateHolder4) this.output).setValue(PanelMode.NONE);
                ((StateHolder4) this.aux).setValue(Boolean.FALSE);
                ChannelItem currentChannel = (ChannelItem) this.state.getValue();
                // A null current channel counts as not live, so play() is called unless the
                // channel is explicitly LIVE.
                if ((currentChannel != null ? currentChannel.mediaType : null) != MediaType.LIVE) {
                    ((LivePlayer) exoPlayer).play();
                    break;
                }
                break;
            default:
                PlaylistProfile playlistProfile = (PlaylistProfile) obj;
                EmptyList emptyList = EmptyList.INSTANCE;
                ScreenState initialState = LiveTvUseCases.initialState;
                // The history state is emptied at once, before the background CacheWarmer for this
                // playlist is launched.
                this.state.setValue(emptyList);
                SharedScheduler sharedScheduler = DispatcherHolder.defaultDispatcher;
                CoroutineBuilders.launch((CoroutineScope) this.scope, WorkDispatcher.INSTANCE, null, new CacheWarmer((IptvRepository) this.repository, playlistProfile.playlistId, (CounterFlow) this.extra, null), 2);
                // The message follows the language setting: ConnectionType.ID picks the Indonesian
                // text and any other value picks the English one. 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context) this.aux, ((AppSettings) ((StateHolder4) this.output).getValue()).language == ConnectionType.ID ? "Semua riwayat TV dibersihkan" : "All TV history cleared", 0).show();
                break;
        }
        return value;
    }
}
