/*
 * Yields every element whose slot is marked occupied in the metadata words. The slot's index is
 * written to the IndexWriter before each yield so the consumer can read it.
 */
package app.player

internal suspend fun SequenceScope<Any?>.bitScanJob(view: SlotTable, index: IndexWriter) {
    // Each metadata word holds eight control bytes; a byte below 0x80 marks an occupied slot.
    val backingArray: LongArray = view.metadata
    // The final metadata word is never scanned, and arrays shorter than two words yield nothing.
    val lastGroup = backingArray.size - 2
    if (lastGroup < 0) {
        return
    } else {
        var group = 0

        while (true) {
            var slot: Long = backingArray[group]
            val inverted: Long = slot.inv()
            if ((inverted shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                val distance: Int = group - lastGroup
                // For earlier groups distance is negative and slotCount is 8. At the last group
                // distance is 0, its inverse has the sign bit set, and slotCount becomes 7.
                val slotCount: Int = 8 - (distance.inv() ushr 31)
                var bit = 0

                while (true) {
                    if (bit >= slotCount) {
                        if (slotCount != 8) {
                            return
                        }
                        break
                    }

                    if ((255L and slot) < 128L) {
                        // Group 2 with bit 3 gives slot 19.
                        index.index = (group shl 3) + bit
                        val value: Any? = view.elements[index.index]
                        this.yield(value)
                    }

                    slot = slot shr 8
                    ++bit
                }
            }

            if (group == lastGroup) {
                return
            }

            ++group
        }
    }
}
