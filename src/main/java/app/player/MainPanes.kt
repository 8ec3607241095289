/*
 * The main screen's own panes that MainScreenContent draws: the sign-in pane in its compact and
 * wide forms (CompactPane, WidePane) and the settings pane (LibraryScreen). Each shows the values
 * it is handed and runs the actions it is handed, nothing more. The
 * settings pane is grouped settings list (SettingsListContent) under a back
 * button; its sign-out row asks with the sign-out dialog before onSignOut runs.
 */
package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.unit.dp

private val paneModifier @Composable get() =
    Modifier.fillMaxSize().background(colorOf((LocalColors.current.current as AppColors).background)).padding(24.dp)

/**
 * The sign-in pane's body: the PIN field, the sign-in button ([onSubmit], PinSubmitAction), the
 * message of a refused login ([error], emptied on each submit), a progress mark while [loading], the
 * lockout while [lockedUntil] lies ahead, and a cancel ([onDismiss]) when a pane waits behind the
 * sign-in ([hasPending]).
 */
@Composable
private fun SignInBody(strings: AppSettings2, loading: Boolean, error: String?, hasPending: Boolean, lockedUntil: Long,
                       onSubmit: ActionCallback, onDismiss: Action, extra: @Composable () -> Unit) {
    var typed by remember(error) { mutableStateOf("") }
    Column(paneModifier, verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally) {
        val colors = LocalColors.current.current as AppColors
        Text(strings.signInTitle, color = colorOf(colors.textPrimary))
        Text(strings.signInHint, color = colorOf(colors.textSecondary))
        OutlinedTextField(typed, { typed = it.filter(Char::isDigit).take(4) }, singleLine = true)
        if (!error.isNullOrBlank()) Text(error, color = Color(0xFFFF3B3A))
        val locked = lockedUntil > System.currentTimeMillis()
        if (loading) CircularProgressIndicator()
        else Button({ onSubmit.invoke(typed) }, enabled = !locked && typed.isNotEmpty()) { Text(strings.signInButton) }
        extra()
        if (hasPending) TextButton({ onDismiss.invoke() }) { Text(strings.cancelLabel) }
    }
}

/** The sign-in pane on a compact window; [onMore] switches to the wide form. */
object CompactPane {
    @JvmStatic
    @Composable
    fun render(strings: AppSettings2, loading: Boolean, error: String?, hasPending: Boolean, lockedUntil: Long, onSubmit: ActionCallback,
               onMore: Action, onDismiss: Action) {
        SignInBody(strings, loading, error, hasPending, lockedUntil, onSubmit, onDismiss) {
            TextButton({ onMore.invoke() }) { Text(strings.ownPlaylistLabel) }
        }
    }
}

/**
 * The sign-in pane on a wide window (or after the compact pane's switch): also the way on with the
 * user's own playlists: [onVerified] (PinVerifyHandler) with no server PIN starts full admin mode
 * over them (AdminModeInitJob: the server playlists go, the last own one opens, else the playlists
 * pane). [onOwnPlaylist] (PlaylistLoadAction) is handed in and not used here. [onRefreshLockout]
 * reads the lockout again when the pane opens.
 */
object WidePane {
    @JvmStatic
    @Composable
    fun render(themeMode: ThemeMode, strings: AppSettings2, compact: Boolean, loading: Boolean, error: String?, hasPending: Boolean,
               lockedUntil: Long, onRefreshLockout: Action, onSubmit: ActionCallback, onVerified: Callback2, onOwnPlaylist: Action,
               onDismiss: Action) {
        LaunchedEffect(Unit) { onRefreshLockout.invoke() }
        SignInBody(strings, loading, error, hasPending, lockedUntil, onSubmit, onDismiss) {
            TextButton({ onVerified.invoke(false, "") }) { Text(strings.ownPlaylistLabel) }
        }
    }
}

/**
 * The settings pane: back ([onBack]), the playlists ([onOpenPlaylists]), sign in or out (the
 * sign-out asks first: DialogComposable's sign-out title and message, then [onSignOut]), the
 * category PIN reset ([onResetPin]), stopping playback ([onStopPlayback]) and the streaming card's
 * stream format and buffer profile pickers.
 */
object LibraryScreen {
    @JvmStatic
    @Composable
    fun render(settings: AppSettings, lockedCategories: Set<*>, strings: AppSettings2, prefs: PinRepository, repository: IptvRepository,
               onBack: Action, onSettingsChange: ActionCallback, onLockCategory: ActionCallback, onResetPin: Action, signedIn: Boolean,
               admin: Boolean, onSignOut: Action, onSignIn: Action, onRestored: ActionCallback, playlistName: String?,
               playlistCount: Int, isTv: Boolean, loading: Boolean, onOpenPlaylists: Action, query: String?, onSession: Callback2,
               onNetwork: Callback2, onAccount: Action, onShare: Action, onStopPlayback: Action, layoutIndex: Int, onPage: Action?) {
        var askSignOut by rememberSaveable { mutableStateOf(false) }
        val indonesian = settings.language == ConnectionType.ID
        val colors = LocalColors.current.current as AppColors
        val queryState = remember(query) { SnapshotStateHolder<Any?>(query.orEmpty(), structuralEqualityPolicy()) }
        val states = remember { List(8) { SnapshotStateHolder<Any?>(if (it == 0) null else false, structuralEqualityPolicy()) } }
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val openGroup = states[0].value as? SettingsGroup
        BackHandler(openGroup != null) { states[0].value = null }
        if (openGroup != null) SettingsGroupPage(openGroup, settings, strings, colors, indonesian, isTv, prefs, repository, onSettingsChange,
            onRestored, onSession, (onNetwork as? NetworkSuspendAction)?.network) { states[0].value = null }
        else LazyColumn(paneModifier) {
            item { TextButton({ onBack.invoke() }) { Text("<") } }
            SettingsListContent(admin, signedIn, strings, colors, isTv, colors.chipBackground, indonesian, queryState, queryState.value as String,
                colors.cardColor, colors.textPrimary, OD { onAccount.invoke() }, OD { onAccount.invoke() }, OD { onOpenPlaylists.invoke() },
                isTv, settings, onSettingsChange, onPage?.let { OD { it.invoke() } }, states[1], playlistName, playlistCount, states[2],
                states[3], states[4], scope, repository, states[0], states[5], states[6], states[7],
                Callback2 { _, _ -> askSignOut = true; Unit }, context).invoke(this)
        }
        // The streaming card's format and buffer rows open their pickers (StreamModeOptions 0 and 1).
        for ((state, kind) in listOf(states[3] to 0, states[4] to 1)) if (state.value == true) {
            AlertDialog(onDismissRequest = { state.value = false }, confirmButton = {},
                dismissButton = { TextButton({ state.value = false }) { Text(strings.cancelLabel) } },
                text = { StreamModeOptions(indonesian, settings, colors, colors.outline, isTv, PD { onSettingsChange.invoke(it) }, state, kind)
                    .invoke(androidx.compose.runtime.currentComposer, 0) })
        }
        if (askSignOut) SignOutDialog(colors, indonesian, strings, { askSignOut = false }) { onSignOut.invoke() }
    }
}

/**
 * The sign-out confirm of the settings pane and the profile tab: DialogComposable's sign-out title
 * and message (kinds 10, 11), a red sign-out button that closes and runs [onConfirm], and cancel.
 */
@Composable
fun SignOutDialog(colors: AppColors, indonesian: Boolean, strings: AppSettings2, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { DialogComposable(10, colors, indonesian).invoke(androidx.compose.runtime.currentComposer, 0) },
        text = { DialogComposable(11, colors, indonesian).invoke(androidx.compose.runtime.currentComposer, 0) },
        confirmButton = {
            Button({ onDismiss(); onConfirm() }, colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF3B3A))) { Text(strings.signOutLabel) }
        },
        dismissButton = { TextButton(onDismiss) { Text(strings.cancelLabel) } },
    )
}

/**
 * The page of one settings group, opened by its row in the settings list (CardItemClickAction
 * stores the group in the list's first state; back or [onClose] clears it): the cards of that
 * group, each in a settings card. Appearance: dark/light mode, UI scale, auto-sync
 * interval (IosGroupedCardContent 2, 0, 1); playback: live edge/playback and subtitles
 * (SettingsCardContent 0, 2); streaming lab: connection, lab switches and network engine
 * (SettingsCardContent 1, SettingsCardsLambda 0, 1); language: Indonesian or English; PIN & storage,
 * backup and update: the cards of SettingsGroupPages.kt. Every settings change goes out through
 * [onSettingsChange]; a restored backup's playlists through [onRestored].
 */
@Composable
private fun SettingsGroupPage(group: SettingsGroup, settings: AppSettings, strings: AppSettings2, colors: AppColors, indonesian: Boolean,
                              isTv: Boolean, prefs: PinRepository, repository: IptvRepository, onSettingsChange: ActionCallback,
                              onRestored: ActionCallback, onSession: Callback2, network: StreamNetwork?, onClose: () -> Unit) {
    val context = LocalContext.current
    val haptics = LocalHapticFeedback.current
    val display = VisualMotionSettings.LocalDisplay.current ?: remember(context) { VisualMotionSettings(context) }
    val relayEditor = remember { SnapshotStateHolder<Any?>(false, structuralEqualityPolicy()) }
    val save = PD { onSettingsChange.invoke(it) }
    val divider = colors.textPrimary
    val cards: List<Any> = when (group) {
        SettingsGroup.APPEARANCE -> listOf(IosGroupedCardContent(indonesian, colors, settings, isTv, haptics, onSettingsChange, 2),
            IosGroupedCardContent(indonesian, colors, display, isTv, haptics, context, 0),
            IosGroupedCardContent(indonesian, colors, display, isTv, haptics, context, 1))
        SettingsGroup.PLAYBACK -> listOf(SettingsCardContent(divider, indonesian, settings, isTv, onSettingsChange, colors, 0),
            SettingsCardContent(divider, indonesian, settings, isTv, onSettingsChange, colors, 2))
        SettingsGroup.STREAMING_LAB -> listOf(SettingsCardContent(divider, indonesian, settings, isTv, onSettingsChange, colors, 1),
            SettingsCardsLambda(indonesian, settings, isTv, save, divider,
                LocalNetwork.getLocalIpAddress().let { if (it.isBlank()) "" else "$it:8787" }, colors),
            SettingsCardsLambda(divider, indonesian, settings, isTv, save, colors, relayEditor),
            streamLabCard(indonesian, isTv, divider, network ?: remember { StreamNetwork(StreamNetwork.fallbackUserAgent, settings.enableDoh) }, onSession))
        SettingsGroup.LANGUAGE -> listOf<@Composable ColumnScope.() -> Unit>({
            OptionList(listOf(Pair2(ConnectionType.ID, "Bahasa Indonesia"), Pair2(ConnectionType.EN, "English (US)")), settings.language, isTv) {
                onSettingsChange.invoke(AppSettings.copy(settings, false, null, null, null, null, null, it as ConnectionType, null, false, null,
                    null, false, null, null, 0, false, null, false, false, false, false, false, false, false, false, null, 0, 0, false, false,
                    false, false, 0f, false, 0f, false, false, null, false, false, false, false, false, false, null, false, null, false, null,
                    false, null, false, false, false, null, false, (1 shl 7).inv(), -1))
            }
        })
        SettingsGroup.PIN_STORAGE -> listOf(pinStorageCard(strings, settings, divider, onSettingsChange))
        SettingsGroup.BACKUP -> listOf(backupCard(strings, indonesian, isTv, divider, prefs, repository, onRestored))
        SettingsGroup.UPDATE -> listOf(updateCard(strings, indonesian, divider, repository))
    }
    LazyColumn(paneModifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        item { TextButton(onClose) { Text("<") } }
        items(cards.size) {
            SettingsCardKt.SettingsCard(colors.cardColor, colors.textPrimary,
                cards[it] as? ComposableLambda ?: composableLambdaInstance(-1190346 + it, true, cards[it]))
        }
    }
}
