/*
 * Builds an asynchronous Handler on a Looper by calling Handler.createAsync through reflection,
 * and keeps one for the main looper.
 */
package app.player

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object AsyncHandlers {
  val NONE = 0
  @Volatile private var choreographer: Choreographer? = null
  /**
   * Null when the reflective call throws, because runCatching swallows the failure.
   */
  val mainHandlerHolder =
      runCatching { createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

  fun createAsyncHandler(looper: Looper): Handler {
    val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
    return createAsync.invoke(null, looper) as Handler
  }
}
