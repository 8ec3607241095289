/*
 * Reports an unsupported decoder format. A health checker, when one is set and returns true, ends
 * the handling. Otherwise any session log is closed and the error is published.
 */
package app.player

private suspend fun StreamController.handleUnsupportedFormat() {
    val errMsg = "Format video tidak didukung decoder"
    val ht = healthChecker
    if (ht != null) {
        val healthOk = ht(errMsg)
        if (healthOk) return
    }
    val session = sessionLog
    session?.close()
    val newErr = UnsupportedFormatException(errMsg)
    statusFlow.set(null, newErr)
}
