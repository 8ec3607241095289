/*
 * A node operation that reads an array of nodes from object slot 0 and calls the applier's down on
 * each node in array order.
 */
package app.player

public object InsertNodesOp: NodeOp(0, 1, 1) {
    public override fun insertAll(buffer: OpBuffer, applier: Applier<*>, slots: SlotTableWriter,  rememberManager: RememberHandler) {
        // The cast lets down accept any node type.
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        for (node in buffer.getObject(0) as Array<*>) {
            nodeApplier.down(node)
        }
    }

    public override fun nameOf(id: Int): String =
        when (id) {
            0 -> "nodes"
            else -> super.nameOf(id)
        }
}
