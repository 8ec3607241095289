package app.player

/**
 * Passes the target index to the controller's invoke and suspends until it returns.
 */
private suspend fun ScrollController.invokeOn(target: Int) {
    invoke(target)
}
