/*
 * The UI scale of the main screen. MainActivity's root content (RootContentLambda) composes
 * MainScreen through ScaledMainScreen, which keeps the screen's one VisualMotionSettings (provided as
 * VisualMotionSettings.LocalDisplay, so the settings' UI scale card sets the same holder) and draws
 * everything below at the window's density times the chosen step's factor: text and cards grow
 * (Large) or shrink (Compact) together, and change as soon as a step is picked.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.eldatec.tv.MainActivity

@Composable
fun ScaledMainScreen(activity: MainActivity) {
    val display = remember(activity) { VisualMotionSettings(activity) }
    val density = LocalDensity.current
    val factor = VisualMotionSettings.scaleFactor((display.uiScale.value as Number).toInt())
    CompositionLocalProvider(VisualMotionSettings.LocalDisplay provides display,
        LocalDensity provides Density(density.density * factor, density.fontScale)) { MainScreen(activity) }
}
