/*
 * The app's root composable and the top-level helpers of its file (Java callers see them as
 * MainScreenKt; several files name the same class LiveTvUseCases). MainActivity's root content
 * (RootContentLambda) calls MainScreen(activity), which fills the window. The main screen's holders
 * (the pane, MainPane; the workspace tab, TabType; the player mode, PlayerMode…), its body
 * (MainScreenContent with BrowseScreen for the tabs), the layers over it (PlayerScreenContent: the
 * bottom bar, prompt, loading bar) and the back step (PlayerControlAction) are composed here; the
 * report of the player state to the activity is LambdaAction kind 0.
 *
 * The readers below are the getters of the screen's holders that the screens call
 * (getSettings(settingsState), isLocked(lockedState)…): each returns the holder's current value.
 */
package app.player

import androidx.compose.ui.input.nestedscroll.nestedScroll
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import android.content.pm.ActivityInfo
import android.app.Activity
import com.eldatec.tv.MainActivity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Read by the screens only to load this class before they call it; it holds the empty pattern. */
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

/* Setters of the screen's flag holders, under the names the actions call them. */
fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setActive(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setOpen(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setSelected(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setControlsVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setPanelOpen(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * Opens the first pane once the settings say how the app is used (the splash's StartAction, and
 * ProfileSyncAction after a device mode is chosen): without a chosen mode the mode select; else the
 * stored playlists are loaded, the last one opened when the login gate was passed, and the
 * workspace shown (without a playlist it sends on to the playlists or the sign-in pane).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun applySettings(
    context: Context, prefs: PinRepository, scope: CoroutineScope, repository: IptvRepository, openedCount: CounterFlow,
    syncCount: CounterFlow, queueCount: CounterFlow, playlistsState: MutableState<Any?>, adminIdsState: MutableState<Any?>,
    adminState: MutableState<Any?>, pendingPaneState: MutableState<Any?>, errorState: MutableState<Any?>,
    screenState: MutableState<Any?>, playlistState: MutableState<PlaylistProfile?>, selectedKeysState: MutableState<Any?>,
    tabState: MutableState<Any?>, countsState: MutableState<Map<String, Int>>, settingsState: MutableState<AppSettings>,
    signedInState: MutableState<Any?>, jobState: MutableState<Any?>, artworkState: MutableState<Any?>,
    loadingState: MutableState<Any?>, positionState: MutableState<Any?>, playerModeState: MutableState<Any?>,
    authState: MutableState<Any?>, channelState: MutableState<Any?>, streamController: StreamController, isTv: Boolean,
) {
    if (!settingsState.value.hasSelectedMode) {
        screenState.value = MainPane.MODE_SELECT
        return
    }
    adminState.value = prefs.isFullAdminMode
    signedInState.value = prefs.isAdminLoggedIn
    adminIdsState.value = prefs.adminPlaylistIds
    scope.launch {
        val playlists = withContext(Dispatchers.IO) { repository.database.getAllPlaylists() }
        playlistsState.value = playlists
        if (playlistState.value == null && prefs.prefs.getBoolean("passed_login_gate", false)) {
            (selectProfile(prefs, playlists) ?: playlists.firstOrNull())?.let {
                applyProfile(streamController, prefs, scope, playlistState as StateHolder4<PlaylistProfile?>,
                    selectedKeysState as StateHolder4<*>, tabState as StateHolder4<*>, screenState as StateHolder4<*>, openedCount, isTv,
                    repository, countsState as StateHolder4<Map<String, Int>>, settingsState as StateHolder4<AppSettings>, syncCount, it)
            }
        }
        screenState.value = MainPane.WORKSPACE
    }
}

/** How long after a first back press at the top a second one closes the app. */
const val EXIT_PRESS_WINDOW_MS = 2000L

/**
 * The player leaves its full or split view (the back step; PlayerModeAction's tab switch, there
 * named closeSplitView; PlayerAction's bindPlayer): with [saveProgress] the place reached in a
 * non-live item is stored for resuming (ChannelDatabase.saveWatchProgress, off the main thread)
 * and [progressCount] moves on, so what lists watch progress loads again.
 */
fun stopPlayback(
    player: ExoPlayer, scope: CoroutineScope, channelState: MutableState<ChannelItem?>, repository: IptvRepository,
    progressCount: MutableIntState, saveProgress: Boolean,
) {
    val item = channelState.value ?: return
    val position = player.currentPosition
    if (!saveProgress || item.mediaType == ContentType.LIVE || position <= 0L) return
    val duration = player.duration
    scope.launch {
        withContext(Dispatchers.IO) { repository.database.saveWatchProgress(position, duration, item.streamUrl) }
        progressCount.intValue += 1
    }
}

/** Moves the screen's selected index (its position in the channel queue) to [index] (ErrorRetryHandler: past a failed live channel). */
fun setIndex(index: Int, indexState: MutableIntState) { indexState.intValue = index }

/**
 * ErrorRetryHandler's last step after it recorded a failed live stream: its arguments are those of
 * the stream ranking's save (StreamRanker's snapshot into the preferences, in the background).
 */
fun restart(scope: CoroutineScope, prefs: PinRepository) = launchStoreSync(scope, prefs)

/** Moves the live list to [side] (PlayerModeAction: 0, the start, when the Live tab is entered from another tab). */
fun applySide(side: Int, sideState: MutableIntState) { sideState.intValue = side }

/**
 * The back step at the top of the screens (PlayerControlAction's last resort): the first press
 * shows the exit hint and keeps its time in [backPressedAt]; a second press within
 * [EXIT_PRESS_WINDOW_MS] stops and leaves (StopAndExitAction, the exit dialog's Stop & Exit).
 */
fun navigateBack(
    hasSplitSupport: Boolean, onExit: Function0<*>, context: Context, strings: AppSettings2, panelState: MutableState<Any?>?,
    backPressedAt: Clock2, streamController: StreamController, notificationHelper: MediaNotificationHelper,
    selectedItems: MutableSet<*>?, channelState: MutableState<Any?>, itemIds: LongArray?, sessionTypes: Array<String>?,
    sessionLabels: Array<String>?, scope: CoroutineScope?, watchlistItems: CounterFlow?, prefs: PinRepository?,
    navDrawerState: MutableState<Any?>?, sidebarState: MutableState<Any?>?, bottomBarState: MutableState<Any?>?,
    player: ExoPlayer, repository: IptvRepository?, viewCount: CounterFlow?, routeState: MutableState<Any?>?,
    topBarState: MutableState<Any?>?, displayMode: MutableState<Any?>, controlsShown: MutableState<Any?>,
    dialogState: MutableState<Any?>?,
) {
    val now = System.currentTimeMillis()
    if (now - backPressedAt.longValue >= EXIT_PRESS_WINDOW_MS) {
        backPressedAt.longValue = now
        Toast.makeText(context, strings.exitHint, Toast.LENGTH_SHORT).show()
        return
    }
    StopAndExitAction(onExit, panelState, streamController, notificationHelper, selectedItems, channelState, itemIds, sessionTypes,
        sessionLabels, scope, watchlistItems, prefs, navDrawerState, sidebarState, bottomBarState, player, repository, viewCount,
        routeState, topBarState, displayMode, controlsShown, dialogState).invoke()
}

/**
 * Plays [channel], picked from [channels] (a card or row of a tab: BrowseScreen's open actions,
 * ChannelUpdater): the player view opens, straight to full screen with [fullscreen], and keeps its
 * view with [keepMode]; then the channel plays as below.
 */
fun playChannel(
    scope: CoroutineScope, lockedState: MutableState<Boolean>, settingsState: MutableState<AppSettings>, context: Context,
    playlistLoadingState: MutableState<Any?>, selectedPlaylistState: MutableState<PlaylistProfile?>, resolver: StreamResolver,
    strings: AppSettings2, selectedIds: MutableSet<*>, lastIds: LongArray, lastTitles: Array<String?>, lastPositions: IntArray,
    lastTimes: LongArray, lastUrls: Array<String?>, lastLabels: Array<String?>, player: ExoPlayer,
    currentChannelState: MutableState<ChannelItem?>, retryCount: MutableIntState, prefs: PinRepository,
    streamUrlState: MutableState<Any?>, repository: IptvRepository, selectedIndex: MutableIntState,
    errorState: MutableState<Any?>, bufferingState: MutableState<Any?>, progressState: MutableState<Any?>,
    epgState: MutableState<Any?>, subtitleState: MutableState<Any?>, streamController: StreamController,
    playerModeState: MutableState<PlayerMode>, playerFlagState: MutableState<Any?>, channel: ChannelItem,
    channels: List<*>, fullscreen: Boolean, keepMode: Boolean,
) {
    if (!keepMode) {
        val mode = playerModeState.value
        playerModeState.value = if (fullscreen) PlayerMode.FULLSCREEN else if (mode == PlayerMode.NONE) PlayerMode.FLOATING else mode
    }
    playChannel(scope, selectedIds, lastIds, lastTitles, lastPositions, lastTimes, lastUrls, lastLabels, player,
        currentChannelState, retryCount, prefs, streamUrlState, repository, selectedIndex, errorState, bufferingState,
        progressState, playlistLoadingState, selectedPlaylistState, epgState, subtitleState, context, streamController,
        settingsState, channel, channels)
}

/**
 * Plays [channel] of [channels] in the player as it is (the live list's rows; the player's next and
 * previous channel): it becomes the current channel and its index in the list the selected one
 * ([keepIndex] leaves the index), the holders the screen's lambdas share keep its id, name and URL,
 * and PlaybackStartJob starts it (paused with [startPaused]): the saved position
 * of a movie or episode, the user agent the selected playlist gives the URL, an Xtream live URL
 * played as the account's stream (XtreamSource), any other by its URL, then the live neighbours
 * prepared ahead. The play goes into the watch history (not with [skipHistory]). A live channel of
 * an Xtream playlist whose URL did not read back from the database (hidden strings) plays its
 * account's live URL, built from the server, user, password and stream id.
 */
fun playChannel(
    scope: CoroutineScope, selectedIds: MutableSet<*>, lastIds: LongArray, lastTitles: Array<String?>, lastPositions: IntArray,
    lastTimes: LongArray, lastUrls: Array<String?>, lastLabels: Array<String?>, player: ExoPlayer,
    currentChannelState: MutableState<ChannelItem?>, retryCount: MutableIntState, prefs: PinRepository,
    streamUrlState: MutableState<Any?>, repository: IptvRepository, selectedIndex: MutableIntState,
    errorState: MutableState<Any?>, bufferingState: MutableState<Any?>, progressState: MutableState<Any?>,
    playlistLoadingState: MutableState<Any?>, selectedPlaylistState: MutableState<PlaylistProfile?>,
    epgState: MutableState<Any?>, subtitleState: MutableState<Any?>, context: Context, streamController: StreamController,
    settingsState: MutableState<AppSettings>, channel: ChannelItem, channels: List<*>, startPaused: Boolean = false,
    keepIndex: Boolean = false, skipHistory: Boolean = false,
) {
    val profile = selectedPlaylistState.value
    val live = channel.mediaType == ContentType.LIVE
    val stored = channel.streamUrl ?: ""
    val url = if (profile != null && profile.type == PlaylistType.XTREAM && live && "://" !in stored) {
        profile.url.trim().trimEnd('/') + "/live/" + profile.username + "/" + profile.password + "/" + channel.streamId + ".ts"
    } else {
        stored
    }
    if (url.isBlank()) return
    currentChannelState.value = channel
    if (!keepIndex) selectedIndex.intValue = channels.indexOf(channel).coerceAtLeast(0)
    retryCount.intValue = 0
    errorState.value = null
    lastIds[0] = channel.id
    lastTitles[0] = channel.name
    lastUrls[0] = url
    streamUrlState.value = url
    val queue = mutableStateOf(channels.filterIsInstance<ChannelItem>())
    playQueue = queue.value
    scope.launch {
        PlaybackStartJob(true, channel, profile, context, url, streamController, startPaused, repository, currentChannelState,
            settingsState, queue)
    }
    if (!skipHistory) scope.launch(Dispatchers.IO) { ChannelDatabase.saveWatchHistory(repository.database, channel, profile?.name ?: "") }
}

private fun holder(value: Any?): StateHolder4<Any?> = SnapshotStateHolder.of(value, structuralEqualityPolicy())

/**
 * The main screen, which the activity's root content shows: makes the screen's objects and holders
 * once, hands them to MainScreenContent (the panes) and wires the back key to PlayerControlAction
 * (the back step). The holders' roles follow the actions that use them (MainScreenActions.kt,
 * SettingsActions.kt…).
 */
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
    val resolver = remember { StreamResolver(repository.portalApi, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(activity)) }
    val controller = remember { StreamController(activity, player, scope, resolver, network, AccountRepository(network.okHttpClient)) }
    // the notification's previous and next step through the playing queue (queueStep, set with the full view's selectChannel)
    val queueStep = remember { arrayOf<(Int) -> Unit>({}) }
    val notifications = remember { MediaNotificationHelper(activity, player, { queueStep[0](-1) }, { queueStep[0](1) }) }
    val layer = rememberGraphicsLayer()
    val h = remember {
        object {
            val channel = holder(null)
            val auth = holder(prefs.isAdminLoggedIn)
            val mode = holder(PlayerMode.NONE)
            val nav = holder(false)
            val screen = holder(MainPane.SPLASH)
            val settings = holder(settings)
            val playlists = holder(emptyList<PlaylistProfile>())
            val adminIds = holder(prefs.adminPlaylistIds)
            val admin = holder(prefs.isFullAdminMode)
            val pendingPane = holder(null)
            val pin = holder("")
            val playlist = holder(null)
            val locked = holder(emptySet<String>())
            val tab = holder(TabType.HOME)
            val opened = CounterValue(0)
            val counts = holder(emptyMap<String, Int>())
            val syncCount = CounterValue(0)
            val signedIn = holder(prefs.isAdminLoggedIn)
            val queue = CounterValue(0)
            val progressText = holder("")
            val flagB = holder(false)
            val loading = holder(false)
            val errorText = holder(null)
            val wide = holder(false)
            val signingIn = holder(false)
            val lockout = LongStateHolder(prefs.loginLockoutUntil)
            val job = holder(null)
            val generation = CounterValue(0)
            val flagA = holder(false)
            val loadingName = holder("")
            val loadingMessage = holder("")
            val chapters = CounterValue(0)
            val notes = holder(null)
            val bookmarks = holder(null)
            val tags = holder(null)
            val ratings = holder(null)
            val history = holder(null)
            val controls = holder(false)
            val dialog = holder(false)
            val settingsReturn = holder(null)
            val settingsOpen = holder(false)
            val route = holder(null)
            val routeCount = CounterValue(0)
            val query = holder(null)
            val page = holder(null)
            val pageDialog = holder(false)
            val toast = holder(false)
            val menu = holder(null)
            val sheet = holder(null)
            val overlay = holder(null)
            val account = CounterValue(0)
            val theme = holder(null)
            val session = holder(false)
            val focus = holder(false)
            val backPressedAt = LongStateHolder(0L)
            // BrowseScreen's playlists, favourites, history, continue watching, search text, sidebar, overlay,
            // last opened, pending channel, search results and EPG list (MainScreenContent's last eleven holders);
            // home.HomeScreen takes the fourth as its sports events (SportsEventItem): nothing fills it yet
            val extras = arrayOf(playlists, holder(emptyList<Any>()), holder(emptyList<Any>()), holder(emptyList<Any>()),
                holder(TextFieldValue("")), holder(false), holder(false), holder(null), holder(null), holder(null), holder(emptyList<Any>()))
        }
    }
    // The palette the brightness setting picks (BrightnessPalette), for all the screen composes.
    val palette = BrightnessPalette.of((h.settings.value as AppSettings).brightnessMode, androidx.compose.foundation.isSystemInDarkTheme())
    Palette.current = palette
    CompositionLocalProvider(LocalColors.current provides palette) {
    val scroll = remember { ScrollConnectionHolder(160f) }
    val pendingKeys = remember { HashSet<Any>() }
    val cache = remember { ConcurrentHashMap<Any, Any>() }
    // The locked categories of every playlist by playlist id (PinRepository.getLockedCategoriesFor): BrowseScreen's
    // categoryMap, which its readers take so (HubMatchJob, getUnlockedLiveIds for cross-playlist events).
    @Suppress("UNCHECKED_CAST") val lockMap = remember(h.playlists.value, h.locked.value) {
        prefs.getLockedCategoriesFor(ArrayList((h.playlists.value as List<PlaylistProfile>).map { it.id })) as Map<Any, Any>
    }
    val selectedIds = remember { HashSet<Any>() }
    // The last play's id, title, URL, position, time and label (playChannel writes index 0): MainScreenContent's two
    // array groups and PlayerScreenContent's, one set for all the screen's play actions.
    val last = remember { object {
        val ids = LongArray(1)
        val titles = arrayOfNulls<String>(1)
        val urls = arrayOfNulls<String>(1)
        val positions = IntArray(1)
        val times = LongArray(1)
        val labels = arrayOfNulls<String>(1) } }
    val back = remember {
        PlayerControlAction(repository, !compact, compact, player, prefs, h.session, h.job, holder(null), h.query, h.overlay, h.mode,
            scope, h.channel, h.opened, h.settings, h.controls, h.screen, h.pendingPane, Action { activity.finish() }, activity, strings,
            holder(null), h.backPressedAt, controller, notifications, pendingKeys, last.ids, last.titles, last.urls, h.chapters,
            h.notes, h.bookmarks, h.tags, h.ratings, h.history, h.dialog, h.settingsReturn, h.tab, h.focus, h.route, h.routeCount,
            h.playlist)
    }
    BackHandler { back.invoke() }
    // The failover a failed live source gets: StreamSelector over the screen's channel, playlists, settings and error text;
    // its tried URLs, mirror list and per-stream diagnostics are its own (no built line fills the mirror list).
    // The direct-stream launcher (a typed spec or a hub item's URL, its backups the selector's mirror list): MainScreenContent
    // hands its holder to BrowseScreen (HubItemHandler) and to the settings pane's session callback (SingleStateCallback 4).
    val mirrors = remember { holder(emptyList<String>()) }
    val launcher = remember {
        holder(DirectStreamLauncher(mirrors, h.playlist, scope, h.locked, h.settings, activity, h.loading, resolver, strings, selectedIds,
            last.ids, last.titles, last.positions, last.times, last.urls, last.labels, player, h.channel, CounterValue(0), prefs,
            holder(""), repository, h.opened, h.errorText, holder(null), holder(null), h.extras[10], holder(null), controller, h.mode,
            holder(null)))
    }
    // A deep link (ylowstonetv://play, MainActivity.handleDeepLinkIntent's spec, title and nonce) plays through the launcher
    // (LambdaAction's default branch).
    val deepLink = activity.deepLinkNonce
    androidx.compose.runtime.LaunchedEffect(deepLink) {
        if (deepLink > 0) LambdaAction(4, launcher).invoke(activity.deepLinkPlaySpec, activity.deepLinkPlayTitle)
    }
    // The decoy guard's listener, LivePlaybackHandler, over the selector's holders (as the setup hands them).
    remember(controller) {
        val seen = HashSet<String>()
        val ids = HashSet<Long>()
        val at = LongArray(1)
        val error = arrayOfNulls<String>(1)
        val errors = IntArray(1)
        val errorAt = LongArray(1)
        val video = arrayOfNulls<String>(1)
        val audio = arrayOfNulls<String>(1)
        val retries = CounterValue(0)
        val positions = CounterValue(0)
        val s = Array(5) { holder(null) }
        @Suppress("UNCHECKED_CAST")
        controller.failoverHandler = StreamSelector(seen, controller, scope, ids, at, error, errors,
            errorAt, video, audio, h.channel as MutableState<ChannelItem?>, mirrors as MutableState<List<String>>,
            mutableStateOf(true), repository, network, h.playlists as MutableState<List<PlaylistProfile>>,
            h.settings as MutableState<AppSettings>, activity, h.errorText, scope, player, retries, prefs, s[0],
            positions, s[1], s[2], s[3], h.controls, s[4])
        controller.decoyListener = LivePlaybackHandler(prefs, scope, h.channel, retries, positions, h.settings, seen, at, error, audio,
            errors, errorAt, video, activity, h.errorText, ids, player, s[0], repository, s[1], s[2], h.playlists, s[3], h.controls, s[4],
            controller, network)
    }
    // The saved network and playback settings, at the start and after each change (PlaybackSettingsSync.kt).
    androidx.compose.runtime.LaunchedEffect(h.settings.value) { applyPlaybackSettings(network, resolver, controller, player, h.settings) }
    // The remote stream rules, once the screen starts: the resolver keeps the last good list (StreamRulesFetcher).
    androidx.compose.runtime.LaunchedEffect(resolver) {
        @Suppress("UNCHECKED_CAST")
        launch(Dispatchers.IO) { (StreamRulesFetcher(resolver, null) as suspend CoroutineScope.() -> Any?)(this) }
    }
    // A live channel the controller gives up on (its error status) counts against its stream in the ranking, and the
    // selected index moves past it (ErrorRetryHandler on the controller's status).
    androidx.compose.runtime.LaunchedEffect(controller) {
        controller.status.collect(ErrorRetryHandler(arrayOfNulls(1), h.channel, h.opened, scope, prefs))
    }
    // The background jobs, as their own lines say when they run.
    // While the app is in front (isActive): the connection watchdog on the open playlist (a check, then one every 5
    // minutes; it ends on the splash). Each playlist opened: the silent sync (a new generation, which a later run or a
    // pane sync supersedes; it waits 10 s, then syncs what the sync interval makes due) and the events: the saved feed,
    // then the feed, into the home sports row (extras[3]) and matched to the channels (refreshCache). After each match
    // and whenever the player is left idle, one mirror-probing pass (warm-mirror setting) over those matches.
    val jobs = remember { object { val foreground = java.util.concurrent.atomic.AtomicBoolean(false)
        val started = SnapshotStateHolder<Any?>(false, structuralEqualityPolicy())
        val checkedAt = LongStateHolder(0L)
        val status = holder(null)
        val editing = holder(false)
        val matches = holder(emptyMap<String, Any>())
        val matched = CounterValue(0)
        val probed = CounterValue(0) } }
    val open = h.playlist.value as PlaylistProfile?
    androidx.compose.runtime.LaunchedEffect(jobs.started.value, open?.id) {
        if (jobs.started.value == true) ConnectionWatchdog(jobs.foreground, jobs.checkedAt, scope, h.playlist, repository, jobs.status, h.screen)
    }
    androidx.compose.runtime.LaunchedEffect(open?.id) {
        val playlist = open ?: return@LaunchedEffect
        @Suppress("UNCHECKED_CAST") fun <T> state(holder: MutableState<*>) = holder as MutableState<T>
        h.generation.intValue += 1
        val generation = h.generation.intValue
        launch {
            SilentSyncWorker(generation, activity, prefs, h.generation, repository, state(h.settings), state(h.job), state(h.adminIds),
                state(h.playlists), h.opened, playlist, state(h.loading), state(h.session), state(h.mode), state(jobs.editing),
                state(h.channel), state(h.playlist), state(h.counts), state(h.admin)).run()
        }
        withContext(Dispatchers.IO) { repository.loadCachedEvents() }?.let { h.extras[3].value = it.events }
        repository.fetchEvents(false).onSuccess { h.extras[3].value = it.events }
        val ids = ArrayList(state<List<PlaylistProfile>>(h.playlists).value.map { it.id })
        @Suppress("UNCHECKED_CAST") val locks = prefs.getLockedCategoriesFor(ids) as Map<String, Any?>
        jobs.matches.value = repository.refreshCache(locks, playlist, state(h.settings), state(h.locked), h.extras[3])
        jobs.matched.intValue += 1
    }
    androidx.compose.runtime.LaunchedEffect(jobs.matched.intValue, h.channel.value == null) {
        ConnectivityRefreshJob((h.settings.value as AppSettings).warmMirrorCache, activity, jobs.foreground, h.mode, h.loading, h.channel,
            h.extras[3], jobs.matches, h.playlists, repository, jobs.probed, scope, prefs).run()
    }
    // The home top bar's orientation button (yl.HomeScreenKt.SideMenu: "Landscape Mode" / "Return to
    // Portrait"; BrowseScreen's SidebarToggleAction flips extras[5], which home reads as landscape): the activity turns to
    // landscape while it is set and back when it is cleared. Nothing else in the build reads that holder.
    val landscape = h.extras[5].value == true
    androidx.compose.runtime.LaunchedEffect(landscape) {
        if (landscape) activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
    // Home's My List and Continue Watching rows (BrowseScreen's favourites and history holders): the first two rows
    // HomeFeedLoader builds for the open playlist, built again when the lists reload or the locked set changes.
    androidx.compose.runtime.LaunchedEffect(open?.id, h.locked.value, h.opened.intValue) {
        val playlist = open ?: return@LaunchedEffect
        val rows = withContext(Dispatchers.IO) { HomeFeedLoader(repository, playlist.id, h.locked, playlist.name, null).invokeSuspend(Unit) as Triple<*, *, *> }
        h.extras[1].value = rows.first
        h.extras[2].value = rows.second
    }
    // Home's "Refresh Playlist" (yl.HomeScreenKt.SideMenu; BrowseScreen's PlaylistImportAction kind 3
    // puts the open playlist's URL in h.theme, which nothing else reads): the open playlist loads as the playlists
    // pane's Refresh loads it (loadProfile, server changes: a newer load stops the silent sync), then the request is cleared.
    val refreshRequest = h.theme.value as? String
    androidx.compose.runtime.LaunchedEffect(refreshRequest) {
        if (refreshRequest.isNullOrEmpty()) return@LaunchedEffect
        h.theme.value = null
        val playlist = open ?: return@LaunchedEffect
        scope.launch {
            loadProfile(repository, strings, scope, h.progressText, h.job, h.settings, h.generation, h.loading, h.errorText, h.flagA,
                h.admin, h.loadingName, h.loadingMessage, h.queue, prefs, h.adminIds, h.flagB, h.playlists, h.playlist, h.counts,
                h.opened, activity, controller, h.locked, h.tab, h.screen, compact, h.syncCount, playlist, null, false,
                SyncMode.SERVER_DELTA, false)
        }
    }
    if (h.settingsOpen.value == true) {
        h.settingsOpen.value = false
        h.screen.value = MainPane.SETTINGS
    }
    val showPlayer = h.mode.value == PlayerMode.FULLSCREEN && h.channel.value != null
    // The layers over the panes, PlayerScreenContent: the bottom bar's panel (tabs, the playing
    // channel's card) on the workspace and settings panes outside the full player, the prompt banner and dialog, the
    // loading bar. Its holders are the screen's ones where a built reader takes them in the same role (PlayerControlAction:
    // mode, channel, opened, controls, dialog…; playChannel: playlist); the bar's own (bar) are those no built class fills.
    val bar = remember { object {
        val playing = holder(false)
        val side = CounterValue(0)
        val groups = holder(null)
        val categories = holder(null)
        val playlistLoading = holder(false)
        val streamUrl = holder("")
        val progress = holder(null)
        val busy = holder(false)
        val prompt = holder(null)
        val dialog = holder(null) } }
    androidx.compose.runtime.DisposableEffect(player) {
        val listener = object : androidx.media3.common.Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) { bar.playing.value = isPlaying }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // The player's state to the activity: the player view showing (the
    // overlay flag, PiP-eligible) and playing go through LambdaAction kind 0 (PiP params, keep-screen-on);
    // TV mode is the activity's TV flag. Its stop on TV (stopBackgroundNonce, raised by onStop on TV) stops the player and
    // closes its view.
    val viewShown = h.mode.value != PlayerMode.NONE
    val tvMode = (h.settings.value as AppSettings).deviceMode == DeviceMode.TV
    androidx.compose.runtime.LaunchedEffect(viewShown, bar.playing.value, tvMode) {
        activity.isPlayerOverlayActive = viewShown
        activity.isTvModeActive = tvMode
        LambdaAction(0, activity).invoke(viewShown, bar.playing.value == true)
    }
    val stopNonce = activity.stopBackgroundNonce
    androidx.compose.runtime.LaunchedEffect(stopNonce) {
        if (stopNonce > 0) stopAndClose(controller, notifications, h.channel, player, h.mode, h.controls, h.dialog)
    }
    // The lifecycle handler, PlayerStateHandler, on the activity's lifecycle. In front
    // (ON_START): the in-front flag (jobs: the watchdog's foreground and started), the network monitor (NetworkMonitor2: a
    // switch of the default network hands its label to ActionHandler3 kind 1, NetworkSwitchJob, which reopens the stream
    // while one plays or is open), the controller's listener, the notification, the LAN server; a stream stopped in the
    // background is prepared again and resumed if it played. In the background (ON_STOP), unless in picture-in-picture
    // (keepRunning) or kept playing (keepPlaying, a holder nothing sets yet): the player pauses, the monitor and LAN server
    // stop, and RecoveryBlock then lets the player go (after 1.5 s if it played). A play requested but not started
    // (playRequested) is a holder nothing sets yet.
    val life = remember { object {
        val job = kotlin.jvm.internal.Ref.ObjectRef<kotlinx.coroutines.Job?>()
        val lanStarted = BooleanArray(1)
        val reprepare = kotlin.jvm.internal.Ref.BooleanRef()
        val resume = kotlin.jvm.internal.Ref.BooleanRef()
        val channelOpen = holder(false)
        fun state(value: Any?) = SnapshotStateHolder<Any?>(value, structuralEqualityPolicy())
        val controllerState = state(controller)
        val playerState = state(player)
        val monitors = arrayOf<NetworkMonitor2?>(NetworkMonitor2(activity, ActionHandler3(scope, prefs, controller, CounterValue(0), bar.playing, channelOpen)))
        val helpers = arrayOf<MediaNotificationHelper?>(notifications)
        val servers = arrayOfNulls<LanServer>(1)
        val lanUrl = state("")
        val pip = state(false)
        val keepPlaying = state(false)
        val playRequested = state(false) } }
    life.channelOpen.value = h.channel.value != null
    life.pip.value = activity.isInPipMode()
    androidx.compose.runtime.DisposableEffect(activity) {
        val handler = PlayerStateHandler(jobs.foreground, life.job, this, life.lanStarted, life.reprepare, life.resume, scope, jobs.started,
            life.monitors, life.controllerState, life.helpers, life.servers, life.lanUrl, life.playerState, life.pip, life.keepPlaying,
            life.playRequested, repository, network, activity)
        activity.lifecycle.addObserver(handler)
        onDispose { activity.lifecycle.removeObserver(handler) }
    }
    // The Wi-Fi remote's TV side (LanRemote), on with the LAN remote setting or in TV mode with the
    // TV Wi-Fi remote setting: /status tells the playing channel; a cast stream plays full screen as it is (no playlist).
    val remote = h.settings.value as AppSettings
    LanRemote(activity, remote.lanRemoteEnabled || remote.deviceMode == DeviceMode.TV && remote.tvWifiRemoteEnabled,
        jobs.foreground, life.servers, life.lanStarted, life.lanUrl,
        { RemoteStatus((h.channel.value as ChannelItem?)?.name.orEmpty(), bar.playing.value == true,
            (h.settings.value as AppSettings).deviceMode == DeviceMode.TV) }) {
        playChannel(scope, selectedIds, last.ids, last.titles, last.positions, last.times, last.urls, last.labels, player,
            h.channel as MutableState<ChannelItem?>, CounterValue(0), prefs, bar.streamUrl, repository, h.opened, h.errorText,
            holder(null), bar.progress, bar.playlistLoading, holder(null) as MutableState<PlaylistProfile?>, h.extras[10], holder(null),
            activity, controller, h.settings as MutableState<AppSettings>, it, listOf(it), skipHistory = true)
        h.mode.value = PlayerMode.FULLSCREEN
    }
    // A long-pressed channel or title (the pending channel, extras[8]): its sheet. Its favourite saves the flipped flag for
    // the open playlist as the rows' star does; its cast opens the Wi-Fi remote below with the item (not in TV mode).
    (h.extras[8].value as? ChannelItem)?.let { item ->
        ChannelItemSheet(item, strings, repository, if (tvMode) null else { channel -> h.page.value = channel; h.pageDialog.value = true },
            { channel -> (h.playlist.value as? PlaylistProfile)?.let { profile -> scope.launch(block = DiskWriteContinuation(repository,
                channel as ChannelItem, profile, !channel.isFavorite, null) as suspend CoroutineScope.() -> Unit) } },
            { h.extras[8].value = null })
    }
    // The Wi-Fi remote's phone side, NodeUpdater.TvConnectDialog, open while pageDialog is set (home's remote button,
    // StatePairAction 8; the settings' remote row, UiStateAction 20): it offers the page's channel to cast (none from those
    // two), else the playing one; a cast or close clears both.
    if (h.pageDialog.value == true) {
        val close = { h.pageDialog.value = false; h.page.value = null }
        NodeUpdater.TvConnectDialog(prefs, h.channel.value as ChannelItem?, h.page.value as? ChannelItem, remote.language == ConnectionType.ID,
            close, close, Composer.of(currentComposer), 0)
    }
    // Home's match cards (SearchResultAction): the tapped event's matched channels in the channel sheet; a pick plays.
    eventSheet.value?.let { sheet ->
        MatchScreenUtils.ChannelPickerSheet(sheet.event, sheet.matched, remote.language == ConnectionType.ID, remote.deviceMode == DeviceMode.TV,
            { channel, queue -> sheet.action.play(channel as ChannelItem, queue as List<*>) }, { }, { eventSheet.value = null },
            System.currentTimeMillis(), false, Composer.of(currentComposer), 0)
    }
    val tabScroll = BottomNavKt.rememberTabScrollState(Composer.of(currentComposer))
    val barShown = (h.screen.value == MainPane.WORKSPACE || h.screen.value == MainPane.SETTINGS) && h.mode.value != PlayerMode.FULLSCREEN
    // the panes' scrolling collapses and expands the bottom bar (FlingHandler on tabScroll)
    val barScroll = remember(tabScroll) { ScrollCollapseConnection(FlingHandler(tabScroll)) }
    CompositionLocalProvider(WindowSizeLocal.LocalWindowSize provides ActionHandler2(compact, settings.reduceAnimation)) {
        Box(Modifier.fillMaxSize().nestedScroll(barScroll)) { MainScreenContent(LayerHolder(layer), h.channel, h.auth, h.mode, h.nav, showPlayer, player, h.channel.value != null, null,
            h.screen, tvMode, false, prefs, repository, controller, scope, activity, strings, last.ids, last.titles, last.urls,
            notifications, pendingKeys, cache, selectedIds, network, scroll, h.settings, h.playlists, h.adminIds, h.admin,
            h.pendingPane, h.pin, h.playlist, h.locked, h.tab, h.opened, h.counts, h.syncCount, h.signedIn, h.queue, h.progressText,
            h.flagB, h.loading, h.errorText, h.wide, h.signingIn, h.lockout, h.job, h.generation, h.flagA, h.loadingName,
            h.loadingMessage, h.chapters, h.notes, h.bookmarks, h.tags, h.ratings, h.history, h.controls, h.dialog, h.settingsReturn,
            h.settingsOpen, h.route, h.routeCount, h.query, h.page, h.pageDialog, h.toast, h.menu, h.sheet, launcher, h.account,
            h.theme, ActionHandler2(compact, settings.reduceAnimation), resolver, last.positions, last.times, last.labels, lockMap,
            HashSet<Any>(), false, h.extras[0], h.extras[1], h.extras[2], h.extras[3], h.extras[4], h.extras[5], h.extras[6],
            h.extras[7], h.extras[8], h.extras[9], h.extras[10]).invoke(currentComposer, 0) }
        Box(Modifier.fillMaxSize()) {
            PlayerScreenContent(barShown, tabScroll, !compact, h.screen, h.mode, h.channel.value as ChannelItem?, player, scope, repository,
                compact, bar.groups, bar.categories, resolver, activity, strings, last.ids, last.titles, last.urls, prefs, pendingKeys,
                last.positions, last.times, last.labels, controller, notifications, h.tab, h.settings, bar.playing, h.channel, h.opened,
                h.controls, bar.side, h.ratings, h.loadingMessage, bar.playlistLoading, h.playlist, h.chapters, bar.streamUrl, h.history,
                h.tags, bar.progress, h.dialog, h.bookmarks, h.notes, h.session, h.loading, bar.busy, bar.dialog, bar.prompt, h.queue,
                h.loadingName).invoke(currentComposer, 0)
        }
    }
    // FLOATING (the player shrunk, PlayerControlAction; a channel opened outside the full view, playChannel): the
    // mini-player, PlayerUi.PlayerOverlay; expand goes back to the full view,
    // close stops the player and clears the channel.
    val floating = h.channel.value as? ChannelItem
    if (h.mode.value == PlayerMode.FLOATING && floating != null) {
        Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
            PlayerUi.PlayerOverlay(player, floating, player.isPlaying, SubtitleParams(), Action { h.mode.value = PlayerMode.FULLSCREEN },
                Action { player.stop(); h.mode.value = PlayerMode.NONE; h.channel.value = null },
                Modifier.width(320.dp).aspectRatio(16f / 9f), Composer.of(currentComposer), 0)
        }
    }
    // FULLSCREEN (the mini-player's expand; a channel opened full screen, playChannel): the full
    // player screen, FullPlayerView below. Next/previous play through playChannel with the screen's holders
    // (the layers' roles); shrink goes back to the mini-player, exit stops the player and clears the channel.
    val full = h.channel.value as? ChannelItem
    val retry = remember { CounterValue(0) }
    val selectChannel = ActionCallback { next -> playChannel(scope, selectedIds, last.ids, last.titles, last.positions, last.times, last.urls, last.labels,
        player, h.channel as MutableState<ChannelItem?>, retry, prefs, bar.streamUrl, repository, h.opened, h.errorText,
        h.loading, bar.progress, bar.playlistLoading, h.playlist as MutableState<PlaylistProfile?>, h.extras[10], h.controls,
        activity, controller, h.settings as MutableState<AppSettings>, next as ChannelItem, queueOf(next as ChannelItem)) }
    queueStep[0] = { by -> (h.channel.value as? ChannelItem)?.let { now -> val queue = queueOf(now)
        if (queue.size > 1) selectChannel.invoke(queue[(queue.indexOf(now) + by).mod(queue.size)]) } }
    androidx.compose.runtime.LaunchedEffect(h.channel.value) { showInNotification(notifications, h.channel.value as? ChannelItem) }
    // The PiP window's buttons and, outside TV mode, the media and channel keys (MainActivity's pipCommandAction
    // and nonce: PipReceiver, dispatchKeyEvent): play/pause as the player's button does (PlayPauseAction), play, pause, and
    // the next or previous channel of the playing queue as the full view's channel keys pick it (MediaKeyHandler).
    val pipCommand = activity.pipCommandNonce
    androidx.compose.runtime.LaunchedEffect(pipCommand) {
        val now = (h.channel.value as? ChannelItem)?.takeIf { pipCommand > 0 } ?: return@LaunchedEffect
        val queue = queueOf(now)
        val at = queue.indexOf(now)
        when (activity.pipCommandAction) {
            "TOGGLE" -> PlayPauseAction(player, 0).invoke()
            "PLAY" -> player.play()
            "PAUSE" -> player.pause()
            "NEXT" -> if (queue.size > 1) selectChannel.invoke(queue[(at + 1) % queue.size])
            "PREV" -> if (queue.size > 1) selectChannel.invoke(queue[if (at > 0) at - 1 else queue.lastIndex])
        }
    }
    if (h.mode.value == PlayerMode.FULLSCREEN && full != null) {
        FullPlayerView(player, repository, selectedIds, full, h.opened.intValue, compact, strings, h.settings as MutableState<AppSettings>,
            h.playlist.value as PlaylistProfile?, activity, selectChannel,
            Action { h.mode.value = PlayerMode.FLOATING }, Action { player.stop(); h.mode.value = PlayerMode.NONE; h.channel.value = null },
            controller)
    }
    }
}

/** The queue the last channel was played with (playChannel): the full view's list (side panel, next and previous). */
internal var playQueue: List<ChannelItem> = emptyList()

internal fun queueOf(channel: ChannelItem): List<ChannelItem> = playQueue.takeIf { channel in it } ?: listOf(channel)

/**
 * The full player view (MainScreen's FULLSCREEN mode): PlayerUi.PlayerControls
 * over [channel], its queue the one it was played with (playQueue); on a large screen (not [compact]) it takes the D-pad focus. The
 * subtitle session lives here; skip-intro and next-episode follow the settings; the rotate button toggles landscape.
 * The menu row: the sleep timer is SleepTimers' running choice, settings changes are saved
 * (RepositoryStateAction), Mirror runs the similar-channel search, and with the stream [controller] Info probes its
 * stream (StreamProbeTask) beside the controller's log.
 */
@Composable
fun FullPlayerView(
    player: ExoPlayer, repository: IptvRepository, favorites: Set<*>, channel: ChannelItem, index: Int, compact: Boolean,
    strings: AppSettings2, settingsState: MutableState<AppSettings>, playlist: PlaylistProfile?, activity: Activity,
    onSelectChannel: ActionCallback, onShrink: Action, onExit: Action, controller: StreamController? = null,
) {
    val subtitles = remember { mutableStateOf(SubtitleParams()) }
    val settings = settingsState.value
    val none = BiCallback { _, _ -> Unit }
    // The menu row's sleep timer, mirror search and (with the stream controller) diagnostics.
    val sleep = remember { mutableStateOf(SleepTimers.active) }
    // PlayerControls' sixth and seventh arguments are "is playing" and "is buffering" (PlayerContent's play/pause
    // icon, subtitle clock and ticker; its spinner), as PlayerUiKt.PlayerScreen takes them: followed from the player.
    val playing = remember(player) { mutableStateOf(player.isPlaying) }
    val buffering = remember(player) { mutableStateOf(player.playbackState == Player.STATE_BUFFERING) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) { playing.value = isPlaying }
            override fun onPlaybackStateChanged(state: Int) { buffering.value = state == Player.STATE_BUFFERING }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    val log = controller?.logLines?.collectAsState()?.value ?: emptyList<String>()
    // The remembered languages: an audio pick is saved for the series and globally (PrefsWriter kind 1, the panel's
    // onSaveAudioLang), an embedded subtitle pick as the last subtitle mode (the panel's onSaveSubtitleMode), and each
    // item opened gets them applied with its subtitles (SubtitleAutoSelector).
    val prefs = remember(activity) { PinRepository(activity) }
    val saveAudio = remember(prefs) { BiCallback { key, lang -> PrefsWriter(prefs, 1).invoke(key, lang) } }
    val saveSubtitle = remember(prefs) { ActionCallback { mode -> prefs.setLastSubtitleTrackMode(mode as String); Unit } }
    val opened = remember { mutableStateOf<ChannelItem?>(null) }.also { it.value = channel }
    androidx.compose.runtime.LaunchedEffect(channel) {
        SubtitleAutoSelector(player, prefs, activity, opened, settingsState, subtitles, CounterValue(0)).run()
    }
    PlayerUi.PlayerControls(player, repository, favorites, channel, remember(channel) { queueOf(channel) }, playing.value,
        buffering.value, index, false, !compact, compact, strings, onSelectChannel,
        Action { activity.requestedOrientation = if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE },
        subtitles.value, ActionCallback { subtitles.value = it as SubtitleParams }, onShrink, Action { }, settings.skipIntroMode,
        settings.skipIntroSeconds, settings.autoNextEpisode, none, none, ItemRenderer { _, _, _, _ -> Unit }, ActionCallback { },
        ActionCallback { }, none, none, playlist, channel, Action { }, sleep.value, channel.name,
        ActionCallback { sleep.value = SleepTimers.start(player, it as SleepTimer) }, ActionCallback { },
        Action { }, saveAudio, ActionCallback { }, false, ActionCallback { }, none, false, saveSubtitle, ActionCallback { }, 0,
        ActionCallback { }, settings, RepositoryStateAction(PinRepository(activity), settingsState as MutableState<Any?>, 12),
        controller != null, controller?.protocol?.name ?: "", log,
        remember(channel, controller) { controller?.let { streamDiagnostics(it, channel) } ?: ActionCallback { } },
        remember(channel) { mirrorSearch(repository, channel) }, onExit, Composer.of(currentComposer), 0, 0, 0, 0, 0, 0)
}
