/*
 * Yields the ranges of the input that lie between successive matches, in the way a split does,
 * calling the matcher lazily from hasNext or next. With a positive limit, at most that many ranges
 * are produced, and the last one runs to the end of the input.
 */
package app.player

class MatchIterator(
    private val matcherInput: MatcherInput,
) : Iterator<IntRange> {
    private var state: Int = -1 // -1 = not computed, 0 = done, 1 = next range ready
    private var nextRange: IntRange? = null

    private var searchPos: Int = matcherInput.startIndex.coerceIn(0, matcherInput.input.length)
    private var count: Int = 0
    private var start: Int = searchPos

    private fun getNext() {
        if (searchPos < 0) {
            state = 0
            nextRange = null
            return
        }

        // Trace with limit 2 on "a,b,c": the first call matches "," at 1 and yields 0..0. The
        // second call brings count to 2 and yields the rest, 2..4. count grows only when a limit
        // is set.
        if (matcherInput.limit > 0 && ++count >= matcherInput.limit || searchPos > matcherInput.input.length) {
            nextRange = IntRange(start, matcherInput.input.lastIndex)
            searchPos = -1
        } else {
            val match = matcherInput.getNextMatch.invoke(matcherInput.input, searchPos)

            if (match == null) {
                nextRange = IntRange(start, matcherInput.input.lastIndex)
                searchPos = -1
            } else {
                val (index, length) = match
                nextRange = start until index
                start = index + length
                // After an empty match the search moves on by one, so the same position is not
                // matched again forever.
                searchPos = start + if (length == 0) 1 else 0
            }
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) getNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) getNext()
        if (state == 0) throw NoSuchElementException()
        val answer = nextRange as IntRange
        nextRange = null
        state = -1
        return answer
    }
}
