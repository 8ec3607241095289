/*
 * Builds a request processor from the request, the loader's listeners and the options and output,
 * and returns whatever it produces.
 */
package app.player

import android.graphics.Bitmap

internal class BitmapProcessJob(
    val request: ImageRequestConfig,
    val loader: ImageLoader,
    val options: ProcessOptions,
    val output: Output,
    val bitmap: Bitmap?
) {

  suspend fun run(): Any? {
    val listeners = loader.listeners
    // The last argument tells the processor whether a bitmap was supplied.
    val processor =
        RequestProcessor(request, listeners, 0, request, options, output, bitmap != null)

    return processor.proceed(request)
  }
}
