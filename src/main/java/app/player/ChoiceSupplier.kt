/*
 * Yields the third list item as an Int when mode is 0, and otherwise the list itself.
 */
package app.player

private class ChoiceSupplier(private val mode: Int, private val items: List<Any?>) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> items[2] as Int
        else -> items
    }
}
