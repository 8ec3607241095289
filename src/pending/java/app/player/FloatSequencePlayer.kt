/*
 * Shakes an animated float through seven 52 ms tweens, about 364 ms in all, ending at 0; a count
 * of zero or less, or overscroll, snaps straight to 0 instead.
 */
package app.player

private suspend fun FloatSequencePlayer(
    overscroll: Boolean,
    flow: AnimatedValue<Float>,
    applier: CounterFlow,
) {
    if (applier.count() <= 0 || overscroll) {
        flow.snapTo(0f)
        return
    }

    val pointerOverscroll = listOf(-14f, 12f, -10f, 8f, -5f, 3f, 0f)
    for (target in pointerOverscroll.asSequence()) {
        val spec = AnimationSpecs.tween(
            durationMillis = 52,
            easing = Easings.defaultCurve,
        )
        flow.animateTo(target, spec)
    }
}
