/*
 * Retries a failed stream after a backoff delay, or reports the error once the controller's
 * retryCount reaches the retry limit. ReportErrorJob calls it with the error's description as url
 * (the reason the failover handler and the log get).
 */
package app.player

internal suspend fun `ScheduleResumeJob`(controller: StreamController,
                                        url: String,
                                        headers: MediaInfo2,
                                        error: StreamError,
) {
    if (controller.healthChecker?.invoke(url) == true) return
    val useBackupRetry = controller.hasFailover
    val delays = controller.retryDelaysMs
    // Without failover only two retries are made.
    val maxRetries = if (!useBackupRetry) 2 else delays.size
    val count = controller.retryCount
    if (count < maxRetries) {
        // With failover each retryDelaysMs entry is used once, so three delays allow three
        // retries; without failover the list needs at least two entries.
        val backoff = delays[count]
        val delayMs = backoff.coerceAtLeast(800L)
        // Incremented first so the next failure reads the following delay.
        controller.retryCount++
        controller.isFallback = true
        controller.restartPlayback(headers, delayMs, true, url)
    } else {
        controller.reportError(headers, error)
    }
}
