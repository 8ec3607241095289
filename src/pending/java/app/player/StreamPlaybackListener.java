/*
 * Reacts to player events for the selected channel. It mirrors loading, buffering and resolution
 * into UI state, records start-up times and stalls of live streams into StreamRanker, and shows a
 * toast on playback errors. Single-element arrays act as mutable cells shared with the creator.
 * lastReadyUrl records which URL has reached ready, so its first ready counts as a start and later
 * buffering on it counts as a stall. When loadStartTime holds no positive value, a default start
 * time is assumed.
 */
package app.player;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamPlaybackListener implements PlayerListener {
    /**
     * The URL that most recently reached ready; compared on buffering and ready events to tell
     * stalls from first loads.
     */
    public final String[] lastReadyUrl;
    public final long[] loadStartTime;
    public final ExoPlayer player;
    /**
     * Time of the last counted stall, so at most one stall is counted per 6 seconds.
     */
    public final long[] lastStallTime;
    /**
     * Number of counted stalls; from 2 on, the repeated-stall handling runs.
     */
    public final int[] stallCount;
    public final StateHolder4 bufferingState;
    public final StateHolder4 channelState;
    public final CounterFlow fastStartCounter;
    public final StateHolder4 resolutionState;
    public final CoroutineScope scope;
    public final PinRepository prefsRepository;
    /**
     * Set to the trimmed URL once it renders a first frame.
     */
    public final String[] renderedUrl;
    public final StateHolder4 loadingState;
    public final CounterFlow tracksChangedCounter;
    public final StreamController streamController;
    public final Context context;
    public final StateHolder4 errorDetailsState;
    public final StateHolder4 settingsState;

    public StreamPlaybackListener(String[] lastReadyUrl, long[] loadStartTime, ExoPlayer player, long[] lastStallTime, int[] stallCount, StateHolder4 bufferingState, StateHolder4 channelState, CounterFlow fastStartCounter, StateHolder4 resolutionState, CoroutineScope scope, PinRepository prefsRepository, String[] renderedUrl, StateHolder4 loadingState, CounterFlow tracksChangedCounter, StreamController streamController, Context context, StateHolder4 errorDetailsState, StateHolder4 settingsState) {
        this.lastReadyUrl = lastReadyUrl;
        this.loadStartTime = loadStartTime;
        this.player = player;
        this.lastStallTime = lastStallTime;
        this.stallCount = stallCount;
        this.bufferingState = bufferingState;
        this.channelState = channelState;
        this.fastStartCounter = fastStartCounter;
        this.resolutionState = resolutionState;
        this.scope = scope;
        this.prefsRepository = prefsRepository;
        this.renderedUrl = renderedUrl;
        this.loadingState = loadingState;
        this.tracksChangedCounter = tracksChangedCounter;
        this.streamController = streamController;
        this.context = context;
        this.errorDetailsState = errorDetailsState;
        this.settingsState = settingsState;
    }

    @Override // app.player.PlayerListener
    public final void onIsLoadingChanged(boolean isLoading) {
        this.loadingState.setValue(Boolean.valueOf(isLoading));
    }

    /**
     * In the Media3 player, state 2 is buffering and 3 is ready. Only live channels with a
     * non-blank URL feed the statistics, but the resolution is refreshed on every ready.
     */
    @Override // app.player.PlayerListener
    public final void onPlaybackStateChanged(int state) {
        int frameRate = 0;
        Boolean buffering = state == 2;
        this.bufferingState.setValue(buffering);
        ChannelItem currentChannel = (ChannelItem) this.channelState.getValue();
        String url = null;
        ChannelItem channelItem;
        if (currentChannel != null && currentChannel.mediaType == ContentType.LIVE) {
            channelItem = currentChannel;
        } else {
            channelItem = null;
        }
        // The URL is trimmed so it matches the form stored in lastReadyUrl.
        if (channelItem != null) {
            String streamUrl = channelItem.streamUrl;
            if (streamUrl != null) {
                url = StringUtils.trim(streamUrl).toString();
            }
        }
        if (url == null) {
            url = "";
        }
        String[] lastReady = this.lastReadyUrl;
        if (state == 2) {
            // Buffering on a URL that has already been ready counts as a stall; buffering before
            // the first ready is part of start-up and is not counted.
            if (channelItem != null && url.length() > 0 && Intrinsics.areEqual(lastReady[0], url)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long[] lastStall = this.lastStallTime;
                // Stalls less than 6000 ms apart count once: after a stall at 10000 ms, buffering
                // at 14000 ms is ignored and buffering at 16000 ms is counted.
                if (elapsedRealtime - lastStall[0] >= 6000) {
                    lastStall[0] = elapsedRealtime;
                    int[] stalls = this.stallCount;
                    stalls[0] = stalls[0] + 1;
                    ConcurrentHashMap entries = StreamRanker.entries;
                    long currentTimeMillis = System.currentTimeMillis();
                    AtomicBoolean loaded = ChannelClassifier.loaded;
                    String streamUrl = channelItem.streamUrl;
                    String urlKey = ChannelClassifier.urlKey(streamUrl);
                    String lightKey = StreamRanker.lightKeyOf(channelItem);
                    String networkKey = StreamRanker.networkKeyOf(streamUrl);
                    StreamRanker.rememberHost(channelItem);
                    StreamRanker.updateStats(urlKey, lightKey, new DispatchLambda(8, currentTimeMillis));
                    StreamRanker.updateHistory(networkKey, currentTimeMillis, new ClearPolicy(9));
                    // From the second counted stall on, every further counted stall clears the
                    // classifier caches and runs the repeated-stall handling again.
                    if (stalls[0] >= 2) {
                        ChannelClassifier.clearCaches();
                        LiveTvUseCases.handleRepeatedStalls(this.scope, this.prefsRepository);
                    }
                }
            }
        } else if (state == 3) {
            // Only the first ready per URL counts as a start; later ready events for the same URL
            // skip this block.
            if (channelItem != null && url.length() > 0 && !Intrinsics.areEqual(lastReady[0], url)) {
                lastReady[0] = url;
                long startTime = this.loadStartTime[0];
                long loadTime;
                // Time since the load began, at least 100 ms; with no recorded start, 1500 ms is
                // assumed, which also counts as a fast start.
                if (startTime > 0) {
                    loadTime = UiHelpers.maxLong(SystemClock.elapsedRealtime() - startTime, 100L);
                } else {
                    loadTime = 1500L;
                }
                ConcurrentHashMap entries = StreamRanker.entries;
                long currentTimeMillis = System.currentTimeMillis();
                // Stats store the time clamped to 100..25000 ms, while the fast-start check uses
                // the unclamped value: a load begun at 2000 and ready at 5500 takes 3500 ms and
                // counts as fast.
                int clampedLoadTime = (int) UiHelpers.clampLong(loadTime, 100L, 25000L);
                AtomicBoolean loaded = ChannelClassifier.loaded;
                String streamUrl = channelItem.streamUrl;
                String urlKey = ChannelClassifier.urlKey(streamUrl);
                String lightKey = StreamRanker.lightKeyOf(channelItem);
                String networkKey = StreamRanker.networkKeyOf(streamUrl);
                StreamRanker.rememberHost(channelItem);
                // A successful start removes any block on this URL key.
                if (urlKey.length() > 0) {
                    StreamRanker.blockUntil.remove(urlKey);
                }
                StreamRanker.updateStats(urlKey, lightKey, new CacheTimestamp(clampedLoadTime, currentTimeMillis, 0));
                StreamRanker.updateHistory(networkKey, currentTimeMillis, new CacheHint(clampedLoadTime, 0));
                if (loadTime <= 4000) {
                    CounterFlow counter = this.fastStartCounter;
                    LiveTvUseCases.updateFastStartCounter(((CounterState) counter).getCount() + 1, counter);
                }
            }
            PlayerEngine playerEngine = (PlayerEngine) this.player;
            // videoFormat is read only after confirming the call is on the player's application
            // thread.
            playerEngine.verifyApplicationThread();
            AudioFormat videoFormat = playerEngine.videoFormat;
            int height = videoFormat != null ? videoFormat.height : 0;
            if (videoFormat != null) {
                frameRate = (int) videoFormat.frameRate;
            }
            // Gives "1080p25", or "1080p" when the frame rate is unknown, or an empty string when
            // no height is known, which clears the shown resolution.
            String resolution = height > 0 && frameRate > 0 ? height + "p" + frameRate : height > 0 ? ComposerRecreate.concat(height, "p") : "";
            this.resolutionState.setValue(resolution);
        }
    }

    /**
     * No toast is shown while a recovery is pending. Otherwise a short toast shows the error
     * description when details are on, or a generic reconnecting message; the ID language selects
     * the Indonesian texts.
     */
    @Override // app.player.PlayerListener
    public final void onPlayerErrorChanged(StreamError streamError) {
        Intrinsics.checkNotNullParameter(streamError, "error");
        if (this.streamController.pendingRecovery != null) {
            return;
        }
        boolean showDetails = (Boolean) this.errorDetailsState.getValue();
        StateHolder4 settings = this.settingsState;
        ConnectionType connectionType = ConnectionType.ID;
        String message = showDetails ? (((AppSettings) settings.getValue()).language == connectionType ? "Kesalahan stream: " : "Stream error: ").concat(streamError.describe()) : ((AppSettings) settings.getValue()).language == connectionType ? "Koneksi tayangan terputus, mencoba ulang..." : "Stream interrupted, reconnecting...";
        Toast.makeText(this.context, message, 0).show();
    }

    /**
     * Records the trimmed stream URL of the current channel of any type; a missing or blank URL
     * leaves the previous value in place.
     */
    @Override // app.player.PlayerListener
    public final void onRenderedFirstFrame() {
        ChannelItem channelItem = (ChannelItem) this.channelState.getValue();
        String streamUrl;
        String url;
        if (channelItem != null && (streamUrl = channelItem.streamUrl) != null) {
            url = StringUtils.trim(streamUrl).toString();
        } else {
            url = null;
        }
        if (url == null) {
            url = "";
        }
        if (url.length() > 0) {
            this.renderedUrl[0] = url;
        }
    }

    /**
     * Counts each call in tracksChangedCounter and refreshes the resolution from the current video
     * format; unlike the ready handler, an unknown height leaves the previous resolution in place.
     */
    @Override // app.player.PlayerListener
    public final void onSurfaceSizeChanged(TrackGroups tracks) {
        String resolution;
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        CounterFlow counter = this.tracksChangedCounter;
        LiveTvUseCases.updateTracksCounter(((CounterState) counter).getCount() + 1, counter);
        PlayerEngine playerEngine = (PlayerEngine) this.player;
        playerEngine.verifyApplicationThread();
        AudioFormat videoFormat = playerEngine.videoFormat;
        int height = videoFormat != null ? videoFormat.height : 0;
        int frameRate = videoFormat != null ? (int) videoFormat.frameRate : 0;
        if (height > 0) {
            if (frameRate > 0) {
                resolution = height + "p" + frameRate;
            } else {
                resolution = ComposerRecreate.concat(height, "p");
            }
            this.resolutionState.setValue(resolution);
        }
    }
}
