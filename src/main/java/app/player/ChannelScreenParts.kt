/*
 * The pieces ChannelComposables.ChannelScreen (the live, movie and series browser) calls: the
 * pinned-category store, the
 * four effects (reset on a category change, the requested tab, the search debounce, the category
 * load), the sort comparators, the detail sheet's actions (play, favourite, back; the sheet is
 * EpisodeUi.PlaylistDialog, its related pick ContentSelectHandler), the category menu (the PIN dialog is PinLockDialog.kt), the logo prefetch,
 * the bottom inset, the screen's background and the restart block.
 */
package app.player

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The categories the user pinned (their order kept), per playlist and mode, in the app's preferences (the category menu's Pin/Unpin; PinRepository.getPinnedCategories reads them). */
class CategoryStore(context: Context) {
    private val repository = PinRepository(context.applicationContext)
    private val prefs = repository.prefs

    private fun key(playlistId: Long, mode: ContentType) = "pinned_cats_${playlistId}_${mode.name}"

    @Suppress("UNCHECKED_CAST")
    fun load(playlistId: Long, mode: ContentType): List<String> = repository.getPinnedCategories(playlistId, mode) as List<String>

    fun save(playlistId: Long, mode: ContentType, pinned: List<*>) {
        prefs.edit().putString(key(playlistId, mode), pinned.filterIsInstance<String>().joinToString("\n")).apply()
    }
}

/** Another category or filter: the open group closes, both search texts clear, the filter and sort menus close. */
class CategoryResetEffect(
    private val mode: ContentType, private val selectedCategory: MutableState<Any?>, private val categoryFilter: MutableState<Any?>,
    private val openGroup: MutableState<Any?>, private val queryInput: MutableState<Any?>, private val channelQuery: MutableState<Any?>,
    private val showFilters: MutableState<Any?>, private val showSortMenu: MutableState<Any?>, private val sportFilter: MutableState<Any?>,
    completion: Continuation<Unit>?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        openGroup.value = null
        queryInput.value = ""
        channelQuery.value = ""
        showFilters.value = false
        showSortMenu.value = false
        sportFilter.value = "ALL"
    }
}

/** A requested tab (the event hub's, non-zero) opens the live EVENT category, then tells the caller it is consumed. */
class InitialFocusEffect(
    private val requestedTab: Int, private val mode: ContentType, private val onTabConsumed: Function0<*>,
    private val selectedCategory: MutableState<Any?>, private val categoryFilter: MutableState<Any?>, completion: Continuation<Unit>?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        if (requestedTab != 0 && mode == ContentType.LIVE) {
            selectedCategory.value = "EVENT"
            categoryFilter.value = "EVENT"
            onTabConsumed.invoke()
        }
    }
}

/** The channel search runs on the typed text once typing rests for 300 ms. */
class QueryDebounceEffect(
    private val queryInput: MutableState<Any?>, private val channelQuery: MutableState<Any?>, completion: Continuation<Unit>?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        delay(300)
        channelQuery.value = queryInput.value
    }
}

/** Loads the mode's categories with counts, the favourites, the history and each category's preview logos. */
class LoadCategoriesEffect(
    private val repository: IptvRepository, private val playlist: PlaylistProfile, private val mode: ContentType,
    private val lockedCategories: Set<*>, private val groups: MutableState<Any?>, private val loading: MutableState<Any?>,
    private val favorites: MutableState<Any?>, private val history: MutableState<Any?>, private val previews: MutableState<Any?>,
    completion: Continuation<Unit>?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        loading.value = true
        val db = repository.database
        val locked = lockedCategories.filterIsInstance<String>().toSet()
        withContext(Dispatchers.IO) {
            runCatching {
                val categories = db.getCategoriesForMedia(playlist.id, mode)
                val favs = db.loadFavorites(playlist.id, mode, locked, 500)
                val recent = db.getRecentWatchHistory(playlist.id, mode, locked, 100)
                val logos = db.loadCategoryPreviews(1, playlist.id, mode)
                withContext(Dispatchers.Main) {
                    groups.value = categories
                    favorites.value = favs
                    history.value = recent
                    previews.value = logos
                }
            }
        }
        loading.value = false
    }
}

/** Names compared ignoring case (8); the sort-by-name order of the category list. */
class NameComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = String.CASE_INSENSITIVE_ORDER.compare(a.toString(), b.toString())
}

/**
 * Kind 2: compares two categories by name with the given comparator. Kind 3: the related titles'
 * order for the detail item, the distance of each rating from the item's own.
 */
class SelectorLambda(private val kind: Int, private val target: Any) : Comparator<Any?>, (Any?) -> Any? {
    override fun compare(a: Any?, b: Any?): Int =
        @Suppress("UNCHECKED_CAST") (target as Comparator<Any?>).compare((a as CategoryInfo).name, (b as CategoryInfo).name)

    override fun invoke(item: Any?): Any? {
        val own = (target as ChannelItem).rating?.toDoubleOrNull() ?: 0.0
        return Math.abs(((item as ChannelItem).rating?.toDoubleOrNull() ?: 0.0) - own)
    }
}

/** A long press in the detail sheet (0) or the channel sheet (1) hands the channel to the screen's long-press callback. */
class ChannelLongPressAction(private val kind: Int, private val onLongPress: ActionCallback) : ActionCallback {
    override fun invoke(p1: Any?): Any? = onLongPress.invoke(p1)
}

/** The detail sheet's Play: records the play, closes the sheet and opens the item with its list as the queue. */
class DetailPlayAction(
    private val item: ChannelItem, private val scope: CoroutineScope, private val onLaunchPlayer: ComposableContent<Any?, Any?, Any?, Any?>,
    private val list: List<*>, private val isTv: Boolean, private val autoPlay: Boolean, private val detailChannel: MutableState<Any?>,
    private val repository: IptvRepository,
) : Action {
    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.IO, block = RecordHistoryTask(repository, item, null) as suspend CoroutineScope.() -> Unit)
        detailChannel.value = null
        onLaunchPlayer.invoke(item, list, isTv && autoPlay)
        return Unit
    }
}

/** The detail sheet's heart: toggles the favourite and reloads the lists (reload counter + 1). */
class DetailFavoriteAction(
    private val onToggleFavorite: ActionCallback, private val detailChannel: MutableState<Any?>, private val reloadCounter: CounterFlow,
    private val kind: Int,
) : ActionCallback {
    override fun invoke(p1: Any?): Any {
        onToggleFavorite.invoke(p1 ?: (detailChannel.value as ValuePair?)?.first())
        reloadCounter.intValue = reloadCounter.intValue + 1
        return Unit
    }
}

/** Back in the detail sheet: the details and episodes jobs (ContentSelectHandler's holders) stop and the sheet closes. */
class BackAction(
    private val isTv: Boolean, private val onBackHome: Action, private val detailsJob: MutableState<Any?>,
    private val episodesJob: MutableState<Any?>, private val detailChannel: MutableState<Any?>,
    private val detailExpanded: MutableState<Any?>, private val selectedCategory: MutableState<Any?>,
) : Action {
    override fun invoke(): Any {
        (detailsJob.value as Job?)?.cancel()
        (episodesJob.value as Job?)?.cancel()
        detailChannel.value = null
        detailExpanded.value = false
        return Unit
    }
}

/** The channel logo the screen shows first, fetched ahead into the image cache. */
object PreviewLoader {
    @JvmStatic
    @Composable
    fun prefetch(url: String?) {
        val context = LocalContext.current
        LaunchedEffect(url) {
            if (!url.isNullOrBlank()) context.imageLoader.enqueue(ImageRequest.Builder(context).data(url).build())
        }
    }
}

/** The bottom inset (dp) of the given window insets: the lists keep clear of the navigation bar. */
object InsetPadding {
    @JvmStatic
    @Composable
    fun bottom(insets: WindowInsets): Float = insets.asPaddingValues().calculateBottomPadding().value
}

/** The browser's backdrop: the screen colour fading into the header colour. */
object Backgrounds {
    @JvmStatic
    fun gradient(): Brush = Brush.verticalGradient(listOf(colorOf(Palette.headerColor()), colorOf(Palette.screenBackground())))
}

/*
 * The category menu (long press on a category): Pin/Unpin adds the category to the pinned list or
 * takes it out (the CategoryStore; [pinned] says which), Lock/Unlock asks for the PIN (the lock
 * dialog for this category).
 */
@Composable
fun CategoryMenu(colors: AppColors, pinnedCategories: MutableState<Any?>, store: CategoryStore, playlist: PlaylistProfile,
                 mode: ContentType, category: String, context: Context, pinned: Boolean, indonesian: Boolean, fixed: Boolean,
                 categoryMenu: MutableState<Any?>, lockDialogCategory: MutableState<Any?>, lockDialogAction: MutableState<Any?>,
                 pinRequired: MutableState<Any?>, locked: Boolean, strings: AppSettings2) {
    Column {
        if (!fixed) {
            val label = if (pinned) (if (indonesian) "Lepas sematan" else "Unpin")
            else (if (indonesian) "Sematkan kategori" else "Pin category")
            MenuRow(label, colors) {
                val current = pinnedCategories.value as List<*>
                val next = if (pinned) current - category else current + category
                store.save(playlist.id, mode, next)
                pinnedCategories.value = next
                categoryMenu.value = null
                Toast.makeText(context, "$label: $category", Toast.LENGTH_SHORT).show()
            }
            MenuRow(if (locked) strings.unlockCategory else strings.lockCategory, colors) {
                lockDialogAction.value = if (locked) "UNLOCK" else "LOCK"
                pinRequired.value = true
                lockDialogCategory.value = category
                categoryMenu.value = null
            }
        }
    }
}

@Composable
private fun MenuRow(label: String, colors: AppColors, onClick: () -> Unit) {
    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp), color = colorOf(colors.text), fontSize = 15.sp)
}

/** ChannelScreen run again with the same arguments (its restart block). */
class ChannelScreenRestart(
    private val playlist: PlaylistProfile, private val mode: ContentType, private val repository: IptvRepository,
    private val player: ExoPlayer, private val currentChannel: ChannelItem?, private val isPlaying: Boolean,
    private val playerMode: PlayerMode, private val lockedCategories: Set<*>, private val pinCode: String,
    private val strings: AppSettings2, private val isTv: Boolean, private val onBackHome: Action,
    private val onToggleLockCategory: ActionCallback, private val onToggleFavorite: ActionCallback,
    private val onSelectChannelInline: SuspendFunction2, private val onLaunchPlayer: ComposableContent<*, *, *, *>,
    private val onLongPressChannel: ActionCallback, private val onTogglePlayPause: Action, private val onOpenActivePlayer: Action,
    private val onFloatCurrent: Action, private val onOpenProfileMenu: Action, private val groupKeys: Map<*, *>?,
    private val lastChannel: ChannelItem?, private val onSearch: Action, private val columns: Int, private val showClock: Boolean,
    private val defaultRequestParams: List<*>, private val addFavoriteFilter: ActionCallback, private val requestedTab: Int,
    private val onFavoriteFilterRemove: Action, private val onShowAll: Action, private val embedded: Boolean,
    private val autoPlay: Boolean, private val showHeaderBar: Boolean, private val changed: Int, private val changed1: Int,
    private val changed2: Int, private val changed3: Int, private val defaults: Int, private val defaults1: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        ChannelComposables.ChannelScreen(playlist, mode, repository, player, currentChannel, isPlaying, playerMode, lockedCategories,
            pinCode, strings, isTv, onBackHome, onToggleLockCategory, onToggleFavorite, onSelectChannelInline, onLaunchPlayer,
            onLongPressChannel, onTogglePlayPause, onOpenActivePlayer, onFloatCurrent, onOpenProfileMenu, groupKeys, lastChannel,
            onSearch, columns, showClock, defaultRequestParams, addFavoriteFilter, requestedTab, onFavoriteFilterRemove, onShowAll,
            embedded, autoPlay, showHeaderBar, Composer.of(p1), TvConnectUi.updateChangedFlags(changed or 1),
            TvConnectUi.updateChangedFlags(changed1), TvConnectUi.updateChangedFlags(changed2), TvConnectUi.updateChangedFlags(changed3),
            defaults, defaults1)
    }
}
