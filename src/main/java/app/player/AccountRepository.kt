/*
 * Account status of an Xtream line (status, expiry, connections), fetched from player_api.php by
 * AccountInfoFetcher and cached per server and user; a cached answer younger than five minutes is
 * reused unless the caller forces a fetch.
 */
package app.player

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

class AccountInfo(
    @JvmField val status: String,
    @JvmField val expiresAtSec: Long,
    @JvmField val activeConnections: Int,
    @JvmField val maxConnections: Int,
)

class CachedAccountInfo(@JvmField val info: AccountInfo, @JvmField val fetchedAtMs: Long)

class AccountRepository(@JvmField val client: OkHttpClient) {
    @JvmField val cache = ConcurrentHashMap<String, CachedAccountInfo>()

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAccountInfo(host: String, username: String, password: String, force: Boolean): AccountInfo? {
        val key = host.trim().trimEnd('/') + "|" + username
        val cached = cache[key]
        if (!force && cached != null && System.currentTimeMillis() - cached.fetchedAtMs < 300_000L) return cached.info
        val fetcher = AccountInfoFetcher(host, username, password, this, key, null)
        return withContext(Dispatchers.IO, fetcher as suspend CoroutineScope.() -> AccountInfo?)
    }

    companion object {
        /** user_info of a player_api.php answer; null when the server refused the login. */
        @JvmStatic
        fun parseAccountInfo(repository: AccountRepository, body: String): AccountInfo? {
            val user = JSONObject(body).optJSONObject("user_info") ?: return null
            if (user.optInt("auth", 1) == 0) return null
            return AccountInfo(
                user.optString("status"),
                user.optString("exp_date").toLongOrNull() ?: 0L,
                user.optString("active_cons").toIntOrNull() ?: 0,
                user.optString("max_connections").toIntOrNull() ?: 0,
            )
        }
    }
}
