/*
 * Snapshot record holding one Int: assign takes the value from another record, and copy clones it.
 */
package app.player

import androidx.compose.runtime.snapshots.StateRecord

class IntStateStateRecord(
    var value: Int,
) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as IntStateStateRecord).value
    }

    override fun create(): StateRecord = IntStateStateRecord(this.value)
}
