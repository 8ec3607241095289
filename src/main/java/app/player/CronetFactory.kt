/*
 * Builds the Cronet engine for StreamNetwork. Where the native engine can't start, build() throws
 * and StreamNetwork falls back to OkHttp.
 */
package app.player

import android.content.Context
import org.chromium.net.CronetEngine

object CronetFactory {
    fun create(context: Context, userAgent: String?): CronetEngine =
        CronetEngine.Builder(context).setUserAgent(userAgent).build()
}
