/*
 * Loads a font by trying a list of font specs in order and publishes the first one that loads.
 * Only specs whose loadMode equals 2 are tried. Each goes through the processor's cached load,
 * with loadFontWithTimeout as the fallback. A non-null result is adjusted for the mapper's
 * synthesis, weight and style, stored in observable state, and ends the search. Whatever happens,
 * the final state value is handed to the sink together with whether the coroutine was still
 * active.
 */
package app.player

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

internal class ItemCollector(
    private val items: List<FontSpec>,
    initial: Any?,
    private val mapper: ItemMapper,
    private val processor: NetworkBridge,
    private val sink: ActionCallback,
    private val options: ProcessOptions
) : ObservableState {
    private val state: MutableState2 = ObserverRegistry.createState(initial, ColorDefaults.equalityPolicy)

    private var active: Boolean = true

    override suspend fun collect() {
        try {
            for (s in items) {
                if (s.loadMode != 2) continue
                val r = processor.loadCached(s, options) { loadFontWithTimeout(s) }
                if (r != null) {
                    val o = PinUiHelpers.adjust(mapper.synthesis, r, s, mapper.weight, mapper.style)
                    state.setValue(o)
                    break
                }
                // Suspends between failed attempts, so the next spec is tried only after this
                // returns.
                PlayerUiUtils.suspendUntilReady()
            }
        } finally {
            val z = CategoryUtils.isActive(coroutineContext)
            active = false
            sink.accept(ValueState2(state.value, z))
        }
    }

    suspend fun loadFontWithTimeout(font: FontSpec): Any? {
        val context = coroutineContext
        try {
            // The limit is 15000 ms. On a timeout the cancellation surfaces here and is told apart
            // from a real cancellation by the check below.
            return Timeouts.withTimeout(15000L, FontLoadBlock(this, font, null))
        } catch (e: CancellationException) {
            // Still active means only the timeout fired; otherwise the caller was cancelled
            if (!CategoryUtils.isActive(context)) throw e
            return null
        } catch (e: Exception) {
            // Any other failure is wrapped with the font in its message and given to the context's
            // exception handler, if one is installed. The spec then counts as not loaded.
            val handler = context[HandlerKeys.exceptionHandler] as ExceptionHandler?
            handler?.handleException(IllegalStateException("Unable to load font $font", e), context)
            return null
        }
    }

    override val value: Any?
        get() = state.value
}
