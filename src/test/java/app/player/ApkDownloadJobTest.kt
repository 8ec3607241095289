/*
 * Runs ApkDownloadJob end to end against the stub server reached over HTTPS through a local
 * CONNECT proxy, then checks the state it leaves in a shared holder. A valid archive without
 * install permission stops at DownloadedResult; once permission is granted, ResumeImportObserver
 * on resume opens the installer and moves the state to ReadyToInstallState, while an HTML error
 * page ends in UpdateErrorState with no installer.
 */
package app.player

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.ByteArrayOutputStream
import java.security.KeyStore
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ConnectProxy
import stubs.IptvStubServer
import stubs.TlsFront

// The job fetches https://app.example/api/download-apk through HttpURLConnection: the JVM's proxy
// setting points it at a CONNECT proxy, and the stub's HTTPS front answers for app.example.
@RunWith(RobolectricTestRunner::class)
class ApkDownloadJobTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val front = TlsFront(stub, "app.example")
    private val proxy = ConnectProxy()
    private val state = SnapshotStateHolder.of<DownloadState?>(null, null)
    /**
     * Counts calls to the dismiss callback handed to the job and the observer.
     */
    private var dismissed = 0
    private lateinit var oldFactory: SSLSocketFactory

    @Before
    fun setUp() {
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", proxy.port().toString())
        // Kept so tearDown can put the JVM-wide default back after the test replaces it.
        oldFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        // Passing a null KeyStore makes the factory use the JVM's default trust store.
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
    }

    @After
    fun tearDown() {
        // Every global setting made in setUp or a test is undone here so the next test starts from
        // the defaults.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(false)
        HttpsURLConnection.setDefaultSSLSocketFactory(oldFactory)
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
        proxy.close()
        front.close()
        stub.close()
    }

    private fun runJob() = runBlocking {
        ApkDownloadJob(context, IptvRepository(context, ChannelDatabase(context)), state, { dismissed++ }, false).run(this)
    }

    @Test
    fun validApkWaitsForPermissionThenOpensInstallerOnResume() {
        val zip = ByteArrayOutputStream()
        // A ZIP with a manifest entry and 600 KiB of seeded random bytes, so the archive has the
        // same content and size each run.
        ZipOutputStream(zip).use {
            it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.write(ByteArray(64))
            it.putNextEntry(ZipEntry("classes.dex")); it.write(Random(1).nextBytes(600 * 1024))
        }
        stub.apk = zip.toByteArray()
        val app = shadowOf(context)

        runJob()
        val waiting = state.value as DownloadedResult
        assertNull(app.nextStartedActivity)

        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        val lastOpened = LongStateHolder(0L)
        // The observer is expected not to read the owner's lifecycle; doing so would throw.
        val owner = object : LifecycleOwner { override val lifecycle get() = throw UnsupportedOperationException() }
        // The same holder is passed for both state parameters, so the observer sees the
        // DownloadedResult the job left.
        ResumeImportObserver(context, state, state, lastOpened, { dismissed++; Unit }, false).onStateChanged(owner, Lifecycle.Event.ON_RESUME)

        val intent = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("content://com.eldatec.tv.fileprovider/updates/ExampleApp-update.apk", intent.data.toString())
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(waiting.file, (state.value as ReadyToInstallState).file)
        // The dismiss callback ran exactly once across the job and the resume, and lastOpened was
        // set above zero.
        assertEquals(1, dismissed)
        assertTrue(lastOpened.longValue > 0)
    }

    @Test
    fun invalidDownloadIsRefusedWithoutInstaller() {
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        // 28 characters repeated 30,000 times give an 840,000-byte body of HTML rather than a ZIP.
        stub.apk = "<html>502 Bad Gateway</html>".repeat(30_000).toByteArray()

        runJob()
        assertTrue((state.value as UpdateErrorState).message.contains("bukan APK valid"))
        assertNull(shadowOf(context).nextStartedActivity)
        assertEquals(0, dismissed)
    }
}
