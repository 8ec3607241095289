/*
 * The cards of the settings group pages whose parts have no page of their own (SettingsGroupPage
 * in MainPanes.kt shows them). Backup: export and import rows
 * (SettingsItemLambda variant 2) with the two file pickers they launch; export writes
 * BackupRestore's JSON to the created file, import runs RestoreBackupJob on the picked one. PIN &
 * storage: the category PIN, saved as the settings' pinCode, and the logo (image) cache clean-up.
 * Update: the current version and a check (UpdateCheckJob); a newer build is offered in a dialog,
 * downloaded in the app with progress (RetryAction starts ApkDownloadJob; UpdateDialogContent
 * shows it and the install prompt, ResumeImportObserver opens the installer
 * once installs are allowed) or in the browser (ApkUpdateAction). Texts are AppSettings2's.
 */
package app.player

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.Coil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every holder in this file is made here with Compose's structural equality policy, which treats a
 * newly written value that equals the current one as unchanged.
 */
private fun <T> holder(value: T) = SnapshotStateHolder(value, structuralEqualityPolicy())

/** The backup page's card: export to a created file, import from a picked one ([onRestored] gets the restored playlists). */
@Composable
internal fun backupCard(strings: AppSettings2, indonesian: Boolean, isTv: Boolean, divider: Long, prefs: PinRepository,
                        repository: IptvRepository, onRestored: ActionCallback): Any {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // One busy flag serves both launchers and the returned card: each launcher sets it true before
    // starting its work, export clears it itself, and import hands it to RestoreBackupJob instead
    // of clearing it here.
    val busy = remember { holder(false) }
    // The created document is typed application/json; a cancelled picker delivers a null uri, so
    // nothing runs and busy stays as it was.
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) {
            busy.value = true
            scope.launch {
                val saved = runCatching {
                    withContext(Dispatchers.IO) {
                        // A null stream from openOutputStream throws at the !! inside runCatching,
                        // so it surfaces as the error toast rather than a crash; use closes the
                        // stream either way.
                        context.contentResolver.openOutputStream(uri)!!.use { it.write(BackupRestore.export(prefs, repository.database).toByteArray()) }
                    }
                }
                // Cleared after both success and failure, since runCatching has already absorbed
                // any exception.
                busy.value = false
                // A failure shows "Error: " plus the exception message (for example "Error:
                // Permission denied"); a success shows backupSavedText.
                Toast.makeText(context, saved.exceptionOrNull()?.let { "Error: ${it.message}" } ?: strings.backupSavedText, Toast.LENGTH_SHORT).show()
            }
        }
    }
    // GetContent accepts whatever content the user picks; a cancel gives a null uri and is
    // ignored.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            busy.value = true
            scope.launch { RestoreBackupJob(context, uri, prefs, repository, busy, onRestored, indonesian, strings).run() }
        }
    }
    // The card itself is SettingsItemLambda, wired to both launchers and the shared busy flag.
    return SettingsItemLambda(indonesian, isTv, exportLauncher, divider, importLauncher, busy)
}

/** The PIN & storage page's card: a new 4-digit category PIN saved through [onSettingsChange]; the logo cache cleared. */
internal fun pinStorageCard(strings: AppSettings2, settings: AppSettings, textColor: Long, onSettingsChange: ActionCallback):
    @Composable ColumnScope.() -> Unit = {
        val context = LocalContext.current
        var typed by remember { mutableStateOf("") }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(strings.pinTitle, color = colorOf(textColor))
            // Input is cut to digits and then to four, so pasting "12a345" leaves "1234".
            OutlinedTextField(typed, { typed = it.filter(Char::isDigit).take(4) }, label = { Text(strings.newPinHint) }, singleLine = true)
            Button({
                // Only bit 17 of the first mask is cleared, so the copy takes just the typed PIN;
                // every other argument is ignored, because its bit stays set and the second mask
                // is -1.
                onSettingsChange.invoke(AppSettings.copy(settings, false, null, null, null, null, null, null, null, false, null, null, false,
                    null, null, 0, false, typed, false, false, false, false, false, false, false, false, null, 0, 0, false, false, false,
                    false, 0f, false, 0f, false, false, null, false, false, false, false, false, false, null, false, null, false, null,
                    false, null, false, false, false, null, false, (1 shl 17).inv(), -1))
                // Emptying the field also disables the button again until four new digits are
                // typed.
                typed = ""
                Toast.makeText(context, strings.pinSavedText, Toast.LENGTH_SHORT).show()
            }, enabled = typed.length == 4) { Text(strings.setPinLabel) }
            TextButton({
                // Coil's memory and disk caches are nullable, so each clear is skipped for a cache
                // the loader does not have.
                Coil.imageLoader(context).memoryCache?.clear()
                Coil.imageLoader(context).diskCache?.clear()
                Toast.makeText(context, strings.cacheClearedText, Toast.LENGTH_SHORT).show()
            }) { Text(strings.clearLogoCacheLabel) }
        }
    }

/** The update page's card: the current version, the check and its outcome, the offer and the download dialogs. */
internal fun updateCard(strings: AppSettings2, indonesian: Boolean, textColor: Long, repository: IptvRepository):
    @Composable ColumnScope.() -> Unit = {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val info = remember { holder<UpdateInfo?>(null) }
        val error = remember { holder<String?>(null) }
        val loading = remember { holder(false) }
        val offer = remember { holder<Any?>(false) }
        val download = remember { holder<DownloadState?>(null) }
        val job = remember { holder<Any?>(null) }
        val found = info.value
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The version shown is fixed in this string.
            Text("${strings.currentVersionLabel}: v5.7.2", color = colorOf(textColor))
            // Order matters: a running check hides any earlier error or result, an error hides the
            // result, and before any check no status line is drawn.
            val status = when {
                loading.value -> strings.checkingUpdatesText
                error.value != null -> error.value
                found == null -> null
                found.isUpdateAvailable -> "${strings.updateAvailableText}: ${found.version}"
                else -> strings.upToDateText
            }
            if (status != null) Text(status, color = colorOf(textColor))
            // Clearing the previous error and info and setting offer to true means the dialog
            // opens by itself once this check reports a newer build.
            Button({
                loading.value = true
                error.value = null
                info.value = null
                offer.value = true
                // The job is given the holders it fills: info, error and loading; loading also
                // keeps this button disabled meanwhile.
                scope.launch { UpdateCheckJob(repository, info, indonesian, error, loading) }
            }, enabled = !loading.value) { Text(strings.checkUpdatesLabel) }
        }
        val dismiss = Action {
            (job.value as? Job)?.cancel()
            // Dropping the job reference after cancelling means a later dismiss cancels nothing
            // twice.
            job.value = null
            // A null download removes the download dialog, because that dialog is drawn only while
            // this holder is non-null.
            download.value = null
            Unit
        }
        if (offer.value == true && found != null && found.isUpdateAvailable) {
            // The offer dialog appears only for an available update after a check, so an
            // up-to-date result never opens it.
            AlertDialog(
                onDismissRequest = { offer.value = false },
                title = { Text("${strings.updateAvailableText}: ${found.version}") },
                text = { Text(found.notes) },
                confirmButton = {
                    Button({
                        offer.value = false
                        // Offer is cleared first so the alert closes; RetryAction then fills the
                        // job and download holders that the download dialog below reads.
                        RetryAction(ContextScope(scope.coroutineContext), job, download, context, repository, dismiss, indonesian).invoke()
                    }) { Text(if (indonesian) "Unduh & Pasang" else "Download & Install") }
                },
                dismissButton = { TextButton({ ApkUpdateAction(info, offer, context).invoke() }) { Text(strings.browserDownloadLabel) } },
            )
        }
        if (download.value != null) {
            // The resume observer lives only as long as the download dialog: it is added when the
            // dialog enters composition and removed on dispose, and is added again if the
            // lifecycle changes.
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // Starts at 0 and is handed to the observer, which reads and writes it across resumes.
            val opened = remember { LongStateHolder(0L) }
            DisposableEffect(lifecycle) {
                // The download holder is passed in both of the observer's first two state slots.
                val observer = ResumeImportObserver(context, download, download, opened, dismiss, indonesian)
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
            // Dismissing the dialog, for example with back or an outside tap, runs dismiss, which
            // cancels the download job and closes the dialog.
            Dialog({ dismiss.invoke() }) {
                Box(Modifier.background(Color(0xFF1C1C1E), RoundedCornerShape(24.dp))) {
                    // Initial values for UpdateDialogContent: shown starts at 1f and offset at 0f;
                    // shown fills both of its first two slots.
                    val shown = remember { holder<Any?>(1f) }
                    val offset = remember { holder<Any?>(0f) }
                    UpdateDialogContent(shown, shown, offset, indonesian, context, dismiss, download, job,
                        ContextScope(scope.coroutineContext), repository).invoke(currentComposer, 0)
                }
            }
        }
    }
