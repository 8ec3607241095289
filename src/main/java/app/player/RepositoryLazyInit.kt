/*
 * The lazily built members of IptvRepository, by kind: 0 the Stalker portal client, 1 the device
 * id (MultiTask job 5), 2 a client that never goes through a proxy, 3 a
 * short-timeout fallback client.
 */
package app.player

import java.net.Proxy
import java.util.concurrent.TimeUnit

internal class RepositoryLazyInit(private val repository: IptvRepository, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> PortalApi(repository.playerClient)
        1 -> MultiTask(5, repository).invoke()
        2 -> repository.baseClient.newBuilder().proxy(Proxy.NO_PROXY).build()
        else -> repository.baseClient.newBuilder()
            .connectTimeout(8L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .build()
    }
}

/** Holds a value built on first use, such as the device id. */
class DeferredProvider(initializer: () -> Any?) {
    private val value by lazy(initializer)

    val deviceId: String
        get() = value as String
}
