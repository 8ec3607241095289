/*
 * The brightness setting behind the gate: the main screen's palette (LocalColors) follows the saved mode and the
 * device's night mode, read from the colour a settings card's title is laid out with.
 */
package com.eldatec.tv

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.player.BrightnessPalette
import app.player.ChannelDatabase
import app.player.PlaylistProfile
import app.player.PlaylistType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BrightnessPaletteTest {
    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * E6 behind the gate on a device in night mode: with the brightness setting on System (the default) the main screen
     * draws with the dark palette; Light on the Appearance page's Dark & Light Mode card saves LIGHT and turns the
     * screen to the light palette at once.
     */
    @Test
    @Config(qualifiers = "night")
    fun lightOnTheAppearanceCardTurnsTheScreenLight() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
            .putBoolean("has_selected_mode", true).putString("device_mode", "SMARTPHONE").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val db = ChannelDatabase(context)
        val none = emptyList<String>()
        db.savePlaylist(PlaylistProfile(0L, "Home", PlaylistType.M3U, "http://127.0.0.1:1/list.m3u", "", "", "", none, none, none, none,
            none, none, "", 0, 0L))
        val view = MainActivityTest.start(controller, db)
        MainActivityTest.waitFor(view) { MainActivityTest.texts(view).contains("Profile") }
        MainActivityTest.tap(view, "Profile")
        MainActivityTest.waitFor(view) { MainActivityTest.texts(view).contains("Settings") }
        click(view, "Settings")
        MainActivityTest.waitFor(view) { MainActivityTest.texts(view).contains("Search settings...") }
        search(MainActivityTest.root(view), "dark")
        MainActivityTest.waitFor(view) { MainActivityTest.texts(view).contains("Appearance") }
        click(view, "Appearance")
        MainActivityTest.waitFor(view) { MainActivityTest.texts(view).contains("Dark & Light Mode") }
        assertEquals(MainActivityTest.texts(view).toString(), BrightnessPalette.dark.textPrimary, textColor(view, "Dark & Light Mode"))
        click(view, "Light")
        MainActivityTest.waitFor(view) { textColor(view, "Dark & Light Mode") == BrightnessPalette.light.textPrimary }
        assertEquals("LIGHT", controller.get().prefs!!.prefs.getString("brightness_mode", ""))
        assertEquals(BrightnessPalette.light.textPrimary, textColor(view, "Dark & Light Mode"))
        controller.pause().stop().destroy()
        db.close()
    }

    /** A click on the innermost clickable node showing [text] (the profile card itself is clickable too). */
    private fun click(view: ComposeView, text: String) {
        MainActivityTest.innermostClickable(MainActivityTest.root(view), text).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [query] into the first text field (the settings search). */
    private fun search(node: SemanticsNode, query: String): Boolean =
        node.config.getOrElseNullable(SemanticsActions.SetText) { null }?.action?.invoke(AnnotatedString(query)) != null
            || node.children.any { search(it, query) }

    /** The colour the text node showing [text] is laid out with (its packed Color). */
    private fun textColor(view: ComposeView, text: String): Long {
        val node = find(MainActivityTest.root(view), text) ?: throw AssertionError("no $text in ${MainActivityTest.texts(view)}")
        val results = ArrayList<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results[0].layoutInput.style.color.value.toLong()
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { find(it, text) }
}
