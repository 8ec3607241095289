/*
 * Resolves a list index from the counter, then scrolls through the item state's mutator.
 */
package app.player

// Scrolls to the requested item, or to the end of the list when nothing is requested; failures are ignored
suspend fun Pager.scrollToIndexJob(items: List<Any>, requestedKey: CounterFlow) {
    val requestedValue = (requestedKey as CounterValue).intValue()
    // Zero or less gives items.size; otherwise it is the value's index in items, and -1 when
    // absent skips the scroll.
    val index = if (requestedValue <= 0) items.size else items.indexOf(requestedKey.intValue())
    if (index >= 0) {
        runCatching {
            val timeline = (windowState.value as ItemWindow).timeline
            itemState.mutator.mutate(
                ScrollPriority.Default,
                ScrollRequest(index, timeline, itemState, 0, null)
            )
        }
    }
}
