/*
 * Calls ApkDownloader.download against the stub server and checks its Result: a ZIP-shaped body is
 * saved to a fixed file under the cache directory with progress reports, and an HTML error page is
 * refused.
 */
package app.player

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class ApkDownloaderTest {
    private val stub = IptvStubServer()
    private val context = RuntimeEnvironment.getApplication()
    private val reports = mutableListOf<DownloadProgress>()
    /**
     * Collects every DownloadProgress the downloader reports, so the last one can be checked.
     */
    private val progress = object : ActionCallback {
        override fun invoke(p: Any?): Any? { reports += p as DownloadProgress; return Unit }
    }

    @After
    fun tearDown() = stub.close()

    private fun download() = runBlocking {
        ApkDownloader.download(context, stub.url() + "/api/download-apk", progress)
    }

    @Test
    fun apkIsDownloadedWithProgressAndValidated() {
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use {
            it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.write(ByteArray(64))
            it.putNextEntry(ZipEntry("classes.dex")); it.write(Random(1).nextBytes(600 * 1024))
        }
        stub.apk = zip.toByteArray()

        // getOrThrow fails the test with the download's own exception if the Result is a failure.
        val file = download().getOrThrow()
        assertEquals(File(context.cacheDir, "updates/ExampleApp-update.apk"), file)
        assertTrue(stub.apk.contentEquals(file.readBytes()))
        // The final report must cover every byte of the body and give a fraction of exactly 1.
        assertEquals(stub.apk.size.toLong(), reports.last().downloadedBytes)
        assertEquals(1f, reports.last().fraction())
    }

    @Test
    fun errorPageIsRefused() {
        // The body is about 840,000 bytes of text, not a ZIP.
        stub.apk = "<html>502 Bad Gateway</html>".repeat(30_000).toByteArray()
        val result = download()
        assertTrue(result.exceptionOrNull()!!.message!!.contains("bukan APK valid"))
        // No partial file is left behind after the refused download.
        assertFalse(File(context.cacheDir, "updates/ExampleApp-update.apk.part").exists())
    }
}
