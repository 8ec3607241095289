/*
 * Defines a node operation that, when applied, moves the applier back to the parent group and then
 * closes the current slot group.
 */
package app.player

object UiNodeApplier : NodeOp() {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        args: OperationArgs,
        applier: Applier<*>,
        slots: SlotEditor,
        rememberManager: RememberTracker,
    ) {
        // Kembalikan posisi applier ke grup induk, lalu tutup grup saat ini.
        moveToParentGroup(slots, applier as Applier<Any?>, 0)
        slots.endGroup()
    }
}
