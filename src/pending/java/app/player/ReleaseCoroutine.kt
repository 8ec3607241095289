/*
 * Forwards a holder's value to an item key as an offset.
 */
package app.player

/** Passes the holder's current value, wrapped in an OffsetValue, to [key]. */
private suspend fun ItemContent.release(key: ItemKey, holder: ScopeHolder) {
    update(key, OffsetValue(holder.value))
}
