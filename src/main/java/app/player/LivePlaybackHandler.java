/*
 * Reacts to the decoy guard's callback (a dummy stream found) for the current channel item. When
 * the item held by playerItem is a live channel, it marks the stream as a decoy with StreamRanker
 * and ChannelClassifier, stores a key for its URL in preferences, persists live state, bumps the
 * refresh and play counters, and launches LivePlaybackJob in the scope. All state is captured at construction and handed on unchanged to
 * that job, which shares the same holders, counters, arrays and sets with the screen. Any other
 * item, or no item, leaves everything untouched.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LivePlaybackHandler implements ActionCallback {
    public final PinRepository $prefs;
    public final CoroutineScope $scope;
    public final StateHolder4 $playerItem;
    public final CounterFlow $refreshCounter;
    public final CounterFlow $playCounter;
    public final StateHolder4 $liveTabRoot;
    public final Set $favoritesSet;
    public final long[] $currentGroupIndices;
    public final String[] $currentCategoryIndices;
    public final String[] $sections;
    public final int[] $playlistSubtitles;
    public final long[] $currentPlaylistIds;
    public final String[] $playlist;
    public final Context $context;
    public final StateHolder4 $playerResetToken;
    public final Set $selectedGroupsSet;
    public final ExoPlayer $player;
    public final StateHolder4 $root;
    public final IptvRepository $repository;
    public final StateHolder4 $recent;
    public final StateHolder4 $liveOverlayChanged;
    public final StateHolder4 $currentSection;
    public final StateHolder4 $liveTabSection;
    public final StateHolder4 $toolbarSearch;
    public final StateHolder4 $toolbarSort;
    public final StreamController $streamController;
    public final StreamNetwork $session;

    public LivePlaybackHandler(PinRepository prefs, CoroutineScope scope, StateHolder4 playerItem,
            CounterFlow refreshCounter, CounterFlow playCounter, StateHolder4 liveTabRoot,
            Set favoritesSet, long[] currentGroupIndices, String[] currentCategoryIndices, String[] sections,
            int[] playlistSubtitles, long[] currentPlaylistIds, String[] playlist, Context context,
            StateHolder4 playerResetToken, Set selectedGroupsSet, ExoPlayer player, StateHolder4 root,
            IptvRepository repository, StateHolder4 recent, StateHolder4 liveOverlayChanged, StateHolder4 currentSection,
            StateHolder4 liveTabSection, StateHolder4 toolbarSearch, StateHolder4 toolbarSort,
            StreamController streamController, StreamNetwork session) {
        this.$prefs = prefs;
        this.$scope = scope;
        this.$playerItem = playerItem;
        this.$refreshCounter = refreshCounter;
        this.$playCounter = playCounter;
        this.$liveTabRoot = liveTabRoot;
        this.$favoritesSet = favoritesSet;
        this.$currentGroupIndices = currentGroupIndices;
        this.$currentCategoryIndices = currentCategoryIndices;
        this.$sections = sections;
        this.$playlistSubtitles = playlistSubtitles;
        this.$currentPlaylistIds = currentPlaylistIds;
        this.$playlist = playlist;
        this.$context = context;
        this.$playerResetToken = playerResetToken;
        this.$selectedGroupsSet = selectedGroupsSet;
        this.$player = player;
        this.$root = root;
        this.$repository = repository;
        this.$recent = recent;
        this.$liveOverlayChanged = liveOverlayChanged;
        this.$currentSection = currentSection;
        this.$liveTabSection = liveTabSection;
        this.$toolbarSearch = toolbarSearch;
        this.$toolbarSort = toolbarSort;
        this.$streamController = streamController;
        this.$session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        StateHolder4 playerItem = this.$playerItem;
        // Reads the holder at call time, so the check sees whichever channel is set when the
        // callback fires, not when the handler was built.
        ChannelItem channelItem = (ChannelItem) playerItem.getValue();
        // Null items and items of any other media type fall through to the Unit return with no
        // side effects.
        if (channelItem != null && channelItem.mediaType == ContentType.LIVE) {
            ConcurrentHashMap concurrentHashMap = StreamRanker.streamStats;
            StreamRanker.markDecoy(channelItem);
            ChannelClassifier.markStreamBad(channelItem);
            // Built from the item's playlist id, stream id, name and category, then stored under
            // the stream URL on the next lines.
            String lightKey = ChannelClassifier.buildLightKey(channelItem.playlistId, channelItem.streamId,
                    channelItem.name, channelItem.category);
            PinRepository prefs = this.$prefs;
            String streamUrl = channelItem.streamUrl;
            // Stores the key under the stream URL and then counts a failure for that URL; both
            // happen before persistLiveState runs with the scope and prefs.
            prefs.markLiveKeys(streamUrl, lightKey);
            prefs.recordStreamFailure(streamUrl);
            CoroutineScope scope = this.$scope;
            ConnectivityRefreshJobKt.launchStoreSync(scope, prefs);
            CounterFlow refreshCounter = this.$refreshCounter;
            // Each counter is read and written back plus one, so a refresh count of 4 becomes 5.
            // The cast requires the counter to be a CounterFlowImpl and throws ClassCastException
            // otherwise.
            refreshCounter.setIntValue(((CounterFlowImpl) refreshCounter).getIntValue() + 1);
            CounterFlow playCounter = this.$playCounter;
            playCounter.setIntValue(((CounterFlowImpl) playCounter).getIntValue() + 1);
            // Launched only after the prefs and both counters are updated, and given the same
            // playerItem, counters and prefs; invoke does not wait for the job.
            CoroutineBuilders.launch(scope, null, null,
                    new LivePlaybackJob(channelItem, this.$liveTabRoot, this.$favoritesSet, this.$currentGroupIndices,
                    this.$currentCategoryIndices, this.$sections, this.$playlistSubtitles, this.$currentPlaylistIds,
                    this.$playlist, this.$context, this.$playerResetToken, scope, this.$selectedGroupsSet,
                    this.$player, playerItem, refreshCounter, prefs, this.$root, this.$repository, playCounter,
                    this.$recent, this.$liveOverlayChanged, this.$currentSection, this.$liveTabSection,
                    this.$toolbarSearch, this.$toolbarSort, this.$streamController, this.$session, null), 3);
        }
        // Returns Unit whichever branch ran.
        return Unit.INSTANCE;
    }
}
