/*
 * The Stream Lab ("URL Studio" of the Streaming Lab & Server settings page, MainPanes' SettingsGroupPage): a typed
 * stream URL with its User-Agent, Referer, Origin and Cookie. Play hands it, as the stream input spec, to the
 * settings pane's session callback, which plays it through the direct-stream launcher (TvActions kind 2); Test
 * probes it on the main screen's stream network (StreamProbeTask) and shows what the probe returns in the
 * diagnostics dialog: grade, status, DNS, latency, throughput, response headers, curl and ffprobe lines.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun streamLabCard(indonesian: Boolean, isTv: Boolean, textColor: Long, network: StreamNetwork, onSession: Callback2):
    @Composable ColumnScope.() -> Unit = {
        val fields = remember { List(5) { SnapshotStateHolder<Any?>("", structuralEqualityPolicy()) } }
        val scope = rememberCoroutineScope()
        var result by remember { mutableStateOf<StreamResult?>(null) }
        var running by remember { mutableStateOf(false) }
        var shown by remember { mutableStateOf(false) }
        val probe = {
            val spec = UiHelpers.buildRequestHeaders(fields[0], fields[1], fields[2], fields[3], fields[4])
            if (spec.isNotBlank()) {
                shown = true
                running = true
                scope.launch {
                    @Suppress("UNCHECKED_CAST")
                    result = withContext(Dispatchers.IO) {
                        (StreamProbeTask(spec, emptyList<Any>(), network, null) as suspend CoroutineScope.() -> Any?).invoke(this)
                    } as StreamResult?
                    running = false
                }
            }
        }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(if (indonesian) "Studio Uji URL" else "URL Studio", color = colorOf(textColor))
            for ((index, label) in listOf("URL", "User-Agent", "Referer", "Origin", "Cookie").withIndex()) {
                OutlinedTextField(fields[index].value as String, { fields[index].value = it }, label = { Text(label) }, singleLine = true)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button({ TvActions(Action { Unit }, SuspendFunction2 { spec, title -> onSession.invoke(spec, title) }, fields[0], fields[1],
                    fields[2], fields[3], fields[4], 2).invoke() }) { Text(if (indonesian) "Putar" else "Play") }
                TextButton(probe) { Text(if (indonesian) "Uji" else "Test") }
            }
        }
        if (shown) LadderLogDialog(result, running, emptyList<Any>(), Action { probe(); Unit }, Action { shown = false; Unit }, isTv)
    }
