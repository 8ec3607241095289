/*
 * The two syncs UpdateSyncLauncher launches for the playlists pane: ProfileSyncCoroutine saves a playlist (from a picked file when a
 * Uri is given) and loads it in full, SyncScopeCoroutine refreshes one in the chosen SyncMode.
 * Both run PlaylistSyncTask with the pane's holders, which reach them in UpdateSyncLauncher's two
 * orders; each is a suspend body launched in the pane's scope.
 */
package app.player

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs [body] as the launched coroutine's block, resuming [continuation] when it ends. */
@Suppress("UNCHECKED_CAST")
private fun runAsBlock(continuation: Continuation<*>, body: suspend () -> Unit): Any? =
    (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)

/** One playlist sync from the playlists pane, the generation counter moved on first. */
@Suppress("UNCHECKED_CAST")
private suspend fun syncFromPane(
    profile: PlaylistProfile, uri: Uri?, mode: SyncMode, forceRefresh: Boolean, prefs: PinRepository, repository: IptvRepository,
    strings: AppSettings2, scope: CoroutineScope, context: Context, controller: StreamController, isTv: Boolean,
    adminIds: StateHolder4<*>, loading: StateHolder4<*>, settings: StateHolder4<*>, loadingName: StateHolder4<*>,
    loadingMessage: StateHolder4<*>, generation: CounterFlow, pendingMessage: StateHolder4<*>, playlists: StateHolder4<*>,
    progressCount: CounterFlow, playlist: StateHolder4<*>, counts: StateHolder4<*>, openedCount: CounterFlow,
    lockedKeys: StateHolder4<*>, tab: StateHolder4<*>, screen: StateHolder4<*>, syncCount: CounterFlow, flagA: StateHolder4<*>,
    flagB: StateHolder4<*>, progressText: StateHolder4<*>, errorText: StateHolder4<*>,
) {
    generation.intValue += 1
    PlaylistSyncTask(profile, forceRefresh, uri, mode, prefs, strings.syncingText, false, generation.intValue, repository,
        adminIds as StateHolder4<Set<Long>>, loading as StateHolder4<Boolean>, settings as StateHolder4<AppSettings>,
        loadingName as StateHolder4<String>, loadingMessage as StateHolder4<String>, generation,
        pendingMessage as StateHolder4<String?>, playlists as StateHolder4<List<PlaylistProfile>>, scope, progressCount,
        playlist as StateHolder4<PlaylistProfile?>, counts as StateHolder4<Map<String, Int>>, openedCount, context, strings, false,
        controller, lockedKeys as StateHolder4<String?>, tab as StateHolder4<String?>, screen as StateHolder4<String?>, isTv,
        syncCount, flagA as StateHolder4<Boolean>, flagB as StateHolder4<Boolean>, progressText as StateHolder4<String>,
        errorText as StateHolder4<String?>).run()
}

/** Save and load (UpdateSyncLauncher mode 0): a full sync of [profile], from [uri] when given. */
class ProfileSyncCoroutine(
    val prefs: PinRepository, val uri: Uri?, val repository: IptvRepository, val profile: PlaylistProfile,
    val playlists: StateHolder4<*>, val openedCount: CounterFlow, val strings: AppSettings2, val scope: CoroutineScope,
    val progressText: StateHolder4<*>, val pendingMessage: StateHolder4<*>, val settings: StateHolder4<*>, val generation: CounterFlow,
    val loading: StateHolder4<*>, val errorText: StateHolder4<*>, val flagA: StateHolder4<*>, val admin: StateHolder4<*>,
    val loadingName: StateHolder4<*>, val loadingMessage: StateHolder4<*>, val progressCount: CounterFlow, val adminIds: StateHolder4<*>,
    val flagB: StateHolder4<*>, val playlist: StateHolder4<*>, val counts: StateHolder4<*>, val context: Context,
    val controller: StreamController, val lockedKeys: StateHolder4<*>, val tab: StateHolder4<*>, val screen: StateHolder4<*>,
    val isTv: Boolean, val syncCount: CounterFlow, continuation: Continuation<*>?,
) : Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<*>): Any? = runAsBlock(continuation) {
        syncFromPane(profile, uri, SyncMode.ALL, true, prefs, repository, strings, this.scope, context, controller, isTv, adminIds,
            loading, settings, loadingName, loadingMessage, generation, pendingMessage, playlists, progressCount, playlist, counts,
            openedCount, lockedKeys, tab, screen, syncCount, flagA, flagB, progressText, errorText)
    }
}

/** Refresh (UpdateSyncLauncher's other mode): a sync of [profile] in [mode]. */
class SyncScopeCoroutine(
    val mode: SyncMode, val repository: IptvRepository, val profile: PlaylistProfile, val strings: AppSettings2,
    val scope: CoroutineScope, val progressText: StateHolder4<*>, val pendingMessage: StateHolder4<*>, val settings: StateHolder4<*>,
    val generation: CounterFlow, val loading: StateHolder4<*>, val errorText: StateHolder4<*>, val flagA: StateHolder4<*>,
    val admin: StateHolder4<*>, val loadingName: StateHolder4<*>, val loadingMessage: StateHolder4<*>, val progressCount: CounterFlow,
    val prefs: PinRepository, val adminIds: StateHolder4<*>, val flagB: StateHolder4<*>, val playlists: StateHolder4<*>,
    val playlist: StateHolder4<*>, val counts: StateHolder4<*>, val openedCount: CounterFlow, val context: Context,
    val controller: StreamController, val lockedKeys: StateHolder4<*>, val tab: StateHolder4<*>, val screen: StateHolder4<*>,
    val isTv: Boolean, val syncCount: CounterFlow, continuation: Continuation<*>?,
) : Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<*>): Any? = runAsBlock(continuation) {
        syncFromPane(profile, null, mode, false, prefs, repository, strings, this.scope, context, controller, isTv, adminIds,
            loading, settings, loadingName, loadingMessage, generation, pendingMessage, playlists, progressCount, playlist, counts,
            openedCount, lockedKeys, tab, screen, syncCount, flagA, flagB, progressText, errorText)
    }
}
