/*
 * Forwards values from the source flow into the shared flow according to a SharingStarted policy.
 * Eagerly collects at once. Lazily waits on the subscription count once, then collects for good.
 * Any other policy is driven by the commands it derives from the subscription count.
 */
package app.player

internal suspend fun MediaSourceLoader(
    request: SharingStarted,
    player: Flow<Float?>,
    engine: MutableSharedFlow<Float?>,
    customVolume: Float?,
) {
    // Eagerly and Lazily are singletons, so they are matched by identity.
    if (request === SharingStarted.Eagerly) player.collect(engine)
    else if (request !== SharingStarted.Lazily) {
        val subscriptionCount = engine.subscriptionCount
        // Turns each change in the subscription count into the policy's commands, cancelling the
        // previous transform when a new count arrives.
        val commands = ChannelFlowTransformLatest(
            CommandTransform(request, null),
            subscriptionCount,
            EmptyCoroutineContext,
            -2,
            BufferOverflow.SUSPEND,
        )
        // Repeated equal commands are dropped, so the sharing action restarts only when the
        // command actually changes.
        val distinctCommands = MergedOperation(commands, 23, CommandFilter(2, null))
            .distinctUntilChanged()
            .distinctUntilChanged()
        // Each new command cancels the work started for the previous one
        ChannelFlowTransformLatest(
            LatestMapper(SharingAction(player, engine, customVolume, null), null),
            distinctCommands,
            EmptyCoroutineContext,
            -2,
            BufferOverflow.SUSPEND,
        ).fuse(EmptyCoroutineContext, 0, BufferOverflow.SUSPEND).collect(NopCollector)
    } else {
        // first suspends until the subscription count satisfies the predicate. After that,
        // collection ignores later changes in the count.
        engine.subscriptionCount.first(SubscriberPredicate(2, null))
        player.collect(engine)
    }
}
