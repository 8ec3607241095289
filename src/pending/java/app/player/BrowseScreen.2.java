/*
 * More of BrowseScreen (src/main/java/app/player/BrowseScreen.java): the static playFromList, which
 * plays the first visible channel of a list and may start the alternative-stream search. It waits
 * here because ChannelFilter, RateLimiter, AlternateStreamTask and ProviderAccount
 * are in no file of the first commit (and nothing calls playFromList yet); it goes back into
 * BrowseScreen when they are written.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class BrowseScreen2 {
    /**
     * Static, so every collaborator arrives as a parameter rather than through fields. The steps
     * run in a fixed order: filter and unwrap the channels, record their order, start a load task,
     * play one channel, then possibly start an alternate-stream job. The job replaces the one held
     * in alternateJobState. The account is dereferenced only inside the alternate-stream branch,
     * so a null account fails only when that branch is reached.
     */
    public static final void playFromList(CoroutineScope scope, boolean autoPlay, ProviderAccount account,
            IptvRepository repository, StateHolder4 settingsState, StateHolder4 lockedState, Context context, StateHolder4 playlistLoadingState,
            StateHolder4 selectedPlaylistState, StreamResolver playbackSettings, AppSettings2 displayConfig,
            Set selectedIds, long[] streamIds, String[] streamTitles, int[] positions, long[] timestamps,
            String[] streamUrls, String[] labels, ExoPlayer player, StateHolder4 currentChannelState, CounterFlow retryCountState,
            PinRepository playerHolder, StateHolder4 streamUrlState, CounterFlow selectedIndexState, StateHolder4 errorState, StateHolder4 bufferingState,
            StateHolder4 progressState, StateHolder4 epgState, StateHolder4 subtitleState, StreamController streamCache, StateHolder4 playerModeState,
            StateHolder4 playerFlagState, StateHolder4 alternateJobState, StateHolder4 alternatesState, List channels) {
        // Every later step works on the filtered entries, not on the raw channels argument.
        // Anything filterVisible drops can therefore never be played here or offered as an
        // alternate.
        List entries = ChannelFilter.filterVisible(ChannelFilter.INSTANCE, channels);
        // The ArrayList(int) constructor takes an initial capacity, here computed from entries by
        // Zj.j0. The list itself starts empty.
        ArrayList channelList = new ArrayList<>(Zj.j0(entries));
        Iterator iterator = entries.iterator();
        // Copies each entry's channel field, preserving order, so channelList has exactly one
        // channel per visible entry. An element that is not a ChannelEntry throws
        // ClassCastException from the cast.
        while (iterator.hasNext()) {
            channelList.add(((ChannelEntry) iterator.next()).channel);
        }
        ChannelFilter filter = ChannelFilter.INSTANCE;
        // Receives the whole unwrapped list before any playback starts. Whatever order it stores
        // is in place by the time playChannel and the alternate job run.
        ChannelFilter.rememberOrder(channelList);
        // The channel that Xj.u0 yields from channelList becomes the one loaded, played and used
        // as the key for the recent-check test and the alternate-stream title.
        ChannelItem first = (ChannelItem) Xj.u0(channelList);
        CoroutineDispatcher dispatchers = Dispatchers.getIO();
        // Starts a LoadChannelTask for the chosen channel through ag.C on the given scope. Its
        // return value is dropped, unlike the later alternate-stream call, whose return value is
        // kept in alternateJobState.
        ag.C(scope, Dispatchers.getIO(), null, new RecordHistoryTask(repository, first, null), 2);
        // startPlayback is true only when autoPlay is true and the current AppSettings has
        // compactMode set. For example, autoPlay=true with compactMode=false gives false, and
        // autoPlay=false gives false without reading the settings at all.
        boolean startPlayback;
        if (autoPlay) {
            RegexPattern defaults = MainScreenKt.DEFAULTS;
            // Casts the settings holder's value to AppSettings. A null value would throw
            // NullPointerException when compactMode is read.
            if (((AppSettings) settingsState.getValue()).getTvInstantLive()) {
                startPlayback = true;
            } else {
                startPlayback = false;
            }
        } else {
            startPlayback = false;
        }
        // Plays the chosen channel while also passing the full filtered channelList. startPlayback
        // is the computed flag, and the final argument is always false from this call site.
        MainScreenKt.playChannel(scope, lockedState, settingsState, context, playlistLoadingState,
                selectedPlaylistState, playbackSettings, displayConfig, selectedIds, streamIds, streamTitles,
                positions, timestamps, streamUrls, labels, player, currentChannelState, retryCountState,
                playerHolder, streamUrlState, repository, selectedIndexState, errorState, bufferingState,
                progressState, epgState, subtitleState, streamCache, playerModeState, playerFlagState, first,
                channelList, startPlayback, false);
        ConcurrentHashMap limits = RateLimiter.entries;
        // Look for alternative streams only when the channel was not checked recently and there is more than one
        if (!RateLimiter.wasCheckedRecently(first, System.currentTimeMillis()) && channelList.size() > 1) {
            String accountId = account.id;
            // Both isAllowed and record use the key 2 and the account id. The quota is therefore
            // tracked per account, and passing the check is immediately followed by recording it.
            if (RateLimiter.isAllowed(2, System.currentTimeMillis(), accountId)) {
                RateLimiter.record(2, System.currentTimeMillis(), account.id);
                // The title is derived once from the chosen channel, through Zr0.v0 and toString,
                // before the task is built. The task receives this string, not the channel.
                String title = Zr0.v0(first.name).toString();
                // Whatever object alternateJobState holds is cast to Job and gets a(null) before
                // being replaced. A null holder value skips that call. After this step the holder
                // refers only to the newly started job.
                Job previousJob = (Job) alternateJobState.getValue();
                if (previousJob != null) {
                    previousJob.cancel((java.util.concurrent.CancellationException) null);
                }
                // The task captures entries, the filtered ChannelEntry list, rather than the
                // unwrapped channelList. It also captures alternatesState and most of the playback
                // holders. The third ag.C argument is null here, whereas the load task above
                // passes Dispatchers.getIO().
                alternateJobState.setValue(ag.C(scope, null, null,
                        new AlternateStreamTask(entries, account, title, streamTitles, playlistLoadingState,
                                repository, alternatesState, scope, playerHolder, progressState,
                                currentChannelState, selectedIds, streamIds, positions, timestamps, streamUrls,
                                labels, player, retryCountState, streamUrlState, selectedIndexState, errorState,
                                bufferingState, selectedPlaylistState, epgState, subtitleState, context,
                                streamCache, settingsState, null), 3));
            }
        }
    }

}
