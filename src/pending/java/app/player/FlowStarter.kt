package app.player

/**
 * Suspends while it collects the source's interactions, handing each one to a CollectionUpdater
 * bound to target.
 */
internal suspend fun startFlow(source: InteractionStream, target: FlowTarget) {
    val interactions = source.interactions
    interactions.collect(CollectionUpdater(target, 1))
}
