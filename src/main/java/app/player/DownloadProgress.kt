/*
 * One progress report of an update download: bytes so far, the expected total (-1 when the
 * server gives no length) and the current speed. fraction is what the dialog's bar shows.
 */
package app.player

data class DownloadProgress(
    @JvmField val downloadedBytes: Long,
    @JvmField val totalBytes: Long,
    @JvmField val bytesPerSecond: Long,
) {
    fun fraction(): Float =
        if (totalBytes > 0) (downloadedBytes.toFloat() / totalBytes).coerceIn(0f, 1f) else 0f
}
