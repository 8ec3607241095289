package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.mutableStateOf
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/* The settings pane (E1/E6) shows the grouped settings list; its sign-out row (E8) asks first with the sign-out dialog,
 * and only the dialog's confirm signs out. A group row opens the group's page, whose choices (theme, language) are
 * saved through PinRepository and read back by the list; typing in the header's search field narrows the groups. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class LibraryScreenTest {
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun signOutAsksFirstThenSignsOut() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prefs = PinRepository(activity)
        val repository = IptvRepository(activity, ChannelDatabase(activity))
        val settings = AppSettings.copy(prefs.loadSettings(), false, null, null, null, null, null, ConnectionType.EN, null, false, null,
            null, false, null, null, 0, false, null, false, false, false, false, false, false, false, false, null, 0, 0, false, false,
            false, false, 0f, false, 0f, false, false, null, false, false, false, false, false, false, null, false, null, false, null,
            false, null, false, false, false, null, false, (1 shl 7).inv(), -1)
        val strings = AppSettings2(*Array(205) { if (it == 200) "Sign Out" else "text $it" })
        var signedOut = 0
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            LibraryScreen.render(settings, emptySet<String>(), strings, prefs, repository, Action { }, ActionCallback { }, ActionCallback { },
                Action { }, true, false, Action { signedOut++ }, Action { }, ActionCallback { }, null, 0, false, false, Action { }, null,
                Callback2 { _, _ -> }, Callback2 { _, _ -> }, Action { }, Action { }, Action { }, 0, null)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val pane = texts(root(view))
        assertTrue(pane.toString(), pane.containsAll(listOf("text 48", "Account", "Appearance", "Language", "Sign Out")))
        click(root(view), "Active Session · Tap to sign out")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, signedOut)
        val dialog = root(composeIn(ShadowDialog.getLatestDialog().window!!.decorView)!!)
        val shown = texts(dialog)
        assertTrue(shown.toString(), shown.containsAll(listOf("Sign out of Orbitview?",
            "Your current session will end and you will return to the Sign In screen.", "Sign Out", "text 36")))
        click(dialog, "Sign Out")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, signedOut)
    }

    private fun pump() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /* The settings pane as MainScreenContent composes it, its changes saved by the program's RepositoryStateAction. */
    private fun pane(activity: ComponentActivity, prefs: PinRepository, start: AppSettings): ComposeView {
        val repository = IptvRepository(activity, ChannelDatabase(activity))
        val state = mutableStateOf<Any?>(start)
        val save = RepositoryStateAction(prefs, state, 12)
        val strings = AppSettings2(*Array(205) { "text $it" })
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            LibraryScreen.render(state.value as AppSettings, emptySet<String>(), strings, prefs, repository, Action { }, save, ActionCallback { },
                Action { }, true, false, Action { }, Action { }, ActionCallback { }, null, 0, false, false, Action { }, null,
                Callback2 { _, _ -> }, Callback2 { _, _ -> }, Action { }, Action { }, Action { }, 0, null)
        }
        pump()
        return view
    }

    @Test
    fun appearanceGroupOpensAndItsThemeChoiceIsSavedAndReadBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prefs = PinRepository(activity)
        val view = pane(activity, prefs, english(prefs))
        click(root(view), "Appearance")
        pump()
        assertTrue(texts(root(view)).toString(), texts(root(view)).containsAll(listOf("Dark & Light Mode", "Light", "Dark")))
        val chosen = if (prefs.loadSettings().brightnessMode == BrightnessMode.LIGHT) BrightnessMode.DARK else BrightnessMode.LIGHT
        click(root(view), if (chosen == BrightnessMode.LIGHT) "Light" else "Dark")
        pump()
        assertEquals(chosen, prefs.loadSettings().brightnessMode)
        click(root(view), "<")
        pump()
        assertTrue(texts(root(view)).toString(), texts(root(view)).contains(if (chosen == BrightnessMode.LIGHT) "Light" else "Dark"))
    }

    @Test
    fun languageChoiceIsSavedAndTheListSwitchesLanguage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prefs = PinRepository(activity)
        val view = pane(activity, prefs, english(prefs))
        click(root(view), "Language")
        pump()
        click(root(view), "Bahasa Indonesia")
        pump()
        assertEquals(ConnectionType.ID, prefs.loadSettings().language)
        click(root(view), "<")
        pump()
        assertTrue(texts(root(view)).toString(), texts(root(view)).containsAll(listOf("Tampilan", "Bahasa")))
    }

    @Test
    fun searchNarrowsTheGroups() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prefs = PinRepository(activity)
        val view = pane(activity, prefs, english(prefs))
        val field = find(root(view)) { it.config.getOrNull(SemanticsActions.SetText) != null }!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("bahasa"))
        pump()
        val shown = texts(root(view))
        assertTrue(shown.toString(), shown.contains("Language"))
        assertFalse(shown.toString(), shown.contains("Appearance"))
    }

    private fun english(prefs: PinRepository) = AppSettings.copy(prefs.loadSettings(), false, null, null, null, null, null, ConnectionType.EN,
        null, false, null, null, false, null, null, 0, false, null, false, false, false, false, false, false, false, false, null, 0, 0, false,
        false, false, false, 0f, false, 0f, false, false, null, false, false, false, false, false, false, null, false, null, false, null,
        false, null, false, false, false, null, false, (1 shl 7).inv(), -1)

    private fun composeIn(view: View): View? = when {
        view is RootForTest -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeIn(view.getChildAt(it)) }
        else -> null
    }

    private fun root(view: View) = ((if (view is ComposeView) view.getChildAt(0) else view) as RootForTest).semanticsOwner.unmergedRootSemanticsNode

    private fun click(root: SemanticsNode, label: String) =
        find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }!!
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, test) } ?: if (test(node)) node else null
}
