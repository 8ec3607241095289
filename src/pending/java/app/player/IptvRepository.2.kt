/*
 * More of IptvRepository (see IptvRepository.kt): entry points whose task classes are not in the
 * tree and are not yet joined (PlaylistRefreshTask, EpgRefreshTask, AccountCheckTask, PrefetchTask).
 * They go back into the class once their tasks build.
 */
package app.player

    suspend fun refreshStreamsSuspend(
        profile: PlaylistProfile,
        format: StreamFormat,
        uri: Uri,
        mode: SyncMode,
        onProgress: ((Any?) -> Any?)?
    ) = withContext(Dispatchers.IO, PlaylistRefreshTask(this, profile, format, uri, mode, onProgress))

    suspend fun refreshEpgSuspend(
        profile: PlaylistProfile,
        format: StreamFormat,
        uri: Uri,
        mode: SyncMode,
        updater: PlaybackStateUpdater
    ) = withContext(Dispatchers.IO, EpgRefreshTask(this, profile, format, uri, mode, updater))

    suspend fun validateAccount(username: String, password: String) =
        withContext(Dispatchers.IO, AccountCheckTask(username, password, this))

    suspend fun prefetchSuspend(force: Boolean) = withContext(Dispatchers.IO, PrefetchTask(force, this))

