/*
 * Handles a tap on a content item in one of two ways. A URL that looks like a series episode file
 * goes straight to the player, and a background task also gets the item and the history repository
 * when the item's id is positive. Any other item becomes the selected item: earlier detail and
 * stream jobs are cancelled, the shared state holders are reset, and a LoadDetailsTask is launched,
 * plus a LoadEpisodesTask for series from an Xtream source. ChannelScreen hands it to the detail
 * sheet as the similar titles' action.
 */
package app.player;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ContentSelectHandler implements ActionCallback {
    public final CoroutineScope scope;
    public final ComposableContent player;
    public final boolean resumeAllowed;
    public final boolean seriesMode;
    public final List channels;
    public final ContentType contentType;
    public final PlaylistProfile source;
    public final IptvRepository historyRepository;
    /**
     * Holds the (item, channels) pair while details load, and is set to null on the direct-play
     * path.
     */
    public final StateHolder4 selectedItem;
    /**
     * Detail and stream job holders keep the running coroutines so that the next selection can
     * cancel them before starting new ones.
     */
    public final StateHolder4 detailJob;
    public final StateHolder4 streamJob;
    public final StateHolder4 errorState;
    public final StateHolder4 loadingState;
    public final StateHolder4 progressState;
    public final StateHolder4 isXtreamSeries;
    public final boolean autoNext;

    public ContentSelectHandler(final CoroutineScope scope, final ComposableContent player, final boolean resumeAllowed, final boolean seriesMode, final List channels, final ContentType contentType, final PlaylistProfile source, final IptvRepository historyRepository, final StateHolder4 selectedItem, final StateHolder4 detailJob, final StateHolder4 streamJob, final StateHolder4 errorState, final StateHolder4 loadingState, final StateHolder4 progressState, final StateHolder4 isXtreamSeries, final boolean autoNext) {
        this.scope = scope;
        this.player = player;
        this.resumeAllowed = resumeAllowed;
        this.seriesMode = seriesMode;
        this.channels = channels;
        this.contentType = contentType;
        this.source = source;
        this.historyRepository = historyRepository;
        this.selectedItem = selectedItem;
        this.detailJob = detailJob;
        this.streamJob = streamJob;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.progressState = progressState;
        this.isXtreamSeries = isXtreamSeries;
        this.autoNext = autoNext;
    }

    @Override
    public final Object invoke(final Object o) {
        final ChannelItem sim = (ChannelItem)o;
        Intrinsics.checkNotNullParameter((Object)sim, "sim");
        final String streamUrl = sim.streamUrl;
        // Always true, so it adds nothing to the conditions it joins.
        final boolean b = true;
        // The URL needs both "/series/" and a .mp4, .mkv or .ts ending: ".../series/a/1.mkv" plays
        // directly, while ".../series/a" takes the detail path.
        if (StringUtils.contains(streamUrl, "/series/", true) && (StringUtils2.endsWith(streamUrl, ".mp4", true) || (StringUtils2.endsWith(streamUrl, ".mkv", true) || StringUtils2.endsWith(streamUrl, ".ts", true)))) {
            // Ids of zero or less skip the background task, but the item still plays.
            if (sim.id > 0L) {
                // Reads the dispatcher defaults before launching the background task.
                final CoroutineDispatcher dispatcherConfig = DispatcherHolder.DEFAULT;
                CoroutineBuilders.launch(this.scope, DispatcherSet.background, null, new SuspendTaskRunner(this.historyRepository, sim, null), 2);
            }
            this.selectedItem.setValue(null);
            // The player gets a one-item list. Resume is passed only when resumeAllowed and
            // seriesMode are both true.
            this.player.invoke(sim, CoroutineUtils2.listOf(sim), this.resumeAllowed && this.seriesMode && b);
        }
        else {
            // Both jobs are given these same holders, so the jobs for an earlier item are
            // cancelled before the holders are reset for the new one.
            final Job coroutineJob = (Job)this.detailJob.getValue();
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            final Job coroutineJob2 = (Job)this.streamJob.getValue();
            if (coroutineJob2 != null) {
                coroutineJob2.cancel(null);
            }
            this.selectedItem.setValue(new ValuePair(sim, this.channels));
            this.errorState.setValue(null);
            this.loadingState.setValue(Boolean.TRUE);
            this.progressState.setValue(NoItems.INSTANCE);
            final StateHolder4 isXtreamSeries = this.isXtreamSeries;
            final PlaylistType sourceType = this.source.type;
            // True only for SERIES content from an XTREAM source, which is the same test that
            // guards the second launch below.
            boolean xtreamSeries = b;
            if (this.contentType != ContentType.SERIES || sourceType != PlaylistType.XTREAM) {
                xtreamSeries = false;
            }
            isXtreamSeries.setValue(xtreamSeries);
            this.detailJob.setValue(CoroutineBuilders.launch(this.scope, null, null, new LoadDetailsTask(this.autoNext, this.historyRepository, this.source, sim, sim.streamUrl, this.selectedItem, this.errorState, this.loadingState, null), 3));
            if (this.contentType == ContentType.SERIES && sourceType == PlaylistType.XTREAM) {
                this.streamJob.setValue(CoroutineBuilders.launch(this.scope, null, null, new LoadEpisodesTask(sim.streamUrl, sim, null, this.historyRepository, this.selectedItem, this.progressState, this.isXtreamSeries, this.source), 3));
            }
        }
        return Unit.INSTANCE;
    }
}
