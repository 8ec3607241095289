/*
 * Measures a per-line value through the wrapped layout and keeps the last result keyed by line
 * index and two boolean cases, or, in the other form, adds suspended results to a running total.
 * The constructor decides which use works: measureLine casts the layout to Ov0 and accumulate
 * casts it to Hm, so each instance supports only the method matching its constructor.
 */
package app.player

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LineOffsetCache {
    var cachedHeight = 0f
    var cachedKey: Int
    val layout: Any

    constructor(cachedKey: Int, layout: Hm) {
        this.cachedKey = cachedKey
        this.layout = layout
    }

    constructor(layout: Ov0) {
        this.layout = layout
        // A key is lineIndex * 4 plus 0 to 3, so -1 never matches a non-negative line and the
        // first lookup always computes.
        cachedKey = -1
    }

    fun measureLine(lineIndex: Int, isLastLine: Boolean, endsInside: Boolean, startsInside: Boolean): Float {
        val ov = layout as Ov0
        // Whether the offset sits at the start or the end of its line.
        val isEndOfText = if (isLastLine) {
            val line = PS.b0(ov.f, lineIndex, isLastLine)
            lineIndex == ov.f.getLineStart(line) || lineIndex == ov.f(line)
        } else false
        val key = lineIndex * 4 + if (startsInside) {
            if (isEndOfText) 0 else 1
        } else {
            if (isEndOfText) 2 else 3
        }
        if (cachedKey == key) return cachedHeight
        val height = if (startsInside) ov.h(lineIndex, isLastLine) else ov.i(lineIndex, isLastLine)
        // When endsInside is false, the value is returned without replacing the cached entry.
        if (endsInside) {
            cachedKey = key
            cachedHeight = height
        }
        return height
    }

    // Runs the wrapped block for the delta and adds its result to the running total.
    suspend fun accumulate(delta: Float) {
        val consumed = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (layout as Hm).h(delta, continuation)
        }
        // cachedHeight is reused here as the running total, so each call adds to the previous sum.
        cachedHeight += (consumed as Number).toFloat()
    }
}
