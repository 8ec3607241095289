/*
 * Tests the update check and the APK download against a local stub reached over HTTPS. Each check
 * sets the stub's update JSON and calls the repository's clearSuspend, whose result is the
 * UpdateInfo under test. The front and the stub are closed after every test. The front is closed
 * inside runCatching because one test closes it itself.
 */
package app.player

import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.IptvStubServer
import stubs.TlsFront

// The update endpoint (https://updates.example) is the stub behind its HTTPS front; the
// repository's DNS setting points the host at 127.0.0.1.
@RunWith(RobolectricTestRunner::class)
class FetchUpdateInfoCoroutineTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val front = TlsFront(stub, "updates.example")
    /**
     * The repository sends every host to loopback, so the update host reaches the front.
     */
    private val repo = IptvRepository(context, ChannelDatabase(context)).apply {
        setDns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName("127.0.0.1")) })
    }

    @After
    fun tearDown() {
        // runCatching keeps a failure while closing the already closed front from skipping the
        // stub's close.
        runCatching { front.close() }
        stub.close()
    }

    private fun check(info: JSONObject): UpdateInfo {
        stub.updateInfo = info
        return runBlocking { repo.clearSuspend() }.getOrThrow()
    }

    @Test
    fun newerUpdateIsOfferedAndItsApkDownloaded() {
        // The tag v5.8.0 is reported as version 5.8.0, without the leading v.
        val offered = check(JSONObject().put("tag", "v5.8.0").put("notes", "Perbaikan"))
        assertTrue(offered.isUpdateAvailable)
        assertEquals("5.8.0", offered.version)

        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use {
            it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.write(ByteArray(64))
            // The archive holds a manifest entry and 520 KiB of bytes from a seeded Random, so its
            // content is the same on every run.
            it.putNextEntry(ZipEntry("assets/pad")); it.write(kotlin.random.Random(2).nextBytes(520 * 1024))
        }
        stub.apk = zip.toByteArray()
        val noProgress = object : ActionCallback { override fun invoke(p: Any?): Any? = Unit }
        val apk = runBlocking { ApkDownloader.download(context, stub.url() + "/api/download-apk", noProgress) }.getOrThrow()
        // The downloaded file must pass ApkValidator's check.
        assertTrue(ApkValidator.isValidApk(apk))
    }

    @Test
    fun olderOrSameBuildIsNotOffered() {
        assertFalse(check(JSONObject().put("tag", "5.7.1")).isUpdateAvailable)
        // Neither 5.7.1 nor the lab-prefixed 5.7.2 build tag is offered.
        assertFalse(check(JSONObject().put("tag", "lab-v5.7.2-b351")).isUpdateAvailable)
        val rebuilt = check(JSONObject().put("tag", "5.7.2").put("notes", "Build #360"))
        assertTrue(rebuilt.isUpdateAvailable)
        // The tag 5.7.2 with notes naming build 360 is offered, and the version shows the build in
        // parentheses.
        assertEquals("5.7.2 (Build #360)", rebuilt.version)
    }

    @Test
    fun unreachableServerIsAFailure() {
        // With the front closed nothing answers, so the check must return a failed Result rather
        // than throw.
        front.close()
        val result = runBlocking { repo.clearSuspend() }
        assertTrue(result.isFailure)
    }
}
