/*
 * The catalog screen's small parts that CatalogUiKt.CatalogScreen creates: the merged
 * movie/series category, the back, dismiss, long-press and favourite actions of the detail sheet
 * (a related title opens through ChannelRefreshEffect), the related-titles filter, the restart of the screen, country names
 * for the quick category matches, the status-bar inset, and the effect that loads the categories
 * of the profile (the search is SearchEffect, SearchQueryJob.kt).
 */
package app.player

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** A category name shared by movies and series: the first id and name, every type, logo and the summed count. */
class MergedCategory(
    @JvmField val id: String, @JvmField val name: String, @JvmField val types: MutableSet<Any?>,
    @JvmField val logos: ArrayList<Any?>, @JvmField var count: Int,
)

/** Back on the catalog (kind 5): leaves the open category first, then clears the query. */
class StateResetAction(private val categoryState: StateHolder4<Any?>, private val queryState: StateHolder4<Any?>, private val kind: Int) : Action {
    override fun invoke(): Any {
        if (categoryState.value != null) categoryState.value = null else queryState.value = ""
        return Unit
    }
}

/** Closes the detail sheet (kind 4): cancels its detail and episode jobs and clears the entry. */
class DismissDetailsAction(
    private val detailJobState: StateHolder4<Any?>, private val episodesJobState: StateHolder4<Any?>,
    private val detailEntryState: StateHolder4<Any?>, private val kind: Int,
) : Action {
    override fun invoke(): Any {
        (detailJobState.value as? Job)?.cancel(null)
        (episodesJobState.value as? Job)?.cancel(null)
        detailEntryState.value = null
        return Unit
    }
}

/** The sheet's long press (kind 10): hands the opened entry to the screen's long-press callback. */
class LongPressAction(private val onLongPress: ActionCallback, private val kind: Int, private val holder: ChannelEntry) : ActionCallback {
    override fun invoke(p1: Any?): Any? = onLongPress.invoke(holder)
}

/** Keeps the siblings that are not the shown channel itself (kind 1): the sheet's related titles. */
class SameChannelFilter(private val channel: ChannelItem, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val other = (p1 as? ChannelEntry)?.channel ?: p1 as? ChannelItem ?: return false
        return CatalogUiKt.channelKey(other) != CatalogUiKt.channelKey(channel)
    }
}

/**
 * The sheet's favourite button (kind 0; another shape than FavoriteToggleAction): flips the
 * channel's flag in the overrides the screen keeps by channel key, then hands the screen's callback
 * the channel as it stood before the tap (ChannelStateHandler kind 0 does so),
 * so the callback's toggle follows a second tap.
 */
class FavoriteOverrideAction(private val kind: Int, private val onToggleFavorite: ActionCallback, private val overridesState: StateHolder4<Any?>) : ActionCallback {
    override fun invoke(p1: Any?): Any? {
        val channel = (p1 as? ChannelEntry)?.channel ?: p1 as ChannelItem
        val key = CatalogUiKt.channelKey(channel)
        val overrides = overridesState.value as Map<*, *>
        val selected = (overrides[key] as? Boolean) ?: channel.isFavorite
        overridesState.value = overrides + (key to !selected)
        return onToggleFavorite.invoke(ChannelItem.copy(channel, null, null, null, selected, 3071))
    }
}

/** Recomposes CatalogScreen alone with the arguments it was last called with. */
class CatalogScreenRestart(
    private val profile: PlaylistProfile, private val lockedByPlaylist: Map<*, *>?, private val repository: IptvRepository,
    private val strings: AppSettings2, private val isWide: Boolean, private val allowAdult: Boolean, private val refreshKey: Int,
    private val onPlayTagged: SuspendFunction2, private val onLongPressTagged: ActionCallback, private val onToggleFavorite: ActionCallback,
    private val onOpenProfileMenu: Action?, private val onBack: Action?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        CatalogUiKt.CatalogScreen(profile, lockedByPlaylist, repository, strings, isWide, allowAdult, refreshKey, onPlayTagged,
            onLongPressTagged, onToggleFavorite, onOpenProfileMenu, onBack, UiComposer.of(p1), TvConnectUi.updateChangedFlags(changed or 1), defaults)
    }
}

/** English country names for the two-letter codes live categories carry. */
object CountryNames {
    @JvmField val LOADED = AtomicBoolean(true)

    @JvmStatic
    fun displayName(code: String): String =
        if (code.length == 2) Locale("", code.uppercase(Locale.US)).getDisplayCountry(Locale.ENGLISH).takeIf { it != code.uppercase(Locale.US) } ?: "" else ""
}

object CatalogParts {
    /** The status bar's height: the catalog list starts below it. */
    @JvmStatic
    @Composable
    fun statusBarTop(): Float = WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value
}

/** The locked categories of [playlistId] in the screen's lock map. */
internal fun lockedOf(lockedByPlaylist: Map<*, *>?, playlistId: Long): Set<String> =
    (lockedByPlaylist?.get(playlistId) as? Collection<*>)?.mapNotNull { it as? String }?.toSet() ?: emptySet()

/** Runs [body] as the suspend block a Java caller hands a continuation to. */
internal fun runSuspend(continuation: Any?, body: suspend () -> Unit): Any? {
    @Suppress("UNCHECKED_CAST")
    return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/**
 * Loads the profile's movie, series and live categories (the stored names, which the search
 * filters by, and counts), leaving out locked categories and, unless adult content is allowed,
 * adult ones.
 */
class CatalogLoadEffect(
    private val profile: PlaylistProfile, private val lockedByPlaylist: Map<*, *>?, private val repository: IptvRepository,
    private val allowAdult: Boolean, private val movieState: StateHolder4<Any?>, private val seriesState: StateHolder4<Any?>,
    private val liveState: StateHolder4<Any?>, completion: Continuation<Unit>?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        val locked = lockedOf(lockedByPlaylist, profile.id)
        for ((type, state) in listOf(ContentType.MOVIE to movieState, ContentType.SERIES to seriesState, ContentType.LIVE to liveState)) {
            state.value = withContext(Dispatchers.IO) {
                runCatching { repository.database.getCategoryCounts(profile.id, type) }.getOrDefault(emptyList())
                    .filter { it.name.isNotBlank() && it.name !in locked && (allowAdult || !CatalogUiKt.isAdultTitle(it.name)) }
                    .map { CatalogItem(it.name, it.name, type, listOf(type), emptyList<String>(), "", listOf(it.name), it.count) }
            }
        }
    }
}
