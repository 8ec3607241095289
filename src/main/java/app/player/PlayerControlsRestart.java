/*
 * The restart block of PlayerUi.PlayerControls: calls it again with the same arguments and change masks
 * (the first with its "force" bit) when the composer recomposes the screen.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import java.util.List;
import java.util.Set;

/**
 * Holds every argument of one PlayerUi.PlayerControls call, plus the six change masks, so that
 * invoke can repeat that exact call. It implements Function2 over Composer and Integer, so it can
 * be handed on as a two-argument block returning Unit. Nothing here reads or alters the stored
 * values between construction and invoke.
 */
public final class PlayerControlsRestart implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    /**
     * Each field is final and set once in the constructor, so every invoke replays the values
     * captured when this instance was made; newer arguments need a new instance. The fields follow
     * the parameter order of PlayerControls, and invoke relies on that order when it passes them
     * back by position.
     */
    private final ExoPlayer player;
    private final IptvRepository repository;
    private final Set favorites;
    private final ChannelItem channel;
    /**
     * The channel list and the selected index are stored side by side and passed back together,
     * with no check here that the index fits the list.
     */
    private final List channels;
    private final boolean isEpisodePlayback;
    private final boolean isLive;
    private final int selectedChannelIndex;
    private final boolean exitFullscreen;
    private final boolean fillScreen;
    private final boolean usePortraitOrientation;
    private final AppSettings2 strings;
    /**
     * The callbacks are stored as the objects passed in and handed back unchanged, so the replayed
     * call reaches the same listeners as the first one.
     */
    private final ActionCallback onSelectChannel;
    private final Action onToggleFullscreenOrientation;
    private final SubtitleParams subtitleSession;
    private final ActionCallback onUpdateSubtitleSession;
    private final Action onMinimizeToFloat;
    private final Action onTracksModified;
    private final SkipIntroMode skipIntroMode;
    private final int skipIntroDurationSeconds;
    private final boolean nextEpisodeAvailable;
    private final BiCallback onPreviousEpisodeRequested;
    private final BiCallback onNextEpisodeRequested;
    private final ItemRenderer onSetPreferredMirrorId;
    private final ActionCallback onSetPreferredMirrorUrl;
    private final ActionCallback onMarkMirrorHealthy;
    private final BiCallback onNextEpisode;
    private final BiCallback onPrevEpisode;
    private final PlaylistProfile playlistProfile;
    private final ChannelItem currentPlaybackChannel;
    private final Action onLoadSources;
    private final SleepTimer qualityMode;
    private final String currentSourceUrl;
    private final ActionCallback onToggleFavorite;
    private final ActionCallback onReportBrokenStream;
    private final Action onOpenDetails;
    private final BiCallback onTrackEvent;
    private final ActionCallback onSelectOption;
    private final boolean showExtraControls;
    private final ActionCallback onSettingChanged;
    private final BiCallback onSourceEvent;
    private final boolean subtitleAutoSelect;
    private final ActionCallback onSubtitleOption;
    private final ActionCallback onSubtitlePicked;
    private final int initialAspectMode;
    private final ActionCallback onAspectModeChanged;
    private final AppSettings settings;
    private final ActionCallback onSettingsChanged;
    private final boolean showDiagnostics;
    private final String statusText;
    /**
     * Only the list reference is stored, so the replay passes the same list object, and changes
     * made to that object after construction are seen by the replayed call.
     */
    private final List logEntries;
    private final ActionCallback onRunDiagnostics;
    private final ActionCallback onShareStream;
    private final Action onExit;
    /**
     * There are six masks because PlayerControls takes six int mask arguments after the composer.
     * Each stored mask goes back in the slot it came from, and invoke alters only the first.
     */
    private final int $changed;
    private final int $changed1;
    private final int $changed2;
    private final int $changed3;
    private final int $changed4;
    private final int $changed5;

    /**
     * Takes the arguments in the same order as the fields and as PlayerControls. Adding, removing
     * or reordering a PlayerControls parameter means changing the field list, this parameter list
     * and the call in invoke together. Otherwise values land in the wrong slot, and swaps between
     * neighbours of the same type, such as the many ActionCallback or BiCallback parameters, would
     * still compile.
     */
    public PlayerControlsRestart(ExoPlayer player, IptvRepository repository, Set favorites, ChannelItem channel, List channels, boolean isEpisodePlayback, boolean isLive, int selectedChannelIndex, boolean exitFullscreen, boolean fillScreen, boolean usePortraitOrientation, AppSettings2 strings, ActionCallback onSelectChannel, Action onToggleFullscreenOrientation, SubtitleParams subtitleSession, ActionCallback onUpdateSubtitleSession, Action onMinimizeToFloat, Action onTracksModified, SkipIntroMode skipIntroMode, int skipIntroDurationSeconds, boolean nextEpisodeAvailable, BiCallback onPreviousEpisodeRequested, BiCallback onNextEpisodeRequested, ItemRenderer onSetPreferredMirrorId, ActionCallback onSetPreferredMirrorUrl, ActionCallback onMarkMirrorHealthy, BiCallback onNextEpisode, BiCallback onPrevEpisode, PlaylistProfile playlistProfile, ChannelItem currentPlaybackChannel, Action onLoadSources, SleepTimer qualityMode, String currentSourceUrl, ActionCallback onToggleFavorite, ActionCallback onReportBrokenStream, Action onOpenDetails, BiCallback onTrackEvent, ActionCallback onSelectOption, boolean showExtraControls, ActionCallback onSettingChanged, BiCallback onSourceEvent, boolean subtitleAutoSelect, ActionCallback onSubtitleOption, ActionCallback onSubtitlePicked, int initialAspectMode, ActionCallback onAspectModeChanged, AppSettings settings, ActionCallback onSettingsChanged, boolean showDiagnostics, String statusText, List logEntries, ActionCallback onRunDiagnostics, ActionCallback onShareStream, Action onExit, int $changed, int $changed1, int $changed2, int $changed3, int $changed4, int $changed5) {
        this.player = player;
        this.repository = repository;
        this.favorites = favorites;
        this.channel = channel;
        this.channels = channels;
        this.isEpisodePlayback = isEpisodePlayback;
        this.isLive = isLive;
        this.selectedChannelIndex = selectedChannelIndex;
        this.exitFullscreen = exitFullscreen;
        this.fillScreen = fillScreen;
        this.usePortraitOrientation = usePortraitOrientation;
        this.strings = strings;
        this.onSelectChannel = onSelectChannel;
        this.onToggleFullscreenOrientation = onToggleFullscreenOrientation;
        this.subtitleSession = subtitleSession;
        this.onUpdateSubtitleSession = onUpdateSubtitleSession;
        this.onMinimizeToFloat = onMinimizeToFloat;
        this.onTracksModified = onTracksModified;
        this.skipIntroMode = skipIntroMode;
        this.skipIntroDurationSeconds = skipIntroDurationSeconds;
        this.nextEpisodeAvailable = nextEpisodeAvailable;
        this.onPreviousEpisodeRequested = onPreviousEpisodeRequested;
        this.onNextEpisodeRequested = onNextEpisodeRequested;
        this.onSetPreferredMirrorId = onSetPreferredMirrorId;
        this.onSetPreferredMirrorUrl = onSetPreferredMirrorUrl;
        this.onMarkMirrorHealthy = onMarkMirrorHealthy;
        this.onNextEpisode = onNextEpisode;
        this.onPrevEpisode = onPrevEpisode;
        this.playlistProfile = playlistProfile;
        this.currentPlaybackChannel = currentPlaybackChannel;
        this.onLoadSources = onLoadSources;
        this.qualityMode = qualityMode;
        this.currentSourceUrl = currentSourceUrl;
        this.onToggleFavorite = onToggleFavorite;
        this.onReportBrokenStream = onReportBrokenStream;
        this.onOpenDetails = onOpenDetails;
        this.onTrackEvent = onTrackEvent;
        this.onSelectOption = onSelectOption;
        this.showExtraControls = showExtraControls;
        this.onSettingChanged = onSettingChanged;
        this.onSourceEvent = onSourceEvent;
        this.subtitleAutoSelect = subtitleAutoSelect;
        this.onSubtitleOption = onSubtitleOption;
        this.onSubtitlePicked = onSubtitlePicked;
        this.initialAspectMode = initialAspectMode;
        this.onAspectModeChanged = onAspectModeChanged;
        this.settings = settings;
        this.onSettingsChanged = onSettingsChanged;
        this.showDiagnostics = showDiagnostics;
        this.statusText = statusText;
        this.logEntries = logEntries;
        this.onRunDiagnostics = onRunDiagnostics;
        this.onShareStream = onShareStream;
        this.onExit = onExit;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$changed2 = $changed2;
        this.$changed3 = $changed3;
        this.$changed4 = $changed4;
        this.$changed5 = $changed5;
    }

    /**
     * The incoming changed integer is not used; the six stored masks stand in for it.
     */
    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        // The composer is converted with Composer.of before being passed on. Only $changed is ORed
        // with 1 before TvConnectUi.mixBits; the other five go through mixBits as stored. For
        // example, a stored $changed of 4 (binary 100) becomes mixBits(5), while a stored
        // $changed1 of 4 stays mixBits(4). A $changed whose lowest bit is already set, say 5, is
        // still 5 before mixBits.
        PlayerUi.PlayerControls(this.player, this.repository, this.favorites, this.channel, this.channels, this.isEpisodePlayback, this.isLive, this.selectedChannelIndex, this.exitFullscreen, this.fillScreen, this.usePortraitOrientation, this.strings, this.onSelectChannel, this.onToggleFullscreenOrientation, this.subtitleSession, this.onUpdateSubtitleSession, this.onMinimizeToFloat, this.onTracksModified, this.skipIntroMode, this.skipIntroDurationSeconds, this.nextEpisodeAvailable, this.onPreviousEpisodeRequested, this.onNextEpisodeRequested, this.onSetPreferredMirrorId, this.onSetPreferredMirrorUrl, this.onMarkMirrorHealthy, this.onNextEpisode, this.onPrevEpisode, this.playlistProfile, this.currentPlaybackChannel, this.onLoadSources, this.qualityMode, this.currentSourceUrl, this.onToggleFavorite, this.onReportBrokenStream, this.onOpenDetails, this.onTrackEvent, this.onSelectOption, this.showExtraControls, this.onSettingChanged, this.onSourceEvent, this.subtitleAutoSelect, this.onSubtitleOption, this.onSubtitlePicked, this.initialAspectMode, this.onAspectModeChanged, this.settings, this.onSettingsChanged, this.showDiagnostics, this.statusText, this.logEntries, this.onRunDiagnostics, this.onShareStream, this.onExit, Composer.of(composer), TvConnectUi.mixBits(this.$changed | 1), TvConnectUi.mixBits(this.$changed1), TvConnectUi.mixBits(this.$changed2), TvConnectUi.mixBits(this.$changed3), TvConnectUi.mixBits(this.$changed4), TvConnectUi.mixBits(this.$changed5));
        // The third type argument of Function2 here is kotlin.Unit, so the block returns the Unit
        // singleton rather than null.
        return kotlin.Unit.INSTANCE;
    }
}
