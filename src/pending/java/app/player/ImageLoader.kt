/*
 * Runs image requests for the app. The init block builds a coroutine scope, an engine that shares
 * one AllocationRecycler, and a ComponentRegistry that puts the built-in keyers, fetchers,
 * decoders and an interceptor after the lists from registryConfig. constructWorkRequest suspends
 * on the shared limited dispatcher until a result is ready, while asyncWork launches the same work
 * in the scope and returns at once. Both go through execute. It rebuilds the request with platform
 * as its data and observes the request's lifecycle while it runs. It then runs BitmapProcessJob on
 * the request's work dispatcher and sends success or error to the target.
 */
package app.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ImageLoader(
    val context: Context,
    val platform: ImageRequestOptions,
    val memoryCacheLazy: Lazy<MemoryCache?>,
    val diskCacheLazy: Lazy<DiskCache?>,
    fetcherLazy: Lazy<Fetcher.Factory<Uri>>,
    registryConfig: ComponentRegistry,
    val defaults: LoaderDefaults,
) {

    val scope: ContextScope
    val engine: MagnifierHolder
    val registry: ComponentRegistry
    val listeners: ArrayList<Any>

    init {
        val sDispatchers = DispatcherFactory.create()
        val limitedDispatcher = DispatcherHolder.instance.dispatcher
        scope = CoroutineUtils2.createScope(sDispatchers.plus(limitedDispatcher).plus(ScopeInitializer(this)))

        // The same requestService instance goes to the engine and, further down, to the
        // ListenerBinder, so both work with one AllocationRecycler.
        val requestService = AllocationRecycler(this)
        engine = MagnifierHolder(this, requestService)

        // Build the component registry.
        val builder = ComponentBuilder(0)
        // The caller's lists are turned into ArrayLists so that the built-in components below can
        // be added after the caller's own entries.
        builder.mappers = CollectionUtils.toArrayList(registryConfig.mappers)
        builder.keyers = CollectionUtils.toArrayList(registryConfig.keyers)
        builder.fetchers = CollectionUtils.toArrayList(registryConfig.fetchers)
        builder.decoders = CollectionUtils.toArrayList(registryConfig.decoders)
        builder.interceptors = CollectionUtils.toArrayList(registryConfig.interceptors)
        builder.addKeyer(Keyer(2), ResourceId::class.java)
        builder.addKeyer(Keyer(5), String::class.java)
        // Uri gets two keyers, Keyer(1) and then Keyer(4), kept in that registration order.
        builder.addKeyer(Keyer(1), Uri::class.java)
        builder.addKeyer(Keyer(4), Uri::class.java)
        builder.addKeyer(Keyer(3), Int::class.javaObjectType)
        builder.addKeyer(Keyer(0), ByteArray::class.java)
        val mapper = UriMapper()
        builder.fetchers.add(ClassBinding(mapper, Uri::class.java))
        val factory = FileKeyer(defaults.fileKeySetting)
        builder.fetchers.add(ClassBinding(factory, File::class.java))
        // The Lazy holders are passed on without being read, so neither the fetcher factory nor
        // the disk cache is created here.
        val decoder = CachedUriDecoder(fetcherLazy, diskCacheLazy, defaults.cacheSetting)
        builder.addDecoder(decoder, Uri::class.java)
        builder.addDecoder(Decoder(5), File::class.java)
        // Several decoders are registered for Uri, and they sit after CachedUriDecoder in
        // registration order.
        builder.addDecoder(Decoder(0), Uri::class.java)
        builder.addDecoder(Decoder(3), Uri::class.java)
        builder.addDecoder(Decoder(6), Uri::class.java)
        builder.addDecoder(Decoder(4), Drawable::class.java)
        builder.addDecoder(Decoder(1), Bitmap::class.java)
        builder.addDecoder(Decoder(2), ByteBuffer::class.java)
        val identity = IdentityKey(
            defaults.interceptorSetting,
            defaults.interceptorPolicy,
        )
        builder.interceptors.add(identity)
        // Each list is frozen with toImmutableList, so the registry's contents are fixed once init
        // finishes.
        val compRegistry = ComponentRegistry(
            CoroutineUtils2.toImmutableList(builder.mappers),
            CoroutineUtils2.toImmutableList(builder.keyers),
            CoroutineUtils2.toImmutableList(builder.fetchers),
            CoroutineUtils2.toImmutableList(builder.decoders),
            CoroutineUtils2.toImmutableList(builder.interceptors),
        )
        registry = compRegistry

        // listeners is the registry's mappers list with one ListenerBinder added, and that binder
        // is tied to this loader, requestService and engine.
        val withBinder = CollectionUtils.plusElement(
            compRegistry.mappers,
            ListenerBinder(
                this,
                requestService,
                engine,
            ),
        )
        listeners = withBinder
        AtomicBoolean()
    }

    /**
     * Every read goes through the Lazy, so the first read creates the cache and later reads get
     * the same value, which may be null.
     */
    val memoryCache: MemoryCache?
        get() = memoryCacheLazy.value

    /**
     * Passes type 1, so execute does not wait for the lifecycle to start, and the caller gets the
     * finished result.
     */
    suspend fun constructWorkRequest(request: ImageRequest): PlaybackIconSource =
        withContext(DispatcherHolder.instance.dispatcher) { execute(this@ImageLoader, request, 1) }

    fun asyncWork(request: ImageRequest): DummyDrmAndSubtitleFactory {
        // Type 0 makes execute wait until the request's lifecycle has started. The returned object
        // is built from 12 and is not linked to this job.
        scope.launch { execute(this@ImageLoader, request, 0) }
        return DummyDrmAndSubtitleFactory(12)
    }

    companion object {
        private suspend fun execute(loader: ImageLoader, request: ImageRequest, type: Int): PlaybackIconSource {
            val context = coroutineContext
            val job = CategoryUtils.requireJob(context)
            val lifecycle = request.lifecycle
            // requireJob means execute must run in a coroutine that has a Job, and the tracker
            // ties that job to the request's lifecycle.
            val tracker = RequestTracker(lifecycle, job)
            val builder = request.toBuilder()
            // The built request carries platform as its data and no resolved value, not the
            // caller's original data.
            builder.data = loader.platform
            builder.resolved = null
            val prepared = builder.build()
            val sink = ResultSink.EMPTY
            try {
                // This throw happens inside the try, so it is turned into an ErrorResult and
                // returned, not passed up to the caller.
                if (prepared.data == BooleanFactory.NULL_DATA) {
                    throw StreamException("The request's data is null.")
                }
                // The observer is added only after the data check, and the finally block removes
                // it on every exit, including cancellation.
                lifecycle.addObserver(tracker)
                // Type 0 waits until the lifecycle is started.
                if (type == 0) {
                    NalUtil.awaitStarted(prepared.lifecycle)
                }
                // Reading the memory cache creates it; no cached bitmap is reused here.
                loader.memoryCache
                val placeholder = prepared.tags.placeholder
                val defaultOptions = RequestDefaults.options
                val target = prepared.target
                target?.onStart(placeholder)
                var v: Any? = prepared.source.load()
                // If load returns anything other than a DecodedBitmap, this cast throws and the
                // catch turns the failure into an ErrorResult.
                val bm = v as DecodedBitmap
                val cachedBitmap: Bitmap? = null
                // The bitmap work runs on the request's workDispatcher, and execute comes back to
                // its own context before it notifies the target.
                v = withContext(prepared.workDispatcher) { BitmapProcessJob(prepared, loader, bm, sink, cachedBitmap).run() }
                val result = v as PlaybackIconSource
                when (result) {
                    is SuccessResult -> {
                        val resultRequest = result.request
                        // A target that is not a ViewTarget gets the image directly. A ViewTarget
                        // gets a transition built from the result's request, which is started
                        // unless it is a SkipAction.
                        if (target !is ViewTarget) {
                            target?.onSuccess(result.image)
                        } else {
                            val transition = resultRequest.transformations.create(target, result)
                            if (transition !is SkipAction) {
                                transition.start()
                            }
                        }
                    }
                    is ErrorResult -> handleError(result, target, sink)
                    else -> throw UnknownSourceException(0)
                }
                return result
            } catch (e: Throwable) {
                // Cancellation is rethrown so the job really cancels, while every other throwable
                // becomes a returned ErrorResult.
                if (e is CancellationException) {
                    throw e
                }
                val error = MagnifierHolder.errorResult(prepared, e)
                handleError(error, prepared.target, sink)
                return error
            } finally {
                tracker.lifecycle.removeObserver(tracker)
            }
        }

        /**
         * A target that is not a ViewTarget gets the error image directly, and a null target gets
         * no call.
         */
        private fun handleError(result: ErrorResult, target: Target?, sink: ResultSink) {
            val resultRequest = result.request
            if (target !is ViewTarget) {
                target?.onError(result.image)
            } else {
                val transition = resultRequest.transformations.create(target, result)
                if (transition !is SkipAction) {
                    transition.start()
                }
            }
        }
    }
}
