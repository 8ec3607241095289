/*
 * Callback that either refreshes the compat node (kind 0) or notifies its consumer element that
 * locals changed.
 */
package app.player

class ModifierLocalAction(private val node: CompatModifierNode, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind){
            0 -> node.refresh()
            else -> {
                // Any nonzero kind requires the element to be a ModifierLocalConsumer.
                val consumer = node.element as ModifierLocalConsumer
                consumer.onLocalsChanged(node)
            }

        }


    }
}
