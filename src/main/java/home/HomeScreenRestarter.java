/*
 * HomeScreen's restart block: when the
 * runtime recomposes the scope, it calls HomeScreen again with the same arguments and change words,
 * the first marked forced.
 */
package home;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.player.ChannelItem;
import app.player.Composer;
import app.player.IptvRepository;
import app.player.PlaylistProfile;
import app.player.ScrollConnectionHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one HomeScreen call, forty values and four change words, so that the
 * runtime can replay that call. invoke must pass them back in HomeScreen's exact parameter order.
 */
public final class HomeScreenRestarter implements Function2 {
    private final PlaylistProfile playlist;
    private final IptvRepository repository;
    private final Set lockedCategories;
    private final Map counts;
    private final List favourites, history, liveHistory, sportsEvents;
    private final ChannelItem currentChannel;
    private final boolean isPlaying;
    private final String bannerText;
    private final boolean indonesian, showChannelNumbers;
    private final int reloadKey;
    private final ScrollConnectionHolder scrollState;
    /**
     * Many callbacks share the raw type Function0, and others share Function1 or Function2. A swap
     * between two of them in the constructor or in invoke still compiles, but it wires the wrong
     * action.
     */
    private final Function0 onOpenLive, onOpenMovies, onOpenSeries, onOpenEventHub, onOpenSearch, onOpenProfile;
    private final Function2 onPlayTaggedChannel, onPlayChannelList;
    private final Function1 onOpenVodDetail, onLongPressChannel;
    private final Function0 onTogglePlayPause, onOpenActivePlayer, onStopPlayback, onOpenSettings, onOpenUpdates, onOpenMessages;
    private final Function1 onSportsEventClick;
    /**
     * These flags stay as they were in the captured call. A newer playerOpen or isTv reaches
     * HomeScreen only when the parent calls it again, not through this replay.
     */
    private final boolean isTv, updateAvailable, hasUnreadMessages, playerOpen, showRecordings, showHeroPlaceholder;
    private final Set remindedEvents;
    private final Function0 onOpenRecordings;
    /**
     * Each change word covers ten parameters, so forty parameters need four words. Bit 0 of the
     * first word is the force bit that invoke sets.
     */
    private final int changed0, changed1, changed2, changed3;

    /**
     * The parameters follow HomeScreen's order, with the change words last. Every field is final,
     * so one restarter always replays the same call.
     */
    public HomeScreenRestarter(PlaylistProfile playlist, IptvRepository repository, Set lockedCategories, Map counts,
            List favourites, List history, List liveHistory, List sportsEvents, ChannelItem currentChannel,
            boolean isPlaying, String bannerText, boolean indonesian, boolean showChannelNumbers, int reloadKey,
            ScrollConnectionHolder scrollState, Function0 onOpenLive, Function0 onOpenMovies, Function0 onOpenSeries,
            Function0 onOpenEventHub, Function0 onOpenSearch, Function0 onOpenProfile,
            Function2 onPlayTaggedChannel, Function2 onPlayChannelList, Function1 onOpenVodDetail,
            Function1 onLongPressChannel, Function0 onTogglePlayPause, Function0 onOpenActivePlayer,
            Function0 onStopPlayback, Function0 onOpenSettings, Function0 onOpenUpdates, Function0 onOpenMessages,
            Function1 onSportsEventClick, boolean isTv, boolean updateAvailable, boolean hasUnreadMessages,
            boolean playerOpen, boolean showRecordings, boolean showHeroPlaceholder, Set remindedEvents,
            Function0 onOpenRecordings, int changed0, int changed1, int changed2, int changed3) {
        // These are plain stores with no checks, so a null reaches HomeScreen unchanged on replay.
        this.playlist = playlist;
        this.repository = repository;
        this.lockedCategories = lockedCategories;
        this.counts = counts;
        this.favourites = favourites;
        this.history = history;
        this.liveHistory = liveHistory;
        this.sportsEvents = sportsEvents;
        this.currentChannel = currentChannel;
        this.isPlaying = isPlaying;
        this.bannerText = bannerText;
        this.indonesian = indonesian;
        this.showChannelNumbers = showChannelNumbers;
        this.reloadKey = reloadKey;
        this.scrollState = scrollState;
        this.onOpenLive = onOpenLive;
        this.onOpenMovies = onOpenMovies;
        this.onOpenSeries = onOpenSeries;
        this.onOpenEventHub = onOpenEventHub;
        this.onOpenSearch = onOpenSearch;
        this.onOpenProfile = onOpenProfile;
        this.onPlayTaggedChannel = onPlayTaggedChannel;
        this.onPlayChannelList = onPlayChannelList;
        this.onOpenVodDetail = onOpenVodDetail;
        this.onLongPressChannel = onLongPressChannel;
        this.onTogglePlayPause = onTogglePlayPause;
        this.onOpenActivePlayer = onOpenActivePlayer;
        this.onStopPlayback = onStopPlayback;
        this.onOpenSettings = onOpenSettings;
        this.onOpenUpdates = onOpenUpdates;
        this.onOpenMessages = onOpenMessages;
        this.onSportsEventClick = onSportsEventClick;
        this.isTv = isTv;
        this.updateAvailable = updateAvailable;
        this.hasUnreadMessages = hasUnreadMessages;
        this.playerOpen = playerOpen;
        this.showRecordings = showRecordings;
        this.showHeroPlaceholder = showHeroPlaceholder;
        this.remindedEvents = remindedEvents;
        this.onOpenRecordings = onOpenRecordings;
        this.changed0 = changed0;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    /**
     * The second argument is the runtime's change word for this block, and it is ignored. The
     * stored words describe HomeScreen's own parameters instead.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed0 | 1 sets the force bit, so HomeScreen runs its body instead of skipping it
        // because its arguments look unchanged. Each word goes through updateChangedFlags before
        // reuse, and the untyped composer goes through Composer.of.
        HomeScreenKt.HomeScreen(playlist, repository, lockedCategories, counts, favourites, history, liveHistory,
                sportsEvents, currentChannel, isPlaying, bannerText, indonesian, showChannelNumbers, reloadKey, scrollState,
                onOpenLive, onOpenMovies, onOpenSeries, onOpenEventHub, onOpenSearch, onOpenProfile, onPlayTaggedChannel,
                onPlayChannelList, onOpenVodDetail, onLongPressChannel, onTogglePlayPause, onOpenActivePlayer,
                onStopPlayback, onOpenSettings, onOpenUpdates, onOpenMessages, onSportsEventClick, isTv, updateAvailable,
                hasUnreadMessages, playerOpen, showRecordings, showHeroPlaceholder, remindedEvents, onOpenRecordings,
                Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed0 | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2),
                RecomposeScopeImplKt.updateChangedFlags(changed3));
        // Function2 has to return an object, and the runtime makes no use of the result.
        return Unit.INSTANCE;
    }
}
