/*
 * Server playlists: the playlist profiles a server PIN login hands out (PlaylistLoginTask). They
 * are stored like the user's own profiles, and their row ids are kept in PinRepository's admin
 * playlist ids, so a later login or refresh replaces exactly them. refreshServerPlaylists logs in
 * again with the stored PIN before a silent sync (SilentSyncWorker) or a sync from the refresh
 * dialog (PlaylistSyncTask); completeLogin stores them after a login from the PIN screen.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Replaces the stored server playlists with [playlists] and returns their ids. A profile whose name
 * is already stored keeps that row (id, colour and last sync time), so its channels stay; stored
 * server playlists the server no longer lists are deleted.
 */
fun storeServerPlaylists(prefs: PinRepository, database: ChannelDatabase, playlists: List<PlaylistProfile>): Set<Long> {
    val previousIds = prefs.adminPlaylistIds
    val stored = database.getAllPlaylists().filter { it.id in previousIds }
    val ids = LinkedHashSet<Long>()
    for (profile in playlists) {
        val same = stored.firstOrNull { it.name == profile.name && it.id !in ids }
        ids += database.savePlaylist(
            if (same == null) profile else PlaylistProfile.copy(profile, same.id, profile.userAgent, same.colorIndex, same.lastUpdated, 0)
        )
    }
    stored.filter { it.id !in ids }.forEach { database.deletePlaylist(it.id) }
    prefs.adminPlaylistIds = ids
    return ids
}

/**
 * Logs in again with the stored server PIN and stores the playlists the server hands out now, then
 * returns every stored profile. Without a PIN only the stored profiles are read. A run whose
 * [generation] changed during the login writes nothing and returns [playlists] as they are; a
 * refused PIN leaves its message in [message] and the stored profiles untouched.
 */
suspend fun refreshServerPlaylists(
    prefs: PinRepository,
    repository: IptvRepository,
    generation: MutableIntState,
    message: MutableState<String?>,
    serverIds: MutableState<Set<Long>>,
    playlists: MutableState<List<PlaylistProfile>>
): List<PlaylistProfile> {
    val started = generation.intValue
    val pin = prefs.adminPin
    if (pin.isNotBlank()) {
        val result = repository.loginWithPin(pin)
        if (started != generation.intValue) return playlists.value
        result.onSuccess { login ->
            serverIds.value = withContext(Dispatchers.IO) { storeServerPlaylists(prefs, repository.database, login.playlists) }
        }.onFailure { error ->
            if (error is UnauthorizedException) message.value = error.message
        }
    }
    return withContext(Dispatchers.IO) { repository.database.getAllPlaylists() }
}

/**
 * The rest of a server PIN login (LoginAttemptJob): the playlists the server handed out replace the
 * stored server playlists, the PIN is kept for later refreshes (refreshServerPlaylists) and the
 * login gate counts as passed. One of the server's playlists (the last one open if it is among them, else
 * the first) loads in full and opens when loaded, whatever was open before (loadProfile, as the playlists
 * pane's Open loads one; a load started after the open would give way to the silent sync it starts); then
 * the screen shows them as at the start (applySettings over the holders in PinSubmitAction's roles: the
 * stored playlists, the open one, the workspace).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
suspend fun completeLogin(
    prefs: PinRepository, scope: CoroutineScope, failedAttemptsState: MutableState<Int>, usernameState: MutableState<String>,
    lockoutCounter: CounterFlow, repository: IptvRepository, passwordState: MutableState<String?>, pinState: MutableState<String?>,
    retryCounter: CounterFlow, sessionState: MutableState<Any?>, streamController: StreamController, pendingState: MutableState<Boolean?>,
    channelState: MutableState<String?>, ownerState: MutableState<String?>, timeoutState: MutableState<Long>, isLocked: Boolean,
    resultState: MutableState<String?>, messageState: MutableState<String?>, pendingCounter: CounterFlow, strings: AppSettings2,
    labelState: MutableState<String?>, tokenState: MutableState<String?>, flowState: CounterFlow, sourceState: MutableState<String?>,
    routeState: MutableState<String?>, hostState: MutableState<String?>, pathState: MutableState<String?>, modeState: MutableState<String?>,
    extraState: MutableState<String?>, context: Context, playlists: List<PlaylistProfile>, pin: String, restored: Boolean
) {
    val ids = withContext(Dispatchers.IO) { storeServerPlaylists(prefs, repository.database, playlists) }
    prefs.setAdminLogin(pin, true)
    prefs.setPassedLoginGate(true)
    val server = withContext(Dispatchers.IO) { repository.database.getAllPlaylists() }.filter { it.id in ids }
    (selectProfile(prefs, server) ?: server.firstOrNull())?.let {
        loadProfile(repository, strings, scope, tokenState, sourceState, labelState, flowState, routeState, hostState, pathState,
            usernameState, modeState, extraState, lockoutCounter, prefs, passwordState, pinState, sessionState, channelState, messageState,
            retryCounter, context, streamController, ownerState, timeoutState, resultState, isLocked, pendingCounter, it, null, true)
    }
    applySettings(context, prefs, scope, repository, retryCounter, pendingCounter, lockoutCounter, sessionState as MutableState<Any?>,
        passwordState as MutableState<Any?>, usernameState as MutableState<Any?>, pendingState as MutableState<Any?>,
        pinState as MutableState<Any?>, resultState as MutableState<Any?>, channelState as MutableState<PlaylistProfile?>,
        ownerState as MutableState<Any?>, timeoutState as MutableState<Any?>, messageState as MutableState<Map<String, Int>>,
        labelState as MutableState<AppSettings>, failedAttemptsState as MutableState<Any?>, sourceState as MutableState<Any?>,
        tokenState as MutableState<Any?>, routeState as MutableState<Any?>, hostState as MutableState<Any?>,
        pathState as MutableState<Any?>, modeState as MutableState<Any?>, extraState as MutableState<Any?>, streamController, isLocked)
}
