/*
 * Evaluates a fling through the handler, which passes each value to the counter's consume in the
 * same scope.
 */
package app.player

class FloatValueProvider(
    val scrollBarConfig: FlingHandler,
    val clock: CounterValue
) : ScrollBehavior {

    override suspend fun evaluate(scope: ScrollHandle, value: Float): Float =
        scrollBarConfig.fling(scope, value) { clock.consume(scope, it) }

}
