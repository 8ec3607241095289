/*
 * The playlists pane's loads. loadProfile runs PlaylistSyncTask for one playlist with the pane's
 * holders: the loading flag, the playlist's name and the progress text the pane's overlay shows are
 * set first, the task clears them when it ends. ServerSwitchCoroutine (Open) calls it for a playlist
 * with no channels yet and opens it after the load; ProfileSyncCoroutine (Save & Load,
 * UpdateSyncLauncher mode 0) stores the edited profile through PlaylistBuildCoroutine, then loads it
 * in full, from the picked file's Uri when one is given; SyncScopeCoroutine (Refresh, the other
 * mode) loads it in the chosen SyncMode. The holders reach them in UpdateSyncLauncher's two orders;
 * each is a suspend body launched in the pane's scope.
 */
package app.player

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [body] as the launched coroutine's block, resuming [continuation] when it ends. */
@Suppress("UNCHECKED_CAST")
internal fun runAsBlock(continuation: Continuation<*>, body: suspend () -> Unit): Any? =
    (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)

/**
 * One load of [profile] from the playlists pane, the generation counter moved on first; with [open]
 * the loaded playlist becomes the open one (PlaylistSyncTask's applyProfile).
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadProfile(
    repository: IptvRepository, strings: AppSettings2, scope: CoroutineScope, progressText: MutableState<*>,
    pendingMessage: MutableState<*>, settings: MutableState<*>, generation: CounterFlow, loading: MutableState<*>,
    errorText: MutableState<*>, flagA: MutableState<*>, admin: MutableState<*>, loadingName: MutableState<*>,
    loadingMessage: MutableState<*>, progressCount: CounterFlow, prefs: PinRepository, adminIds: MutableState<*>,
    flagB: MutableState<*>, playlists: MutableState<*>, playlist: MutableState<*>, counts: MutableState<*>,
    openedCount: CounterFlow, context: Context, controller: StreamController, lockedKeys: MutableState<*>, tab: MutableState<*>,
    screen: MutableState<*>, isTv: Boolean, syncCount: CounterFlow, profile: PlaylistProfile, uri: Uri?, open: Boolean,
    mode: SyncMode = SyncMode.ALL, forceRefresh: Boolean = true,
) {
    generation.intValue += 1
    (loading as MutableState<Any?>).value = true
    (loadingName as MutableState<Any?>).value = profile.name
    (loadingMessage as MutableState<Any?>).value = strings.syncingText
    PlaylistSyncTask(profile, forceRefresh, uri, mode, prefs, strings.syncingText, false, generation.intValue, repository,
        adminIds as StateHolder4<Set<Long>>, loading as StateHolder4<Boolean>, settings as StateHolder4<AppSettings>,
        progressText as StateHolder4<String>, loadingMessage as StateHolder4<String>, generation,
        pendingMessage as StateHolder4<String?>, playlists as StateHolder4<List<PlaylistProfile>>, scope, progressCount,
        playlist as StateHolder4<PlaylistProfile?>, counts as StateHolder4<Map<ContentType, Int>>, openedCount, context, strings, open,
        controller, lockedKeys as StateHolder4<String?>, tab as StateHolder4<String?>, screen as StateHolder4<String?>, isTv,
        syncCount, flagA as StateHolder4<Boolean>, loading, loadingName as StateHolder4<String>,
        errorText as StateHolder4<String?>).run()
}

/** Save and load (UpdateSyncLauncher mode 0): [profile] stored, then a full load, from [uri] when given. */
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<*>): Any? = runAsBlock(continuation) {
        val saved = withContext(Dispatchers.IO, PlaylistBuildCoroutine(repository, profile, null) as suspend CoroutineScope.() -> J20)
        (playlists as MutableState<Any?>).value = saved.o
        loadProfile(repository, strings, this.scope, progressText, pendingMessage, settings, generation, loading, errorText, flagA,
            admin, loadingName, loadingMessage, progressCount, prefs, adminIds, flagB, playlists, playlist, counts, openedCount,
            context, controller, lockedKeys, tab, screen, isTv, syncCount, saved.n as PlaylistProfile, uri, false)
    }
}

/** Refresh (UpdateSyncLauncher's other mode): a load of [profile] in [mode]. */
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
        loadProfile(repository, strings, this.scope, progressText, pendingMessage, settings, generation, loading, errorText, flagA,
            admin, loadingName, loadingMessage, progressCount, prefs, adminIds, flagB, playlists, playlist, counts, openedCount,
            context, controller, lockedKeys, tab, screen, isTv, syncCount, profile, null, false, mode, false)
    }
}
