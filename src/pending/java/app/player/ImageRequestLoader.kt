/*
 * Builds one image request from the config and runs it on the host's current loader. Where the
 * config leaves them unset, it fills in a host-bound listener, a size resolver and a scale. The
 * loader's result becomes a success or failure provider whose painter wraps the returned drawable;
 * an error without a drawable gets a null painter.
 */
package app.player

internal class ImageRequestLoader(
    private val host: ImageLoaderHost,
) {
    suspend operator fun invoke(request1Config: ImageRequestConfig): ValueProvider2 {
        val imageLoader = host.loaderFlow.value

        val requestBuilder = request1Config.toBuilder()
        requestBuilder.listener(ImageCallback(host))
        requestBuilder.refresh()
        val request1ConfigExtras = request1Config.extras
        // Only a config without its own size resolver gets the host callback, so an explicit
        // resolver is kept.
        if (request1ConfigExtras.sizeResolver == null) {
            requestBuilder.sizeResolver(ImageCallback(host))
            requestBuilder.refresh()
        }

        if (request1ConfigExtras.scale == null) {
            // The fit and fitInside placeholders map to Scale.FIT; any other value gives FILL.
            requestBuilder.scale(
                if (host.placeholder == PlaceholderColors.fit || host.placeholder == PlaceholderColors.fitInside) {
                    Scale.FIT
                } else {
                    Scale.FILL
                }
            )
        }

        // Anything other than EXACT, including an unset value, is forced to INEXACT.
        if (request1ConfigExtras.precision != Precision.EXACT) {
            requestBuilder.precision(Precision.INEXACT)
        }
        val imageRequest = requestBuilder.build()

        return when (val result = imageLoader.execute(imageRequest)) {
            is SuccessResult -> SuccessProvider(
                painter = host.wrap(result.drawable),
                result = result,
            )

            is ErrorResult -> FailureProvider(
                painter = result.drawable?.let { host.wrap(it) },
                result = result,
            )
        }
    }
}
