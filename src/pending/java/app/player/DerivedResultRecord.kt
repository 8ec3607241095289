/*
 * Caches a derived state's computed value together with the snapshot id and write count it was
 * last checked against, and a hash of its dependencies' current records. isValid first makes a
 * cheap check under the lock: if the id and count still match, the value stands. Otherwise it
 * recomputes the hash through computeHash, and on a match it stamps the new id and count.
 * computeHash surrounds its walk with start and done calls on every derived-state observer.
 */
package app.player

public class DerivedResultRecord : StateRecord() {
    public companion object {
        @JvmField
        public val UNSET: Any = Any()
    }

    @JvmField
    public var snapshotId: Int = 0

    @JvmField
    public var writeCount: Int = 0

    @JvmField
    public var resultHash: Int = 0

    @JvmField
    public var dependencies: ObjectIntMap<StateObject> = emptyObjectIntMap()

    @JvmField
    public var value: Any? = UNSET

    override fun create(): StateRecord = DerivedResultRecord()

    /**
     * snapshotId and writeCount are not copied, so the copy's cheap check stays tied to its own
     * stamp.
     */
    override fun assign(value: StateRecord) {
        val other = value as DerivedResultRecord
        dependencies = other.dependencies
        this.value = other.value
        resultHash = other.resultHash
    }

    public fun isValid(derivedState: DerivedSnapshotState<*>, snapshot: Snapshot): Boolean {
        var validFirstCheck: Boolean
        var checkDependencies: Boolean

        synchronized(lock) {
            val expectedSnapshotId = snapshotId
            validFirstCheck =
                expectedSnapshotId == snapshot.id && // Same snapshot id
                        writeCount == snapshot.writeCount
            checkDependencies = !validFirstCheck
        }

        // An UNSET value fails at once. The hash is computed only when the cheap check has failed.
        val valid = (value !== UNSET) && (
                !checkDependencies ||
                        resultHash == computeHash(derivedState, snapshot)
                )

        // Stamping after a hash match lets the next call with the same snapshot id and write count
        // skip the hash walk.
        if (valid && checkDependencies) {
            synchronized(lock) {
                snapshotId = snapshot.id
                writeCount = snapshot.writeCount
            }
        }

        return valid
    }

    /**
     * Hashes the current records of the dependencies that were read with flag 1.
     */
    public fun computeHash(derivedState: DerivedSnapshotState<*>, snapshot: Snapshot): Int {
        // Only the map reference is read under the lock; the walk below runs outside it.
        val dependencies = synchronized(lock) {
            dependencies
        }
        // With no dependencies, no observers are notified and the result is 7.
        var h = 7
        if (dependencies.size != 0) {
            val observers = derivedStateObservers()
            val observerCount = observers.size
            var index = 0
            if (observerCount > 0) {
                val content = observers.content
                var i = 0
                do {
                    (content[i] as DerivedReadObserver).start()
                } while (++i < observerCount)
            }
            try {
                val keys = dependencies.keys
                val values = dependencies.values
                val metadata = dependencies.metadata
                // Each metadata long packs eight one-byte slot tags. The walk stops at index size
                // - 2, so the last long is never visited.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Skip groups that hold no full slot
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Before lastGroup, (group - lastGroup) is negative, its inv() is
                            // non-negative and ushr 31 gives 0, so all 8 slots are scanned. At
                            // lastGroup, inv(0) is -1 and ushr 31 gives 1, so only 7 are scanned.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A full slot has its high bit clear
                                if ((slots and 0xFFL) < 0x80L) {
                                    val entry = (group shl 3) + slot
                                    val stateObject = keys[entry] as StateObject
                                    val readFlag = values[entry]
                                    // Entries whose flag is not 1 add nothing to the hash.
                                    if (readFlag == 1) {
                                        // A derived dependency is first brought up to date through
                                        // currentRecord, so the hash reflects its refreshed
                                        // record.
                                        val record = if (stateObject is DerivedSnapshotState<*>) {
                                            stateObject.currentRecord(
                                                current(stateObject.first, snapshot) as DerivedResultRecord,
                                                snapshot,
                                                false,
                                                stateObject.calculation
                                            )
                                        } else {
                                            current(stateObject.firstStateRecord, snapshot)
                                        }

                                        // Mixing the record's identity with its snapshotId changes
                                        // h when a dependency gets a new record or a record from
                                        // another snapshot.
                                        h = 31 * h + System.identityHashCode(record)
                                        h = 31 * h + record.snapshotId
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            } finally {
                // Runs even if the walk throws, so every observer that got start also gets done.
                val doneCount = observers.size
                if (doneCount > 0) {
                    val content = observers.content
                    do {
                        (content[index] as DerivedReadObserver).done()
                    } while (++index < doneCount)
                }
            }
        }

        return h
    }
}
