package app.player

/**
 * Suspends until the stage's await returns for the given channel id.
 */
private suspend fun ScheduledEmitter.runStage(channelId: Int) {
    stage.await(channelId)
}
