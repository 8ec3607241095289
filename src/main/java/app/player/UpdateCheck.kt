/*
 * IptvRepository's update check, and the repository members its Java body reaches: the
 * repository's clearSuspend runs FetchUpdateInfoCoroutine on the IO pool and returns its
 * Result<UpdateInfo>; fallbackClient and compareVersions are internal to the module, so Java gets
 * them through these two.
 */
@file:JvmName("UpdateCheck")
@file:Suppress("UNCHECKED_CAST")

package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

suspend fun IptvRepository.clearSuspend(): Result<UpdateInfo> =
    withContext(Dispatchers.IO, FetchUpdateInfoCoroutine(this, null) as suspend CoroutineScope.() -> Result<UpdateInfo>)

fun fallbackClient(repository: IptvRepository): OkHttpClient = repository.fallbackClient

fun compareVersions(repository: IptvRepository, first: String, second: String): Int =
    repository.compareVersions(first, second)
