/*
 * The update dialog's parts (UpdateDialogContent, mode 0) as its Java calls use.
 * DialogWidgets (called through DialogParts.java) draws the spinner, the progress bar and the two kinds of dialog button; SizeFormatter
 * writes byte counts and speeds; the actions cancel the download, open the install-source
 * permission screen, open the installer and start the download again. The rest are bridges to
 * Compose functions and values Java can't reach by name (Dp, Color, TextUnit and TextAlign are
 * inline classes: colours and text units travel as packed longs, as in UiBridges.kt).
 */
package app.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/* The composables behind DialogParts (DialogParts.java keeps the call shapes). */
object DialogWidgets {
    /* The spinner above the download title, size dp across. */
    @JvmStatic
    @Composable
    fun spinner(size: Int, modifier: Modifier?) =
        CircularProgressIndicator((modifier ?: Modifier).size(size.dp), color = Color.White)

    /* The download bar, height dp high: filled to fraction, or running when the fraction is unknown. */
    @JvmStatic
    @Composable
    fun bar(fraction: Float?, modifier: Modifier?, height: Int) {
        val sized = (modifier ?: Modifier).height(height.dp)
        if (fraction != null) LinearProgressIndicator({ fraction }, sized) else LinearProgressIndicator(sized)
    }

    /* A filled button for the dialog's main action, an outlined one for Close and Cancel. */
    @JvmStatic
    @Composable
    fun button(label: String, onClick: () -> Any?, modifier: Modifier? = null, primary: Boolean = false,
        icon: ImageVector? = null, enabled: Boolean = true) {
        val content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
            if (icon != null) androidx.compose.material3.Icon(icon, null)
            androidx.compose.material3.Text(label)
        }
        if (primary) Button({ onClick() }, modifier ?: Modifier, enabled, content = content)
        else OutlinedButton({ onClick() }, modifier ?: Modifier, enabled, content = content)
    }
}

object SizeFormatter {
    /* 512 → "512 B", 1536 → "1.5 KB", 5 242 880 → "5.0 MB". */
    @JvmStatic
    fun formatBytes(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = listOf("KB", "MB", "GB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    /* Bytes per second as "1.5 MB/s"; nothing while no speed is known. */
    @JvmStatic
    fun formatSpeed(bytesPerSecond: Long): String = if (bytesPerSecond > 0) formatBytes(bytesPerSecond) + "/s" else ""
}

object Units {
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value.toDouble())
    @JvmStatic fun spOf(value: Double): Long = TextUnits.sp(value)
}

object Colors {
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmStatic fun white(): Long = WHITE
    @JvmStatic fun transparent(): Long = Color.Transparent.value.toLong()
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = colorWithAlpha(alpha, color)
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = colorWithAlpha(alpha, color)
}

object ColorUtils {
    /* An ARGB colour as a packed Color. */
    @JvmStatic fun fromLong(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun fromInt(argb: Int): Long = Color(argb).value.toLong()
    /* White, the content colour on the delete button's red. */
    @JvmField val CONTENT: Long = Color.White.value.toLong()
}

object TextAligns {
    @JvmStatic @JvmName("center") fun center(): TextAlign? = TextAlign.Center
}

object Fonts {
    @JvmField val primary: FontFamily = FontFamily.Default
}

object ContentScales {
    @JvmField val FIT: ContentScale = ContentScale.Fit
}

object ClipShapes {
    @JvmField val ROUND: Shape = CircleShape
}

object ModifierClip {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object BoxPolicies {
    @JvmStatic fun measurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        BoxFactory.measurePolicy(alignment, propagateMinConstraints)
}

object UiNode {
    /* Read only to make sure the node setters below are set up (a class-init read). */
    @JvmField val COMPANION: Any = UiNodeCompanion
}

object UiNodeCompanion {
    @JvmField val constructor: Function0<Any?> = ComposeNode.CONSTRUCTOR
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Any?> = ComposeNode.setMeasurePolicy
    @JvmField val setLocalMap: Function2<Any?, Any?, Any?> = ComposeNode.setLocalMap
    @JvmField val setCompositeKeyHash: Function2<Any?, Any?, Any?> = ComposeNode.setCompositeKeyHash
    @JvmField val setModifier: Function2<Any?, Any?, Any?> = ComposeNode.setModifier
}

object PathDefaults {
    const val DEFAULT_FILL_TYPE: Int = 0
    const val FILL_TYPE: Int = 0
}

object InstallIcons {
    @JvmStatic fun permission(): ImageVector = Icons.Rounded.Lock
}

object StateIcons {
    @JvmStatic fun ready(): ImageVector = Icons.Rounded.CheckCircle
}

object Texts {
    /* prefix + count + suffix (the home panel's title, "My List (3)"). */
    @JvmStatic fun concat(count: Int, prefix: String, suffix: String): String = prefix + count + suffix

    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: TextStyle? = null,
    ) = composableText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

object IconViews {
    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = Colors.WHITE) =
        composableIcon(imageVector, contentDescription, modifier, tint)
}

/* The dialog box's layer: scale from the first state, alpha from the second, vertical offset from the third. */
class LayerTransform(
    @JvmField val scale: MutableState<*>,
    @JvmField val alpha: MutableState<*>,
    @JvmField val offsetY: MutableState<*>,
    @JvmField val kind: Int,
) : Lambda1 {
    override fun invoke(p: Any?): Any {
        val layer = p as GraphicsLayerScope
        val s = (scale.value as Number).toFloat()
        layer.scaleX = s
        layer.scaleY = s
        layer.alpha = (alpha.value as Number).toFloat()
        layer.translationY = (offsetY.value as Number).toFloat()
        return Unit
    }
}

/* Cancel: stops the running download job (held by installer) and closes the dialog. */
class ContextStateAction(
    @JvmField val context: Context,
    @JvmField val dismiss: Action,
    @JvmField val installer: MutableState<Any?>,
    @JvmField val kind: Int,
) : Action {
    override fun invoke(): Any {
        (installer.value as? Job)?.cancel()
        installer.value = null
        dismiss.invoke()
        return Unit
    }
}

/* Allow: opens the system screen where the user lets this app install packages. */
class ContextAction(@JvmField val context: Context, @JvmField val kind: Int) : Action {
    override fun invoke(): Any {
        runCatching {
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        return Unit
    }
}

/* Install: opens the installer again for the ready file. */
class InstallAction(
    @JvmField val state: ReadyToInstallState,
    @JvmField val context: Context,
    @JvmField val updateState: MutableState<Any?>,
    @JvmField val dismiss: Action,
    @JvmField val useIndonesian: Boolean,
) : Action {
    override fun invoke(): Any {
        AppHelpers.openAndroidInstaller(context, updateState, null, dismiss, useIndonesian, state.file)
        return Unit
    }
}

/* Try Again: starts the download anew on the dialog's scope; installer keeps the job for Cancel. */
class RetryAction(
    @JvmField val scope: ContextScope,
    @JvmField val installer: MutableState<Any?>,
    @JvmField val updateState: StateHolder4<DownloadState?>,
    @JvmField val context: Context,
    @JvmField val updateService: IptvRepository,
    @JvmField val dismiss: Action,
    @JvmField val useIndonesian: Boolean,
) : Action {
    override fun invoke(): Any {
        (installer.value as? Job)?.cancel()
        updateState.value = DownloadingState(DownloadProgress(0L, -1L, 0L))
        installer.value = scope.launch {
            ApkDownloadJob(context, updateService, updateState, { dismiss.invoke() }, useIndonesian).run(this)
        }
        return Unit
    }
}
