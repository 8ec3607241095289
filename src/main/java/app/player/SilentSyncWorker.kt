/*
 * Performs a delayed silent background sync. It first refreshes the playlist profiles, then
 * decides whether a delta, full or live-only sync is due and runs it while the app is idle.
 * syncGeneration acts as a cancellation token: after every suspension the run stops if a newer
 * launch changed it. Timestamps in shared preferences record when each kind of sync last finished.
 * A toast is shown only when the refreshed profile snapshot differs from the one taken before.
 */
package app.player

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SilentSyncWorker(
    private val index: Int,
    private val context: Context,
    private val prefs: PinRepository,
    private val syncGeneration: MutableIntState,
    private val repository: IptvRepository,
    private val settingsFlow: MutableState<AppSettings>,
    private val sourcesFlow: MutableState<String?>,
    private val statusFlow: MutableState<Set<Long>>,
    private val profilesFlow: MutableState<List<PlaylistProfile>>,
    private val revisionFlow: MutableIntState,
    private val playlist: PlaylistProfile,
    private val isSyncingFlow: MutableState<Boolean>,
    private val isSearchingFlow: MutableState<Boolean>,
    private val overlayFlow: MutableState<PlayerMode>,
    private val isEditingFlow: MutableState<Boolean>,
    private val playingChannelFlow: MutableState<ChannelItem?>,
    private val selectedProfileFlow: MutableState<PlaylistProfile?>,
    private val channelCountsFlow: MutableState<Map<ContentType, Int>>,
    private val showCountFlow: MutableState<Boolean>
) {
    suspend fun run() {
        // During this wait a newer launch can change syncGeneration, and the check below then ends
        // this run.
        delay(10_000L)
        // A newer run supersedes this one.
        if (index != syncGeneration.intValue) return

        // This snapshot is compared at `changed` with one taken after the refresh, to detect
        // server-side changes.
        val previousList = withContext(Dispatchers.IO) { repository.profileSnapshot(settingsFlow.value) }
        // An exception from refreshServerPlaylists becomes null, and the run then ends silently.
        val profiles = runCatching {
            refreshServerPlaylists(prefs, repository, syncGeneration, sourcesFlow, statusFlow, profilesFlow)
        }.getOrNull()
        // The generation is checked again because refreshServerPlaylists suspended.
        if (index != syncGeneration.intValue || profiles == null) return
        profilesFlow.value = profiles
        revisionFlow.intValue = revisionFlow.intValue + 1

        val currentList = withContext(Dispatchers.IO) { repository.profileSnapshot(settingsFlow.value) }
        val now = System.currentTimeMillis()
        val changed = previousList != currentList

        // The default is 12 hours, giving intervalMs = 12 * 3,600,000 = 43,200,000 ms. A value of
        // 0 disables both due checks.
        val intervalHours = context.getSharedPreferences("eldatec_visual_motion", Context.MODE_PRIVATE)
            .getInt("silent_sync_hours", 12)
        val intervalMs = intervalHours * 3600000L
        val sharedPrefs = prefs.prefs
        // When the live key is 0 or missing, the shared delta timestamp is used instead. The vod
        // lookup below applies the same fallback.
        val previousLiveSyncTime = sharedPrefs.getLong("last_silent_live_sync_ms", 0L).let {
            if (it > 0L) it else sharedPrefs.getLong("last_silent_delta_sync_ms", 0L)
        }
        val previousVodSyncTime = sharedPrefs.getLong("last_silent_vod_sync_ms", 0L).let {
            if (it <= 0L) sharedPrefs.getLong("last_silent_delta_sync_ms", 0L) else it
        }

        // Match by id, then by name, else take the first profile.
        val profile = profiles.firstOrNull { it.id == playlist.id }
            ?: profiles.firstOrNull { it.name.equals(playlist.name, ignoreCase = true) }
            ?: profiles.firstOrNull()

        val idle = !isSyncingFlow.value && !isSearchingFlow.value &&
            overlayFlow.value == PlayerMode.NONE && !isEditingFlow.value &&
            playingChannelFlow.value == null
        // An active sync, search, overlay, edit or playing channel ends the run, so no silent sync
        // interrupts the user.
        if (profile == null || !idle) return

        val channelCount = withContext(Dispatchers.IO) { repository.channelCount(profile) }
        // A first-time stamp: the local previous times stay 0, so neither due check fires in this
        // run. Timing starts from the next run.
        if (channelCount > 0 && previousVodSyncTime == 0L) {
            prefs.setLastSilentVodSync(now)
        }
        if (channelCount > 0 && previousLiveSyncTime == 0L) {
            prefs.setLastSilentLiveSync(now)
        }
        // For example, with 12 hours and a last live sync 13 hours ago, 46,800,000 ≥ 43,200,000,
        // so a live sync is due.
        val liveDue = intervalHours > 0 && previousLiveSyncTime > 0L && now - previousLiveSyncTime >= intervalMs
        // A full sync is due every 3 days.
        val vodDue = intervalHours > 0 && previousVodSyncTime > 0L && now - previousVodSyncTime >= 259_200_000L

        // The priority is changed before vodDue before liveDue. With none of them true, the run
        // ends without syncing.
        val mode = when {
            changed -> SyncMode.SERVER_DELTA
            vodDue -> SyncMode.ALL
            liveDue -> SyncMode.LIVE_ONLY
            else -> null
        } ?: return

        val result = runCatching {
            repository.syncProfile(profile, settingsFlow.value.streamFormat, null, mode) { _, _ -> }
        }.getOrNull()
        // A thrown exception, a failed result or a newer generation all skip the timestamp
        // updates, so the sync will be attempted again later.
        if (index != syncGeneration.intValue || result == null || result.isFailure) return

        val finishedAt = System.currentTimeMillis()
        // The delta key is updated after every successful silent sync, so it serves as the
        // fallback for both timestamps above.
        sharedPrefs.edit().putLong("last_silent_delta_sync_ms", finishedAt).apply()
        when (mode) {
            SyncMode.LIVE_ONLY -> prefs.setLastSilentLiveSync(finishedAt)
            // Delta and full syncs also refresh live data, so both timestamps move forward.
            SyncMode.SERVER_DELTA, SyncMode.ALL -> {
                prefs.setLastSilentLiveSync(finishedAt)
                prefs.setLastSilentVodSync(finishedAt)
            }
            else -> {}
        }

        val channelCounts = withContext(Dispatchers.IO) { repository.categoryCounts(profile) }
        val selected = selectedProfileFlow.value
        // Counts are pushed only when the synced profile is the one currently selected, but the
        // revision is bumped in every case.
        if (selected != null && selected.id == profile.id) {
            channelCountsFlow.value = channelCounts
        }
        revisionFlow.intValue = revisionFlow.intValue + 1
        val totalChannels = channelCounts.values.sum()

        // The count is appended only when showCountFlow is set. Language.ID selects the other
        // message text.
        if (changed) {
            val msg = if (showCountFlow.value) {
                if (settingsFlow.value.language == ConnectionType.ID) "Daftar saluran otomatis diperbarui ($totalChannels)" else "Channel list auto-updated ($totalChannels)"
            } else {
                if (settingsFlow.value.language == ConnectionType.ID) "Daftar saluran otomatis diperbarui" else "Channel list auto-updated"
            }
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
