/*
 * Flattens a ChannelIndex into a lazy sequence of ids: the explicit list first, then base..base+63
 * from lowMask and base+64..base+127 from highMask, with duplicates kept.
 */
package app.player

// Yields the explicit ids first, then every set bit of both masks offset by the base.
private suspend fun SequenceScope<Int>.ChannelIndexScan(index: ChannelIndex) {
    index.ids?.let { values -> values.forEach { yield(it) } }

    if (index.lowMask != 0L) {
        for (bit in 0..63) {
            // With base 10 and lowMask 0b101, bits 0 and 2 are set, so 10 and 12 are yielded.
            if (index.lowMask and (1L shl bit) != 0L) {
                yield(index.base + bit)
            }
        }
    }

    if (index.highMask != 0L) {
        for (bit in 0..63) {
            if (index.highMask and (1L shl bit) != 0L) {
                yield(index.base + 64 + bit)
            }
        }
    }
}
