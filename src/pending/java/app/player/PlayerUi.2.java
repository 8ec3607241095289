/*
 * Pending part of PlayerUi (class PlayerUi2): its composables, waiting for the classes they need;
 * the main part holds the state readers and setters.
 */
package app.player;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static members. Declaring it abstract means it cannot be instantiated, so callers
 * always go through the static composables and accessors.
 */
public abstract class PlayerUi2 {
    /**
     * Forwards every argument unchanged, including the $changed and $default masks, so
     * drawTrackLabel resolves the defaults for selected and enabled exactly as if it were called
     * directly.
     */
    public static final void showTrackLabel(IconImage icon, String text, boolean selected, boolean enabled, Action onClick,
            Composer composer, int $changed, int $default) {
        drawTrackLabel(icon, text, selected, enabled, onClick, composer, $changed, $default);
    }

    /**
     * Full-screen playback screen. It resolves the current channel's position in the list, builds
     * dozens of remembered UI flags, and runs effects for metadata, playback ticks, skip-intro,
     * next-episode countdown, video size, OSD clearing, episode search, quality, and focus. It
     * then hands everything to the PlayerContent lambda, plus optional episodes, mirror,
     * diagnostics, sources and tech-info dialogs. Many holders are reset when the stream URL,
     * stream id or channel changes, so per-stream flags never leak into the next stream.
     */
    public static final void PlayerControls(ExoPlayer player, IptvRepository repository, Set favorites, ChannelItem channel, List channels,
            boolean isEpisodePlayback, boolean isLive, int selectedChannelIndex, boolean exitFullscreen, boolean fillScreen,
            boolean usePortraitOrientation, AppSettings2 strings, ActionCallback onSelectChannel, Action onToggleFullscreenOrientation,
            SubtitleParams subtitleSession, ActionCallback onUpdateSubtitleSession, Action onMinimizeToFloat, Action onTracksModified,
            SkipIntroMode skipIntroMode, int skipIntroDurationSeconds, boolean nextEpisodeAvailable, BiCallback onPreviousEpisodeRequested,
            BiCallback onNextEpisodeRequested, ItemRenderer onSetPreferredMirrorId, ActionCallback onSetPreferredMirrorUrl,
            ActionCallback onMarkMirrorHealthy, BiCallback onNextEpisode, BiCallback onPrevEpisode, PlaylistProfile playlistProfile,
            ChannelItem currentPlaybackChannel, Action onLoadSources, QualityMode qualityMode, String currentSourceUrl,
            ActionCallback onToggleFavorite, ActionCallback onReportBrokenStream, Action onOpenDetails, BiCallback onTrackEvent,
            ActionCallback onSelectOption, boolean showExtraControls, ActionCallback onSettingChanged, BiCallback onSourceEvent,
            boolean subtitleAutoSelect, ActionCallback onSubtitleOption, ActionCallback onSubtitlePicked, int initialAspectMode,
            ActionCallback onAspectModeChanged, AppSettings settings, ActionCallback onSettingsChanged, boolean showDiagnostics,
            String statusText, List logEntries, ActionCallback onRunDiagnostics, ActionCallback onShareStream, Action onExit,
            Composer $composer, int $changed, int $changed1, int $changed2, int $changed3, int $changed4, int $changed5) {
        // session starts as the caller's value and is replaced further down when its URL belongs
        // to another stream. Everything downstream that needs subtitles reads session, not
        // subtitleSession.
        SubtitleParams session = subtitleSession;
        Regex episodePattern = PlayerUi.episodeRegex;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        MediaType series = MediaType.SERIES;
        // Only these parameters are null-checked. channel and channels are dereferenced without a
        // check later, so they must also be non-null.
        Intrinsics.checkParam(strings, "strings");
        Intrinsics.checkParam(onSelectChannel, "onSelectChannel");
        Intrinsics.checkParam(onToggleFullscreenOrientation, "onToggleFullscreenOrientation");
        Intrinsics.checkParam(subtitleSession, "subtitleSession");
        Intrinsics.checkParam(onUpdateSubtitleSession, "onUpdateSubtitleSession");
        Intrinsics.checkParam(onMinimizeToFloat, "onMinimizeToFloat");
        Intrinsics.checkParam(onTracksModified, "onTracksModified");
        $composer.startRestartGroup(-1784817183);
        int dirtyPartial;
        // The parameters are split across six $changed ints of ten slots each. For example, a
        // changed channel sets 2048 in the 0xc00 slot of dirty, which later code detects as (dirty
        // & 0x1c00) == 2048 through channelBits.
        if (($changed & 6) == 0) {
            dirtyPartial = $changed | ($composer.changedInstance(player) ? 4 : 2);
        } else {
            dirtyPartial = $changed;
        }
        // These locals hold the "same" marker bit of each slot position, and are reused when the
        // dirty4 and dirty5 slots are filled below.
        int unchanged16 = 16;
        if (($changed & 0x30) == 0) {
            dirtyPartial |= $composer.changedInstance(repository) ? 32 : 16;
        }
        int unchanged128 = 128;
        if (($changed & 0x180) == 0) {
            dirtyPartial |= $composer.changedInstance(favorites) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if (($changed & 0xc00) == 0) {
            dirtyPartial |= $composer.changed(channel) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if (($changed & 0x6000) == 0) {
            dirtyPartial |= $composer.changedInstance(channels) ? 16384 : 8192;
        }
        int unchanged65536 = 65536;
        if (($changed & 0x30000) == 0) {
            dirtyPartial |= $composer.changed(isEpisodePlayback) ? 131072 : 65536;
        }
        int unchanged524288 = 524288;
        if (($changed & 0x180000) == 0) {
            dirtyPartial |= $composer.changed(isLive) ? 1048576 : 524288;
        }
        int unchanged4194304 = 4194304;
        if (($changed & 0xc00000) == 0) {
            dirtyPartial |= $composer.changed(selectedChannelIndex) ? 8388608 : 4194304;
        }
        int unchanged33554432 = 33554432;
        if (($changed & 0x6000000) == 0) {
            dirtyPartial |= $composer.changed(exitFullscreen) ? 67108864 : 33554432;
        }
        int unchanged268435456 = 268435456;
        int dirty = ($changed & 0x30000000) == 0 ? dirtyPartial | ($composer.changed(fillScreen) ? 536870912 : 268435456) : dirtyPartial;
        int dirty1Partial;
        if (($changed1 & 0x30) == 0) {
            dirty1Partial = $changed1 | ($composer.changed(strings) ? 32 : 16);
        } else {
            dirty1Partial = $changed1;
        }
        if (($changed1 & 0x180) == 0) {
            dirty1Partial |= $composer.changedInstance(onSelectChannel) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            dirty1Partial |= $composer.changedInstance(onToggleFullscreenOrientation) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            dirty1Partial |= $composer.changedInstance(subtitleSession) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            dirty1Partial |= $composer.changedInstance(onUpdateSubtitleSession) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            dirty1Partial |= $composer.changedInstance(onMinimizeToFloat) ? 1048576 : 524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            dirty1Partial |= $composer.changedInstance(onTracksModified) ? 8388608 : 4194304;
        }
        if (($changed1 & 0x6000000) == 0) {
            dirty1Partial |= $composer.changed(skipIntroMode) ? 67108864 : 33554432;
        }
        int dirty1 = ($changed1 & 0x30000000) == 0 ? dirty1Partial | ($composer.changed(skipIntroDurationSeconds) ? 536870912 : 268435456) : dirty1Partial;
        int dirty2;
        if (($changed2 & 6) == 0) {
            dirty2 = $changed2 | ($composer.changed(nextEpisodeAvailable) ? 4 : 2);
        } else {
            dirty2 = $changed2;
        }
        if (($changed2 & 0x30) == 0) {
            dirty2 |= $composer.changedInstance(onPreviousEpisodeRequested) ? 32 : 16;
        }
        if (($changed2 & 0x180) == 0) {
            dirty2 |= $composer.changedInstance(onNextEpisodeRequested) ? 256 : 128;
        }
        if (($changed2 & 0xc00) == 0) {
            dirty2 |= $composer.changedInstance(onSetPreferredMirrorId) ? 2048 : 1024;
        }
        if (($changed2 & 0x6000) == 0) {
            dirty2 |= $composer.changedInstance(onSetPreferredMirrorUrl) ? 16384 : 8192;
        }
        if (($changed2 & 0x30000) == 0) {
            dirty2 |= $composer.changedInstance(onMarkMirrorHealthy) ? 131072 : 65536;
        }
        if (($changed2 & 0x180000) == 0) {
            dirty2 |= $composer.changedInstance(onNextEpisode) ? 1048576 : 524288;
        }
        if (($changed2 & 0x6000000) == 0) {
            dirty2 |= $composer.changed(playlistProfile) ? 67108864 : 33554432;
        }
        if (($changed2 & 0x30000000) == 0) {
            dirty2 |= $composer.changed(currentPlaybackChannel) ? 536870912 : 268435456;
        }
        int dirty3;
        if (($changed3 & 6) == 0) {
            dirty3 = $changed3 | ($composer.changedInstance(onLoadSources) ? 4 : 2);
        } else {
            dirty3 = $changed3;
        }
        if (($changed3 & 0x30) == 0) {
            dirty3 |= $composer.changed(qualityMode) ? 32 : 16;
        }
        if (($changed3 & 0x180) == 0) {
            dirty3 |= $composer.changed(currentSourceUrl) ? 256 : 128;
        }
        if (($changed3 & 0xc00) == 0) {
            dirty3 |= $composer.changedInstance(onToggleFavorite) ? 2048 : 1024;
        }
        if (($changed3 & 0x6000) == 0) {
            dirty3 |= $composer.changedInstance(onReportBrokenStream) ? 16384 : 8192;
        }
        if (($changed3 & 0x30000) == 0) {
            dirty3 |= $composer.changedInstance(onOpenDetails) ? 131072 : 65536;
        }
        if (($changed3 & 0x180000) == 0) {
            dirty3 |= $composer.changedInstance(onTrackEvent) ? 1048576 : 524288;
        }
        if (($changed3 & 0xc00000) == 0) {
            dirty3 |= $composer.changedInstance(onSelectOption) ? 8388608 : 4194304;
        }
        if (($changed3 & 0x6000000) == 0) {
            dirty3 |= $composer.changed(showExtraControls) ? 67108864 : 33554432;
        }
        if (($changed3 & 0x30000000) == 0) {
            dirty3 |= $composer.changedInstance(onSettingChanged) ? 536870912 : 268435456;
        }
        int dirty4Partial;
        if (($changed4 & 6) == 0) {
            dirty4Partial = $changed4 | ($composer.changedInstance(onSourceEvent) ? 4 : 2);
        } else {
            dirty4Partial = $changed4;
        }
        if (($changed4 & 0x30) == 0) {
            dirty4Partial |= $composer.changed(subtitleAutoSelect) ? 32 : 16;
        }
        if (($changed4 & 0x180) == 0) {
            dirty4Partial |= $composer.changedInstance(onSubtitleOption) ? 256 : 128;
        }
        if (($changed4 & 0xc00) == 0) {
            dirty4Partial |= $composer.changedInstance(onSubtitlePicked) ? 2048 : 1024;
        }
        if (($changed4 & 0x6000) == 0) {
            dirty4Partial |= $composer.changed(initialAspectMode) ? 16384 : unchanged8192;
        }
        if (($changed4 & 0x30000) == 0) {
            dirty4Partial |= $composer.changedInstance(onAspectModeChanged) ? 131072 : unchanged65536;
        }
        if (($changed4 & 0x180000) == 0) {
            dirty4Partial |= $composer.changed(settings) ? 1048576 : unchanged524288;
        }
        if (($changed4 & 0xc00000) == 0) {
            dirty4Partial |= $composer.changedInstance(onSettingsChanged) ? 8388608 : unchanged4194304;
        }
        if (($changed4 & 0x6000000) == 0) {
            dirty4Partial |= $composer.changed(showDiagnostics) ? 67108864 : unchanged33554432;
        }
        int dirty4 = ($changed4 & 0x30000000) == 0 ? dirty4Partial | ($composer.changed(statusText) ? 536870912 : unchanged268435456) : dirty4Partial;
        int dirty5Partial;
        if (($changed5 & 6) == 0) {
            dirty5Partial = $changed5 | ($composer.changedInstance(logEntries) ? 4 : 2);
        } else {
            dirty5Partial = $changed5;
        }
        if (($changed5 & 0x30) == 0) {
            dirty5Partial |= $composer.changedInstance(onRunDiagnostics) ? 32 : unchanged16;
        }
        if (($changed5 & 0x180) == 0) {
            dirty5Partial |= $composer.changedInstance(onShareStream) ? 256 : unchanged128;
        }
        int dirty5 = ($changed5 & 0xc00) == 0 ? dirty5Partial | ($composer.changedInstance(onExit) ? 2048 : unchanged1024) : dirty5Partial;
        // Each mask keeps bit 0 plus the low bit of every tracked slot. The expected values mean
        // all those slots report "same" and bit 0 is clear. Any changed argument in any of the six
        // masks forces a full run of the body.
        if ((dirty & 0x12492493) == 306783378 && (0x12492491 & dirty1) == 306783376 && (dirty2 & 0x12092493) == 302589074
                && (dirty3 & 0x12492493) == 306783378 && (dirty4 & 0x12492493) == 306783378 && (dirty5 & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // Colors and context are read once per composition. The context is passed to the
            // picker handler, the watchdog and PlayerContent.
            AppColors colors = (AppColors) $composer.consume(LocalColors.getKEY());
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean isActivity = context instanceof Activity;
            boolean isMovie;
            // isMovie is true for both MOVIE and SERIES media types. It keys the metadata holder,
            // the ticker and the media key handler.
            if (channel.getMediaType() != MediaType.MOVIE && channel.getMediaType() != series) {
                isMovie = false;
            } else {
                isMovie = true;
            }
            $composer.startReplaceGroup(-1553290601);
            // Isolates the channel slot of dirty. A value of 2048 means channel changed, and that
            // test is reused by several invalidation checks below.
            int channelBits = dirty & 0x1c00;
            // The index is recomputed when channel changed or the channel list changed. Otherwise
            // the cached index is reused.
            boolean indexInvalid = channelBits == 2048 | $composer.changed(channels);
            Object indexValue = $composer.rememberedValue();
            if (indexInvalid || indexValue == empty) {
                // Three-pass lookup of the current channel in the list. The first pass matches the
                // stream URL; if no URL matches, a second pass matches a non-blank stream id; if
                // neither matches, a third pass matches a positive numeric id.
                Iterator urlIterator = channels.iterator();
                int urlIndex = 0;
                while (true) {
                    if (!urlIterator.hasNext()) {
                        urlIndex = -1;
                        break;
                    }
                    if (Intrinsics.isEqual(((ChannelItem) urlIterator.next()).getStreamUrl(), channel.getStreamUrl())) {
                        break;
                    }
                    urlIndex++;
                }
                Integer matchIndex = urlIndex;
                if (urlIndex < 0) {
                    matchIndex = null;
                }
                int resolvedIndex;
                if (matchIndex == null) {
                    Iterator streamIdIterator = channels.iterator();
                    int streamIdIndex = 0;
                    while (true) {
                        if (!streamIdIterator.hasNext()) {
                            streamIdIndex = -1;
                            break;
                        }
                        ChannelItem candidate = (ChannelItem) streamIdIterator.next();
                        // A blank stream id on the current channel never matches, so channels
                        // without ids cannot all collide on an empty string.
                        if (!StringUtils.isBlank(channel.getStreamId()) && Intrinsics.isEqual(candidate.getStreamId(), channel.getStreamId())) {
                            break;
                        }
                        streamIdIndex++;
                    }
                    matchIndex = streamIdIndex;
                    if (streamIdIndex < 0) {
                        matchIndex = null;
                    }
                    if (matchIndex == null) {
                        Iterator idIterator = channels.iterator();
                        int idIndex = 0;
                        while (true) {
                            if (!idIterator.hasNext()) {
                                idIndex = -1;
                                break;
                            }
                            ChannelItem candidate = (ChannelItem) idIterator.next();
                            // Ids of 0 or below are ignored, so unset ids do not match each other.
                            if (candidate.getId() > 0L && candidate.getId() == channel.getId()) {
                                break;
                            }
                            idIndex++;
                        }
                        // If all three passes fail, idIndex is -1 and is clamped to 0. The first
                        // list entry is then treated as current. An empty list also yields 0, so
                        // later code indexing channels must check size first.
                        resolvedIndex = UiHelpers.maxInt(idIndex, 0);
                    } else {
                        resolvedIndex = matchIndex;
                    }
                } else {
                    resolvedIndex = matchIndex;
                }
                indexValue = resolvedIndex;
                $composer.updateRememberedValue(indexValue);
            }
            int currentIndex = ((Number) indexValue).intValue();
            $composer.endReplaceGroup();
            // A coroutine scope remembered for this composition. The picker handler, diagnostics
            // retry and PlayerContent launch work on it.
            Object scopeValue = $composer.rememberedValue();
            CoroutineScope scope = ((ScopeHolder) (scopeValue == empty
                    ? ComposeHelpers.createRememberedNode(ColorFactory.compositionContext($composer), $composer) : scopeValue)).getScope();
            $composer.startReplaceGroup(-1553274865);
            Object controlsValue = $composer.rememberedValue();
            if (controlsValue == empty) {
                // Controls start visible here (TRUE), unlike the floating overlay where they start
                // hidden.
                controlsValue = ObserverRegistry.stateOf(Boolean.TRUE);
                $composer.updateRememberedValue(controlsValue);
            }
            StateHolder4 controlsVisible = (StateHolder4) controlsValue;
            // Each resetAndGet call supplies the next remembered slot under a new group key. The
            // EMPTY check then seeds it once, so every overlay flag below starts as FALSE and
            // survives recomposition.
            Object seekScrubberValue = ComposeHelpers.resetAndGet(-1553272944, $composer);
            if (seekScrubberValue == empty) {
                seekScrubberValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(seekScrubberValue);
            }
            StateHolder4 showSeekScrubber = (StateHolder4) seekScrubberValue;
            Object speedOverlayValue = ComposeHelpers.resetAndGet(-1553270896, $composer);
            if (speedOverlayValue == empty) {
                speedOverlayValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(speedOverlayValue);
            }
            StateHolder4 openSpeedOverlay = (StateHolder4) speedOverlayValue;
            Object progressValue = ComposeHelpers.resetAndGet(-1553268912, $composer);
            if (progressValue == empty) {
                progressValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(progressValue);
            }
            StateHolder4 showProgressMessages = (StateHolder4) progressValue;
            Object sourcesValue = ComposeHelpers.resetAndGet(-1553266928, $composer);
            if (sourcesValue == empty) {
                sourcesValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(sourcesValue);
            }
            StateHolder4 openSourcesPanel = (StateHolder4) sourcesValue;
            Object techInfoValue = ComposeHelpers.resetAndGet(-1553265008, $composer);
            if (techInfoValue == empty) {
                techInfoValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(techInfoValue);
            }
            StateHolder4 openTechInfo = (StateHolder4) techInfoValue;
            Object episodesValue = ComposeHelpers.resetAndGet(-1553263088, $composer);
            if (episodesValue == empty) {
                episodesValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(episodesValue);
            }
            StateHolder4 episodesVisible = (StateHolder4) episodesValue;
            Object trackSheetValue = ComposeHelpers.resetAndGet(-1553261072, $composer);
            if (trackSheetValue == empty) {
                trackSheetValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(trackSheetValue);
            }
            StateHolder4 trackSheetVisible = (StateHolder4) trackSheetValue;
            Object trackItemsValue = ComposeHelpers.resetAndGet(-1553259017, $composer);
            if (trackItemsValue == empty) {
                // Track sheet items start as the shared empty list and are filled by the content
                // lambda before the sheet is shown.
                trackItemsValue = ObserverRegistry.stateOf(emptyItems);
                $composer.updateRememberedValue(trackItemsValue);
            }
            StateHolder4 trackSheetItems = (StateHolder4) trackItemsValue;
            Object diagnosticsValue = ComposeHelpers.resetAndGet(-1553255696, $composer);
            if (diagnosticsValue == empty) {
                diagnosticsValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(diagnosticsValue);
            }
            StateHolder4 diagnosticsVisible = (StateHolder4) diagnosticsValue;
            Object diagnosticsLoadingValue = ComposeHelpers.resetAndGet(-1553253680, $composer);
            if (diagnosticsLoadingValue == empty) {
                diagnosticsLoadingValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(diagnosticsLoadingValue);
            }
            StateHolder4 diagnosticsLoading = (StateHolder4) diagnosticsLoadingValue;
            Object diagnosticsResultValue = ComposeHelpers.resetAndGet(-1553251675, $composer);
            if (diagnosticsResultValue == empty) {
                // The diagnostics result starts as null. The diagnostics dialog therefore receives
                // null until a run stores a PlaybackSnapshot.
                diagnosticsResultValue = ObserverRegistry.stateOf(null);
                $composer.updateRememberedValue(diagnosticsResultValue);
            }
            StateHolder4 diagnosticsResult = (StateHolder4) diagnosticsResultValue;
            $composer.endReplaceGroup();
            // These three holders are keyed on the stream id. Switching to a stream with a
            // different id resets track labels, the cue-active flag and, together with isMovie,
            // the resume dialog metadata.
            String labelsKey = channel.getStreamId();
            $composer.startReplaceGroup(-1553245307);
            boolean labelsInvalid = $composer.changed(labelsKey);
            Object labelsValue = $composer.rememberedValue();
            if (labelsInvalid || labelsValue == empty) {
                labelsValue = ObserverRegistry.stateOf(emptyItems);
                $composer.updateRememberedValue(labelsValue);
            }
            StateHolder4 trackSelectionLabels = (StateHolder4) labelsValue;
            $composer.endReplaceGroup();
            String cueKey = channel.getStreamId();
            $composer.startReplaceGroup(-1553241815);
            boolean cueInvalid = $composer.changed(cueKey);
            Object cueValue = $composer.rememberedValue();
            if (cueInvalid || cueValue == empty) {
                cueValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(cueValue);
            }
            StateHolder4 subtitleCueActive = (StateHolder4) cueValue;
            $composer.endReplaceGroup();
            String metadataKey = channel.getStreamId();
            $composer.startReplaceGroup(-1553239040);
            boolean metadataInvalid = $composer.changed(metadataKey) | $composer.changed(isMovie);
            Object metadataValue = $composer.rememberedValue();
            if (metadataInvalid || metadataValue == empty) {
                metadataValue = ObserverRegistry.stateOf(null);
                $composer.updateRememberedValue(metadataValue);
            }
            StateHolder4 resumeDialogMetadata = (StateHolder4) metadataValue;
            $composer.endReplaceGroup();
            String metaEffectKey = channel.getStreamId();
            Long playlistId;
            if (playlistProfile != null) {
                playlistId = playlistProfile.getPlaylistId();
            } else {
                playlistId = null;
            }
            Boolean isMovieKey = isMovie;
            $composer.startReplaceGroup(-1553233736);
            // The metadata loader is rebuilt when playlistProfile changed (its dirty2 slot equals
            // 67108864), isMovie changed, the channel changed, the repository is a new instance,
            // or the metadata holder was replaced.
            boolean metaEffectInvalid = (dirty2 & 0xe000000) == 67108864 | $composer.changed(isMovie) | channelBits == 2048
                    | $composer.changedInstance(repository) | $composer.changed(resumeDialogMetadata);
            Object metaEffectValue = $composer.rememberedValue();
            if (metaEffectInvalid || metaEffectValue == empty) {
                ChannelMetaEffect channelMetaEffect = new ChannelMetaEffect(channel, null, repository, resumeDialogMetadata, playlistProfile, isMovie);
                $composer.updateRememberedValue(channelMetaEffect);
                metaEffectValue = channelMetaEffect;
            }
            BiCallback metaLoader = (BiCallback) metaEffectValue;
            $composer.endReplaceGroup();
            // Keyed on stream id, playlist id and isMovie, so metadata is reloaded per stream and
            // playlist. A null playlistProfile gives a null playlist id key.
            ColorFactory.effect(metaEffectKey, playlistId, isMovieKey, metaLoader, $composer);
            $composer.startReplaceGroup(-1553218640);
            // Remembered once and never reset per stream. It also feeds reportControlVisibility
            // and the focus keys.
            Object watchlistValue = $composer.rememberedValue();
            if (watchlistValue == empty) {
                watchlistValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(watchlistValue);
            }
            StateHolder4 watchlistState = (StateHolder4) watchlistValue;
            $composer.endReplaceGroup();
            String sessionUrl = channel.getStreamUrl();
            // When the caller's session belongs to a different URL, a fresh SubtitleParams for the
            // current stream URL replaces it. This prevents cues from the previous stream from
            // being drawn over the new one.
            if (!Intrinsics.isEqual(subtitleSession.url, sessionUrl)) {
                session = new SubtitleParams(254, channel.getStreamUrl());
            }
            // The cache file comes from the possibly replaced session, so it always matches the
            // current stream URL.
            File cacheFile = session.cacheFile();
            String downloadKey = channel.getStreamUrl();
            $composer.startReplaceGroup(-1553198966);
            // The download flag resets when the stream URL changes. The error, auto-error and
            // candidate holders below reset whenever restartGroupChanged reports the channel as
            // changed.
            boolean downloadInvalid = $composer.changed(downloadKey);
            Object downloadValue = $composer.rememberedValue();
            if (downloadInvalid || downloadValue == empty) {
                downloadValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(downloadValue);
            }
            StateHolder4 downloadingSubtitle = (StateHolder4) downloadValue;
            boolean errorInvalid = GroupHelpers.restartGroupChanged($composer, channel, -1553196110);
            Object errorValue = $composer.rememberedValue();
            if (errorInvalid || errorValue == empty) {
                errorValue = ObserverRegistry.stateOf(null);
                $composer.updateRememberedValue(errorValue);
            }
            StateHolder4 subtitleErrorState = (StateHolder4) errorValue;
            boolean autoErrorInvalid = GroupHelpers.restartGroupChanged($composer, channel, -1553193262);
            Object autoErrorValue = $composer.rememberedValue();
            if (autoErrorInvalid || autoErrorValue == empty) {
                autoErrorValue = ObserverRegistry.stateOf(null);
                $composer.updateRememberedValue(autoErrorValue);
            }
            StateHolder4 autoSubtitleError = (StateHolder4) autoErrorValue;
            boolean candidatesInvalid = GroupHelpers.restartGroupChanged($composer, channel, -1553190148);
            Object candidatesValue = $composer.rememberedValue();
            if (candidatesInvalid || candidatesValue == empty) {
                candidatesValue = ObserverRegistry.stateOf(EmptyItemSet.INSTANCE);
                $composer.updateRememberedValue(candidatesValue);
            }
            StateHolder4 subtitleCandidates = (StateHolder4) candidatesValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1553186477);
            // Series detection is cached and recomputed only when channel changed. Note that
            // isSeriesType further down uses only the media type.
            int seriesInvalid = channelBits == 2048 ? 1 : 0;
            Object seriesValue = $composer.rememberedValue();
            if (seriesInvalid != 0 || seriesValue == empty) {
                String streamUrl = channel.getStreamUrl();
                Locale locale = Locale.US;
                // The stream URL is lower-cased with the US locale before the "/series/" test, so
                // "/Series/" also matches. The result also passes through StringUtils.replaceChar
                // with '?'.
                String path = StringUtils.replaceChar(ComposerRecreate.lowercase(locale, "US", streamUrl, locale, "toLowerCase(...)"), '?');
                boolean detected;
                // A channel counts as a series if its media type is SERIES, its processed URL
                // contains "/series/", or its name contains an SxxEyy token. For example, a LIVE
                // channel named "News S01E02" is detected.
                if (channel.getMediaType() != series && !StringUtils.contains(path, "/series/") && !episodePattern.containsMatchIn(channel.getName())) {
                    detected = false;
                } else {
                    detected = true;
                }
                seriesValue = detected;
                $composer.updateRememberedValue(seriesValue);
            }
            boolean isSeries = (Boolean) seriesValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1553175663);
            boolean channelChanged = channelBits == 2048;
            // The search entry is rebuilt when isSeries or channel changed. Non-series content
            // searches by the full name, with no season or episode.
            boolean searchEntryInvalid = $composer.changed(isSeries) | channelChanged;
            Object searchEntryValue = $composer.rememberedValue();
            if (searchEntryInvalid || searchEntryValue == empty) {
                if (!isSeries) {
                    searchEntryValue = new SearchEntry(channel.getName(), null, null);
                } else {
                    MatchResult match = Regex.find$default(episodePattern, channel.getName());
                    String seasonText;
                    Integer season;
                    // Season and episode come from regex groups 1 and 2. Either is null when there
                    // is no match or the digits do not parse; for example, "Show S02E05" gives
                    // season 2 and episode 5.
                    if (match != null && (seasonText = (String) CollectionUtils.getOrNull(1, match.groupValues())) != null) {
                        season = StringUtils2.parseIntOrNull(seasonText);
                    } else {
                        season = null;
                    }
                    String episodeText;
                    Integer episode;
                    if (match != null && (episodeText = (String) CollectionUtils.getOrNull(2, match.groupValues())) != null) {
                        episode = StringUtils2.parseIntOrNull(episodeText);
                    } else {
                        episode = null;
                    }
                    String query;
                    if (match != null) {
                        // The query is the part of the name before the SxxEyy token, passed
                        // through StringUtils.replaceChars with space, '-', ':', '|', '.' and '_'.
                        // A null result becomes "".
                        String prefix = channel.getName().substring(0, match.range().start);
                        Intrinsics.checkExpression(prefix, "substring(...)");
                        query = StringUtils.replaceChars(prefix, ' ', '-', ':', '|', '.', '_');
                        if (query == null) {
                            query = "";
                        }
                    } else {
                        query = "";
                    }
                    // A query shorter than 2 characters, such as the empty prefix of "S01E03
                    // Pilot", falls back. The category is used when a season was parsed and the
                    // category is not blank; otherwise the full name is used.
                    if (query.length() < 2) {
                        if (season != null && !StringUtils.isBlank(channel.getCategory())) {
                            query = channel.getCategory();
                        } else {
                            query = channel.getName();
                        }
                    }
                    searchEntryValue = new SearchEntry(query, season, episode);
                }
                $composer.updateRememberedValue(searchEntryValue);
            }
            SearchEntry searchEntry = (SearchEntry) searchEntryValue;
            $composer.endReplaceGroup();
            // A new contract object is made on every composition and handed, together with the
            // remembered callback, to rememberLauncher.
            ClearAction pickerContract = new ClearAction(1);
            $composer.startReplaceGroup(-1553107592);
            boolean pickerChanged = $composer.changedInstance(scope) | $composer.changedInstance(context);
            int stringsBits = dirty1 & 0x70;
            // The picker callback is rebuilt when scope or context changed, or when strings,
            // onUpdateSubtitleSession, session, channel, subtitleAutoSelect, onSubtitlePicked or
            // onTracksModified changed. Each test compares a slot of the dirty masks with its
            // "changed" value.
            boolean pickerInvalid = pickerChanged | stringsBits == 32 | (dirty1 & 0x70000) == 131072 | $composer.changedInstance(session)
                    | channelBits == 2048 | (dirty4 & 0x70) == 32 | (dirty4 & 0x1c00) == 2048 | (dirty1 & 0x1c00000) == 8388608;
            Object pickerValue = $composer.rememberedValue();
            if (pickerInvalid || pickerValue == empty) {
                PlayerActionHandler handler = new PlayerActionHandler(scope, context, strings, onUpdateSubtitleSession, session, channel,
                        subtitleAutoSelect, onSubtitlePicked, onTracksModified);
                $composer.updateRememberedValue(handler);
                pickerValue = handler;
            }
            ActionCallback pickerCallback = (ActionCallback) pickerValue;
            $composer.endReplaceGroup();
            LauncherBridge subtitlePicker = ModifierMaterializer.rememberLauncher(pickerContract, pickerCallback, $composer);
            String positionKey = channel.getStreamUrl();
            $composer.startReplaceGroup(-1553072652);
            // The position clock resets per stream URL, seeded from the engine position clamped to
            // 0 or more. The duration clock resets whenever restartGroupChanged reports the
            // channel as changed.
            boolean positionInvalid = $composer.changed(positionKey);
            Object positionValue = $composer.rememberedValue();
            if (positionInvalid || positionValue == empty) {
                positionValue = ClockFactory.createClock(UiHelpers.maxLong(((PlayerEngine) player).getPosition(), 0L));
                $composer.updateRememberedValue(positionValue);
            }
            Clock2 playbackPosition = (Clock2) positionValue;
            boolean durationInvalid = GroupHelpers.restartGroupChanged($composer, channel, -1553068659);
            Object durationValue = $composer.rememberedValue();
            if (durationInvalid || durationValue == empty) {
                durationValue = ClockFactory.createClock(UiHelpers.maxLong(((PlayerEngine) player).getDuration(), 0L));
                $composer.updateRememberedValue(durationValue);
            }
            Clock2 playbackDuration = (Clock2) durationValue;
            $composer.endReplaceGroup();
            boolean reportControlVisibility;
            // True when the controls are visible, the progress messages are shown, or
            // watchlistState is set. The ticker effect is rebuilt and relaunched whenever this
            // flips.
            if (!isControlsVisible(controlsVisible) && !isProgressMessagesShown(showProgressMessages) && !(Boolean) watchlistState.getValue()) {
                reportControlVisibility = false;
            } else {
                reportControlVisibility = true;
            }
            // The ticker restarts when the player, stream URL, isMovie, control visibility or
            // episode mode changes.
            Object[] tickerKeys = {player, channel.getStreamUrl(), isMovie, reportControlVisibility, isEpisodePlayback};
            $composer.startReplaceGroup(-1553059732);
            // (dirty & 0x70000) == 131072 means isEpisodePlayback changed. Both branches leave
            // durationState equal to playbackDuration; the assignment inside the constructor call
            // only makes that explicit.
            boolean tickerInvalid = $composer.changed(isMovie) | $composer.changedInstance(player) | $composer.changed(playbackDuration)
                    | $composer.changed(playbackPosition) | (dirty & 0x70000) == 131072 | $composer.changed(reportControlVisibility);
            Object tickerValue = $composer.rememberedValue();
            Clock2 durationState;
            if (!tickerInvalid && tickerValue != empty) {
                durationState = playbackDuration;
            } else {
                PlaybackTicker ticker = new PlaybackTicker(isMovie, player, isEpisodePlayback, reportControlVisibility, durationState = playbackDuration,
                        playbackPosition, null);
                $composer.updateRememberedValue(ticker);
                tickerValue = ticker;
            }
            BiCallback tickerEffect = (BiCallback) tickerValue;
            $composer.endReplaceGroup();
            ColorFactory.effect(tickerKeys, tickerEffect, $composer);
            boolean isSeriesType;
            // Strict SERIES check used for next-episode and skip-intro logic. This is narrower
            // than isSeries, which also accepts URL and title hints.
            if (channel.getMediaType() == series) {
                isSeriesType = true;
            } else {
                isSeriesType = false;
            }
            boolean hasNextEpisode;
            // A next episode exists only for SERIES channels with at least two list entries when
            // the current index is not the last. With 3 entries and index 1, entry 2 is next; with
            // index 2 there is none.
            if (isSeriesType && channels.size() > 1 && currentIndex < CoroutineUtils2.lastIndex(channels)) {
                hasNextEpisode = true;
            } else {
                hasNextEpisode = false;
            }
            ChannelItem nextEpisode = hasNextEpisode ? (ChannelItem) channels.get(currentIndex + 1) : null;
            String skipKey = channel.getStreamUrl();
            $composer.startReplaceGroup(-1553029910);
            boolean skipInvalid = $composer.changed(skipKey);
            Object skipValue = $composer.rememberedValue();
            if (skipInvalid || skipValue == empty) {
                skipValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(skipValue);
            }
            // Reset per stream URL, so each new episode can offer or perform skip-intro again.
            StateHolder4 introSkipped = (StateHolder4) skipValue;
            $composer.endReplaceGroup();
            // The configured duration is clamped to 5..600 seconds and converted to milliseconds.
            // For example, 90 gives 90000, 2 gives 5000 and 1000 gives 600000.
            long autoSkipIntroDelayMs = UiHelpers.clampInt(skipIntroDurationSeconds, 5, 600) * 1000L;
            // The keys include the current position and duration values, so the watchdog effect is
            // cancelled and relaunched on every position or duration change, not only on a stream
            // change.
            Object[] watchdogKeys = new Object[6];
            String streamUrlKey = channel.getStreamUrl();
            Integer skipDurationKey = skipIntroDurationSeconds;
            Boolean seriesKey = isSeriesType;
            Long positionMsKey = playbackPosition.get();
            Long durationMsKey = durationState.get();
            watchdogKeys[0] = streamUrlKey;
            watchdogKeys[1] = skipIntroMode;
            watchdogKeys[2] = skipDurationKey;
            watchdogKeys[3] = seriesKey;
            watchdogKeys[4] = positionMsKey;
            watchdogKeys[5] = durationMsKey;
            $composer.startReplaceGroup(-1553021457);
            // (dirty1 & 0xe000000) == 67108864 means skipIntroMode changed, and (dirty1 &
            // 0x70000000) == 536870912 means skipIntroDurationSeconds changed. stringsBits reuses
            // the strings slot test from the picker.
            boolean watchdogInvalid = $composer.changed(isSeriesType) | $composer.changed(introSkipped) | (dirty1 & 0xe000000) == 67108864
                    | $composer.changed(durationState) | $composer.changed(autoSkipIntroDelayMs) | $composer.changed(playbackPosition)
                    | $composer.changedInstance(player) | $composer.changedInstance(context) | stringsBits == 32 | (dirty1 & 0x70000000) == 536870912;
            Object watchdogValue = $composer.rememberedValue();
            Clock2 duration;
            Clock2 position;
            if (!watchdogInvalid && watchdogValue != empty) {
                duration = durationState;
                position = playbackPosition;
            } else {
                PlaybackWatchdog watchdog = new PlaybackWatchdog(isSeriesType, skipIntroMode, autoSkipIntroDelayMs, player, context, strings,
                        skipIntroDurationSeconds, introSkipped, duration = durationState, position = playbackPosition, null);
                $composer.updateRememberedValue(watchdog);
                watchdogValue = watchdog;
            }
            BiCallback watchdogEffect = (BiCallback) watchdogValue;
            $composer.endReplaceGroup();
            ColorFactory.effect(watchdogKeys, watchdogEffect, $composer);
            boolean showSkipIntro;
            // The manual skip button shows only for SERIES in MANUAL mode, when the intro is not
            // yet skipped, no scrubber, speed or progress overlay is open, and the duration
            // exceeds the delay by more than 20 s.
            if (isSeriesType && skipIntroMode == SkipIntroMode.MANUAL && !(Boolean) introSkipped.getValue() && !isSeekScrubberShown(showSeekScrubber)
                    && !isSpeedOverlayOpen(openSpeedOverlay) && !isProgressMessagesShown(showProgressMessages)
                    && duration.get() > autoSkipIntroDelayMs + 20000L) {
                // The button is visible from 2 s up to max(delay - 3 s, 3 s). A 90000 ms delay
                // gives a window of 2000..87000 ms; a 5000 ms delay gives 2000..3000 ms.
                long skipWindowEnd = UiHelpers.maxLong(autoSkipIntroDelayMs - 3000L, 3000L);
                long positionMs = position.get();
                if (2000L <= positionMs && positionMs <= skipWindowEnd) {
                    showSkipIntro = true;
                } else {
                    showSkipIntro = false;
                }
            } else {
                showSkipIntro = false;
            }
            String dismissKey = channel.getStreamUrl();
            $composer.startReplaceGroup(-1552991766);
            boolean dismissInvalid = $composer.changed(dismissKey);
            Object dismissValue = $composer.rememberedValue();
            if (dismissInvalid || dismissValue == empty) {
                dismissValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(dismissValue);
            }
            StateHolder4 nextEpisodeDismissed = (StateHolder4) dismissValue;
            // Both next-episode flags start FALSE. The dismissed flag resets per stream URL, and
            // the started flag resets when restartGroupChanged reports the channel as changed.
            boolean startedInvalid = GroupHelpers.restartGroupChanged($composer, channel, -1552988886);
            Object startedValue = $composer.rememberedValue();
            if (startedInvalid || startedValue == empty) {
                startedValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(startedValue);
            }
            StateHolder4 nextEpisodeStarted = (StateHolder4) startedValue;
            $composer.endReplaceGroup();
            // An unknown duration (0 or less) makes remainingMs Long.MAX_VALUE, which keeps the
            // countdown hidden. Otherwise it is duration minus position, floored at 0.
            long remainingMs = duration.get() > 0L ? UiHelpers.maxLong(duration.get() - position.get(), 0L) : Long.MAX_VALUE;
            boolean shouldShowNextEpisode;
            // The countdown card shows when the caller allows it, a next entry exists, it is
            // neither dismissed nor started, no overlay is open, the duration exceeds 60 s, and 1
            // ≤ remaining ≤ 15000 ms.
            if (nextEpisodeAvailable && hasNextEpisode && !(Boolean) nextEpisodeDismissed.getValue() && !(Boolean) nextEpisodeStarted.getValue()
                    && !isSeekScrubberShown(showSeekScrubber) && !isSpeedOverlayOpen(openSpeedOverlay) && !isProgressMessagesShown(showProgressMessages)
                    && duration.get() > 60000L && 1L <= remainingMs && remainingMs < 15001L) {
                shouldShowNextEpisode = true;
            } else {
                shouldShowNextEpisode = false;
            }
            // Rounds remaining milliseconds up to whole seconds and clamps to 1..15: 12400 gives
            // 13 and 15000 gives 15. With Long.MAX_VALUE the addition overflows to a negative
            // value, which the clamp turns into 1 while the card is hidden anyway.
            long countdownSeconds = UiHelpers.clampLong((999L + remainingMs) / 1000L, 1L, 15L);
            Object[] nextEpisodeKeys = {shouldShowNextEpisode, remainingMs, nextEpisode != null ? nextEpisode.getStreamUrl() : null, isEpisodePlayback};
            $composer.startReplaceGroup(-1552968778);
            // (dirty2 & 0xe) == 4 means nextEpisodeAvailable changed, and selectChannelBits == 256
            // means onSelectChannel changed. The watcher also rebuilds on any change in
            // remainingMs, so it is rebuilt on each position tick near the end.
            boolean nextChanged = (dirty2 & 0xe) == 4 | $composer.changed(hasNextEpisode) | $composer.changed(nextEpisodeDismissed)
                    | $composer.changed(nextEpisodeStarted) | $composer.changedInstance(player) | $composer.changed(shouldShowNextEpisode)
                    | $composer.changed(remainingMs) | $composer.changed(nextEpisode);
            int selectChannelBits = dirty1 & 0x380;
            boolean nextInvalid = nextChanged | selectChannelBits == 256;
            Object nextValue = $composer.rememberedValue();
            if (nextInvalid || nextValue == empty) {
                PlayerStateWatcher2 nextEpisodeWatcher = new PlayerStateWatcher2(nextEpisodeAvailable, hasNextEpisode, player, shouldShowNextEpisode,
                        remainingMs, nextEpisode, onSelectChannel, nextEpisodeDismissed, nextEpisodeStarted, null);
                $composer.updateRememberedValue(nextEpisodeWatcher);
                nextValue = nextEpisodeWatcher;
            }
            BiCallback nextEpisodeEffect = (BiCallback) nextValue;
            $composer.endReplaceGroup();
            ColorFactory.effect(nextEpisodeKeys, nextEpisodeEffect, $composer);
            $composer.startReplaceGroup(-1552947667);
            Object previousNameValue = $composer.rememberedValue();
            if (previousNameValue == empty) {
                previousNameValue = ObserverRegistry.stateOf("");
                $composer.updateRememberedValue(previousNameValue);
            }
            StateHolder4 previousChannelName = (StateHolder4) previousNameValue;
            Object qualityIndexValue = ComposeHelpers.resetAndGet(-1552945937, $composer);
            if (qualityIndexValue == empty) {
                // The quality index starts at 2 and the track index at 0. Both live for the
                // lifetime of the composition, not per stream.
                qualityIndexValue = AppUtils.wrapInt(2);
                $composer.updateRememberedValue(qualityIndexValue);
            }
            CounterFlow selectedQualityIndex = (CounterFlow) qualityIndexValue;
            Object trackIndexValue = ComposeHelpers.resetAndGet(-1552942801, $composer);
            if (trackIndexValue == empty) {
                trackIndexValue = AppUtils.wrapInt(0);
                $composer.updateRememberedValue(trackIndexValue);
            }
            CounterFlow selectedTrackIndex = (CounterFlow) trackIndexValue;
            $composer.endReplaceGroup();
            boolean controlsInteractive;
            // Controls count as interactive only while they are visible and the seek scrubber is
            // not, since the scrubber takes over input.
            if (isControlsVisible(controlsVisible) && !isSeekScrubberShown(showSeekScrubber)) {
                controlsInteractive = true;
            } else {
                controlsInteractive = false;
            }
            String hideKey = channel.getStreamUrl();
            Integer trackIndexKey = getSelectedTrackIndex(selectedTrackIndex);
            Boolean interactiveKey = controlsInteractive;
            $composer.startReplaceGroup(-1552936110);
            boolean hideInvalid = $composer.changed(controlsInteractive);
            Object hideValue = $composer.rememberedValue();
            if (hideInvalid || hideValue == empty) {
                hideValue = new ClockUpdater(controlsInteractive, previousChannelName, selectedQualityIndex, null);
                $composer.updateRememberedValue(hideValue);
            }
            BiCallback hideControlsEffect = (BiCallback) hideValue;
            $composer.endReplaceGroup();
            // Restarts on stream URL, selected track index or interactivity change. The effect
            // object itself is rebuilt only when controlsInteractive changes.
            ColorFactory.effect(hideKey, trackIndexKey, interactiveKey, hideControlsEffect, $composer);
            String aspectKey = channel.getStreamUrl();
            $composer.startReplaceGroup(-1552921454);
            boolean aspectInvalid = $composer.changed(aspectKey);
            Object aspectValue = $composer.rememberedValue();
            if (aspectInvalid || aspectValue == empty) {
                // The aspect ratio resets to 16:9 (1.7777778) for each stream URL until the video
                // size listener reports otherwise.
                aspectValue = AppUtils.wrapFloat(1.7777778F);
                $composer.updateRememberedValue(aspectValue);
            }
            ScaleState aspectRatio = (ScaleState) aspectValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1552917592);
            boolean listenerInvalid = $composer.changedInstance(player) | $composer.changed(aspectRatio);
            Object listenerValue = $composer.rememberedValue();
            if (listenerInvalid || listenerValue == empty) {
                // The listener receives the aspect holder so it can write new ratios. It is
                // rebuilt if the player or the holder changes.
                listenerValue = new ThunkAction(player, 9, aspectRatio);
                $composer.updateRememberedValue(listenerValue);
            }
            ActionCallback videoSizeListener = (ActionCallback) listenerValue;
            $composer.endReplaceGroup();
            // Keyed on the player, so the listener is reattached when a different player instance
            // arrives.
            ColorFactory.effect(player, videoSizeListener, $composer);
            $composer.startReplaceGroup(-1552893363);
            Object osdValue = $composer.rememberedValue();
            if (osdValue == empty) {
                osdValue = ObserverRegistry.stateOf("");
                $composer.updateRememberedValue(osdValue);
            }
            StateHolder4 osdMessage = (StateHolder4) osdValue;
            Object osdCounterValue = ComposeHelpers.resetAndGet(-1552891569, $composer);
            if (osdCounterValue == empty) {
                osdCounterValue = AppUtils.wrapInt(0);
                $composer.updateRememberedValue(osdCounterValue);
            }
            CounterFlow osdMessageCounter = (CounterFlow) osdCounterValue;
            $composer.endReplaceGroup();
            Integer osdCounterKey = getOsdMessageCounter(osdMessageCounter);
            $composer.startReplaceGroup(-1552889349);
            Object clearOsdValue = $composer.rememberedValue();
            if (clearOsdValue == empty) {
                // Remembered once and relaunched by effectOnce whenever osdMessageCounter changes.
                // Bumping the counter restarts the effect even if the same text is posted twice.
                clearOsdValue = new ClearTextAfterDelay(osdMessage, null);
                $composer.updateRememberedValue(clearOsdValue);
            }
            BiCallback clearOsdEffect = (BiCallback) clearOsdValue;
            $composer.endReplaceGroup();
            ColorFactory.effectOnce(osdCounterKey, $composer, clearOsdEffect);
            $composer.startReplaceGroup(-1552883603);
            Object queryValue = $composer.rememberedValue();
            if (queryValue == empty) {
                queryValue = ObserverRegistry.stateOf("");
                $composer.updateRememberedValue(queryValue);
            }
            StateHolder4 episodeQuery = (StateHolder4) queryValue;
            Object resultsValue = ComposeHelpers.resetAndGet(-1552881559, $composer);
            if (resultsValue == empty) {
                // Episode results start as the channel list passed on first composition. Later
                // lists reach the holder only through DebouncedSearch.
                resultsValue = ObserverRegistry.stateOf(channels);
                $composer.updateRememberedValue(resultsValue);
            }
            StateHolder4 episodeResults = (StateHolder4) resultsValue;
            $composer.endReplaceGroup();
            // The search restarts on query text, speed overlay state, channel list or series id
            // changes, and is rebuilt when channels, repository, favorites or channel change.
            Object[] searchKeys = {getEpisodeQuery(episodeQuery), isSpeedOverlayOpen(openSpeedOverlay), channels, channel.getSeriesId()};
            $composer.startReplaceGroup(-1552875915);
            boolean searchInvalid = $composer.changedInstance(channels) | $composer.changedInstance(repository) | channelBits == 2048
                    | $composer.changedInstance(favorites);
            Object searchValue = $composer.rememberedValue();
            if (searchInvalid || searchValue == empty) {
                DebouncedSearch debouncedSearch = new DebouncedSearch(channels, openSpeedOverlay, episodeQuery, episodeResults, repository, channel, favorites, null);
                $composer.updateRememberedValue(debouncedSearch);
                searchValue = debouncedSearch;
            }
            BiCallback searchEffect = (BiCallback) searchValue;
            $composer.endReplaceGroup();
            ColorFactory.effect(searchKeys, searchEffect, $composer);
            // Option order defines the scale index: position 0 "Fit" (mode 0), 1 "Fill" (mode 3),
            // 2 "Zoom" (mode 4), 3 "16:9" (mode 1).
            List aspectRatioOptions = CoroutineUtils2.listOfArray(new Pair2[]{AppUtils.pairOf(0, "Fit"), AppUtils.pairOf(3, "Fill"), AppUtils.pairOf(4, "Zoom"),
                    AppUtils.pairOf(1, "16:9")});
            $composer.startReplaceGroup(-1552846123);
            int aspectModeInvalid = (dirty4 & 0xe000) == 16384 ? 1 : 0;
            Object scaleValue = $composer.rememberedValue();
            if (aspectModeInvalid != 0 || scaleValue == empty) {
                // initialAspectMode is clamped to list positions 0..3, so 7 becomes 3 ("16:9") and
                // -1 becomes 0. It is re-read only when that argument changed, because (dirty4 &
                // 0xe000) == 16384 is its changed test.
                scaleValue = AppUtils.wrapInt(UiHelpers.clampInt(initialAspectMode, 0, CoroutineUtils2.lastIndex(aspectRatioOptions)));
                $composer.updateRememberedValue(scaleValue);
            }
            CounterFlow scaleIndex = (CounterFlow) scaleValue;
            // The pending indices and the quality overlay flag are remembered once, and are
            // written by the key handler and the content lambda.
            Object pendingScaleValue = ComposeHelpers.resetAndGet(-1552838705, $composer);
            if (pendingScaleValue == empty) {
                pendingScaleValue = AppUtils.wrapInt(0);
                $composer.updateRememberedValue(pendingScaleValue);
            }
            CounterFlow pendingScaleIndex = (CounterFlow) pendingScaleValue;
            Object qualityOverlayValue = ComposeHelpers.resetAndGet(-1552836816, $composer);
            if (qualityOverlayValue == empty) {
                qualityOverlayValue = ObserverRegistry.stateOf(Boolean.FALSE);
                $composer.updateRememberedValue(qualityOverlayValue);
            }
            StateHolder4 openQualityOverlay = (StateHolder4) qualityOverlayValue;
            Object pendingQualityValue = ComposeHelpers.resetAndGet(-1552834961, $composer);
            if (pendingQualityValue == empty) {
                pendingQualityValue = AppUtils.wrapInt(0);
                $composer.updateRememberedValue(pendingQualityValue);
            }
            CounterFlow pendingQualityIndex = (CounterFlow) pendingQualityValue;
            $composer.endReplaceGroup();
            String qualityKey = channel.getStreamUrl();
            Integer pendingQualityKey = getPendingQualityIndex(pendingQualityIndex);
            Boolean fillScreenKey = fillScreen;
            $composer.startReplaceGroup(-1552831540);
            // fillBits isolates the fillScreen slot; 536870912 means it changed. The quality,
            // focus and focus-target effects are rebuilt on that change.
            int fillBits = dirty & 0x70000000;
            int qualityInvalid = fillBits == 536870912 ? 1 : 0;
            Object qualityEffectValue = $composer.rememberedValue();
            if (qualityInvalid != 0 || qualityEffectValue == empty) {
                qualityEffectValue = new QualityEffect(fillScreen, openQualityOverlay, null);
                $composer.updateRememberedValue(qualityEffectValue);
            }
            BiCallback qualityEffect = (BiCallback) qualityEffectValue;
            $composer.endReplaceGroup();
            // Restarts on stream URL, pending quality index or fill-screen changes.
            ColorFactory.effect(qualityKey, pendingQualityKey, fillScreenKey, qualityEffect, $composer);
            $composer.startReplaceGroup(-1552824469);
            Object playerFocusValue = $composer.rememberedValue();
            // Four focus requesters, remembered once. The focus-target effect moves focus among
            // player, controls, seek and menu as overlays change.
            FocusRequesterRef playerFocus = (FocusRequesterRef) (playerFocusValue == empty ? ComposerRecreate.newFocusRequester($composer) : playerFocusValue);
            Object controlsFocusValue = ComposeHelpers.resetAndGet(-1552822421, $composer);
            FocusRequesterRef controlsFocus = (FocusRequesterRef) (controlsFocusValue == empty ? ComposerRecreate.newFocusRequester($composer) : controlsFocusValue);
            Object seekFocusValue = ComposeHelpers.resetAndGet(-1552820309, $composer);
            FocusRequesterRef seekFocus = (FocusRequesterRef) (seekFocusValue == empty ? ComposerRecreate.newFocusRequester($composer) : seekFocusValue);
            Object menuFocusValue = ComposeHelpers.resetAndGet(-1552818261, $composer);
            FocusRequesterRef menuFocus = (FocusRequesterRef) (menuFocusValue == empty ? ComposerRecreate.newFocusRequester($composer) : menuFocusValue);
            $composer.endReplaceGroup();
            // Any of these eight flags makes the back handler active. The watchlist flag is not
            // part of this check.
            boolean isAnyOverlayVisible = isSpeedOverlayOpen(openSpeedOverlay) || isProgressMessagesShown(showProgressMessages)
                    || isSeekScrubberShown(showSeekScrubber) || (Boolean) openSourcesPanel.getValue() || (Boolean) openTechInfo.getValue()
                    || (Boolean) episodesVisible.getValue() || (Boolean) trackSheetVisible.getValue() || (Boolean) diagnosticsVisible.getValue();
            $composer.startReplaceGroup(-1552811126);
            Object backValue = $composer.rememberedValue();
            if (backValue == empty) {
                // Remembered once with all eight flags. It is the action run by the back handler
                // while any overlay is open.
                backValue = new OverlayDismissAction(openSpeedOverlay, showProgressMessages, openSourcesPanel, openTechInfo, episodesVisible,
                        trackSheetVisible, diagnosticsVisible, showSeekScrubber, 0);
                $composer.updateRememberedValue(backValue);
            }
            Action handleBack = (Action) backValue;
            $composer.endReplaceGroup();
            UiFocusGroups.handleBack(isAnyOverlayVisible, handleBack, $composer, 48, 0);
            // The focus effect restarts whenever any visibility flag, the pending scale index or
            // episode mode changes.
            Object[] focusKeys = new Object[11];
            focusKeys[0] = isControlsVisible(controlsVisible);
            focusKeys[1] = isSeekScrubberShown(showSeekScrubber);
            focusKeys[2] = isSpeedOverlayOpen(openSpeedOverlay);
            focusKeys[3] = isProgressMessagesShown(showProgressMessages);
            focusKeys[4] = (Boolean) watchlistState.getValue();
            focusKeys[5] = (Boolean) openSourcesPanel.getValue();
            focusKeys[6] = (Boolean) openTechInfo.getValue();
            focusKeys[7] = (Boolean) episodesVisible.getValue();
            focusKeys[8] = (Boolean) trackSheetVisible.getValue();
            focusKeys[9] = getPendingScaleIndex(pendingScaleIndex);
            focusKeys[10] = isEpisodePlayback;
            $composer.startReplaceGroup(-1552789634);
            int focusInvalid = fillBits == 536870912 ? 1 : 0;
            Object focusValue = $composer.rememberedValue();
            if (focusInvalid != 0 || focusValue == empty) {
                focusValue = new FlagWatcher(fillScreen, controlsVisible, openSpeedOverlay, showProgressMessages, watchlistState, openSourcesPanel,
                        openTechInfo, episodesVisible, trackSheetVisible, null);
                $composer.updateRememberedValue(focusValue);
            }
            BiCallback focusEffect = (BiCallback) focusValue;
            $composer.endReplaceGroup();
            ColorFactory.effect(focusKeys, focusEffect, $composer);
            Object[] focusTargetKeys = {fillScreen, isControlsVisible(controlsVisible), isSpeedOverlayOpen(openSpeedOverlay),
                    isProgressMessagesShown(showProgressMessages), isSeekScrubberShown(showSeekScrubber)};
            $composer.startReplaceGroup(-1552777550);
            int focusTargetInvalid = fillBits == 536870912 ? 1 : 0;
            Object focusTargetValue = $composer.rememberedValue();
            if (focusTargetInvalid != 0 || focusTargetValue == empty) {
                // Chooses a focus target based on fullscreen and overlay flags. It restarts on the
                // five values in focusTargetKeys.
                focusTargetValue = new FlagDispatchAction(fillScreen, openSpeedOverlay, seekFocus, showProgressMessages, menuFocus, controlsVisible,
                        showSeekScrubber, controlsFocus, playerFocus, null);
                $composer.updateRememberedValue(focusTargetValue);
            }
            BiCallback focusTargetEffect = (BiCallback) focusTargetValue;
            $composer.endReplaceGroup();
            ColorFactory.effect(focusTargetKeys, focusTargetEffect, $composer);
            Chainable fullSize = androidx.compose.foundation.layout.c.d(Modifier.EMPTY);
            int defaultArgb = Color2.DEFAULT_ARGB;
            Chainable surface = androidx.compose.foundation.d.b(androidx.compose.ui.focus.a.b(androidx.compose.foundation.a.c(fullSize,
                    BackgroundBrushes.playerBrush()), playerFocus), false, 3);
            $composer.startReplaceGroup(-1552749477);
            // The key handler is rebuilt when the player or channel list is a new instance, the
            // index changed, onSelectChannel or fillScreen changed, isMovie changed, or the
            // position clock was replaced.
            boolean keyInvalid = $composer.changedInstance(player) | $composer.changedInstance(channels) | $composer.changed(currentIndex)
                    | selectChannelBits == 256 | fillBits == 536870912 | $composer.changed(isMovie) | $composer.changed(position);
            Object keyValue = $composer.rememberedValue();
            if (keyInvalid || keyValue == empty) {
                MediaKeyHandler mediaKeyHandler = new MediaKeyHandler(player, channels, currentIndex, onSelectChannel, fillScreen, isMovie, pendingScaleIndex,
                        controlsVisible, pendingQualityIndex, position, osdMessage, osdMessageCounter, showSeekScrubber, openSpeedOverlay,
                        showProgressMessages, selectedTrackIndex);
                $composer.updateRememberedValue(mediaKeyHandler);
                keyValue = mediaKeyHandler;
            }
            ActionCallback keyHandler = (ActionCallback) keyValue;
            $composer.endReplaceGroup();
            SubtitleParams activeSession;
            // activeSession is the possibly replaced session, so cues, offset, fps, source name
            // and language tag passed to PlayerContent all belong to the current stream URL.
            Surfaces.show(androidx.compose.ui.input.key.a.b(surface, keyHandler), null, false,
                    ComposableLambdas.composableLambda(-609246665,
                    new PlayerContent(aspectRatioOptions, player, isEpisodePlayback, scaleIndex, (activeSession = session).cues, isMovie,
                    activeSession.offsetMs, settings, activeSession.fps, showDiagnostics, statusText, controlsInteractive, fillScreen,
                    currentSourceUrl, isLive, colors, showSkipIntro, shouldShowNextEpisode, nextEpisode, aspectRatio, controlsVisible,
                    showSeekScrubber, openSpeedOverlay, showProgressMessages, previousChannelName, selectedQualityIndex, openQualityOverlay,
                    strings, currentIndex, channel, pendingQualityIndex, resumeDialogMetadata, position, onOpenDetails, osdMessage,
                    osdMessageCounter, selectedTrackIndex, openSourcesPanel, introSkipped, autoSkipIntroDelayMs, skipIntroDurationSeconds,
                    nextEpisodeStarted, onSelectChannel, nextEpisodeDismissed, countdownSeconds, onMinimizeToFloat, currentPlaybackChannel,
                    onLoadSources, qualityMode, onExit, channels, controlsFocus, duration, watchlistState, onAspectModeChanged, context,
                    onShareStream, scope, onRunDiagnostics, exitFullscreen, onToggleFullscreenOrientation, trackSheetVisible, trackSheetItems,
                    episodesVisible, diagnosticsVisible, diagnosticsLoading, diagnosticsResult, episodeResults, episodeQuery, playlistProfile,
                    repository, onSelectOption, seekFocus, selectedChannelIndex, isSeries, onMarkMirrorHealthy, searchEntry, subtitleAutoSelect,
                    onSubtitleOption, onTracksModified, onUpdateSubtitleSession, activeSession, onSubtitlePicked, skipIntroMode, onTrackEvent,
                    showExtraControls, onSettingChanged, onNextEpisode, onSourceEvent, menuFocus, cacheFile, activeSession.sourceName,
                    downloadingSubtitle, autoSubtitleError, subtitlePicker, activeSession.languageTag, onSetPreferredMirrorUrl,
                    onPreviousEpisodeRequested, onNextEpisodeRequested, subtitleCandidates, subtitleErrorState, onSetPreferredMirrorId),
                    $composer), $composer, 3072, 6);
            $composer.startReplaceGroup(-1549008862);
            // The episodes dialog is composed only while its flag is set. Its close action is
            // remembered once.
            if ((Boolean) episodesVisible.getValue()) {
                $composer.startReplaceGroup(-1549003417);
                Object closeEpisodesValue = $composer.rememberedValue();
                if (closeEpisodesValue == empty) {
                    closeEpisodesValue = new ToggleAction(8, episodesVisible);
                    $composer.updateRememberedValue(closeEpisodesValue);
                }
                Action closeEpisodes = (Action) closeEpisodesValue;
                $composer.endReplaceGroup();
                // Maps change slots into the dialog's own flags. settings (bits 19-20) and
                // onSettingsChanged (bits 22-23) move down by 18 into slots 0 and 1. 0x180 marks
                // closeEpisodes as unchanged. showDiagnostics moves from bits 25-26 down by 15
                // into slot 3, and fillScreen from bits 28-29 into slot 4.
                int settingsFlags = dirty4 >> 18;
                UiHelpers.applyDialogWindowFlags(settings, onSettingsChanged, closeEpisodes, showDiagnostics, fillScreen, $composer,
                        settingsFlags & 0x70 | (settingsFlags & 0xe | 0x180) | dirty4 >> 15 & 0x1c00 | dirty >> 15 & 0xe000);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1548998658);
            // Uses the channel name as title and the current sheet items. Picking goes through an
            // IndexedAction over onSelectChannel that is rebuilt when that callback changed.
            if ((Boolean) trackSheetVisible.getValue()) {
                String sheetTitle = channel.getName();
                List sheetItems = getTrackSheetItems(trackSheetItems);
                $composer.startReplaceGroup(-1548992949);
                int pickInvalid = selectChannelBits == 256 ? 1 : 0;
                Object pickValue = $composer.rememberedValue();
                if (pickInvalid != 0 || pickValue == empty) {
                    pickValue = new IndexedAction(4, onSelectChannel);
                    $composer.updateRememberedValue(pickValue);
                }
                ActionCallback onPick = (ActionCallback) pickValue;
                Object closeSheetValue = ComposeHelpers.resetAndGet(-1548991062, $composer);
                if (closeSheetValue == empty) {
                    closeSheetValue = new ToggleAction(9, trackSheetVisible);
                    $composer.updateRememberedValue(closeSheetValue);
                }
                Action closeSheet = (Action) closeSheetValue;
                $composer.endReplaceGroup();
                // dirty >> 15 & 0xe000 moves fillScreen's slot from bits 28-29 down to bits 13-14,
                // and 0xc00 marks the remembered close action as unchanged.
                UiHelpers.MirrorPickerDialog(sheetTitle, sheetItems, onPick, closeSheet, fillScreen, $composer, dirty >> 15 & 0xe000 | 0xc00);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1548987188);
            // Shown only when diagnostics are enabled by the caller and the dialog flag is set.
            // Hiding showDiagnostics removes the dialog even if its flag stays true.
            if (showDiagnostics && (Boolean) diagnosticsVisible.getValue()) {
                PlaybackSnapshot snapshot = getDiagnosticsResult(diagnosticsResult);
                boolean loading = isDiagnosticsLoading(diagnosticsLoading);
                $composer.startReplaceGroup(-1548979901);
                boolean retryInvalid = $composer.changedInstance(onRunDiagnostics) | $composer.changedInstance(scope);
                Object retryValue = $composer.rememberedValue();
                if (retryInvalid || retryValue == empty) {
                    // The retry action is rebuilt when onRunDiagnostics or scope changes. It
                    // receives the loading and result holders for the run to write.
                    LaunchTask launchTask = new LaunchTask(onRunDiagnostics, scope, diagnosticsLoading, diagnosticsResult, 0);
                    $composer.updateRememberedValue(launchTask);
                    retryValue = launchTask;
                }
                Action onRetry = (Action) retryValue;
                Object closeDiagnosticsValue = ComposeHelpers.resetAndGet(-1548967347, $composer);
                if (closeDiagnosticsValue == empty) {
                    closeDiagnosticsValue = new ToggleAction(10, diagnosticsVisible);
                    $composer.updateRememberedValue(closeDiagnosticsValue);
                }
                Action closeDiagnostics = (Action) closeDiagnosticsValue;
                $composer.endReplaceGroup();
                // dirty5 << 6 & 0x380 moves logEntries from bits 1-2 to bits 7-8, 0x6000 marks
                // closeDiagnostics as unchanged, and dirty >> 12 & 0x70000 moves fillScreen from
                // bits 28-29 to bits 16-17.
                UiHelpers.LadderLogDialog(snapshot, loading, logEntries, onRetry, closeDiagnostics, fillScreen, $composer,
                        dirty5 << 6 & 0x380 | 0x6000 | dirty >> 12 & 0x70000);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1548959675);
            if ((Boolean) openSourcesPanel.getValue()) {
                // A case-insensitive compare of strings.languageLabel() with the literal
                // "Riwayat". The result is passed to both sheets' content lambdas as
                // usesHistoryLabel.
                boolean usesHistoryLabel = StringUtils2.equalsIgnoreCase(strings.languageLabel(), "Riwayat", true);
                long sheetColor = colors.getSurface();
                RoundedShape sheetShape = CornerShapes.rounded(22);
                $composer.startReplaceGroup(-1548957207);
                Object closeSourcesValue = $composer.rememberedValue();
                StateHolder4 sourcesPanel;
                if (closeSourcesValue == empty) {
                    closeSourcesValue = new ToggleAction(11, sourcesPanel = openSourcesPanel);
                    $composer.updateRememberedValue(closeSourcesValue);
                } else {
                    sourcesPanel = openSourcesPanel;
                }
                Action closeSources = (Action) closeSourcesValue;
                $composer.endReplaceGroup();
                AppColors sheetColors;
                // Bottom sheet with the surface color and a radius-22 shape. Its three lambdas
                // receive the panel holder so their content can close it. The quality mode,
                // fillScreen and onToggleFavorite go to the option list.
                NalUtil.BottomSheet(closeSources, ComposableLambdas.composableLambda(1871837933, new ContentSlot(sourcesPanel, strings, sheetColors = colors, 3), $composer),
                        null, null, null,
                        ComposableLambdas.composableLambda(-1053437847, new DialogComposable(6, sheetColors, usesHistoryLabel), $composer),
                        ComposableLambdas.composableLambda(-711014968, new OptionListContent(qualityMode, sheetColors, fillScreen, onToggleFavorite, sourcesPanel,
                                usesHistoryLabel), $composer), sheetShape, sheetColor, 0L, 0L, 0L, 0.0F, null, $composer,
                        1769526, 0, 15900);
            }
            $composer.endReplaceGroup();
            // The tech-info sheet follows the same pattern. Its list content receives the
            // cue-active flag, track labels and onReportBrokenStream.
            if ((Boolean) openTechInfo.getValue()) {
                boolean usesHistoryLabel = StringUtils2.equalsIgnoreCase(strings.languageLabel(), "Riwayat", true);
                long sheetColor = colors.getSurface();
                RoundedShape sheetShape = CornerShapes.rounded(22);
                $composer.startReplaceGroup(-1548859513);
                Object closeInfoValue = $composer.rememberedValue();
                StateHolder4 infoPanel;
                if (closeInfoValue == empty) {
                    closeInfoValue = new ToggleAction(6, infoPanel = openTechInfo);
                    $composer.updateRememberedValue(closeInfoValue);
                } else {
                    infoPanel = openTechInfo;
                }
                Action closeInfo = (Action) closeInfoValue;
                $composer.endReplaceGroup();
                AppColors sheetColors;
                NalUtil.BottomSheet(closeInfo, ComposableLambdas.composableLambda(1927633198, new ContentSlot(infoPanel, strings, sheetColors = colors, 4), $composer),
                        null, null, null,
                        ComposableLambdas.composableLambda(-997642582, new AudioListContent(usesHistoryLabel, sheetColors, channel, 0), $composer),
                        ComposableLambdas.composableLambda(-655219703, new ListContent(usesHistoryLabel, sheetColors, subtitleCueActive, trackSelectionLabels,
                                onReportBrokenStream, infoPanel, 0), $composer), sheetShape, sheetColor, 0L, 0L, 0L, 0.0F, null,
                        $composer, 1769526, 0, 15900);
            }
        }
        // The restart lambda receives every argument, including onPrevEpisode and
        // usePortraitOrientation, which the body does not read, so a restart reproduces the same
        // call.
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.update(new PlayerComposeLambda(player, repository, favorites, channel, channels, isEpisodePlayback, isLive,
                    selectedChannelIndex, exitFullscreen, fillScreen, usePortraitOrientation, strings, onSelectChannel,
                    onToggleFullscreenOrientation, subtitleSession, onUpdateSubtitleSession, onMinimizeToFloat, onTracksModified, skipIntroMode,
                    skipIntroDurationSeconds, nextEpisodeAvailable, onPreviousEpisodeRequested, onNextEpisodeRequested, onSetPreferredMirrorId,
                    onSetPreferredMirrorUrl, onMarkMirrorHealthy, onNextEpisode, onPrevEpisode, playlistProfile, currentPlaybackChannel,
                    onLoadSources, qualityMode, currentSourceUrl, onToggleFavorite, onReportBrokenStream, onOpenDetails, onTrackEvent,
                    onSelectOption, showExtraControls, onSettingChanged, onSourceEvent, subtitleAutoSelect, onSubtitleOption, onSubtitlePicked,
                    initialAspectMode, onAspectModeChanged, settings, onSettingsChanged, showDiagnostics, statusText, logEntries,
                    onRunDiagnostics, onShareStream, onExit, $changed, $changed1, $changed2, $changed3, $changed4, $changed5));
        }
    }

    /**
     * May return null, because diagnosticsResult starts as null.
     */
    public static final PlaybackSnapshot getDiagnosticsResult(StateHolder4 state) {
        return (PlaybackSnapshot) state.getValue();
    }

    // showProgressText (the subtitle line) stands in src/main/java/app/player/PlayerUi.java.

    /**
     * Inline player card: a black box clipped to radius 18 holding the player view and, whenever a
     * cue is active, a bottom cue pill. The position clock and subtitle sync effect work as in the
     * floating overlay.
     */
    public static final void showSubtitleTrack(ExoPlayer player, boolean isExpanded, SubtitleParams subtitleSession, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1223423301);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(player) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isExpanded) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(subtitleSession) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bits of the three slots. 146 (0x92) means all three are
        // unchanged and bit 0 is clear.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            $composer.startReplaceGroup(-684400209);
            Object positionValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (positionValue == empty) {
                positionValue = ClockFactory.createClock(UiHelpers.maxLong(((PlayerEngine) player).getPosition(), 0L));
                $composer.updateRememberedValue(positionValue);
            }
            Clock2 positionState = (Clock2) positionValue;
            $composer.endReplaceGroup(false);
            Boolean hasSubtitles = !subtitleSession.cues.isEmpty();
            Boolean expandedKey = isExpanded;
            $composer.startReplaceGroup(-684395083);
            boolean sessionChanged = $composer.changedInstance(subtitleSession) | $composer.changedInstance(player);
            int expandedBits = $dirty & 0x70;
            // expandedBits == 32 means isExpanded changed. The sync effect is rebuilt with the new
            // flag, while the clock it updates stays the same holder.
            boolean syncInvalid = expandedBits == 32 | sessionChanged;
            Object syncValue = $composer.rememberedValue();
            if (syncInvalid || syncValue == empty) {
                SubtitleSyncEffect subtitleSyncEffect = new SubtitleSyncEffect(subtitleSession, player, isExpanded, positionState, null);
                $composer.updateRememberedValue(subtitleSyncEffect);
                syncValue = subtitleSyncEffect;
            }
            BiCallback syncEffect = (BiCallback) syncValue;
            $composer.endReplaceGroup(false);
            ColorFactory.effect(player, hasSubtitles, expandedKey, syncEffect, $composer);
            long positionMs = positionState.get();
            $composer.startReplaceGroup(-684384624);
            List cues = subtitleSession.cues;
            boolean cuesChanged = $composer.changed(cues);
            boolean positionInvalid = $composer.changed(positionMs) | cuesChanged;
            long offsetMs = subtitleSession.offsetMs;
            boolean offsetInvalid = positionInvalid | $composer.changed(offsetMs);
            float fps = subtitleSession.fps;
            boolean cueInvalid = offsetInvalid | $composer.changed(fps);
            Object cueValue = $composer.rememberedValue();
            if (cueInvalid || cueValue == empty) {
                StreamHelper cueFinder = StreamHelper.INSTANCE;
                // Same lookup as in the overlay: the clock position plus the session offset, with
                // the session fps.
                cueValue = StreamHelper.findCueText(cues, offsetMs + positionState.get(), fps);
                $composer.updateRememberedValue(cueValue);
            }
            String cueText = (String) cueValue;
            $composer.endReplaceGroup(false);
            Modifier emptyModifier = Modifier.EMPTY;
            FillElement fillMax = androidx.compose.foundation.layout.c.c;
            long black = Color2.BLACK;
            RoundedCornerShape rectShape = ModifierMaterializer.cardShape;
            // Fills the parent, with a black background, clipped to radius 18 so the video corners
            // are rounded.
            Chainable container = CategoryUtils.clip(androidx.compose.foundation.a.b(fillMax, black, rectShape), CornerShapes.rounded(18));
            BiasAlignment boxAlignment = Alignments.boxDefault;
            MeasurePolicy boxPolicy = BoxFactory.measure(boxAlignment, false);
            int keyHash = $composer.compoundKeyHash;
            Applier localMap = $composer.getApplier();
            Chainable materialized = ModifierMaterializer.materialize($composer, container);
            ComposeBlock factory = ComposeNode.factory;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ContextFold setMeasurePolicy = ComposeNode.setMeasurePolicy;
            TvConnectUi.updateIfChanged(boxPolicy, $composer, setMeasurePolicy);
            ContextFold setLocalMap = ComposeNode.setLocalMap;
            TvConnectUi.updateIfChanged(localMap, $composer, setLocalMap);
            ContextFold setKeyHash = ComposeNode.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.isEqual($composer.rememberedValue(), keyHash)) {
                ComposerRecreate.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ContextFold setModifier = ComposeNode.setModifier;
            TvConnectUi.updateIfChanged(materialized, $composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The player view is clipped to its bounds so the Android view cannot draw outside the
            // rounded card.
            Chainable playerModifier = CategoryUtils.clipBounds(fillMax);
            $composer.startReplaceGroup(-2044666248);
            boolean factoryInvalid = $composer.changedInstance(player) | expandedBits == 32;
            Object factoryValue = $composer.rememberedValue();
            if (factoryInvalid || factoryValue == empty) {
                // Modes 0 and 1 select this card's behaviour of PlayerViewCallback. Both are
                // rebuilt when the player or isExpanded changes.
                factoryValue = new PlayerViewCallback(player, isExpanded, 0);
                $composer.updateRememberedValue(factoryValue);
            }
            ActionCallback viewFactory = (ActionCallback) factoryValue;
            $composer.endReplaceGroup(false);
            $composer.startReplaceGroup(-2044656691);
            boolean updateInvalid = expandedBits == 32 | $composer.changedInstance(player);
            Object updateValue = $composer.rememberedValue();
            if (updateInvalid || updateValue == empty) {
                updateValue = new PlayerViewCallback(player, isExpanded, 1);
                $composer.updateRememberedValue(updateValue);
            }
            ActionCallback viewUpdate = (ActionCallback) updateValue;
            $composer.endReplaceGroup(false);
            androidx.compose.ui.viewinterop.a.a(viewFactory, playerModifier, viewUpdate, $composer, 48);
            $composer.startReplaceGroup(-2044646968);
            // Unlike the overlay, there is no controls flag here, so the pill appears whenever cue
            // text is non-empty.
            if (cueText.length() > 0) {
                Chainable aligned = boxScope.a(emptyModifier, Alignments.cueAlignment);
                float pillPadding = 6;
                Chainable pill = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.a.l(aligned,
                        8, pillPadding), CornerShapes.rounded(pillPadding)), Color2.withAlpha(0.72F, black), rectShape), 7, 3);
                MeasurePolicy pillPolicy = BoxFactory.measure(boxAlignment, false);
                int pillKeyHash = $composer.compoundKeyHash;
                Applier pillLocalMap = $composer.getApplier();
                Chainable pillMaterialized = ModifierMaterializer.materialize($composer, pill);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                TvConnectUi.updateIfChanged(pillPolicy, $composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(pillLocalMap, $composer, setLocalMap);
                if ($composer.inserting || !Intrinsics.isEqual($composer.rememberedValue(), pillKeyHash)) {
                    ComposerRecreate.setCompositeKeyHash(pillKeyHash, $composer, pillKeyHash, setKeyHash);
                }
                TvConnectUi.updateIfChanged(pillMaterialized, $composer, setModifier);
                long white = Color2.WHITE;
                long fontSize = ObserverRegistry.spInt(9);
                long lineHeight = ObserverRegistry.spInt(12);
                Text.show(cueText, null, white, fontSize, null, FontWeight.regular, null, 0L, null, new SemanticsBlock(3), lineHeight, 2, false, 2, 0, null, null, $composer,
                        200064, 3126, 119250);
                $composer.endReplaceGroup(true);
            }
            $composer.endReplaceGroup(false);
            // Closes the outer box node. The group closed just before it is the pill's conditional
            // replace group.
            $composer.endReplaceGroup(true);
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PlayerRestartLambda(player, isExpanded, subtitleSession, $changed, 4);
        }
    }

    /**
     * A pill-shaped chip with an icon and a label that highlights when selected and calls onClick.
     * Bits 4 and 8 of $default mark selected and enabled as omitted, and both then default to
     * false.
     */
    public static final void drawTrackLabel(IconImage icon, String text, boolean selected, boolean enabled, Action onClick, Composer $composer,
            int $changed, int $default) {
        $composer.startRestartGroup(-970936453);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(text) ? 32 : 16;
        }
        // A defaulted argument gets both slot bits (0x180 or 0xc00), which include the low "same"
        // bit, so it never blocks skipping.
        int selectedDefault = $default & 4;
        if (selectedDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(selected) ? 256 : 128;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(enabled) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the low bit of the five slots. 9362 (0x2492) means all are
        // unchanged and bit 0 is clear.
        if (($dirty & 0x2493) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            // Selected chips get an 18% white fill and a 24% white border; unselected chips are
            // transparent with no border.
            long background = selected ? Color2.withAlpha(0.18F, Color2.WHITE) : Color2.TRANSPARENT;
            long borderColor = selected ? Color2.withAlpha(0.24F, Color2.WHITE) : Color2.TRANSPARENT;
            long textColor = ColorFactory.colorOf(4294112504L);
            Modifier emptyModifier = Modifier.EMPTY;
            RoundedShape pillShape = CornerShapes.PILL;
            // The chip is clipped to the pill shape, filled, optionally bordered (0.6 wide), given
            // a focus highlight that uses enabled, made clickable with onClick, and padded with 14
            // and 8.
            Chainable chip = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(FocusModifiers.focusHighlight(androidx.compose.foundation.a.b(CategoryUtils.clip(emptyModifier,
                    pillShape), background, ModifierMaterializer.cardShape).then(selected ? NalUtil.border(emptyModifier, (float) 0.6, borderColor, pillShape) : emptyModifier),
                    enabled, pillShape, true), false, null, onClick, 7), 14, 8);
            VerticalAlignment centerVertically = Alignments.rowCenter;
            // The icon and text are placed in a row with 6 spacing, centered vertically.
            RowPolicy rowPolicy = RowFactory.measure(Arrangements.spacedBy(6), centerVertically, $composer, 54);
            int keyHash = $composer.compoundKeyHash;
            Applier localMap = $composer.getApplier();
            Chainable materialized = ModifierMaterializer.materialize($composer, chip);
            ComposeBlock factory = ComposeNode.factory;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            TvConnectUi.updateIfChanged(rowPolicy, $composer, ComposeNode.setMeasurePolicy);
            TvConnectUi.updateIfChanged(localMap, $composer, ComposeNode.setLocalMap);
            ContextFold setKeyHash = ComposeNode.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.isEqual($composer.rememberedValue(), keyHash)) {
                ComposerRecreate.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(materialized, $composer, ComposeNode.setModifier);
            // Forwards the icon's change bits from slot 0 and the text's from slot 1, and marks
            // the remaining flags with 0xd80.
            IconView.show(icon, text, androidx.compose.foundation.layout.c.m(emptyModifier, 18), textColor, $composer, $dirty & 0xe | 0xd80 | $dirty & 0x70, 0);
            // Text at 12.5 sp, semi-bold when selected. $dirty >> 3 & 0xe moves the text slot from
            // bits 4-5 down to bits 1-2.
            Text.show(text, null, textColor, ObserverRegistry.spDouble(12.5), null, selected ? FontWeight.semiBold : FontWeight.regular, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, $composer, $dirty >> 3 & 0xe | 0xd80, 3072, 122834);
            $composer.endReplaceGroup(true);
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TrackLabelRestart(icon, text, selected, enabled, onClick, $changed, $default);
        }
    }

    /**
     * Lists "Off", "Auto" and every track of one type from the track list as checkbox rows under
     * an icon title. Each row's click is handled by a TrackOptionClick built from the engine, the
     * type, the option and the callbacks. When only Off and Auto exist, a no-tracks hint replaces
     * the rows.
     */
    public static final void showTrackSelector(String title, IconImage icon, int trackType, TrackList tracks, ExoPlayer player, AppSettings2 strings,
            Action onDismiss, ActionCallback onTrackSelected, ActionCallback onOverrideApplied, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(537652252);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(icon) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(trackType) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(tracks) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(player) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(strings) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        // Bit 0x80 of $default marks onTrackSelected as omitted, and 0x100 marks
        // onOverrideApplied. Omitted callbacks become null before use.
        int selectedDefault = 0x80 & $default;
        if (selectedDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedInstance(onTrackSelected) ? 8388608 : 4194304;
        }
        int overrideDefault = $default & 0x100;
        ActionCallback overrideCallback;
        if (overrideDefault != 0) {
            $dirty |= 0x6000000;
            overrideCallback = onOverrideApplied;
        } else {
            overrideCallback = onOverrideApplied;
            if (($changed & 0x6000000) == 0) {
                $dirty |= $composer.changedInstance(onOverrideApplied) ? 67108864 : 33554432;
            }
        }
        ActionCallback selectCallback;
        // The mask covers bit 0 and the slots of all nine parameters. When skipped, the callbacks
        // passed to the restart lambda are the raw arguments, not the resolved defaults.
        if (($dirty & 0x2492493) == 38347922 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            selectCallback = onTrackSelected;
        } else {
            if (selectedDefault != 0) {
                selectCallback = null;
            } else {
                selectCallback = onTrackSelected;
            }
            if (overrideDefault != 0) {
                overrideCallback = null;
            }
            AppColors colors = (AppColors) $composer.consume(LocalColors.KEY);
            ArrayList options = new ArrayList<>();
            PlayerEngine engine = (PlayerEngine) player;
            // The "Off" row is checked when this track type is in the player's disabled track
            // types.
            boolean disabled = engine.getTrackSelectionParameters().disabledTrackTypes.contains(trackType);
            String offLabel = strings.offLabel;
            // Off is always the first row and Auto the second. That is why a size of 2 or less
            // later means the player reported no tracks of this type.
            options.add(new TrackOption(offLabel, null, -1, disabled, false, true, 16));
            boolean autoSelected;
            // Auto is checked when the type is not disabled and no entry in the override map
            // targets a track group of this type. For example, one override on type 1 clears Auto
            // for type 1 but not for type 2.
            resolveAuto: {
                if (!disabled) {
                    Collection overrides = engine.getTrackSelectionParameters().overrides.values();
                    Intrinsics.checkExpression(overrides, "<get-values>(...)");
                    scanOverrides: {
                        if (!overrides.isEmpty()) {
                            Iterator iterator = overrides.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break scanOverrides;
                                }
                            } while (((TrackOverride) iterator.next()).trackGroup.type != trackType);
                            autoSelected = false;
                            break resolveAuto;
                        }
                    }
                    autoSelected = true;
                } else {
                    autoSelected = false;
                }
            }
            String autoLabel = strings.autoLabel;
            options.add(new TrackOption(autoLabel, null, -1, autoSelected, true, false, 32));
            // Only groups whose media track group type equals trackType contribute rows. Each
            // track index in such a group becomes one row.
            TrackIterator groups = tracks.groups.listIterator(0);
            Intrinsics.checkExpression(groups, "iterator(...)");
            while (groups.hasNext()) {
                TrackGroupInfo group = (TrackGroupInfo) groups.next();
                if (group.mediaTrackGroup.type == trackType) {
                    for (int index = 0; index < group.length; index++) {
                        TrackFormat format = group.getTrackFormat(index);
                        Intrinsics.checkExpression(format, "getTrackFormat(...)");
                        int bitrate = format.bitrate;
                        String mimeType = format.sampleMimeType;
                        String language = format.language;
                        String label;
                        // Type 1 gets the audio label, type 2 the video label, and every other
                        // type the subtitle label.
                        if (trackType != 1) {
                            if (trackType != 2) {
                                label = format.label;
                                // The subtitle label uses the format label, else the language,
                                // else "Subtitle " with index + 1, so the first unnamed track is
                                // numbered 1.
                                if (label == null) {
                                    if (language == null) {
                                        label = GroupHelpers.withPrefix(index + 1, "Subtitle ");
                                    } else {
                                        label = language;
                                    }
                                }
                            } else {
                                int width = format.width;
                                int height;
                                String resolution;
                                // The resolution is shown only when both width and height are
                                // positive, e.g. "1920x1080"; otherwise "Video". A positive
                                // bitrate such as 2500000 adds the kb/s part built from 2500.
                                if (width > 0 && (height = format.height) > 0) {
                                    resolution = width + "x" + height;
                                } else {
                                    resolution = "Video";
                                }
                                label = resolution + " (" + (mimeType != null ? StringUtils.substringAfter(mimeType, "/", mimeType) : "video") + ")"
                                        + (bitrate > 0 ? GroupHelpers.surround(bitrate / 1000, " \u2022 ", " kb/s") : "");
                            }
                        } else {
                            // A missing audio language is shown as "und". The MIME part falls back
                            // to "audio" when the type is null.
                            if (language == null) {
                                language = "und";
                            }
                            label = (mimeType != null ? StringUtils.substringAfter(mimeType, "/", mimeType) : "audio") + " \u2022 " + language
                                    + (bitrate > 0 ? GroupHelpers.surround(bitrate / 1000, " \u2022 ", " kb/s") : "");
                        }
                        // A disabled track type shows every track unchecked, even ones the group
                        // still reports as selected.
                        boolean trackSelected = !disabled && group.trackSelected[index];
                        options.add(new TrackOption(label, group, index, trackSelected, false, false, 48));
                    }
                }
            }
            float spacing = 4;
            SpacedArrangement columnArrangement = Arrangements.spacedBy(spacing);
            Modifier emptyModifier = Modifier.EMPTY;
            // A column with 4 spacing holds the header row and then either the hint or the option
            // rows.
            ColumnPolicy columnPolicy = ColumnFactory.measure(columnArrangement, Alignments.columnStart, $composer, 6);
            int keyHash = $composer.compoundKeyHash;
            Applier localMap = $composer.getApplier();
            Chainable materialized = ModifierMaterializer.materialize($composer, emptyModifier);
            ComposeBlock factory = ComposeNode.factory;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ContextFold setMeasurePolicy = ComposeNode.setMeasurePolicy;
            TvConnectUi.updateIfChanged(columnPolicy, $composer, setMeasurePolicy);
            ContextFold setLocalMap = ComposeNode.setLocalMap;
            TvConnectUi.updateIfChanged(localMap, $composer, setLocalMap);
            ContextFold setKeyHash = ComposeNode.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.isEqual($composer.rememberedValue(), keyHash)) {
                ComposerRecreate.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ContextFold setModifier = ComposeNode.setModifier;
            TvConnectUi.updateIfChanged(materialized, $composer, setModifier);
            VerticalAlignment centerVertically = Alignments.rowCenter;
            float rowSpacing = 8;
            RowPolicy headerPolicy = RowFactory.measure(Arrangements.spacedBy(rowSpacing), centerVertically, $composer, 54);
            int headerKeyHash = $composer.compoundKeyHash;
            Applier headerLocalMap = $composer.getApplier();
            Chainable headerMaterialized = ModifierMaterializer.materialize($composer, emptyModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            TvConnectUi.updateIfChanged(headerPolicy, $composer, setMeasurePolicy);
            TvConnectUi.updateIfChanged(headerLocalMap, $composer, setLocalMap);
            if ($composer.inserting || !Intrinsics.isEqual($composer.rememberedValue(), headerKeyHash)) {
                ComposerRecreate.setCompositeKeyHash(headerKeyHash, $composer, headerKeyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(headerMaterialized, $composer, setModifier);
            long iconTint = colors.primary;
            // The header icon is tinted with the primary color, and the title is white, 14 sp,
            // bold.
            IconView.show(icon, null, androidx.compose.foundation.layout.c.m(emptyModifier, 18), iconTint, $composer, $dirty >> 3 & 0xe | 0x1b0, 0);
            long white = Color2.WHITE;
            FontWeight bold = FontWeight.bold;
            Text.show(title, null, white, ObserverRegistry.spInt(14), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    0xe & $dirty | 0x30d80, 0, 131026);
            $composer.endReplaceGroup(true);
            // Only Off and Auto exist, so a 55% white 12 sp hint with the no-tracks label is shown
            // instead of rows.
            if (options.size() <= 2) {
                $composer.startReplaceGroup(1354185214);
                long hintColor = Color2.withAlpha(0.55F, white);
                long hintSize = ObserverRegistry.spInt(12);
                Chainable hintModifier = androidx.compose.foundation.layout.a.o(emptyModifier, 26, 0.0F, 0.0F, 0.0F, 14);
                Text.show(strings.noTracksLabel, hintModifier, hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0,
                        131056);
                $composer.endReplaceGroup(false);
            } else {
                $composer.startReplaceGroup(1354442421);
                // Each option row gets its own click group. Rows are emitted in list order with no
                // explicit keys.
                for (TrackOption option : (ArrayList<TrackOption>) options) {
                    Chainable optionModifier = FocusModifiers.focusHighlight(CategoryUtils.clip(androidx.compose.foundation.layout.c.e(emptyModifier, 1.0F),
                            CornerShapes.rounded(rowSpacing)), true, CornerShapes.rounded(rowSpacing), false);
                    $composer.startReplaceGroup(-739115386);
                    // The click is rebuilt when the engine or option instance changes, or when
                    // trackType (0x380 == 256), overrideCallback (0xe000000), selectCallback
                    // (0x1c00000) or onDismiss (0x380000) changed.
                    boolean clickInvalid = $composer.changedInstance(engine) | ($dirty & 0x380) == 256 | $composer.changedInstance(option)
                            | (0xe000000 & $dirty) == 67108864 | (0x1c00000 & $dirty) == 8388608 | (0x380000 & $dirty) == 1048576;
                    Object clickValue = $composer.rememberedValue();
                    if (clickInvalid || clickValue == ComposerDefaults.EMPTY) {
                        TrackOptionClick trackOptionClick = new TrackOptionClick(engine, trackType, option, overrideCallback, selectCallback, onDismiss);
                        $composer.updateRememberedValue(trackOptionClick);
                        clickValue = trackOptionClick;
                    }
                    Action onOptionClick = (Action) clickValue;
                    $composer.endReplaceGroup(false);
                    Chainable rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(optionModifier, false, null, onOptionClick,
                            7), 6, spacing);
                    RowPolicy optionPolicy = RowFactory.measure(Arrangements.spacedBy(rowSpacing), centerVertically, $composer, 54);
                    int rowKeyHash = $composer.compoundKeyHash;
                    Applier rowLocalMap = $composer.getApplier();
                    Chainable rowMaterialized = ModifierMaterializer.materialize($composer, rowModifier);
                    ComposeBlock rowFactory = ComposeNode.factory;
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(rowFactory);
                    } else {
                        $composer.useNode();
                    }
                    TvConnectUi.updateIfChanged(optionPolicy, $composer, ComposeNode.setMeasurePolicy);
                    TvConnectUi.updateIfChanged(rowLocalMap, $composer, ComposeNode.setLocalMap);
                    ContextFold rowSetKeyHash = ComposeNode.setCompositeKeyHash;
                    if ($composer.inserting || !Intrinsics.isEqual($composer.rememberedValue(), rowKeyHash)) {
                        ComposerRecreate.setCompositeKeyHash(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
                    }
                    TvConnectUi.updateIfChanged(rowMaterialized, $composer, ComposeNode.setModifier);
                    boolean checked = option.selected;
                    long labelColor = Color2.WHITE;
                    long uncheckedColor = Color2.withAlpha(0.6F, labelColor);
                    long unspecified = Color2.UNSPECIFIED;
                    ThemeColors theme = (ThemeColors) $composer.consume(ThemeLocals.LOCAL_COLORS);
                    CheckboxColors defaults = theme.checkboxColors;
                    // Default checkbox colors are built from the theme once and cached on the
                    // theme, so later rows reuse them.
                    if (defaults == null) {
                        float iconSize = CheckboxTokens.iconSize;
                        long checkedDefault = ThemeLocals.fromToken(theme, 26);
                        long uncheckedDefault = ThemeLocals.fromToken(theme, 19);
                        long disabledCheckedDefault = Color2.withAlpha(0.38F, ThemeLocals.fromToken(theme, 18));
                        long disabledUncheckedDefault = Color2.withAlpha(0.38F, ThemeLocals.fromToken(theme, 18));
                        defaults = new CheckboxColors(checkedDefault, uncheckedDefault, disabledCheckedDefault, disabledUncheckedDefault);
                        theme.checkboxColors = defaults;
                    }
                    long checkedColor = colors.primary;
                    // 16L is the "unspecified" color marker; fall back to the theme defaults
                    if (checkedColor == 16L) {
                        checkedColor = defaults.checkedColor;
                    }
                    if (uncheckedColor == 16L) {
                        uncheckedColor = defaults.uncheckedColor;
                    }
                    // The disabled colors are taken from Color2.UNSPECIFIED unless it equals the
                    // 16L marker, in which case the theme defaults are used.
                    long disabledCheckedColor = unspecified != 16L ? unspecified : defaults.disabledCheckedColor;
                    long disabledUncheckedColor = unspecified != 16L ? unspecified : defaults.disabledUncheckedColor;
                    CheckboxView.show(checked, null, false, new CheckboxColors(checkedColor, uncheckedColor, disabledCheckedColor, disabledUncheckedColor), null,
                            $composer, 48);
                    long labelSize = ObserverRegistry.spInt(12);
                    Text.show(option.label, null, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, $composer, 3456,
                            3120, 120818);
                    $composer.endReplaceGroup(true);
                }
                $composer.endReplaceGroup(false);
            }
            $composer.endReplaceGroup(true);
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda receives the callbacks after default resolution, so an omitted
            // callback stays null on restart.
            scopeUpdate.block = new TrackSelectorRestart(title, icon, trackType, tracks, player, strings, onDismiss, selectCallback, overrideCallback,
                    $changed, $default);
        }
    }

    /**
     * Unchecked cast. The holder must contain a SubtitleStatus or null.
     */
    public static final SubtitleStatus getSubtitleStatus(StateHolder4 state) {
        return (SubtitleStatus) state.getValue();
    }
}
