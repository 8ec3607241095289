/*
 * Gathers everything the player screen needs and passes it to PlayerScreens.showPlayerContent each
 * time h runs. The constructor only stores references to the player, the track arrays, the
 * repositories and many state holders. h reads their current values, then builds or reuses one
 * handler object per action. Each handler block asks composer for a prior object with K, makes a
 * new one only when K returns the Om.a sentinel or an h check on one of its inputs reports true,
 * and hands any new one to d0. h itself never writes to the state holders; only the handlers it
 * builds receive them.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * All fields are final and set once, so changing any input means building a new instance; h is the
 * only method and does all the work.
 */
public final class PlayerContent3 implements TD {
    public final ChannelItem session;
    public final zp mediaRepository;
    public final IptvRepository playlistSource;
    /**
     * Never read in h; it is only checked with composer.h and captured by the load, status, track
     * and reload handlers.
     */
    public final Set favoriteIds;
    /**
     * trackIds, trackUrls, trackTitles, trackArtists, trackIndexes and durations are never indexed
     * in h; they reach the handlers unchanged, and their lengths are not checked here.
     */
    public final long[] trackIds;
    public final String[] trackUrls;
    public final String[] trackTitles;
    public final String[] trackArtists;
    public final Context context;
    public final StreamController settings;
    public final boolean isOffline;
    public final OD onError;
    public final MediaNotificationHelper userState;
    /**
     * Passed straight through to showPlayerContent with no check.
     */
    public final List trackList;
    public final StreamNetwork lyricsSource;
    public final PD onDismiss;
    public final wY playlistState;
    public final wY shuffleState;
    public final wY loadingState;
    /**
     * Read through a cast to V20 and k() as the int currentTrack, so a holder of any other cY type
     * makes the cast throw ClassCastException.
     */
    public final cY currentTrackState;
    /**
     * Its value is read as SubtitleParams, whatever the name says, and the holder itself is
     * captured by StateSetter and several other handlers.
     */
    public final wY queueState;
    public final cY volumeState;
    /**
     * Holds the ChannelItem passed on as currentItem, and is the first argument of TrackBinder.
     */
    public final wY currentItemState;
    public final cY speedState;
    /**
     * Its value is a List of PlaylistProfile, which h scans for the profile matching
     * session.playlistId.
     */
    public final wY titleState;
    /**
     * Its value is the PlaylistProfile used when that scan finds nothing.
     */
    public final wY artistState;
    public final wY albumState;
    public final wY errorState;
    public final wY pendingState;
    /**
     * mediaItemState holds a MediaItemInfo and mediaIdState holds a String; both values are passed
     * on as read, and only mediaItemState is also given to a handler.
     */
    public final wY mediaItemState;
    public final wY mediaIdState;
    public final W20 scope;
    /**
     * Read like currentTrackState, through V20 and k(), and passed on as dismissCount.
     */
    public final cY dismissState;
    public final boolean repeatMode;
    public final PinRepository playbackHandler;
    public final AppSettings2 sessionCallback;
    public final wY progressState;
    public final wY artworkState;
    /**
     * Its value is an AppSettings; h reads it six times and also passes the whole object on.
     */
    public final wY syncState;
    public final wY offlineState;
    public final wY bufferState;
    public final wY bookmarkState;
    public final wY chapterState;
    /**
     * Its Boolean value decides whether a ChannelSyncWorker handler exists at all.
     */
    public final wY lyricsVisibleState;
    public final ExoPlayer player;
    public final boolean autoPlay;
    public final int[] trackIndexes;
    public final long[] durations;

    /**
     * The parameter order differs from the field order, and many parameters share the wY or cY
     * type, so a swapped argument still compiles and wires the wrong state into the handlers.
     */
    public PlayerContent3(ExoPlayer player, ChannelItem session, boolean autoPlay, boolean repeatMode, PinRepository playbackHandler, AppSettings2 sessionCallback, long[] trackIds, String[] trackUrls, String[] trackTitles, zp mediaRepository, IptvRepository playlistSource, Set favoriteIds, int[] trackIndexes, long[] durations, String[] trackArtists, Context context, StreamController settings, boolean isOffline, OD onError, MediaNotificationHelper userState, List trackList, StreamNetwork lyricsSource, PD onDismiss, wY playlistState, wY shuffleState, wY loadingState, cY currentTrackState, wY queueState, wY progressState, cY volumeState, wY currentItemState, cY speedState, wY artworkState, wY titleState, wY artistState, wY albumState, wY errorState, wY syncState, wY offlineState, wY pendingState, wY bufferState, wY bookmarkState, wY chapterState, wY lyricsVisibleState, wY mediaItemState, wY mediaIdState, W20 scope, cY dismissState) {
        this.player = player;
        this.session = session;
        this.autoPlay = autoPlay;
        this.repeatMode = repeatMode;
        this.playbackHandler = playbackHandler;
        this.sessionCallback = sessionCallback;
        this.trackIds = trackIds;
        this.trackUrls = trackUrls;
        this.trackTitles = trackTitles;
        this.mediaRepository = mediaRepository;
        this.playlistSource = playlistSource;
        this.favoriteIds = favoriteIds;
        this.trackIndexes = trackIndexes;
        this.durations = durations;
        this.trackArtists = trackArtists;
        this.context = context;
        this.settings = settings;
        this.isOffline = isOffline;
        this.onError = onError;
        this.userState = userState;
        this.trackList = trackList;
        this.lyricsSource = lyricsSource;
        this.onDismiss = onDismiss;
        this.playlistState = playlistState;
        this.shuffleState = shuffleState;
        this.loadingState = loadingState;
        this.currentTrackState = currentTrackState;
        this.queueState = queueState;
        this.progressState = progressState;
        this.volumeState = volumeState;
        this.currentItemState = currentItemState;
        this.speedState = speedState;
        this.artworkState = artworkState;
        this.titleState = titleState;
        this.artistState = artistState;
        this.albumState = albumState;
        this.errorState = errorState;
        this.syncState = syncState;
        this.offlineState = offlineState;
        this.pendingState = pendingState;
        this.bufferState = bufferState;
        this.bookmarkState = bookmarkState;
        this.chapterState = chapterState;
        this.lyricsVisibleState = lyricsVisibleState;
        this.mediaItemState = mediaItemState;
        this.mediaIdState = mediaIdState;
        this.scope = scope;
        this.dismissState = dismissState;
    }

    /**
     * Runs one pass: it reads the state values, settles each handler, then makes the single
     * showPlayerContent call, or calls composer.O() when it skips.
     */
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // composerArg must be a Tm and changedArg a Number, or these casts throw
        // ClassCastException.
        Tm composer = (Tm) composerArg;
        // Skip the whole content when the composer may skip and nothing changed
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
            Console console = LiveTvUseCases.console;
            List list = (List) this.playlistState.getValue();
            // An empty playlist is replaced by the list Yj.Q returns for session, so channels
            // always comes from exactly one of the two sources.
            if (list.isEmpty()) {
                list = Yj.Q(this.session);
            }
            List channels = list;
            boolean shuffle = (Boolean) this.shuffleState.getValue();
            boolean loading = (Boolean) this.loadingState.getValue();
            int currentTrack = ((V20) this.currentTrackState).k();
            SubtitleParams subtitleParams = (SubtitleParams) this.queueState.getValue();
            // Every handler below follows one pattern: T with a distinct integer key, K for the
            // prior object, a rebuild test, d0 for a new object, then p(false). Every T is later
            // matched by a p(false).
            composer.T(-1593055975);
            Object cachedQueueChange = composer.K();
            Be0 empty = Om.a;
            // No input is compared here, so the StateSetter made on the first pass is reused for
            // as long as K keeps returning it, and it still holds the queueState it was given
            // then.
            if (cachedQueueChange == empty) {
                cachedQueueChange = new StateSetter(18, this.queueState);
                composer.d0(cachedQueueChange);
            }
            PD onQueueChange = (PD) cachedQueueChange;
            // nextGroup is given the next key and false, and its return is treated exactly like
            // K's result, compared with empty.
            Object cachedTrackRefresh = ComposerGroups.nextGroup(-1593053404, composer, false);
            if (cachedTrackRefresh == empty) {
                cachedTrackRefresh = new ValueRefresher(5, this.currentTrackState);
                composer.d0(cachedTrackRefresh);
            }
            OD onTrackRefresh = (OD) cachedTrackRefresh;
            composer.p(false);
            composer.T(-1593051068);
            PinRepository pinRepository = this.playbackHandler;
            // pinRepository is the only input checked. A new pinRepository rebuilds the handler,
            // but a new progressState alone does not, because it is captured and never compared.
            boolean progressUpdateChanged = composer.h(pinRepository);
            Object cachedProgressUpdate = composer.K();
            if (progressUpdateChanged || cachedProgressUpdate == empty) {
                // The trailing 6 here and 7 in the next block are the only difference between the
                // two SettingsUpdater objects, so each integer belongs with its own key.
                cachedProgressUpdate = new SettingsUpdater(pinRepository, this.progressState, 6);
                composer.d0(cachedProgressUpdate);
            }
            TD onProgressUpdate = (TD) cachedProgressUpdate;
            composer.p(false);
            composer.T(-1593045696);
            boolean progressCommitChanged = composer.h(pinRepository);
            Object cachedProgressCommit = composer.K();
            if (progressCommitChanged || cachedProgressCommit == empty) {
                cachedProgressCommit = new SettingsUpdater(pinRepository, this.progressState, 7);
                composer.d0(cachedProgressCommit);
            }
            TD onProgressCommit = (TD) cachedProgressCommit;
            composer.p(false);
            composer.T(-1593040379);
            boolean progressActionChanged = composer.h(pinRepository);
            Object cachedProgressAction = composer.K();
            if (progressActionChanged || cachedProgressAction == empty) {
                cachedProgressAction = new ActionDispatcher(pinRepository, 2, this.progressState);
                composer.d0(cachedProgressAction);
            }
            VD onProgressAction = (VD) cachedProgressAction;
            composer.p(false);
            composer.T(-1593033928);
            boolean progressStartChanged = composer.h(pinRepository);
            Object cachedProgressStart = composer.K();
            if (progressStartChanged || cachedProgressStart == empty) {
                // PlayerActionBinder is made with 8 here and 9 next against progressState, and
                // later with 10, 11 and 7 against syncState, each under its own key.
                cachedProgressStart = new PlayerActionBinder(pinRepository, this.progressState, 8);
                composer.d0(cachedProgressStart);
            }
            PD onProgressStart = (PD) cachedProgressStart;
            composer.p(false);
            composer.T(-1593028740);
            boolean progressEndChanged = composer.h(pinRepository);
            Object cachedProgressEnd = composer.K();
            if (progressEndChanged || cachedProgressEnd == empty) {
                cachedProgressEnd = new PlayerActionBinder(pinRepository, this.progressState, 9);
                composer.d0(cachedProgressEnd);
            }
            PD onProgressEnd = (PD) cachedProgressEnd;
            composer.p(false);
            composer.T(-1593023599);
            boolean prefsWriteChanged = composer.h(pinRepository);
            Object cachedPrefsWrite = composer.K();
            if (prefsWriteChanged || cachedPrefsWrite == empty) {
                cachedPrefsWrite = new PrefsWriter(pinRepository, 5);
                composer.d0(cachedPrefsWrite);
            }
            TD onPrefsWrite = (TD) cachedPrefsWrite;
            composer.p(false);
            composer.T(-1593019042);
            // The non-short-circuit | makes every h call run on each pass even after one returns
            // true; || would skip the later checks.
            boolean loadChanged = composer.h(this.trackIds) | composer.h(this.trackUrls) | composer.h(this.trackTitles) | composer.h(this.mediaRepository) | composer.h(pinRepository) | composer.h(this.player) | composer.h(this.playlistSource) | composer.h(this.favoriteIds) | composer.h(this.trackIndexes) | composer.h(this.durations) | composer.h(this.trackArtists) | composer.h(this.context) | composer.h(this.settings);
            Object cachedLoad = composer.K();
            if (loadChanged || cachedLoad == empty) {
                // Of the 26 arguments, only the 13 compared inputs can trigger a rebuild. State
                // holders such as progressState and volumeState are captured as they were on the
                // pass that rebuilt the handler.
                cachedLoad = new ContentLoadHandler(this.playlistState, this.mediaRepository, this.favoriteIds, this.trackIds, this.trackUrls, this.trackIndexes, this.durations, this.trackTitles, this.trackArtists, this.player, this.progressState, this.volumeState, pinRepository, this.currentItemState, this.playlistSource, this.speedState, this.queueState, this.artworkState, this.titleState, this.artistState, this.albumState, this.errorState, this.context, this.settings, this.syncState, 5);
                composer.d0(cachedLoad);
            }
            PD onLoadContent = (PD) cachedLoad;
            Object cachedReset = ComposerGroups.nextGroup(-1593016214, composer, false);
            if (cachedReset == empty) {
                // Built once, like the queue handler, from titleState, artistState and
                // offlineState with 1; nothing here forces a rebuild.
                cachedReset = new ResetHandler(this.titleState, this.artistState, this.offlineState, 1);
                composer.d0(cachedReset);
            }
            PD onReset = (PD) cachedReset;
            composer.p(false);
            composer.T(-1593013056);
            // Rebuilt only for a new mediaRepository or playlistSource, although ProgressBinder
            // captures eight inputs.
            boolean bindProgressChanged = composer.h(this.mediaRepository) | composer.h(this.playlistSource);
            Object cachedBindProgress = composer.K();
            if (bindProgressChanged || cachedBindProgress == empty) {
                cachedBindProgress = new ProgressBinder(this.mediaRepository, this.artistState, this.titleState, this.playlistSource, this.speedState, this.playlistState, this.progressState, this.offlineState, 3);
                composer.d0(cachedBindProgress);
            }
            PD onBindProgress = (PD) cachedBindProgress;
            Object cachedPendingToggle = ComposerGroups.nextGroup(-1593009128, composer, false);
            if (cachedPendingToggle == empty) {
                // StateAction over pendingState and bufferState is made once, with 19, and never
                // compared afterwards.
                cachedPendingToggle = new StateAction(this.pendingState, this.bufferState, 19);
                composer.d0(cachedPendingToggle);
            }
            OD onPendingToggle = (OD) cachedPendingToggle;
            composer.p(false);
            composer.T(-1593003355);
            // isOffline is compared with g instead of h. Flipping it rebuilds SubtitleBinder,
            // which takes it as its first argument.
            boolean subtitlesChanged = composer.h(this.player) | composer.h(this.mediaRepository) | composer.h(this.playlistSource) | composer.g(this.isOffline);
            Object cachedSubtitles = composer.K();
            if (subtitlesChanged || cachedSubtitles == empty) {
                cachedSubtitles = new SubtitleBinder(this.isOffline, this.player, this.mediaRepository, this.progressState, this.playlistSource, this.speedState, this.pendingState, this.bufferState, 1);
                composer.d0(cachedSubtitles);
            }
            OD onBindSubtitles = (OD) cachedSubtitles;
            composer.p(false);
            composer.T(-1592992723);
            // The status test is split in two: the first part covers eight inputs and the second
            // adds userState and favoriteIds, so ten inputs in all can rebuild StatusBinder.
            boolean statusInputsChanged = composer.h(this.trackIds) | composer.h(this.trackUrls) | composer.h(this.trackTitles) | composer.h(this.mediaRepository) | composer.h(pinRepository) | composer.h(this.player) | composer.h(this.playlistSource) | composer.h(this.settings);
            boolean statusChanged = composer.h(this.userState) | statusInputsChanged | composer.h(this.favoriteIds);
            Object cachedStatus = composer.K();
            if (statusChanged || cachedStatus == empty) {
                // StatusBinder receives 22 arguments, among them bookmarkState and chapterState,
                // which no other handler here gets.
                cachedStatus = new StatusBinder(this.settings, this.userState, this.favoriteIds, this.progressState, this.trackIds, this.trackUrls, this.trackTitles, this.mediaRepository, this.volumeState, pinRepository, this.bookmarkState, this.errorState, this.artworkState, this.player, this.playlistSource, this.speedState, this.chapterState, this.queueState, this.pendingState, this.bufferState, this.albumState, 4);
                composer.d0(cachedStatus);
            }
            OD onBindStatus = (OD) cachedStatus;
            composer.p(false);
            // A linear scan for the first PlaylistProfile whose id equals session.playlistId. With
            // duplicate ids the earliest entry wins, and an empty list leaves match null.
            Iterator iterator = ((List) this.titleState.getValue()).iterator();
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                if (((PlaylistProfile) match).id == this.session.playlistId) {
                    break;
                }
            }
            PlaylistProfile matchedProfile = (PlaylistProfile) match;
            // Example: with ids 3 and 7 and playlistId 7, the second entry is chosen; with
            // playlistId 9 nothing matches and the artistState value is used instead.
            PlaylistProfile playlistProfile = matchedProfile == null ? (PlaylistProfile) this.artistState.getValue() : matchedProfile;
            ChannelItem currentItem = (ChannelItem) this.currentItemState.getValue();
            composer.T(-1592984097);
            // Checks the same thirteen inputs, in the same order, as the load handler.
            boolean trackChanged = composer.h(this.trackIds) | composer.h(this.trackUrls) | composer.h(this.trackTitles) | composer.h(this.mediaRepository) | composer.h(pinRepository) | composer.h(this.player) | composer.h(this.playlistSource) | composer.h(this.favoriteIds) | composer.h(this.trackIndexes) | composer.h(this.durations) | composer.h(this.trackArtists) | composer.h(this.context) | composer.h(this.settings);
            Object cachedTrack = composer.K();
            if (trackChanged || cachedTrack == empty) {
                // TrackBinder gets the same set of arguments as the load handler, reordered:
                // currentItemState comes first, playlistState and progressState change places, and
                // 1 comes last.
                cachedTrack = new TrackBinder(this.currentItemState, this.mediaRepository, this.favoriteIds, this.trackIds, this.trackUrls, this.trackIndexes, this.durations, this.trackTitles, this.trackArtists, this.player, this.playlistState, this.volumeState, pinRepository, this.progressState, this.playlistSource, this.speedState, this.queueState, this.artworkState, this.titleState, this.artistState, this.albumState, this.errorState, this.context, this.settings, this.syncState, 1);
                composer.d0(cachedTrack);
            }
            OD onBindTrack = (OD) cachedTrack;
            composer.p(false);
            // Each setting comes from its own getValue call on syncState rather than from one
            // saved AppSettings.
            SkipIntroMode skipIntroMode = ((AppSettings) this.syncState.getValue()).skipIntroMode;
            int skipIntroSeconds = ((AppSettings) this.syncState.getValue()).skipIntroSeconds;
            boolean autoSkipIntro = ((AppSettings) this.syncState.getValue()).autoSkipIntro;
            composer.T(-1592973001);
            boolean settingsUpdateChanged = composer.h(pinRepository);
            Object cachedSettingsUpdate = composer.K();
            if (settingsUpdateChanged || cachedSettingsUpdate == empty) {
                cachedSettingsUpdate = new SettingsUpdater(pinRepository, this.syncState, 8);
                composer.d0(cachedSettingsUpdate);
            }
            TD onSettingsUpdate = (TD) cachedSettingsUpdate;
            composer.p(false);
            boolean resumeEnabled = ((AppSettings) this.syncState.getValue()).resumeEnabled;
            composer.T(-1592960505);
            boolean settingsActionChanged = composer.h(pinRepository);
            Object cachedSettingsAction = composer.K();
            if (settingsActionChanged || cachedSettingsAction == empty) {
                cachedSettingsAction = new PlayerActionBinder(pinRepository, this.syncState, 10);
                composer.d0(cachedSettingsAction);
            }
            PD onSettingsAction = (PD) cachedSettingsAction;
            composer.p(false);
            composer.T(-1592952091);
            boolean prefsResetChanged = composer.h(pinRepository);
            Object cachedPrefsReset = composer.K();
            if (prefsResetChanged || cachedPrefsReset == empty) {
                cachedPrefsReset = new PrefsWriter(pinRepository, 6);
                composer.d0(cachedPrefsReset);
            }
            TD onPrefsReset = (TD) cachedPrefsReset;
            composer.p(false);
            // The whole AppSettings is passed along with the single fields read from it above and
            // below.
            AppSettings appSettings = (AppSettings) this.syncState.getValue();
            composer.T(-1592942574);
            boolean settingsApplyChanged = composer.h(pinRepository);
            Object cachedSettingsApply = composer.K();
            if (settingsApplyChanged || cachedSettingsApply == empty) {
                cachedSettingsApply = new PlayerActionBinder(pinRepository, this.syncState, 11);
                composer.d0(cachedSettingsApply);
            }
            PD onSettingsApply = (PD) cachedSettingsApply;
            composer.p(false);
            boolean lyricsVisible = (Boolean) this.lyricsVisibleState.getValue();
            // settings.activeStream is dereferenced without a check, so a null activeStream throws
            // NullPointerException here.
            String streamName = this.settings.activeStream.name;
            composer.T(-1592930536);
            PD onSyncChannels;
            // The flag is read again instead of reusing lyricsVisible. When it is true, a nested T
            // and p(false) pair wraps the ChannelSyncWorker block inside the outer pair.
            if ((Boolean) this.lyricsVisibleState.getValue()) {
                composer.T(-1592929235);
                boolean syncChanged = composer.h(this.lyricsSource) | composer.h(this.playlistSource);
                Object cachedSync = composer.K();
                if (syncChanged || cachedSync == empty) {
                    cachedSync = new ChannelSyncWorker(this.lyricsSource, this.playlistSource, this.progressState, null, 0);
                    composer.d0(cachedSync);
                }
                onSyncChannels = (PD) cachedSync;
                composer.p(false);
            } else {
                // When the flag is false, no handler is built or looked up and null is passed on;
                // the outer p(false) below still closes the outer T.
                onSyncChannels = null;
            }
            composer.p(false);
            composer.T(-1592919706);
            boolean fetchChanged = composer.h(this.playlistSource);
            Object cachedFetch = composer.K();
            if (fetchChanged || cachedFetch == empty) {
                // ListFetcher captures progressState and lyricsVisibleState but is rebuilt only
                // for a new playlistSource.
                cachedFetch = new ListFetcher(this.progressState, this.lyricsVisibleState, this.playlistSource, null, 0);
                composer.d0(cachedFetch);
            }
            PD onFetchList = (PD) cachedFetch;
            composer.p(false);
            MediaItemInfo mediaItem = (MediaItemInfo) this.mediaItemState.getValue();
            String mediaId = (String) this.mediaIdState.getValue();
            composer.T(-1592903400);
            Object cachedOptionUpdate = composer.K();
            if (cachedOptionUpdate == empty) {
                // Made once from mediaItemState and scope with 2. Neither is compared, so a new
                // value in either field is picked up only when K returns empty.
                cachedOptionUpdate = new OptionStateUpdater(this.mediaItemState, this.scope, 2);
                composer.d0(cachedOptionUpdate);
            }
            PD onOptionUpdate = (PD) cachedOptionUpdate;
            composer.p(false);
            composer.T(-1592895225);
            boolean reloadInputsChanged = composer.h(this.playlistSource) | composer.h(this.trackIds);
            // Checks the same thirteen inputs as the load handler, in a different order, with
            // playlistSource and trackIds first.
            boolean reloadChanged = composer.h(this.trackUrls) | reloadInputsChanged | composer.h(this.trackTitles) | composer.h(this.mediaRepository) | composer.h(pinRepository) | composer.h(this.player) | composer.h(this.favoriteIds) | composer.h(this.trackIndexes) | composer.h(this.durations) | composer.h(this.trackArtists) | composer.h(this.context) | composer.h(this.settings);
            Object cachedReload = composer.K();
            if (reloadChanged || cachedReload == empty) {
                // ContentLoadHandler again, now with 4 and a reordered argument list that starts
                // with progressState and playlistSource. The load handler uses 5, so the two are
                // separate objects under separate keys.
                cachedReload = new ContentLoadHandler(this.progressState, this.playlistSource, this.titleState, this.artistState, this.playlistState, this.mediaRepository, this.favoriteIds, this.trackIds, this.trackUrls, this.trackIndexes, this.durations, this.trackTitles, this.trackArtists, this.player, this.volumeState, pinRepository, this.currentItemState, this.speedState, this.queueState, this.artworkState, this.albumState, this.errorState, this.context, this.settings, this.syncState, 4);
                composer.d0(cachedReload);
            }
            PD onReloadContent = (PD) cachedReload;
            composer.p(false);
            boolean gesturesEnabled = ((AppSettings) this.syncState.getValue()).gesturesEnabled;
            composer.T(-1592866361);
            boolean settingsToggleChanged = composer.h(pinRepository);
            Object cachedSettingsToggle = composer.K();
            if (settingsToggleChanged || cachedSettingsToggle == empty) {
                cachedSettingsToggle = new PlayerActionBinder(pinRepository, this.syncState, 7);
                composer.d0(cachedSettingsToggle);
            }
            PD onSettingsToggle = (PD) cachedSettingsToggle;
            composer.p(false);
            composer.T(-1592858015);
            boolean hostLookupChanged = composer.h(pinRepository);
            Object cachedHostLookup = composer.K();
            if (hostLookupChanged || cachedHostLookup == empty) {
                // HostProtoLookup takes only pinRepository and 3, so it is rebuilt only when
                // pinRepository is reported changed.
                cachedHostLookup = new HostProtoLookup(pinRepository, 3);
                composer.d0(cachedHostLookup);
            }
            PD onHostLookup = (PD) cachedHostLookup;
            composer.p(false);
            int dismissCount = ((V20) this.dismissState).k();
            // Every value goes into this one call in parameter order. Many neighbouring arguments
            // share the PD, OD or TD types, so a misplaced handler still compiles and silently
            // swaps behaviour; the trailing integers are fixed values passed with composer.
            PlayerScreens.showPlayerContent(this.player, this.session, channels, shuffle, loading, currentTrack, this.autoPlay, this.repeatMode, subtitleParams, onQueueChange, onTrackRefresh, onProgressUpdate, onProgressCommit, onProgressAction, onProgressStart, onProgressEnd, onPrefsWrite, this.sessionCallback, onLoadContent, onReset, onBindProgress, onPendingToggle, onBindSubtitles, this.onError, onBindStatus, this.playlistSource, playlistProfile, currentItem, onBindTrack, skipIntroMode, skipIntroSeconds, autoSkipIntro, onSettingsUpdate, resumeEnabled, onSettingsAction, onPrefsReset, appSettings, onSettingsApply, lyricsVisible, streamName, this.trackList, onSyncChannels, onFetchList, mediaItem, mediaId, onOptionUpdate, onReloadContent, gesturesEnabled, onSettingsToggle, onHostLookup, dismissCount, this.onDismiss, composer, 805306368, 805306374, 48, 0, 196608, 0);
        } else {
            // On a skipped pass no state is read here, no handler is built and showPlayerContent
            // is not called.
            composer.O();
        }
        // Both branches return the same EA0.a.
        return EA0.a;
    }
}
