/*
 * The live browser's pieces that call ChannelListContent's statics (restartJob, onChannelSelected): the clock
 * effect and the poster grid's item callback. They move to src/main with ChannelListContent.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/* The clock effect: starts the tick job while active, cancels it when the effect leaves. */
class ClockJobCallback(
    private val context: Context, private val active: Boolean, private val scope: CoroutineScope, private val clock: Clock2,
) : ActionCallback {
    override fun invoke(value: Any?): Any {
        val link = LinkState()
        ChannelListContent.restartJob(link, active, scope, clock)
        return object : DisposableEffectResult {
            override fun dispose() = ChannelListContent.restartJob(link, false, scope, clock)
        }
    }
}

/* A poster of the movie/series grid: opens it (details, or plays a history item or an episode file). */
class VodGridItemCallback(
    private val channels: List<*>, private val activeCategory: String, private val contentType: ContentType,
    private val navigator: ComposableContent<Any?, Any?, Any?, Any?>, private val isTablet: Boolean, private val isFullscreen: Boolean,
    private val scope: CoroutineScope, private val profile: PlaylistProfile, private val repository: IptvRepository,
    private val detailsJob: MutableState<Any?>, private val episodesJob: MutableState<Any?>, private val selection: MutableState<Any?>,
    private val details: MutableState<Any?>, private val detailsLoading: MutableState<Any?>, private val episodes: MutableState<Any?>,
    private val episodesLoading: MutableState<Any?>, private val indonesian: Boolean,
) : ActionCallback {
    override fun invoke(value: Any?): Any {
        ChannelListContent.onChannelSelected(activeCategory, contentType, navigator, isTablet, isFullscreen, scope, profile,
            repository, detailsJob as StateHolder4<Any?>, episodesJob as StateHolder4<Any?>, selection as StateHolder4<Any?>,
            details as StateHolder4<Any?>, detailsLoading as StateHolder4<Any?>, episodes as StateHolder4<Any?>,
            episodesLoading as StateHolder4<Any?>, indonesian, value as ChannelItem, channels)
        return Unit
    }
}
