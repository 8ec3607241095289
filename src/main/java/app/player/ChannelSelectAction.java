/*
 * Two selection callbacks share this class, and classId chooses between them. Variant 0 takes a
 * picked episode and its channel list. It clears the episode play job, stores the series' parent
 * id in shared preferences, picks the channel whose stream URL matches the episode, and selects
 * it. Variant 1 takes a tapped channel and its queue. It starts a background load of the channel
 * through the repository, then either selects the channel or passes it to a fallback callback,
 * depending on the playing and auto-play flags. The Object fields hold different types per
 * variant, so the casts must match the constructor used.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelSelectAction implements SuspendFunction2 {
    public final int classId;
    public final boolean $autoPlayEnabled;
    public final ComposableContent $doChannelSelect;
    public final StateHolder4 $episodePlayJob;
    public final boolean $isPlaying;
    public final Object itemOrScope;
    public final Object contextOrCallback;
    public final Object profileOrRepository;

    /**
     * Variant 1 constructor: coroutineScope runs the load task, and suspendFunction2 is the
     * fallback used while playing with auto-play off.
     */
    public ChannelSelectAction(CoroutineScope coroutineScope, boolean z, boolean z2, ComposableContent composableContent, SuspendFunction2 suspendFunction2, IptvRepository iptvRepository, StateHolder4 stateHolder4) {
        this.classId = 1;
        this.itemOrScope = coroutineScope;
        this.$isPlaying = z;
        this.$autoPlayEnabled = z2;
        this.$doChannelSelect = composableContent;
        this.contextOrCallback = suspendFunction2;
        this.profileOrRepository = iptvRepository;
        this.$episodePlayJob = stateHolder4;
    }

    /**
     * Variant 0 constructor: channelItem is the series whose episode gets picked, and context is
     * used to reach shared preferences.
     */
    public ChannelSelectAction(ChannelItem channelItem, Context context, PlaylistProfile playlistProfile, ComposableContent composableContent, boolean z, boolean z2, StateHolder4 stateHolder4) {
        this.classId = 0;
        this.itemOrScope = channelItem;
        this.contextOrCallback = context;
        this.profileOrRepository = playlistProfile;
        this.$doChannelSelect = composableContent;
        this.$isPlaying = z;
        this.$autoPlayEnabled = z2;
        this.$episodePlayJob = stateHolder4;
    }

    @Override // app.player.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                EpisodeItem ep = (EpisodeItem) obj;
                List epChannels = (List) obj2;
                Intrinsics.checkNotNullParameter(ep, "ep");
                Intrinsics.checkNotNullParameter(epChannels, "epChannels");
                // This runs before the early return below, so the job state is cleared even when
                // no channel can be selected.
                this.$episodePlayJob.setValue(null);
                ChannelItem channelItem = (ChannelItem) this.itemOrScope;
                String parentSeriesId = channelItem.streamId;
                if (!StringUtils.isBlank(parentSeriesId)) {
                    Context context = (Context) this.contextOrCallback;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Mode 0 opens the app-private preferences file through the application
                    // context.
                    SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("eldatec_tv_prefs", 0);
                    PlaylistProfile playlistProfile = (PlaylistProfile) this.profileOrRepository;
                    String seriesTitle = channelItem.name;
                    Intrinsics.checkNotNullParameter(seriesTitle, "seriesTitle");
                    Intrinsics.checkNotNullParameter(parentSeriesId, "parentSeriesId");
                    String prefKey = PinRepository.toPrefKey(seriesTitle);
                    String obj3 = StringUtils.trim(parentSeriesId).toString();
                    // The id is written only when both the key derived from the title and the
                    // trimmed id are non-empty. The key includes the playlist id, so each playlist
                    // keeps its own mapping: playlist 7 gives series_pid_7_ followed by the title
                    // key.
                    if (prefKey.length() != 0 && obj3.length() != 0) {
                        sharedPreferences.edit().putString("series_pid_" + playlistProfile.playlistId + "_" + prefKey, obj3).apply();
                    }
                }
                Object firstMatch = null;
                // Picks the first channel whose streamUrl equals the episode's. With no match it
                // falls back to the first channel, and with an empty list it returns without
                // selecting anything.
                Iterator it = epChannels.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((ChannelItem) next).streamUrl, ep.streamUrl)) {
                        firstMatch = next;
                        break;
                    }
                }
                ChannelItem channelItem2 = (ChannelItem) firstMatch;
                if (channelItem2 == null && (channelItem2 = (ChannelItem) CollectionUtils.firstOrNull(epChannels)) == null) {
                    return Unit.INSTANCE;
                }
                // The third argument is true only when isPlaying and autoPlayEnabled are both set.
                this.$doChannelSelect.invoke(channelItem2, epChannels, Boolean.valueOf(this.$isPlaying && this.$autoPlayEnabled));
                return Unit.INSTANCE;
            }
            default: {
                ChannelItem ch = (ChannelItem) obj;
                List queue = (List) obj2;
                Intrinsics.checkNotNullParameter(ch, "ch");
                Intrinsics.checkNotNullParameter(queue, "queue");
                CoroutineDispatcher coroutineContextType = DispatcherHolder.DEFAULT;
                CoroutineDispatcher dispatcherSet = DispatcherSet.IO;
                // The load runs on the IO dispatcher and is not awaited, so the selection below
                // happens at once.
                CoroutineBuilders.launch((CoroutineScope) this.itemOrScope, dispatcherSet, null, new RecordHistoryTask((IptvRepository) this.profileOrRepository, ch, null), 2);
                // If playing with auto-play, the channel is selected with true. If playing without
                // auto-play, it goes to the fallback callback. If not playing, it is selected with
                // false. The episode job is cleared only in the playing cases.
                if (this.$isPlaying) {
                    this.$episodePlayJob.setValue(null);
                    if (this.$autoPlayEnabled) {
                        this.$doChannelSelect.invoke(ch, queue, Boolean.TRUE);
                    } else {
                        ((SuspendFunction2) this.contextOrCallback).invoke(ch, queue);
                    }
                } else {
                    this.$doChannelSelect.invoke(ch, queue, Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
