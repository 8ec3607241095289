/*
 * Reacts to a selected live hub item. An item with a non-blank directUrl plays at once: its
 * headers are joined with "&" and appended after "|", then the URL, title and backupUrls go to the
 * ComposableContent held in playCallback. Otherwise, an item with a non-blank matchQuery starts a
 * HubMatchJob on scope, which receives every captured dependency. An item with neither does
 * nothing. Most fields are held only to be forwarded to that job.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class HubItemHandler implements ActionCallback {
    /**
     * Read at call time, so whichever content is current when the item is chosen is the one that
     * renders.
     */
    public final StateHolder4 playCallback;
    public final CoroutineScope scope;
    public final Context context;
    public final IptvRepository repository;
    public final PlaylistProfile config;
    public final Map itemMap;
    public final StateHolder4 navigator;
    public final StateHolder4 focusState;
    public final StateHolder4 analytics;
    public final StateHolder4 preferences;
    public final StreamResolver playbackTracker;
    public final AppSettings2 cache;
    public final Set visibleIds;
    /**
     * These arrays, like the sets and maps around them, are handed to HubMatchJob as the same
     * references; this class never reads them itself.
     */
    public final long[] startTimes;
    public final String[] titles;
    public final int[] indices;
    public final long[] durations;
    public final String[] labels;
    public final String[] tags;
    public final ExoPlayer player;
    public final StateHolder4 playerState;
    public final CounterFlow queue;
    public final PinRepository timer;
    public final StateHolder4 sessionState;
    public final CounterFlow pending;
    public final StateHolder4 progress;
    public final StateHolder4 retryPolicy;
    public final StateHolder4 errors;
    public final StateHolder4 listeners;
    public final StateHolder4 stats;
    public final StreamController streamController;
    public final StateHolder4 dispatcher;
    public final StateHolder4 logger;

    public HubItemHandler(StateHolder4 playCallback, CoroutineScope scope, Context context, IptvRepository repository, PlaylistProfile config, Map itemMap, StateHolder4 navigator, StateHolder4 focusState, StateHolder4 analytics, StateHolder4 preferences, StreamResolver playbackTracker, AppSettings2 cache, Set visibleIds, long[] startTimes, String[] titles, int[] indices, long[] durations, String[] labels, String[] tags, ExoPlayer player, StateHolder4 playerState, CounterFlow queue, PinRepository timer, StateHolder4 sessionState, CounterFlow pending, StateHolder4 progress, StateHolder4 retryPolicy, StateHolder4 errors, StateHolder4 listeners, StateHolder4 stats, StreamController streamController, StateHolder4 dispatcher, StateHolder4 logger) {
        this.playCallback = playCallback;
        this.scope = scope;
        this.context = context;
        this.repository = repository;
        this.config = config;
        this.itemMap = itemMap;
        this.navigator = navigator;
        this.focusState = focusState;
        this.analytics = analytics;
        this.preferences = preferences;
        this.playbackTracker = playbackTracker;
        this.cache = cache;
        this.visibleIds = visibleIds;
        this.startTimes = startTimes;
        this.titles = titles;
        this.indices = indices;
        this.durations = durations;
        this.labels = labels;
        this.tags = tags;
        this.player = player;
        this.playerState = playerState;
        this.queue = queue;
        this.timer = timer;
        this.sessionState = sessionState;
        this.pending = pending;
        this.progress = progress;
        this.retryPolicy = retryPolicy;
        this.errors = errors;
        this.listeners = listeners;
        this.stats = stats;
        this.streamController = streamController;
        this.dispatcher = dispatcher;
        this.logger = logger;
    }

    @Override
    public final Object invoke(Object obj) {
        LiveHubItem liveHubItem = (LiveHubItem) obj;
        Intrinsics.checkNotNullParameter(liveHubItem, "hubItem");
        String str = liveHubItem.directUrl;
        // directUrl takes precedence: a matchQuery is ignored whenever a direct URL is present.
        if (!StringUtils.isBlank(str)) {
            // Each header entry is formatted by ClearPolicy(27) and the results are joined with
            // "&"; an empty header map gives an empty string, leaving the URL untouched.
            String strJoinToString = CollectionUtils.joinToString((Iterable) liveHubItem.headers.entrySet(), "&", null, null, new ClearPolicy(27), 30);
            // Headers are appended after a "|" unless the URL already carries them.
            if (strJoinToString.length() > 0 && !StringUtils.contains(str, "|", false)) {
                // For a URL "u" and two formatted headers "a" and "b" the result is "u|a&b".
                str = ComposerRecreate.join(str, "|", strJoinToString);
            }
            ((ComposableContent) playCallback.getValue()).render(str, liveHubItem.title, liveHubItem.backupUrls);
        } else if (!StringUtils.isBlank(liveHubItem.matchQuery)) {
            // The job runs asynchronously on scope, so invoke returns before any matching or
            // playback has happened.
            CoroutineBuilders.launch(this.scope, null, null,
                    new HubMatchJob(this.context, liveHubItem, this.repository, this.config, this.itemMap, this.scope,
                    this.navigator, this.focusState, this.analytics, this.preferences, this.playbackTracker, this.cache,
                    this.visibleIds, this.startTimes, this.titles, this.indices, this.durations, this.labels, this.tags,
                    this.player, this.playerState, this.queue, this.timer, this.sessionState, this.pending, this.progress,
                    this.retryPolicy, this.errors, this.listeners, this.stats, this.streamController, this.dispatcher,
                    this.logger, null), 3);
        }
        return Unit.INSTANCE;
    }
}
