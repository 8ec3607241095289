/*
 * Picks a background colour for a channel logo. It uses buildPalette's colour from the loaded
 * bitmap, or else one of six fixed colours chosen by hashing a seed. Results are kept per trimmed
 * URL in a 256-entry LRU cache; cachedLogo only reads that cache.
 */
package app.player

import android.content.Context
import android.util.LruCache
import kotlin.coroutines.cancellation.CancellationException

object LogoPalette {
    val palette = CoroutineUtils2.asList(
        Color2(ColorFactory.argb(0xff14243d)),
        Color2(ColorFactory.argb(0xff2e1624)),
        Color2(ColorFactory.argb(0xff122c26)),
        Color2(ColorFactory.argb(0xff231d3b)),
        Color2(ColorFactory.argb(0xff332114)),
        Color2(ColorFactory.argb(0xff162b36))
    )
    val logoCache = LruCache<String, Color2>(256)

    fun colorFromSeed(seed: String, premium: Boolean): Long {
        // Clearing the sign bit keeps a normal hash non-negative, and premium shifts the pick by
        // three entries. For example, a masked hash of 10 gives index 4, or 13 % 6 = 1 when
        // premium.
        val hash = (seed.uppercase().hashCode() and 0x7fffffff) + if (premium) 3 else 0
        return palette[hash % palette.size].value
    }

    fun cachedLogo(logoUrl: String): Color2? {
        if (logoUrl.length == 0) {
            return null
        }
        return logoCache.get(logoUrl)
    }

    suspend fun extractPalette(context: Context, logoUrl: String, seedKey: String, premium: Boolean): Color2 {
        // The trimmed URL is the cache key, so URLs that differ only in surrounding spaces share
        // an entry.
        val safeUrl = StringUtils.trim(logoUrl).toString()
        val isEmpty = safeUrl.length == 0
        if (isEmpty) {
            return Color2(colorFromSeed(seedKey, premium))
        }
        
        val color = logoCache.get(safeUrl)
        if (color != null) {
            return Color2(color.value)
        }
        
        val outcome = runCatching {
            val bitmap = CoroutineBuilders.runIn(DispatcherSet.ioDispatcher) {
                loadBitmap(context, safeUrl)
            }
            if (bitmap == null) {
                null
            } else {
                CoroutineBuilders.runIn(DispatcherHolder.computeDispatcher) {
                    buildPalette(bitmap)
                }
            }
        }
        val failure = outcome.exceptionOrNull()
        // Rethrown so that a cancelled caller stops instead of being given the fallback colour.
        if (failure is CancellationException) {
            throw failure
        }
        val extracted = outcome.getOrNull()
        
        val finalColor = extracted?.value ?: colorFromSeed(seedKey, premium)
        // The colour is also cached when the bitmap or palette came back null. After an exception
        // nothing is stored, so the next call tries loading again.
        if (failure == null) {
            logoCache.put(safeUrl, Color2(finalColor))
        }
        return Color2(finalColor)
    }
}
