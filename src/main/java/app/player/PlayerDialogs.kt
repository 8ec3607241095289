/*
 * Two of PlayerUi.PlayerControls' dialogs (UiHelpers.applyDialogWindowFlags, UiHelpers.LadderLogDialog
 * in its calls), each an AlertDialog with the palette's surface and a radius-22 shape:
 * - PlayerSettingsDialog (the controls' "Quality" entry): the quality cap chips (Auto, 1080p, 720p) that
 *   hand the settings with the new maxVideoHeight to onUpdateSettings;
 * - LadderLogDialog (the "Info" entry): the diagnostics run's result (StreamProbeTask's StreamResult: grade,
 *   status, host, DNS time, latency, throughput) while it runs and after, the stream controller's log
 *   lines, and Retest / Close.
 * DialogCloseButton is the sleep-timer sheet's confirm slot (PlayerControls' ContentSlot, another shape than
 * the skeleton restart of that name): it closes the sheet with the text set's close label.
 */
package app.player

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

@Composable
private fun surfaceColor(): Color = (LocalColors.current.current as? AppColors)?.let { colorOf(it.surface) } ?: Color(0xFF1C1C1E)

@Composable
private fun textColor(): Color = (LocalColors.current.current as? AppColors)?.let { colorOf(it.textPrimary) } ?: Color.White

@Composable
private fun CloseButton(label: String, onClick: () -> Unit, fillScreen: Boolean) {
    val focus = remember { FocusRequester() }
    TextButton(onClick = onClick, modifier = if (fillScreen) Modifier.focusRequester(focus) else Modifier) { Text(label) }
    if (fillScreen) LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

@Composable
fun PlayerSettingsDialog(settings: AppSettings, onUpdateSettings: ActionCallback, onDismiss: Action, showAdvanced: Boolean, fillScreen: Boolean) {
    val indonesian = settings.language == ConnectionType.ID
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { CloseButton(if (indonesian) "Tutup" else "Close", { onDismiss() }, fillScreen) },
        title = { Text(if (indonesian) "Kualitas" else "Quality") },
        text = { QualityCapRow(settings, { onUpdateSettings.invoke(it) }, indonesian) },
        shape = RoundedCornerShape(22.dp),
        containerColor = surfaceColor(),
        titleContentColor = textColor(),
        textContentColor = textColor(),
    )
}

@Composable
fun LadderLogDialog(result: StreamResult?, running: Boolean, log: List<*>, onRetry: Action, onDismiss: Action, fillScreen: Boolean) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { CloseButton("Close", { onDismiss() }, fillScreen) },
        dismissButton = { TextButton(onClick = { onRetry() }, enabled = !running) { Text("Retest") } },
        title = { Text("Stream diagnostics") },
        text = {
            Column(Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState())) {
                if (running) LinearProgressIndicator(Modifier.fillMaxWidth().padding(bottom = 8.dp))
                if (result != null) {
                    Text("Grade ${result.grade} · HTTP ${result.statusCode}", fontSize = 15.sp)
                    Text(result.finalUrl.orEmpty(), fontSize = 11.sp, maxLines = 2)
                    if (!result.hostAddress.isNullOrEmpty()) Text("Host ${result.hostAddress} · DNS ${result.dnsMs} ms", fontSize = 12.sp)
                    Text(String.format(Locale.US, "Latency %d ms · %.2f Mbps", result.latencyMs, result.throughputMbps), fontSize = 12.sp)
                    if (!result.contentType.isNullOrEmpty()) Text(result.contentType, fontSize = 12.sp)
                    // the response headers and the curl/ffprobe lines that repeat the probe's request
                    for ((name, value) in result.responseHeaders.orEmpty()) Text("$name: $value", fontSize = 10.sp, fontFamily = FontFamily.Monospace)
                    for (line in listOf(result.curlCommand, result.ffprobeCommand)) if (!line.isNullOrEmpty()) {
                        Text(line, fontSize = 10.sp, fontFamily = FontFamily.Monospace, modifier = Modifier.padding(top = 4.dp))
                    }
                } else if (!running) {
                    Text("No result", fontSize = 12.sp)
                }
                for (line in log.takeLast(40)) {
                    Text(line.toString(), fontSize = 10.sp, fontFamily = FontFamily.Monospace, modifier = Modifier.padding(top = 2.dp).focusable())
                }
            }
        },
        shape = RoundedCornerShape(22.dp),
        containerColor = surfaceColor(),
        titleContentColor = textColor(),
        textContentColor = textColor(),
    )
}

/* The sleep-timer sheet's close button (kind 3). */
@Suppress("UNCHECKED_CAST")
private fun slotOf(block: @Composable () -> Unit) = (block as Any) as Function2<Any?, Any?, Any?>

class DialogCloseButton(sheet: StateHolder4<Any?>, strings: AppSettings2, colors: AppColors, kind: Int) :
    Function2<Any?, Any?, Any?> by slotOf({ TextButton(onClick = { sheet.value = false }) { Text(strings.closeLabel) } })
