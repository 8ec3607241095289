/*
 * Produces search candidates for a query by trying several sources in turn and returning the first
 * non-empty result. A cached request whose title matches is ranked directly. Otherwise the loader
 * tries a group from the loaded result lists matched by title or category, then a catalog search,
 * then per-media-type matches on group titles and category names. Every path goes through
 * filterCandidates, and the category paths also go through rankCandidates. The injected state
 * holders are read at call time, so their current values decide which media type and which lists
 * are searched.
 */
package app.player

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements the suspend (CoroutineScope) -> Unit function type, so an instance can be handed to
 * any API that expects a suspending block of that shape.
 */
class ContentSyncCoroutine(
    private val callback: SyncCallback,
    private val settings: IptvRepository,
    private val playlist: PlaylistProfile,
    private val cacheStore: AppSettings2,
    private val scope: CoroutineScope,
    private val favorites: StateHolder4<Any?>,
    private val history: StateHolder4<Any?>,
    private val watchlist: StateHolder4<Any?>,
    private val sortOptions: CounterFlow,
    private val genreFilter: StateHolder4<Any?>,
    private val ratingFilter: StateHolder4<Any?>,
    private val yearFilter: StateHolder4<Any?>,
    private val languageFilter: StateHolder4<Any?>,
    private val regionFilter: StateHolder4<Any?>,
    private val providerFilter: StateHolder4<Any?>,
    private val countryOptions: CounterFlow,
    private val schedule: PinRepository,
    private val trending: StateHolder4<Any?>,
    private val popular: StateHolder4<Any?>,
    private val topRated: StateHolder4<Any?>,
    private val upcoming: StateHolder4<Any?>,
    private val recent: StateHolder4<Any?>,
    private val pinned: CounterFlow,
    private val context: Context,
    private val prefs: StreamController,
    private val profileState: StateHolder4<Any?>,
    private val profile: StateHolder4<Any?>,
    private val profileNames: StateHolder4<Any?>,
    private val autoSync: Boolean,
    private val syncOptions: CounterFlow
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(launchScope: CoroutineScope) {
        // The playlist is reloaded off the main thread before the UI state is refreshed.
        val loaded = withContext(Dispatchers.IO, PathCallback(settings, playlist))
        // syncContent runs only after the IO load has returned, so it always receives the finished
        // playlist result. The trailing null and false are fixed for this call path, and the
        // callback is passed by name.
        LiveTvUseCases.syncContent(
            settings,
            cacheStore,
            scope,
            favorites,
            history,
            watchlist,
            sortOptions,
            genreFilter,
            ratingFilter,
            yearFilter,
            languageFilter,
            regionFilter,
            providerFilter,
            countryOptions,
            schedule,
            trending,
            popular,
            topRated,
            upcoming,
            recent,
            pinned,
            context,
            prefs,
            profileState,
            profile,
            profileNames,
            autoSync,
            syncOptions,
            loaded,
            null,
            false,
            callback = callback
        )
    }
}
