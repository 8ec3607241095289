/*
 * Shared by StreamNetwork's three clients: a request that goes to the configured relay's host gets
 * the relay client header and, when set, the relay token, as StreamResolver sends them.
 */
package app.player

import okhttp3.Interceptor
import okhttp3.Response

class RelayInterceptor(private val network: StreamNetwork) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val relayHost = StreamNetwork.hostOf(network.relayUrl)
        if (relayHost.isEmpty() || request.url.host.lowercase() != relayHost) {
            return chain.proceed(request)
        }
        val builder = request.newBuilder()
        if (request.header("X-Eldatec-Client") == null) builder.header("X-Eldatec-Client", "DemoTV-Internal")
        val token = network.relayToken.trim()
        if (token.isNotEmpty()) builder.header("X-Eldatec-Relay-Key", token)
        return chain.proceed(builder.build())
    }
}
