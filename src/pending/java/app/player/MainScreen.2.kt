/*
 * More of MainScreenKt (src/main/java/app/player/MainScreen.kt): the body of MainScreen(activity),
 * which replaces the shell there once MainScreenContent builds (it waits for SplashUtilsKt,
 * AmbientUi, ChannelUi.PlayerSurface, PlaylistScreens2 and AppUtils.getStrings). Not in the first
 * commit; written from MainScreenContent's constructor and PlayerControlAction's: it makes the
 * screen's objects and holders once, hands them to MainScreenContent (the panes) and wires the
 * back key to PlayerControlAction (the back step). The holders' roles follow the actions that use
 * them (MainScreenActions.kt, SettingsActions.kt, PinSubmitAction, PlaylistLoadAction…).
 */
package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.media3.exoplayer.ExoPlayer
import com.eldatec.tv.MainActivity
import java.util.concurrent.ConcurrentHashMap

private fun holder(value: Any?): StateHolder4<Any?> = SnapshotStateHolder.of(value, structuralEqualityPolicy())

@Composable
fun MainScreen(activity: MainActivity) {
    val prefs = activity.prefs!!
    val repository = activity.repo!!
    val scope = rememberCoroutineScope()
    val compact = LocalConfiguration.current.smallestScreenWidthDp < 600
    val settings = remember { prefs.loadSettings() }
    val strings = remember { AppUtils.getStrings(settings.language) }
    val player = remember { ExoPlayer.Builder(activity).build() }
    val network = remember { StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", settings.enableDoh) }
    val resolver = remember { StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(activity)) }
    val controller = remember { StreamController(activity, player, scope, resolver, network, AccountRepository(network.okHttpClient)) }
    val notifications = remember { MediaNotificationHelper(activity, player, {}, {}) }
    val layer = rememberGraphicsLayer()
    val h = remember {
        object {
            val channel = holder(null); val auth = holder(prefs.isAdminLoggedIn); val mode = holder(PlayerMode.NONE)
            val nav = holder(false); val screen = holder(MainPane.SPLASH); val settings = holder(settings)
            val playlists = holder(emptyList<PlaylistProfile>()); val adminIds = holder(prefs.adminPlaylistIds)
            val admin = holder(prefs.isFullAdminMode); val pendingPane = holder(null); val pin = holder("")
            val playlist = holder(null); val locked = holder(emptySet<String>()); val tab = holder(TabType.HOME)
            val opened = CounterValue(0); val counts = holder(emptyMap<String, Int>()); val syncCount = CounterValue(0)
            val signedIn = holder(prefs.isAdminLoggedIn); val queue = CounterValue(0); val progressText = holder("")
            val flagB = holder(false); val loading = holder(false); val errorText = holder(null); val wide = holder(false)
            val signingIn = holder(false); val lockout = LongStateHolder(prefs.loginLockoutUntil); val job = holder(null)
            val generation = CounterValue(0); val flagA = holder(false); val loadingName = holder(""); val loadingMessage = holder("")
            val chapters = CounterValue(0); val notes = holder(null); val bookmarks = holder(null); val tags = holder(null)
            val ratings = holder(null); val history = holder(null); val controls = holder(false); val dialog = holder(false)
            val settingsReturn = holder(null); val settingsOpen = holder(false); val route = holder(null)
            val routeCount = CounterValue(0); val query = holder(null); val page = holder(null); val pageDialog = holder(false)
            val toast = holder(null); val menu = holder(null); val sheet = holder(null); val overlay = holder(null)
            val account = CounterValue(0); val theme = holder(null); val session = holder(false); val focus = holder(false)
            val backPressedAt = LongStateHolder(0L)
            val extras = Array(11) { holder(null) }
        }
    }
    val scroll = remember { ScrollConnectionHolder(160f) }
    val pendingKeys = remember { HashSet<Any>() }
    val cache = remember { ConcurrentHashMap<Any, Any>() }
    val selectedIds = remember { HashSet<Any>() }
    val back = remember {
        PlayerControlAction(repository, !compact, compact, player, prefs, h.session, h.job, holder(null), h.query, h.overlay, h.mode,
            scope, h.channel, h.opened, h.settings, h.controls, h.screen, h.pendingPane, Action { activity.finish() }, activity, strings,
            holder(null), h.backPressedAt, controller, notifications, pendingKeys, LongArray(0), arrayOf(), arrayOf(), h.chapters,
            h.notes, h.bookmarks, h.tags, h.ratings, h.history, h.dialog, h.settingsReturn, h.tab, h.focus, h.route, h.routeCount,
            h.playlist)
    }
    BackHandler { back.invoke() }
    if (h.settingsOpen.value == true) {
        h.settingsOpen.value = false
        h.screen.value = MainPane.SETTINGS
    }
    val showPlayer = h.mode.value == PlayerMode.FULLSCREEN && h.channel.value != null
    CompositionLocalProvider(WindowSizeLocal.LocalWindowSize provides ActionHandler2(compact, settings.reduceAnimation)) {
        MainScreenContent(LayerHolder(layer), h.channel, h.auth, h.mode, h.nav, showPlayer, player, h.channel.value != null, null,
            h.screen, compact, false, prefs, repository, controller, scope, activity, strings, LongArray(0), arrayOf(), arrayOf(),
            notifications, pendingKeys, cache, selectedIds, network, scroll, h.settings, h.playlists, h.adminIds, h.admin,
            h.pendingPane, h.pin, h.playlist, h.locked, h.tab, h.opened, h.counts, h.syncCount, h.signedIn, h.queue, h.progressText,
            h.flagB, h.loading, h.errorText, h.wide, h.signingIn, h.lockout, h.job, h.generation, h.flagA, h.loadingName,
            h.loadingMessage, h.chapters, h.notes, h.bookmarks, h.tags, h.ratings, h.history, h.controls, h.dialog, h.settingsReturn,
            h.settingsOpen, h.route, h.routeCount, h.query, h.page, h.pageDialog, h.toast, h.menu, h.sheet, h.overlay, h.account,
            h.theme, ActionHandler2(compact, settings.reduceAnimation), resolver, IntArray(0), LongArray(0), arrayOf(), HashMap<Any, Any>(),
            HashSet<Any>(), false, h.extras[0], h.extras[1], h.extras[2], h.extras[3], h.extras[4], h.extras[5], h.extras[6],
            h.extras[7], h.extras[8], h.extras[9], h.extras[10]).invoke(currentComposer, 0)
    }
}
