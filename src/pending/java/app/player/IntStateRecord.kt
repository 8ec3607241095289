/*
 * Snapshot record holding one Int: assign takes the value from another record, and copy clones it.
 */
package app.player

class IntStateStateRecord(
    var value: Int,
) : SnapshotRecord() {
    override fun assign(value: SnapshotRecord) {
        this.value = (value as IntStateStateRecord).value
    }

    override fun copy(): SnapshotRecord = IntStateStateRecord(this.value)
}
