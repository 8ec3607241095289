/*
 * Runs one playlist sync for a single profile and mirrors its progress and outcome into shared UI
 * state holders. run() may first refresh the server playlists. It then calls
 * repository.syncProfile with a progress callback and reloads all profiles. On success or failure
 * it records timestamps, shows a toast, and either applies the synced profile or refreshes the
 * selected one. At each suspension point expectedVersion is compared with progressSink.intValue,
 * and a run whose version no longer matches stops writing results.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Working set for one playlist-sync invocation. */
class PlaylistSyncTask(
    val profile: PlaylistProfile, val forceRefresh: Boolean, val sourceUri: Uri?,
    val syncMode: SyncMode,
    val settings: PinRepository, val defaultMessage: String, val isBackground: Boolean,
    val expectedVersion: Int, val repository: IptvRepository,
    val excludedRegions: StateHolder4<Set<Long>>, val isEnabled: StateHolder4<Boolean>,
    val serverState: StateHolder4<AppSettings>, val statusText: StateHolder4<String>,
    val statusTextAlt: StateHolder4<String>, val progressSink: CounterFlow,
    val pendingMessage: StateHolder4<String?>, val playlistsState: StateHolder4<List<PlaylistProfile>>,
    val scope: CoroutineScope, val progressUpdater: CounterFlow,
    val selectedProfile: StateHolder4<PlaylistProfile?>,
    val profileDetails: StateHolder4<Map<ContentType, Int>>, val cacheState: CounterFlow,
    val context: Context, val strings: AppSettings2, val syncAllProfiles: Boolean,
    val profileRepo: StreamController, val uiTextA: StateHolder4<String?>,
    val uiTextB: StateHolder4<String?>, val uiTextC: StateHolder4<String?>,
    val hasMultipleProfiles: Boolean, val lastUpdater: CounterFlow,
    val progressFlagA: StateHolder4<Boolean>, val progressFlagB: StateHolder4<Boolean>,
    val progressTextB: StateHolder4<String>, val errorTextSink: StateHolder4<String?>
) {

    suspend fun run() {
        // Together with progressShown this lets the callback drop repeated progress values;
        // progressShown lets the first report through even when it is 0, which equals the initial
        // lastProgress.
        var lastProgress = 0
        var progressShown = false
        // Starts as the given profile and may be swapped for its refreshed server copy before
        // syncing.
        var current = profile
        try {
            // Profiles that come from the server (or are built in) get refreshed from it first
            val isServerProfile: Boolean =
                excludedRegions.value.contains(profile.id) ||
                profile.isHubSource() || profile.name == "US/UK/ID" ||
                profile.name == "USA"

            // The server refresh only happens when the sync is not forced, has no local source
            // URI, targets a server profile or SERVER_DELTA mode, and a server PIN is stored (the
            // login it repeats needs only the PIN).
            if (!forceRefresh && sourceUri == null &&
                (isServerProfile || syncMode === SyncMode.SERVER_DELTA) &&
                !settings.adminPin.isBlank()
            ) {
                // When isEnabled is false the caller's defaultMessage is shown; otherwise the text
                // depends on whether the language is ID.
                val message: String = if (isEnabled.value) {
                    if (serverState.value.language === ConnectionType.ID)
                        "Memeriksa pembaruan server..." else "Checking server playlists..."
                } else defaultMessage

                // isBackground picks statusText or statusTextAlt; the progress callback and the
                // finally block use the same split.
                if (isBackground) statusText.value = message
                else statusTextAlt.value = message

                val refreshed = refreshServerPlaylists(
                    settings,
                    repository,
                    progressSink,
                    pendingMessage,
                    excludedRegions,
                    playlistsState,
                )
                // A newer sync was started meanwhile, or a message is waiting to be shown
                if (expectedVersion != progressSink.intValue || pendingMessage.value != null) return
                // The refreshed copy is matched by id first, then by name, and the original
                // profile is the fallback, so the sync still runs if neither matches.
                current = refreshed.firstOrNull { it.id == profile.id }
                    ?: refreshed.firstOrNull { it.name == profile.name }
                    ?: profile
            }

            val syncOptions = serverState.value.streamFormat
            // The callback writes only while this run's version is current and the value changed;
            // reports 0, 0, 40, 40 update the UI twice, at the first 0 and the first 40.
            val result: Result<Int> = repository.syncProfile(current, syncOptions, sourceUri, syncMode) { progress: Int, label: String? ->
                if (expectedVersion == progressSink.intValue && (!progressShown || progress != lastProgress)) {
                    progressShown = true
                    lastProgress = progress
                    progressUpdater.intValue = progress
                    val text = if (isEnabled.value && label != null) label else defaultMessage
                    if (isBackground) statusText.value = text else statusTextAlt.value = text
                }
            }
            // A newer sync was started meanwhile
            if (expectedVersion != progressSink.intValue) return

            // Loading suspends on the IO dispatcher, so the version is checked again before the
            // shared profile list is replaced.
            val profiles = withContext(Dispatchers.IO) { repository.loadProfiles() }
            if (expectedVersion != progressSink.intValue) return
            playlistsState.value = profiles

            result.onSuccess { count ->
                progressUpdater.intValue = 100
                // One timestamp feeds both the preference key and the sync marks below.
                val now = System.currentTimeMillis()
                settings.prefs.edit().putLong("last_silent_delta_sync_ms", now).apply()
                // Ordinals 0 to 2 mark both the primary and the secondary sync, 3 marks only the
                // primary, and 4 and 5 mark only the secondary.
                when (syncMode.ordinal) {
                    0, 1, 2 -> {
                        settings.setLastSilentLiveSync(now)
                        settings.setLastSilentVodSync(now)
                    }
                    3 -> settings.setLastSilentLiveSync(now)
                    4, 5 -> settings.setLastSilentVodSync(now)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (isEnabled.value) {
                    Toast.makeText(context, "${strings.syncSuccess} ($count)", Toast.LENGTH_SHORT).show()
                }
                // Prefers the freshly loaded copy of the synced profile over the in-memory one.
                val synced = profiles.firstOrNull { it.id == current.id } ?: current
                // Returning here skips the selected-profile refresh and the cacheState increment
                // below.
                if (syncAllProfiles && !isBackground) {
                    applyProfile(
                        profileRepo, settings, scope, selectedProfile, uiTextA, uiTextB, uiTextC,
                        cacheState, hasMultipleProfiles, repository, profileDetails, serverState,
                        lastUpdater, synced,
                    )
                    return@onSuccess
                }
                val selected = selectedProfile.value
                // Only a selected profile with the same id is replaced, and its details are
                // reloaded off the main thread.
                if (selected != null && selected.id == synced.id) {
                    selectedProfile.value = synced
                    profileDetails.value = withContext(Dispatchers.IO) { repository.categoryCounts(synced) }
                }
                cacheState.intValue++
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                Toast.makeText(context, "${strings.syncFailed}: ${error.message}", Toast.LENGTH_LONG).show()
                if (syncAllProfiles && !isBackground) {
                    // playlistsState already holds the reloaded profiles here, so a failed sync
                    // still applies the latest stored copy.
                    val failed = playlistsState.value.firstOrNull { it.id == current.id } ?: current
                    applyProfile(
                        profileRepo, settings, scope, selectedProfile, uiTextA, uiTextB, uiTextC,
                        cacheState, hasMultipleProfiles, repository, profileDetails, serverState,
                        lastUpdater, failed,
                    )
                }
            }
        } finally {
            // Runs on every exit, including the early version-check returns and thrown exceptions,
            // so progress indicators and error text are reset while this run is still current.
            if (expectedVersion == progressSink.intValue) {
                if (isBackground) {
                    progressFlagA.value = false
                    statusText.value = ""
                } else {
                    progressFlagB.value = false
                    progressTextB.value = ""
                }
                progressUpdater.intValue = 0
                errorTextSink.value = null
            }
        }
    }
}

/**
 * Makes [profile] the open playlist (after a sync from the playlist screen, Open on a playlist with
 * channels, or when full admin mode is entered or left: AdminModeInitJob, PlaylistLoadAction): it is remembered as the last one,
 * selected, the lists reload (cacheState), the pane ([uiTextC]) turns to the workspace and its
 * channel counts per content type are loaded in [scope]; the locked-categories holder ([uiTextA])
 * gets the playlist's saved set. The player and the other holders stay as they are.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun applyProfile(
    controller: StreamController, prefs: PinRepository, scope: CoroutineScope, selectedProfile: MutableState<*>,
    uiTextA: MutableState<*>, uiTextB: MutableState<*>, uiTextC: MutableState<*>, cacheState: CounterFlow,
    hasMultipleProfiles: Boolean, repository: IptvRepository, profileDetails: MutableState<*>,
    serverState: MutableState<*>, lastUpdater: CounterFlow, profile: PlaylistProfile
) {
    prefs.setLastPlaylistName(profile.name)
    (selectedProfile as MutableState<Any?>).value = profile
    // The screen's locked categories (every caller hands that holder first among the three) are the playlist's saved set.
    (uiTextA as MutableState<Any?>).value = prefs.getLockedCategories(profile.id)
    cacheState.intValue++
    (uiTextC as MutableState<Any?>).value = MainPane.WORKSPACE
    scope.launch { (profileDetails as MutableState<Any?>).value = withContext(Dispatchers.IO) { repository.categoryCounts(profile) } }
}

/** The profile the app had open last (matched by name), or null when none of [profiles] is it. */
fun selectProfile(prefs: PinRepository, profiles: List<*>): PlaylistProfile? {
    val last = prefs.prefs.getString("last_active_playlist_name", "").orEmpty()
    return profiles.filterIsInstance<PlaylistProfile>().firstOrNull { it.name == last }
}
