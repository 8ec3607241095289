/*
 * Downloads an update APK into an "updates" folder under the app cache, reports progress through
 * the callback, and returns the finished file or the caught failure as a Result. downloadApk
 * follows redirects itself, streams the body into a .part file, checks that file, and only then
 * moves it to the final name. Cancellation of the calling coroutine is checked before each request
 * and each buffer read.
 */
package app.player

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class ApkDownloader(
    private val context: Context,
    private val url: String?,
    private val progress: ActionCallback
) {
    /**
     * Nothing is thrown to the caller: every Throwable, including the InterruptedException raised
     * on cancellation, is returned as Result.failure after the partial file is deleted. The
     * network and file calls here block the calling thread.
     */
    suspend fun downloadApk(): Result<File> {
        val callContext = coroutineContext
        val cacheDir = File(context.cacheDir, "updates").apply { mkdirs() }
        val partFile = File(cacheDir, "ExampleApp-update.apk.part")
        val apkFile = File(cacheDir, "ExampleApp-update.apk")

        // Clear previous partial download if it exists
        runCatching { partFile.delete() }

        // Declared outside the try so the finally block can disconnect the accepted connection;
        // redirected and rejected connections are disconnected inside the loop instead.
        var finalConnection: HttpURLConnection? = null
        return try {
            var requestUrl: String = url?.trim() ?: ""
            // A null or blank url, or the bare update host with or without a trailing slash
            // (matched after trimming and lowercasing), is replaced with the download endpoint.
            if (requestUrl.isEmpty() || requestUrl.lowercase(Locale.US) in listOf("https://updates.example", "https://updates.example/")) {
                requestUrl = "https://updates.example/api/download-apk"
            }

            // Checked before incrementing, so up to 8 redirects are followed and a ninth redirect
            // response fails, as does a redirect with no Location header.
            var redirects = 0
            var currentUrl = requestUrl
            
            while (true) {
                if (!callContext.isActive) throw InterruptedException("Unduhan dibatalkan.")
                val connection = (URL(currentUrl).openConnection() as HttpURLConnection).apply {
                    instanceFollowRedirects = false
                    connectTimeout = 20_000
                    readTimeout = 30_000
                    requestMethod = "GET"
                    setRequestProperty("User-Agent", "ExampleApp-Updater/1.0 (Android)")
                    setRequestProperty("Accept", "application/vnd.android.package-archive, application/octet-stream, */*")
                }
                val responseCode = connection.responseCode
                if (responseCode in listOf(301, 302, 303, 307, 308)) {
                    val loc = connection.getHeaderField("Location")?.trim() ?: ""
                    connection.disconnect()
                    if (loc.isEmpty() || redirects >= 8) throw IllegalStateException("Terlalu banyak pengalihan URL unduhan (HTTP $responseCode).")
                    val previous = URL(currentUrl)
                    // A relative Location is resolved against the current URL, keeping its scheme
                    // and host.
                    val next = URL(previous, loc)
                    // Only a hop from https to another protocol is refused; http to https or http
                    // to http is followed.
                    if (previous.protocol.equals("https", ignoreCase = true) && !next.protocol.equals("https", ignoreCase = true)) {
                        throw IllegalStateException("Pengalihan URL unduhan ke protokol lain ditolak (HTTP $responseCode).")
                    }
                    currentUrl = next.toString()
                    redirects++
                    continue
                }
                if (responseCode !in 200..299) {
                    connection.disconnect()
                    throw IllegalStateException("Server pembaruan menolak unduhan (HTTP $responseCode).")
                }
                finalConnection = connection
                break
            }

            val conn = finalConnection!!
            val totalBytes = conn.contentLengthLong // -1 if server doesn't tell us
            progress(DownloadProgress(0L, totalBytes, 0L))

            val startTime = System.currentTimeMillis()
            var downloadedBytes = 0L
            var lastReportAt = 0L
            val buf = ByteArray(16 * 1024)

            conn.inputStream.use { input ->
                FileOutputStream(partFile).use { out ->
                    while (true) {
                        // Checked once per chunk; a read blocked on the socket only returns when
                        // data arrives or the 30 s read timeout fires.
                        if (!callContext.isActive) throw InterruptedException("Unduhan dibatalkan.")
                        val n = input.read(buf)
                        if (n == -1) break
                        out.write(buf, 0, n)
                        downloadedBytes += n
                        val now = System.currentTimeMillis()
                        // lastReportAt starts at 0, so the first chunk always reports; after that,
                        // at most one report is sent per 90 ms.
                        if (now - lastReportAt >= 90L) { // throttle UI updates
                            // The 150 ms floor prevents division by zero and damps early spikes:
                            // 65,536 bytes after 10 ms reports 65536 / 0.15 ≈ 436,906 B/s instead
                            // of 6,553,600.
                            val elapsedMs = (now - startTime).coerceAtLeast(150L)
                            val speed = (downloadedBytes / (elapsedMs / 1000.0)).toLong().coerceAtLeast(0L)
                            progress(DownloadProgress(downloadedBytes, totalBytes, speed))
                            lastReportAt = now
                        }
                    }
                    out.flush()
                }
            }

            // At least 512 KiB (524,288 bytes) must arrive before ApkValidator is consulted; the
            // count is not compared with the announced total.
            val isValid = downloadedBytes >= 512 * 1024 && ApkValidator.isValidApk(partFile)
            if (!isValid) {
                runCatching { partFile.delete() }
                throw IllegalStateException("Berkas yang diunduh bukan APK valid (kemungkinan koneksi terputus atau halaman error).")
            }

            // Final speed + size for 100%
            val elapsedMs = (System.currentTimeMillis() - startTime).coerceAtLeast(150L)
            val speed = (downloadedBytes / (elapsedMs / 1000.0)).toLong().coerceAtLeast(0L)
            // With an unknown or zero total, the downloaded count is sent as the total so the
            // progress can reach 100%.
            progress(DownloadProgress(downloadedBytes, if (totalBytes > 0) totalBytes else downloadedBytes, speed))

            // Promote the completed file
            if (apkFile.exists()) runCatching { apkFile.delete() }
            // renameTo returns false instead of throwing when it cannot move the file, so the
            // copy-and-delete fallback runs; a copy failure goes to the catch.
            if (!partFile.renameTo(apkFile)) {
                partFile.copyTo(apkFile, overwrite = true)
                runCatching { partFile.delete() }
            }

            Result.success(apkFile)
        } catch (t: Throwable) {
            // An existing APK is deleted only after validation, so a failure before that point
            // leaves the previous download at the final path.
            runCatching { partFile.delete() }
            Result.failure(t)
        } finally {
            runCatching { finalConnection?.disconnect() }
        }
    }

    companion object {
        // The form ApkDownloadJob calls: one download with a fresh downloader.
        suspend fun download(context: Context, url: String?, progress: ActionCallback): Result<File> =
            ApkDownloader(context, url, progress).downloadApk()
    }
}
