/*
 * Builds the update dialog content straight from a finished download state and constant float
 * states, hosts it in a ComposeView on a Robolectric activity, then reads its unmerged semantics
 * tree. The test checks the dialog's texts in tree order, clicks the clickable node whose only
 * text is Allow, and inspects the intent that the activity then started.
 */
package app.player

import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

// The update dialog (mode 0) composed in a ComposeView: a finished download waiting for install
// permission asks for it, and its Allow button opens the system's install-source screen.
@RunWith(RobolectricTestRunner::class)
class UpdateDialogContentTest {
    /**
     * Runs whatever is still queued on the main looper once each test ends.
     */
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun waitingDownloadAsksForPermissionAndAllowOpensItsSettings() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val state = SnapshotStateHolder.of<DownloadState?>(DownloadedResult(File(activity.cacheDir, "updates/ExampleApp-update.apk")), null)
        // The same 1f holder fills two of the constructor's leading slots and the 0f holder a
        // third.
        val one = SnapshotStateHolder.of<Any?>(1f, null)
        val zero = SnapshotStateHolder.of<Any?>(0f, null)
        val content = UpdateDialogContent(one, one, zero, false, activity, Action { Unit }, state,
            SnapshotStateHolder.of<Any?>(null, null), ContextScope(Dispatchers.Main), null)
        val view = ComposeView(activity)
        activity.setContentView(view)
        // Calls the composable lambda directly with the current composer and a changed mask of 0.
        view.setContent { content.invoke(currentComposer, 0) }
        // Lets composition and layout finish before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode
        assertEquals(listOf("Allow installation", "Allow installs from this source once to continue automatically.", "Close", "Allow"), texts(root))
        // Matching the whole subtree text list to exactly Allow passes over the Close button and
        // over any container whose subtree also holds the title.
        val allow = find(root) { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node) == listOf("Allow") }!!
        allow.config[SemanticsActions.OnClick].action!!.invoke()

        // The shadow application records activities started from the activity; this takes the next
        // one.
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, intent.action)
        assertEquals("package:com.eldatec.tv", intent.dataString)
    }

    /**
     * Pre-order: a node's own Text strings come before its children's, and a node without Text
     * adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /**
     * Depth-first, testing a node before its children; null when no node matches.
     */
    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(node)) node else node.children.firstNotNullOfOrNull { find(it, test) }
}
