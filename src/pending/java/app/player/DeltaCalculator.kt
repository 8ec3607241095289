/*
 * Inside a pointer scope, it waits for a first press and resets the output offset to zero. It then
 * waits for an event whose changes all pass isHiddenAndEnded and stores the first change's
 * position relative to the press.
 */
package app.player

internal class DeltaCalculator(
    private val source: ValueState,
) {
    suspend operator fun DensityScope.invoke() {
        val outputFlow = source.state
        val playingInitial: ScopeHolder = awaitFirstPress(false, EventPass.Initial)
        outputFlow.setValue(OffsetValue(0))
        var firstLiveSkew: ScopeHolder? = null
        // Wait for an event whose changes all pass the check, then take its first change.
        while (firstLiveSkew == null) {
            val snapshot = switchDispatcher(EventPass.Initial) as PointerSnapshot
            if (snapshot.items.all { PlayerUiUtils.isHiddenAndEnded(it) }) {
                firstLiveSkew = snapshot.items[0]
            }
        }
        outputFlow.setValue(OffsetValue(firstLiveSkew.position.delta(playingInitial.position)))
    }
}
