/*
 * Starts one coroutine per unit of work and suspends until all of them finish. When mainKeys holds
 * "main", a PlaylistLoader2 job for the owner profile is launched first. After that, one
 * PlaylistSyncJob is launched for each profile in items. Every job runs on DispatcherSet.instance
 * and receives the same callback, repository, format, mode and flag. The collected jobs are then
 * handed to CoroutineUtils.awaitAll, whose result is returned.
 */
package app.player

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlin.collections.ArrayList
import kotlin.collections.HashMap
import kotlin.collections.HashSet

// Starts the main playlist loader (when requested) plus one sync job per profile, then waits for all of them.
suspend fun CoroutineScope.launchAll(
    mainKeys: HashSet<String>,
    items: ArrayList<PlaylistProfile>,
    owner: PlaylistProfile,
    enabled: Boolean,
    callback: ProgressTracker,
    uri: Uri?,
    consumer: IptvRepository,
    params: StreamFormat,
    dispatcher: ErrorHandler,
    state: Any,
    config: SyncMode,
    flag: Boolean,
    extraKeys: HashSet<String>,
    extraMap: HashMap<String, String>
): Any? {
    // These are aliases, not copies, so every launched job gets the same set and map instances and
    // shares their contents.
    val set = extraKeys
    val map = extraMap
    val list = ArrayList<Job>()
    // The match must be exact: a key such as "Main" or "main " does not start the loader.
    val contains = mainKeys.contains("main")
    if (contains) {
        val defaultDispatcher = DispatcherHolder.dispatcher
        val ioDispatcher = DispatcherSet.instance
        val flagValue = flag
        val ownerProfile = owner
        val isEnabled = enabled
        val targetUri = uri
        val repository = consumer
        val format = params
        val syncMode = config
        // The loader is added first, so the job list is ordered with the loader before the sync
        // jobs.
        list.add(
            CoroutineBuilders.launch(
                this,
                ioDispatcher,
                PlaylistLoader2(ownerProfile, isEnabled, callback, targetUri, repository, format, dispatcher, state, syncMode, flagValue, set, map) as Function2<*, *, *>,
                2
            )
        )
    }
    // If items is empty, the list holds only the loader job, or no job at all when "main" was
    // absent.
    for (profile in items) {
        val defaultDispatcher = DispatcherHolder.dispatcher
        val ioDispatcher = DispatcherSet.instance
        val isEnabled = enabled
        val ownerProfile = owner
        val repository = consumer
        val format = params
        val syncMode = config
        val flagValue = flag
        list.add(
            CoroutineBuilders.launch(
                this,
                ioDispatcher,
                PlaylistSyncJob(
                    profile,
                    ownerProfile,
                    repository,
                    format,
                    dispatcher,
                    state,
                    syncMode,
                    flagValue,
                    callback,
                    isEnabled,
                    set,
                    map
                ) as Function2<*, *, *>,
                2
            )
        )
    }
    // Every job is launched before any of them is awaited, so they are all started together.
    return list.joinAll()
}
