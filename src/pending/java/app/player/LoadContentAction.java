/*
 * Callback taking a ChannelItem and a List. It resets a status holder to LoadState.NONE and then
 * starts a content load through PlayerScreen.loadContent. Every other value loadContent needs is
 * captured once at construction, so each invocation reuses the same arrays, holders, scope and
 * player.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Set;

public final class LoadContentAction implements TwoArgFunction {

	public final MutableStateHolder statusFlow;

	public final TaskScope scope;

	public final Set pendingIds;

	/**
	 * The arrays are held by reference, so changes made to them elsewhere are visible to later
	 * invocations.
	 */
	public final long[] durations;

	public final String[] titles;

	public final int[] episodeNumbers;

	public final long[] timestamps;

	public final String[] urls;

	public final String[] ids;

	public final ExoPlayer player;

	public final MutableStateHolder progressFlow;

	public final CounterFlow repository;

	public final PinRepository settings;

	public final MutableStateHolder filterFlow;

	public final IptvRepository api;

	public final CounterFlow categories;

	public final MutableStateHolder favoritesFlow;

	public final MutableStateHolder recentFlow;

	public final MutableStateHolder errorFlow;

	public final MutableStateHolder loadingFlow;

	public final MutableStateHolder updatedFlow;

	public final MutableStateHolder selectionFlow;

	public final MutableStateHolder countFlow;

	public final Context context;

	public final StreamController cacheSink;

	public final MutableStateHolder sortFlow;

	/**
	 * Each argument is stored unchanged, but several field names differ from their parameters.
	 * settingsRepository goes to repository, pinRepository to settings, iptvRepository to api,
	 * counterFlow to categories and streamController to cacheSink.
	 */
	public LoadContentAction(MutableStateHolder stateFlow, TaskScope coroutineScope, Set set, long[] durations, String[] titles, int[] episodeNumbers, long[] timestamps, String[] urls, String[] ids, ExoPlayer exoPlayer, MutableStateHolder progressFlow, CounterFlow settingsRepository, PinRepository pinRepository, MutableStateHolder filterFlow, IptvRepository iptvRepository, CounterFlow counterFlow, MutableStateHolder favoritesFlow, MutableStateHolder recentFlow, MutableStateHolder errorFlow, MutableStateHolder loadingFlow, MutableStateHolder updatedFlow, MutableStateHolder selectionFlow, MutableStateHolder countFlow, Context context, StreamController streamController, MutableStateHolder sortFlow) {
		statusFlow = stateFlow;
		scope = coroutineScope;
		pendingIds = set;
		this.durations = durations;
		this.titles = titles;
		this.episodeNumbers = episodeNumbers;
		this.timestamps = timestamps;
		this.urls = urls;
		this.ids = ids;
		player = exoPlayer;
		this.progressFlow = progressFlow;
		repository = settingsRepository;
		settings = pinRepository;
		this.filterFlow = filterFlow;
		api = iptvRepository;
		categories = counterFlow;
		this.favoritesFlow = favoritesFlow;
		this.recentFlow = recentFlow;
		this.errorFlow = errorFlow;
		this.loadingFlow = loadingFlow;
		this.updatedFlow = updatedFlow;
		this.selectionFlow = selectionFlow;
		this.countFlow = countFlow;
		this.context = context;
		cacheSink = streamController;
		this.sortFlow = sortFlow;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The first argument must be a ChannelItem and the second a List; other types make these
		// casts throw ClassCastException.
		ChannelItem item = (ChannelItem) obj;
		List list = (List) obj2;
		LoadState loadState = LoadState.NONE;
		SharedState sharedState = PlayerScreen.sharedState;
		// The status is reset before loadContent runs, so this reset does not overwrite a status
		// that loadContent sets.
		statusFlow.setValue(loadState);
		// the bit mask selects the defaults for the three trailing flags
		PlayerScreen.loadContent(scope, pendingIds, durations, titles, episodeNumbers, timestamps, urls, ids, player,
				progressFlow, repository, settings, filterFlow, api, categories, favoritesFlow, recentFlow, errorFlow,
				loadingFlow, updatedFlow, selectionFlow, countFlow, context, cacheSink, sortFlow, item, list, false,
				false, false, 939524096);
		return UnitValue.INSTANCE;
	}
}
