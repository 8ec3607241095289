/*
 * Runs a full backup round trip under Robolectric. A playlist with one live channel is saved,
 * exported to a JSON file in the cache directory, and then deleted. RestoreBackupJob then reads
 * that file back through a file Uri and a new IptvRepository. The test checks three results: the
 * loading flag ends false, the callback receives the restored playlists, and the toast reports how
 * many were restored.
 */
package app.player

import android.net.Uri
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RestoreBackupJobTest {
    @Test
    fun pickedBackupFileRestoresPlaylistsAndReportsTheCount() {
        val context = RuntimeEnvironment.getApplication()
        val db = ChannelDatabase(context)
        val prefs = PinRepository(context)
        val id = ChannelDatabaseTest.savePlaylistWith(db, ChannelDatabaseTest.channel("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE))
        val file = File(context.cacheDir, "StreamBox_Backup_v5.7.2.json")
        file.writeText(BackupRestore.export(prefs, db))
        // Deleting the playlist after the export means the restored playlist can only come from
        // the file, not from rows left in the database.
        db.deletePlaylist(id)

        // The loading holder starts true, and its component2 setter is what lets the job write
        // false back into it.
        val loading = object : StateHolder4<Boolean> {
            override var value = true
            override fun component1() = value
            override fun component2(): (Boolean) -> Unit = { value = it }
        }
        var restored: Any? = null
        val texts = Array(205) { "" }
        // The expected toast below begins with this slot's text, followed by the restored count.
        texts[162] = "Backup restored"
        runBlocking {
            RestoreBackupJob(context, Uri.fromFile(file), prefs, IptvRepository(context, db), loading,
                ActionCallback { restored = it; Unit }, false, AppSettings2(*texts)).run()
        }
        assertEquals(false, loading.value)
        // The callback's argument is cast to a list of PlaylistProfile, so exactly one restored
        // playlist named "Home" is expected.
        assertEquals(listOf("Home"), (restored as List<*>).map { (it as PlaylistProfile).name })
        assertEquals("Backup restored (1 playlists restored)", ShadowToast.getTextOfLatestToast())
        db.close()
    }
}
