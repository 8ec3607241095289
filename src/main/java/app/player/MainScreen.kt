/*
 * The app's root composable and the top-level helpers of its file (Java callers see them as
 * MainScreenKt; several files name the same class LiveTvUseCases). MainActivity's root content
 * (RootContentLambda) calls MainScreen(activity), which fills the window. The main screen's holders
 * (the pane, MainPane; the workspace tab, TabType; the player mode, PlayerMode…), its body
 * (MainScreenContent with BrowseScreen for the tabs), the back step (PlayerControlAction) and the
 * report of the player state to the activity (LambdaAction kind 0) are composed here once they
 * build; README lists what each still lacks.
 *
 * The readers below are the getters of the screen's holders that the screens call
 * (getSettings(settingsState), isLocked(lockedState)…): each returns the holder's current value.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.eldatec.tv.MainActivity

/**
 * Read by the screens only to load this class before they call it (R8's class-init read); its
 * pattern is not in the first commit, so it holds the empty one.
 */
@JvmField
val DEFAULTS: RegexPattern = RegexPattern("")

fun getSettings(settingsState: MutableState<AppSettings>): AppSettings = settingsState.value

fun isLocked(lockedState: MutableState<Boolean>): Boolean = lockedState.value

fun getCurrentChannel(currentChannelState: MutableState<ChannelItem?>): ChannelItem? = currentChannelState.value

fun isPlayerVisible(playerVisibleState: MutableState<Boolean>): Boolean = playerVisibleState.value

fun getPlayerMode(playerModeState: MutableState<PlayerMode>): PlayerMode = playerModeState.value

fun getEpgList(epgListState: MutableState<List<*>>): List<*> = epgListState.value

fun getScrollIndex(scrollIndexState: MutableIntState): Int = scrollIndexState.intValue

fun getCategories(categoriesState: MutableState<Map<*, *>>): Map<*, *> = categoriesState.value

fun getContinueWatching(continueWatchingState: MutableState<List<*>>): List<*> = continueWatchingState.value

fun getSelectedPlaylist(selectedPlaylistState: MutableState<PlaylistProfile?>): PlaylistProfile? = selectedPlaylistState.value

fun isSidebarExpanded(sidebarExpandedState: MutableState<Boolean>): Boolean = sidebarExpandedState.value

/** The signed-in flag MainScreenContent reads before showing the ambient panel. */
fun readAuthFlag(authState: MutableState<Boolean>): Boolean = authState.value

/** The full-admin flag: with it the workspace without a playlist goes to PLAYLISTS, else to ADMIN_LOGIN. */
fun readAdminFlag(adminState: MutableState<Boolean>): Boolean = adminState.value

fun readDurationFlag(durationState: MutableState<Boolean>): Boolean = durationState.value

/** Whether a session (a search or a sync in progress) is active; the back step ends it first. */
fun isEnabled(sessionState: MutableState<Boolean>): Boolean = sessionState.value

@Composable
fun MainScreen(activity: MainActivity) {
    Box(Modifier.fillMaxSize())
}
