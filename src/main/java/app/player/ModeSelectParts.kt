/*
 * What NodeUpdater's device-mode screen (ModeSelectionSection, ModeOptionItem) calls: the app logo at the top (the emblem of the
 * chosen app icon; OBSIDIAN is the only one), the two option rows' taps (ParameterLambda kinds 5
 * and 6 highlight the phone or the TV option), the confirm button's label (ModeButtonLabel kind 20:
 * "Lanjutkan" / "Continue", text 20 of the strings) and the two composables' restart blocks.
 */
package app.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldatec.tv.R

object IconPlaceholder {
    /** The logo of [icon], [size] dp square. */
    @JvmStatic
    @Composable
    fun AppLogo(icon: AppIcon, size: Float) {
        Image(painterResource(R.drawable.eldatec_y_emblem), icon.key, Modifier.size(size.dp))
    }
}

/** The mode select's option taps: kind 5 highlights the phone option, kind 6 the TV option. */
class ParameterLambda(@JvmField val kind: Int, @JvmField val state: MutableState<Any?>) : Action {
    override fun invoke(): Any {
        state.value = if (kind == 5) DeviceMode.SMARTPHONE else DeviceMode.TV
        return Unit
    }
}

/** The mode select's confirm button label (kind 20): the strings' continue text on the accent. */
class ModeButtonLabel(@JvmField val strings: AppSettings2, @JvmField val colors: AppColors, @JvmField val kind: Int) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (modeButtonLabel as Any as ComposableLambda).invoke(this, composer, 0)
    }
}

private val modeButtonLabel: @Composable (ModeButtonLabel) -> Unit = {
    Text(it.strings.continueLabel, color = Color(it.colors.onAccent.toULong()), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
}

/** The restart block of NodeUpdater.ModeSelectionSection (kind 1, the only one here). */
class ModeSelectionBlock(@JvmField val mode: DeviceMode, @JvmField val icon: AppIcon, @JvmField val strings: AppSettings2,
                         @JvmField val onSelectMode: Function1<*, *>, @JvmField val changed: Int, @JvmField val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        NodeUpdater.ModeSelectionSection(mode, icon, strings, onSelectMode, app.player.Composer.of(composer), NodeUpdater.mixBits(changed or 1))
}

/** The restart block of NodeUpdater.ModeOptionItem. */
class ModeOptionItemBlock(@JvmField val icon: ImageVector, @JvmField val title: String, @JvmField val hint: String,
                          @JvmField val selected: Boolean, @JvmField val onClick: Function0<*>, @JvmField val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        NodeUpdater.ModeOptionItem(icon, title, hint, selected, onClick, app.player.Composer.of(composer), NodeUpdater.mixBits(changed or 1))
}
