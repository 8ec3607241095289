/*
 * Jetpack Compose UI for video playback on an ExoPlayer. It provides a draggable floating overlay
 * (PlayerOverlay), an inline player box with a cue pill (showSubtitleTrack), a standalone subtitle
 * text layer (showProgressText), the full-screen control surface (PlayerControls), and a track
 * picker (showTrackSelector, built from drawTrackLabel-style rows). Every composable has the same
 * shape: it folds per-parameter change bits into a dirty mask and skips when nothing changed.
 * Otherwise it remembers state holders and effect objects in replace groups, emits layout nodes,
 * and registers a restart lambda that re-invokes it with the same arguments. Subtitle text is
 * always derived by StreamHelper.findCueText over the cue list at a remembered clock position plus
 * the session offset. The small static accessors read or write the StateHolder4 and CounterFlow
 * holders that PlayerControls creates and passes into its child content lambdas.
 * This class holds the accessors, the floating mini-player (PlayerOverlay), the full-screen surface
 * (PlayerControls with its dialogs: player settings, mirror picker, diagnostics, sleep timer) and the
 * menu chip (menuItem, drawTrackLabel). Of PlayerControls' holders, episodesVisible opens the
 * player settings dialog, openSourcesPanel the sleep-timer sheet, and the diagnostics result is a
 * StreamResult (StreamProbeTask's).
 */
package app.player;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.text.Regex;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.text.MatchResult;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members. Declaring it abstract means it cannot be instantiated, so callers
 * always go through the static composables and accessors.
 */
public abstract class PlayerUi {
    /**
     * Matches an S/s, digits, E/e, digits token anywhere in a title; group 1 holds the season
     * digits and group 2 the episode digits. It is used unanchored (containsMatchIn, find), so
     * "Show.s02e05.720p" matches with groups "02" and "05".
     */
    public static final Regex episodeRegex = new Regex("[Ss](\\d+)[Ee](\\d+)");

    /**
     * Thin setter over Clock2.set so callback objects can move a remembered millisecond position
     * clock without knowing its type.
     */
    public static final void setPosition(Clock2 clock, long position) {
        clock.set(position);
    }

    /**
     * Casts to CounterValue before writing, so the CounterFlow passed in must really be a
     * CounterValue or a ClassCastException is thrown; the get* counter readers below rely on the
     * same cast.
     */
    public static final void setIndex(int index, CounterFlow counter) {
        ((CounterValue) counter).set(index);
    }

    /**
     * Reads the same holder as isSpeedOverlayOpen. The holder must contain a non-null Boolean,
     * because the cast result is unboxed and null would throw a NullPointerException.
     */
    public static final boolean isVisible(StateHolder4 state) {
        return isSpeedOverlayOpen(state);
    }

    /**
     * This and the next two setters perform the same write into a Boolean holder under different
     * names used by different callers.
     */
    public static final void setBooleanState(StateHolder4 state, boolean value) {
        state.setValue(value);
    }

    /**
     * The holder must contain a non-null Boolean, since unboxing a null value throws a
     * NullPointerException. The same rule holds for every Boolean reader below.
     */
    public static final boolean isProgressMessagesShown(StateHolder4 state) {
        return (Boolean) state.getValue();
    }

    public static final void updateBooleanState(StateHolder4 state, boolean value) {
        state.setValue(value);
    }

    public static final void storeBooleanState(StateHolder4 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Unchecked cast: the holder is expected to contain a List, and trackSheetItems is seeded with
     * the shared empty list so it never starts as null.
     */
    public static final List getTrackSheetItems(StateHolder4 state) {
        return (List) state.getValue();
    }

    /**
     * May return null, because diagnosticsResult starts as null.
     */
    public static final StreamResult getDiagnosticsResult(StateHolder4 state) {
        return (StreamResult) state.getValue();
    }

    public static final boolean isDiagnosticsLoading(StateHolder4 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Like the other counter readers, this casts to CounterValue, so the CounterFlow must have
     * been created as a CounterValue, as AppUtils.wrapInt results are used here.
     */
    public static final int getSelectedTrackIndex(CounterFlow counter) {
        return ((CounterValue) counter).get();
    }

    public static final int getOsdMessageCounter(CounterFlow counter) {
        return ((CounterValue) counter).get();
    }

    /**
     * The episode query holder starts as "", so this never returns null unless something stores
     * null later.
     */
    public static final String getEpisodeQuery(StateHolder4 state) {
        return (String) state.getValue();
    }

    public static final int getPendingScaleIndex(CounterFlow counter) {
        return ((CounterValue) counter).get();
    }

    public static final int getPendingQualityIndex(CounterFlow counter) {
        return ((CounterValue) counter).get();
    }

    public static final boolean isControlsVisible(StateHolder4 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isSeekScrubberShown(StateHolder4 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isSpeedOverlayOpen(StateHolder4 state) {
        return (Boolean) state.getValue();
    }

    /*
     * The same readers under PlayerContent's names (its holders by position in PlayerControls' call):
     * the lock is showSeekScrubber's holder, the side panel openSpeedOverlay's, the settings
     * showProgressMessages'.
     */
    public static final boolean isLocked(StateHolder4 state) {
        return isSeekScrubberShown(state);
    }

    /**
     * Draws only the current subtitle line for a player. It keeps its own position clock, driven
     * by a sync effect while active is true, and renders nothing when the cue list is empty or no
     * cue covers the current time.
     */
    public static final void showProgressText(ExoPlayer player, List cues, long offsetMs, float fps, boolean active, float fontSizeSp,
            float lineHeightSp, boolean withBackground, float backgroundOpacity, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(303791973);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(player) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(cues) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(offsetMs) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(fps) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(active) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(fontSizeSp) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changed(lineHeightSp) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changed(withBackground) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= $composer.changed(backgroundOpacity) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changed(modifier) ? 536870912 : 268435456;
        }
        // Same skip rule as elsewhere. The mask covers bit 0 and the low bit of all ten slots, so
        // any changed argument forces a full run.
        if (($dirty & 0x12492493) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // An empty cue list returns early. The function still ends its restart group and
            // registers the restart lambda first, so a later non-empty list can recompose it.
            if (cues.isEmpty()) {
                ScopeUpdateScope earlyScope = $composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new ProgressTextRestart(player, cues, offsetMs, fps, active, fontSizeSp, lineHeightSp, withBackground,
                            backgroundOpacity, modifier, $changed, 0));
                }
                return;
            }
            $composer.startReplaceGroup(-1219143813);
            // The clock is re-seeded from the engine position, floored at 0, whenever the player
            // or cue list differs by equality.
            boolean positionInvalid = $composer.changed(player) | $composer.changed(cues);
            Object positionValue = $composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (positionInvalid || positionValue == empty) {
                positionValue = ClockFactory.createClock(UiHelpers.maxLong(PlayerEngine.of(player).currentPosition(), 0L));
                $composer.updateRememberedValue(positionValue);
            }
            Clock2 positionState = (Clock2) positionValue;
            $composer.endReplaceGroup(false);
            // The sync effect restarts when the player, cue count, last cue start or active flag
            // changes. A list with the same size and last start is treated as unchanged.
            Integer cueCount = cues.size();
            SubtitleCue lastCue = (SubtitleCue) CollectionUtils.lastOrNull(cues);
            Long lastCueStart = lastCue != null ? Long.valueOf(lastCue.startMs) : null;
            Object[] syncKeys = new Object[4];
            syncKeys[0] = player;
            Boolean activeKey = active;
            syncKeys[1] = cueCount;
            syncKeys[2] = lastCueStart;
            syncKeys[3] = activeKey;
            $composer.startReplaceGroup(-1219138057);
            boolean syncChanged = $composer.changed(positionState) | $composer.changedInstance(player);
            boolean fpsMatches = true;
            // (0xe000 & $dirty) == 16384 means active changed, which rebuilds the effect together
            // with any new clock or player instance.
            boolean syncInvalid = syncChanged | (0xe000 & $dirty) == 16384;
            Object syncValue = $composer.rememberedValue();
            if (syncInvalid || syncValue == empty) {
                syncValue = new CueSyncEffect(player, active, positionState, null);
                $composer.updateRememberedValue(syncValue);
            }
            BiCallback syncEffect = (BiCallback) syncValue;
            $composer.endReplaceGroup(false);
            ColorFactory.effect(syncKeys, syncEffect, $composer);
            long positionMs = positionState.get();
            $composer.startReplaceGroup(-1219129699);
            boolean cuesChanged = $composer.changed(cues);
            // The cue text is recomputed on a position change, a cue list change, an offsetMs
            // change (slot equals 256) or an fps change (slot equals 2048).
            boolean cueInvalid = $composer.changed(positionMs) | cuesChanged | ($dirty & 0x380) == 256 | (($dirty & 0x1c00) != 2048 ? false : fpsMatches);
            Object cueValue = $composer.rememberedValue();
            if (cueInvalid || cueValue == empty) {
                StreamHelper cueFinder = StreamHelper.INSTANCE;
                cueValue = cueFinder.cueTextAt(cues, positionState.get() + offsetMs, fps);
                $composer.updateRememberedValue(cueValue);
            }
            String cueText = (String) cueValue;
            $composer.endReplaceGroup(false);
            if (cueText.length() > 0) {
                // Empty text draws nothing. $dirty >> 12 & 0x7fc00 moves the slots of
                // withBackground, backgroundOpacity and modifier from bits 22-29 down to bits
                // 10-17, matching their parameter positions in SubtitleText.
                UiHelpers.SubtitleText(cueText, ObserverRegistry.packTextUnit(fontSizeSp, 4294967296L), ObserverRegistry.packTextUnit(lineHeightSp, 4294967296L),
                        withBackground, backgroundOpacity, modifier, $composer, $dirty >> 12 & 0x7fc00);
            }
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ProgressTextRestart(player, cues, offsetMs, fps, active, fontSizeSp, lineHeightSp, withBackground,
                    backgroundOpacity, modifier, $changed, 1));
        }
    }

    /* PlayerContent's name for it: the full player screen's subtitle layer. */
    public static final void SubtitleOverlay(ExoPlayer player, List cues, long offsetMs, float fps, boolean active, float fontSizeSp,
            float lineHeightSp, boolean outlineOnly, float backgroundOpacity, Modifier modifier, Composer $composer, int $changed) {
        showProgressText(player, cues, offsetMs, fps, active, fontSizeSp, lineHeightSp, outlineOnly, backgroundOpacity, modifier, $composer, $changed);
    }

    /* The programme airing on the shown channel, or null (PlayerControlsContent2's title line). */
    public static final EpgProgramItem getMetadata(StateHolder4 state) {
        return (EpgProgramItem) state.getValue();
    }

    public static final boolean isPanelOpen(StateHolder4 state) {
        return isSpeedOverlayOpen(state);
    }

    public static final boolean isPanelShown(StateHolder4 state) {
        return isSpeedOverlayOpen(state);
    }

    public static final boolean isSettingsOpen(StateHolder4 state) {
        return isProgressMessagesShown(state);
    }

    public static final boolean isSettingsShown(StateHolder4 state) {
        return isProgressMessagesShown(state);
    }


    /**
     * Alias of isProgressMessagesShown, with the same non-null Boolean requirement.
     */
    public static final boolean readProgressMessagesShown(StateHolder4 state) {
        return isProgressMessagesShown(state);
    }

    /**
     * This and the next reader perform the same cast. The holder must contain a String or null, or
     * a ClassCastException is thrown.
     */
    public static final String getTextValue(StateHolder4 state) {
        return (String) state.getValue();
    }

    public static final String getLabelValue(StateHolder4 state) {
        return (String) state.getValue();
    }

    /**
     * Returns the stored Set as is, without copying it.
     */
    public static final Set getSelectedIds(StateHolder4 state) {
        return (Set) state.getValue();
    }

    /**
     * The three guards of the ten-second jump (SeekJumpAction): the lock, side-panel and settings
     * flags, each a non-null Boolean holder.
     */
    public static final boolean isBuffering(StateHolder4 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isLoading(StateHolder4 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isEnabled(StateHolder4 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Draws a floating, draggable mini player: a rounded, shadowed, bordered box holding the
     * ExoPlayer view, a cue pill when subtitles are active and controls are hidden, and an
     * animated controls layer toggled by tapping. The position clock, drag offsets and controls
     * flag are remembered across recompositions. The subtitle effect and player view callbacks are
     * rebuilt whenever the player instance, session or expanded flag changes.
     */
    public static final void PlayerOverlay(ExoPlayer player, ChannelItem channel, boolean expanded, SubtitleParams subtitleSession,
            Action onExpandFullscreen, Action onClose, Modifier modifier, Composer $composer, int $changed) {
        // Only the two callbacks are null-checked here. A null subtitleSession would fail later,
        // at the cue list access on the hasSubtitles line.
        Intrinsics.checkParam(onExpandFullscreen, "onExpandFullscreen");
        Intrinsics.checkParam(onClose, "onClose");
        // Opens the restart group that is closed by endRestartGroup at the end. The restart lambda
        // registered there re-runs this function with the original arguments when the composer
        // asks for recomposition.
        $composer.startRestartGroup(-1461550911);
        int $dirty;
        // Each parameter owns a two-bit slot in $changed. When the caller left a slot at zero, the
        // composer is asked and the slot gets its higher bit for "changed" or its lower bit for
        // "same". For example, a new player instance gives 4 in bits 1-2, while an equal channel
        // gives 16 in bits 4-5. Non-zero caller bits are kept as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(player) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(channel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(expanded) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(subtitleSession) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onExpandFullscreen) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onClose) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changed(modifier) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 plus the low bit of every slot, and 0x92492 means bit 0 is clear and
        // every slot reports "same". So the whole body is skipped only when no argument changed
        // and the composer allows skipping.
        if ((0x92493 & $dirty) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            // When bit 0 of $changed is set and defaults are still valid, the defaults section is
            // skipped. This function declares no defaults of its own, so the group is left empty
            // either way.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            $composer.startReplaceGroup(1305389018);
            // The position clock is created once, seeded from the engine position clamped to at
            // least 0 (so a negative report such as -1 starts at 0). Later updates come from the
            // subtitle effect, which receives the same Clock2.
            Object positionValue = $composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (positionValue == empty) {
                positionValue = ClockFactory.createClock(UiHelpers.maxLong(PlayerEngine.of(player).currentPosition(), 0L));
                $composer.updateRememberedValue(positionValue);
            }
            Clock2 positionState = (Clock2) positionValue;
            $composer.endReplaceGroup(false);
            // Boxing hasSubtitles and isExpanded lets them act as effect keys. The effect restarts
            // when the cue list turns empty or non-empty, or when the overlay is expanded or
            // collapsed.
            Boolean hasSubtitles = !subtitleSession.cues.isEmpty();
            Boolean isExpanded = expanded;
            $composer.startReplaceGroup(1305394148);
            // The effect object is rebuilt when the session or player is a different instance, or
            // when expanded changed (its dirty slot equals 256). This way the restarted effect
            // never runs with a stale player or session captured from an earlier composition.
            boolean sessionChanged = $composer.changedInstance(subtitleSession) | $composer.changedInstance(player);
            int expandedBits = $dirty & 0x380;
            boolean subtitleInvalid = sessionChanged | expandedBits == 256;
            Object subtitleEffectValue = $composer.rememberedValue();
            if (subtitleInvalid || subtitleEffectValue == empty) {
                SubtitleStateEffect subtitleStateEffect = new SubtitleStateEffect(subtitleSession, player, expanded, positionState, null);
                $composer.updateRememberedValue(subtitleStateEffect);
                subtitleEffectValue = subtitleStateEffect;
            }
            BiCallback subtitleEffect = (BiCallback) subtitleEffectValue;
            $composer.endReplaceGroup(false);
            // Launches the remembered subtitle effect keyed on player, hasSubtitles and
            // isExpanded. A key change cancels the running effect and starts the current object.
            ColorFactory.effect(player, hasSubtitles, isExpanded, subtitleEffect, $composer);
            // The current clock value is itself a change key below, so each new position tick
            // recomputes the cue text. An unchanged tick reuses the cached string.
            long positionMs = positionState.get();
            $composer.startReplaceGroup(1305404799);
            List cues = subtitleSession.cues;
            boolean cuesChanged = $composer.changed(cues);
            boolean positionInvalid = $composer.changed(positionMs) | cuesChanged;
            long offsetMs = subtitleSession.offsetMs;
            boolean offsetInvalid = positionInvalid | $composer.changed(offsetMs);
            float fps = subtitleSession.fpsScale;
            boolean cueInvalid = offsetInvalid | $composer.changed(fps);
            Object cueValue = $composer.rememberedValue();
            // The cue lookup is redone when position, cue list, offset or fps changed. For
            // example, a position of 65000 ms with offsetMs -500 looks up cues at 64500 ms, using
            // fps for the lookup.
            if (cueInvalid || cueValue == empty) {
                StreamHelper cueFinder = StreamHelper.INSTANCE;
                cueValue = cueFinder.cueTextAt(cues, positionState.get() + offsetMs, fps);
                $composer.updateRememberedValue(cueValue);
            }
            String cueText = (String) cueValue;
            $composer.endReplaceGroup(false);
            // The colors are read here because the controls content lambda at the end needs them,
            // and it is built outside this composition scope.
            AppColors colors = (AppColors) $composer.consume(LocalColors.KEY);
            $composer.startReplaceGroup(1305415090);
            // The drag offsets start at 0 and live for the lifetime of this composition. The
            // gesture handler writes them and the offset provider reads them, so the box keeps its
            // position across recompositions.
            Object dragXValue = $composer.rememberedValue();
            if (dragXValue == empty) {
                dragXValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                $composer.updateRememberedValue(dragXValue);
            }
            MutableFloatState dragX = (MutableFloatState) dragXValue;
            // Each resetAndGetBoolean call moves to the next keyed slot and returns its remembered
            // value. The EMPTY check then seeds that slot exactly once.
            Object dragYValue = ComposeHelpers.resetAndGetBoolean(1305416882, $composer, false);
            if (dragYValue == empty) {
                dragYValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                $composer.updateRememberedValue(dragYValue);
            }
            MutableFloatState dragY = (MutableFloatState) dragYValue;
            Object controlsValue = ComposeHelpers.resetAndGetBoolean(1305418928, $composer, false);
            if (controlsValue == empty) {
                // Controls start hidden (FALSE), so on first show the video and any cue pill are
                // visible without the controls layer.
                controlsValue = ObserverRegistry.stateWithPolicy(Boolean.FALSE, ColorDefaults.POLICY);
                $composer.updateRememberedValue(controlsValue);
            }
            StateHolder4 controlsVisible = (StateHolder4) controlsValue;
            $composer.endReplaceGroup(false);
            Boolean controlsShown = (Boolean) controlsVisible.getValue();
            $composer.startReplaceGroup(1305421307);
            Object hideValue = $composer.rememberedValue();
            if (hideValue == empty) {
                // The effect is remembered once but restarted by effectOnce every time
                // controlsShown flips. It receives the controls holder itself, so it can change
                // the flag after the fact.
                hideValue = new MetadataEffect(controlsVisible, null);
                $composer.updateRememberedValue(hideValue);
            }
            BiCallback hideEffect = (BiCallback) hideValue;
            $composer.endReplaceGroup(false);
            ColorFactory.launchedEffect(controlsShown, $composer, hideEffect);
            // One rounded shape of radius 22 is shared by the shadow, clip and border so their
            // corners line up.
            RoundedCornerShape cornerShape = RoundedShapes.rounded(22);
            $composer.startReplaceGroup(1305427975);
            Object offsetValue = $composer.rememberedValue();
            if (offsetValue == empty) {
                // Reads both drag holders when it is asked for an offset, rather than copying
                // their values. That keeps it current without being recreated.
                offsetValue = new ThunkAction(dragX, 8, dragY);
                $composer.updateRememberedValue(offsetValue);
            }
            ActionCallback offsetProvider = (ActionCallback) offsetValue;
            $composer.endReplaceGroup(false);
            // The offset provider is applied first in the chain, so the size, shadow, clip,
            // background and border added afterwards all move with the drag.
            Modifier sized = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(androidx.compose.foundation.layout.a.h(modifier, (kotlin.jvm.functions.Function1)
                    offsetProvider), 232), 132);
            long black = Color2.BLACK;
            // A shadow of elevation 20 in 70% black is drawn first, then the chain is clipped to
            // the same rounded shape so the black background and the video stay inside the
            // corners.
            Modifier shadowed = CategoryUtils.clip(ShadowShims.shadow(sized, 20, cornerShape, Color2.withAlpha(0.7F, black)), cornerShape);
            Shape rectShape = ModifierMaterializer.RECTANGLE;
            Modifier withBackground = androidx.compose.foundation.a.b(shadowed, black, rectShape);
            long white = Color2.WHITE;
            // A 1-unit border in 22% white outlines the card on top of the background.
            Modifier bordered = NalUtil.border(withBackground, 1, Color2.withAlpha(0.22F, white), cornerShape);
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceGroup(1305439530);
            Object dragValue = $composer.rememberedValue();
            if (dragValue == empty) {
                // The gesture effect is remembered once with the drag holders. The pointer input
                // below is keyed on Unit, so it is installed once and never restarted by
                // recomposition.
                dragValue = new OverlayGestureEffect(dragX, dragY, null);
                $composer.updateRememberedValue(dragValue);
            }
            BiCallback dragHandler = (BiCallback) dragValue;
            $composer.endReplaceGroup(false);
            Modifier draggable = SuspendingPointerInputFilterKt.pointerInput(bordered, unit, dragHandler);
            $composer.startReplaceGroup(1305450365);
            Object interactionValue = $composer.rememberedValue();
            // A remembered interaction source is reused when present; otherwise
            // ComposerRecreate.rememberInteractionSource supplies one.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionValue == empty
                    ? ComposerRecreate.rememberInteractionSource($composer) : interactionValue);
            Object toggleValue = ComposeHelpers.resetAndGetBoolean(1305454480, $composer, false);
            if (toggleValue == empty) {
                // The remembered click action receives the controls holder, so a tap on the card
                // drives controlsVisible. That flag then gates both the cue pill and the controls
                // animation.
                toggleValue = new ToggleAction(7, controlsVisible);
                $composer.updateRememberedValue(toggleValue);
            }
            Action toggleControls = (Action) toggleValue;
            $composer.endReplaceGroup(false);
            // The clickable is layered over the draggable chain, so drags and taps on the same
            // card are handled by separate modifiers.
            Modifier clickable = androidx.compose.foundation.a.e(draggable, interactionSource, null, false, null, (kotlin.jvm.functions.Function0) toggleControls, 28);
            Alignment boxAlignment = Alignments.TOP_START;
            // Node emission: reuse or create the box node, then push its measure policy,
            // composition locals, compound key hash and materialized modifier into it. The key
            // hash is only rewritten when inserting or when it differs from the remembered one.
            MeasurePolicy boxPolicy = BoxFactory.measurePolicy(boxAlignment, false);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, clickable);
            Function0 factory = ComposeNode.factory;
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
            TvConnectUi.updateIfChanged(boxPolicy, $composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNode.setLocalMap;
            TvConnectUi.updateIfChanged(localMap, $composer, setLocalMap);
            Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.isEqual($composer.rememberedValue(), keyHash)) {
                ComposerRecreate.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNode.setModifier;
            TvConnectUi.updateIfChanged(materialized, $composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillMax = androidx.compose.foundation.layout.c.c;
            $composer.startReplaceGroup(2076828707);
            // The view factory and update callbacks are rebuilt when the player instance or
            // expanded flag changed. Modes 2 and 3 select this overlay's behaviour of
            // PlayerViewLambda, while showSubtitleTrack uses modes 0 and 1.
            boolean factoryInvalid = expandedBits == 256 | $composer.changedInstance(player);
            Object factoryValue = $composer.rememberedValue();
            if (factoryInvalid || factoryValue == empty) {
                factoryValue = new PlayerViewLambda(player, expanded, 2);
                $composer.updateRememberedValue(factoryValue);
            }
            ActionCallback viewFactory = (ActionCallback) factoryValue;
            $composer.endReplaceGroup(false);
            $composer.startReplaceGroup(2076838158);
            boolean updateInvalid = $composer.changedInstance(player) | expandedBits == 256;
            Object updateValue = $composer.rememberedValue();
            if (updateInvalid || updateValue == empty) {
                updateValue = new PlayerViewLambda(player, expanded, 3);
                $composer.updateRememberedValue(updateValue);
            }
            ActionCallback viewUpdate = (ActionCallback) updateValue;
            $composer.endReplaceGroup(false);
            // Hosts the Android player view filling the box. The factory callback creates it and
            // the update callback runs on recomposition with the current player and expanded flag.
            androidx.compose.ui.viewinterop.a.a(viewFactory, fillMax, viewUpdate, $composer, 48);
            $composer.startReplaceGroup(2076844171);
            // The cue pill is shown only when there is cue text and the controls are hidden, so
            // subtitles never sit under the controls layer.
            if (cueText.length() > 0 && !(Boolean) controlsVisible.getValue()) {
                Modifier aligned = boxScope.a(emptyModifier, Alignments.bottomCenter);
                float pillPadding = 6;
                // The pill is aligned at Alignments.bottomCenter inside the box, clipped to radius
                // 6, and filled with 72% black so white text stays readable over bright video.
                Modifier pill = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.a.l(aligned,
                        8, pillPadding), RoundedShapes.rounded(pillPadding)), Color2.withAlpha(0.72F, black), rectShape), 7, 3);
                MeasurePolicy pillPolicy = BoxFactory.measurePolicy(boxAlignment, false);
                int pillKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap pillLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier pillMaterialized = ModifierMaterializer.materialize($composer, pill);
                $composer.startNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                TvConnectUi.updateIfChanged(pillPolicy, $composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(pillLocalMap, $composer, setLocalMap);
                if ($composer.getInserting() || !Intrinsics.isEqual($composer.rememberedValue(), pillKeyHash)) {
                    ComposerRecreate.setCompositeKeyHash(pillKeyHash, $composer, pillKeyHash, setKeyHash);
                }
                TvConnectUi.updateIfChanged(pillMaterialized, $composer, setModifier);
                // Cue text is white, 9 sp with a 12 sp line height and regular weight. The
                // remaining numeric arguments are passed through to Text.show unchanged.
                long fontSize = ObserverRegistry.spInt(9);
                long lineHeight = ObserverRegistry.spInt(12);
                Text.show(cueText, null, white, fontSize, null, FontWeights.normal, null, 0L, null, TextAlignment.of(3), lineHeight, 2, false, 2, 0, null, null, $composer,
                        200064, 3126, 119250);
                // Closes the pill node opened by the startNode above. Each startNode in this file
                // is paired with endReplaceGroup(true).
                $composer.endReplaceGroup(true);
            }
            $composer.endReplaceGroup(false);
            // The controls layer animates in and out with controlsVisible, using a 180 ms tween
            // for the exit. Its content lambda receives the same controls holder, so controls
            // inside it can hide themselves.
            androidx.compose.animation.a.c((Boolean) controlsVisible.getValue(), null, EnterTransition.Companion.getNone(),
                    EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0F), null,
                    ComposableLambdas.composableLambda(-1152972381, new PlayerOverlayContent2(colors, player, channel, onExpandFullscreen, onClose, controlsVisible, expanded), $composer),
                    $composer, 199680, 18);
            // Closes the outer box node opened before the player view.
            $composer.endReplaceGroup(true);
        }
        // A non-null scope means this function was observed. Its block re-invokes the function
        // with the original arguments and $changed, passed together with the literal 1.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((Function2) new ScreenLambda(player, channel, expanded, subtitleSession, onExpandFullscreen, onClose, modifier, $changed, 1));
        }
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
            ChannelItem currentPlaybackChannel, Action onLoadSources, SleepTimer qualityMode, String currentSourceUrl,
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
        List emptyItems = EmptyItems.INSTANCE;
        ContentType series = ContentType.SERIES;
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
            Object empty = ComposerDefaults.EMPTY;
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
            if (channel.getMediaType() != ContentType.MOVIE && channel.getMediaType() != series) {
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
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) (scopeValue == empty
                    ? ComposeInline.createScope(ColorFactory.coroutineContext($composer), $composer) : scopeValue)).getCoroutineScope();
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
                playlistId = playlistProfile.getId();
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
            if (!Intrinsics.isEqual(subtitleSession.streamUrl, sessionUrl)) {
                session = new SubtitleParams(channel.getStreamUrl(), java.util.Collections.emptyList(), null, java.util.Collections.emptyList(), "", "", 0L, 1.0F);
            }
            // The cache file comes from the possibly replaced session, so it always matches the
            // current stream URL.
            File cacheFile = session.file;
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
                candidatesValue = ObserverRegistry.stateOf(kotlin.collections.SetsKt.emptySet());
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
                    MatchResult match = episodePattern.find(channel.getName(), 0);
                    String seasonText;
                    Integer season;
                    // Season and episode come from regex groups 1 and 2. Either is null when there
                    // is no match or the digits do not parse; for example, "Show S02E05" gives
                    // season 2 and episode 5.
                    if (match != null && (seasonText = (String) CollectionUtils.getOrNull(1, match.getGroupValues())) != null) {
                        season = StringUtils2.parseIntOrNull(seasonText);
                    } else {
                        season = null;
                    }
                    String episodeText;
                    Integer episode;
                    if (match != null && (episodeText = (String) CollectionUtils.getOrNull(2, match.getGroupValues())) != null) {
                        episode = StringUtils2.parseIntOrNull(episodeText);
                    } else {
                        episode = null;
                    }
                    String query;
                    if (match != null) {
                        // The query is the part of the name before the SxxEyy token, passed
                        // through StringUtils.replaceChars with space, '-', ':', '|', '.' and '_'.
                        // A null result becomes "".
                        String prefix = channel.getName().substring(0, match.getRange().getFirst());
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
            androidx.activity.result.contract.ActivityResultContracts.GetContent pickerContract = new androidx.activity.result.contract.ActivityResultContracts.GetContent();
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
            androidx.activity.compose.ManagedActivityResultLauncher subtitlePicker = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(pickerContract, (kotlin.jvm.functions.Function1) pickerCallback, $composer, 0);
            String positionKey = channel.getStreamUrl();
            $composer.startReplaceGroup(-1553072652);
            // The position clock resets per stream URL, seeded from the engine position clamped to
            // 0 or more. The duration clock resets whenever restartGroupChanged reports the
            // channel as changed.
            boolean positionInvalid = $composer.changed(positionKey);
            Object positionValue = $composer.rememberedValue();
            if (positionInvalid || positionValue == empty) {
                positionValue = ClockFactory.createClock(UiHelpers.maxLong(player.getCurrentPosition(), 0L));
                $composer.updateRememberedValue(positionValue);
            }
            Clock2 playbackPosition = (Clock2) positionValue;
            boolean durationInvalid = GroupHelpers.restartGroupChanged($composer, channel, -1553068659);
            Object durationValue = $composer.rememberedValue();
            if (durationInvalid || durationValue == empty) {
                durationValue = ClockFactory.createClock(UiHelpers.maxLong(player.getDuration(), 0L));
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
            MutableFloatState aspectRatio = (MutableFloatState) aspectValue;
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
            ColorFactory.disposableEffect(player, videoSizeListener, $composer);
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
            ColorFactory.launchedEffect(osdCounterKey, $composer, clearOsdEffect);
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
            Object[] searchKeys = {getEpisodeQuery(episodeQuery), isSpeedOverlayOpen(openSpeedOverlay), channels, channel.getPlaylistId()};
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
            List aspectRatioOptions = CoroutineUtils2.listOfArray(new J20[]{AppUtils.pairOf(0, "Fit"), AppUtils.pairOf(3, "Fill"), AppUtils.pairOf(4, "Zoom"),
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
            FocusRequester playerFocus = (FocusRequester) (playerFocusValue == empty ? ComposerRecreate.newFocusRequester($composer) : playerFocusValue);
            Object controlsFocusValue = ComposeHelpers.resetAndGet(-1552822421, $composer);
            FocusRequester controlsFocus = (FocusRequester) (controlsFocusValue == empty ? ComposerRecreate.newFocusRequester($composer) : controlsFocusValue);
            Object seekFocusValue = ComposeHelpers.resetAndGet(-1552820309, $composer);
            FocusRequester seekFocus = (FocusRequester) (seekFocusValue == empty ? ComposerRecreate.newFocusRequester($composer) : seekFocusValue);
            Object menuFocusValue = ComposeHelpers.resetAndGet(-1552818261, $composer);
            FocusRequester menuFocus = (FocusRequester) (menuFocusValue == empty ? ComposerRecreate.newFocusRequester($composer) : menuFocusValue);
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
            androidx.activity.compose.BackHandlerKt.BackHandler(isAnyOverlayVisible, (kotlin.jvm.functions.Function0) handleBack, $composer, 48, 0);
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
            Modifier fullSize = androidx.compose.foundation.layout.c.d(Modifier.Companion);
                        Modifier surface = FocusableKt.focusable(androidx.compose.ui.focus.a.b(androidx.compose.foundation.a.c(fullSize,
                    ColorFactory.fromArgb(0xFF000000L)), playerFocus), true, null);
            $composer.startReplaceGroup(-1552749477);
            // The key handler is rebuilt when the player or channel list is a new instance, the
            // index changed, onSelectChannel or fillScreen changed, isMovie changed, or the
            // position clock was replaced.
            boolean keyInvalid = $composer.changedInstance(player) | $composer.changedInstance(channels) | $composer.changed(currentIndex)
                    | selectChannelBits == 256 | fillBits == 536870912 | $composer.changed(isMovie) | $composer.changed(position);
            Object keyValue = $composer.rememberedValue();
            if (keyInvalid || keyValue == empty) {
                MediaKeyHandler mediaKeyHandler = new MediaKeyHandler(player, channels, currentIndex, onSelectChannel::invoke, fillScreen, isMovie, pendingScaleIndex,
                        controlsVisible, pendingQualityIndex, position, osdMessage, osdMessageCounter, showSeekScrubber, openSpeedOverlay,
                        showProgressMessages, selectedTrackIndex);
                $composer.updateRememberedValue(mediaKeyHandler);
                keyValue = mediaKeyHandler;
            }
            SingleArgFunction keyHandler = (SingleArgFunction) keyValue;
            $composer.endReplaceGroup();
            SubtitleParams activeSession;
            // activeSession is the possibly replaced session, so cues, offset, fps, source name
            // and language tag passed to PlayerContent all belong to the current stream URL.
            BoxWithConstraintsKt.BoxWithConstraints(KeyInputModifierKt.onKeyEvent(surface, (kotlin.jvm.functions.Function1) keyHandler), null, false,
                    (kotlin.jvm.functions.Function3) ComposableLambdas.composableLambda(-609246665,
                    new PlayerContent(aspectRatioOptions, player, isEpisodePlayback, scaleIndex, (activeSession = session).cues, isMovie,
                    activeSession.offsetMs, settings, activeSession.fpsScale, showDiagnostics, statusText, controlsInteractive, fillScreen,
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
                    showExtraControls, onSettingChanged, onNextEpisode, onSourceEvent, menuFocus, cacheFile, activeSession.candidates,
                    downloadingSubtitle, autoSubtitleError, subtitlePicker, activeSession.label, onSetPreferredMirrorUrl,
                    onPreviousEpisodeRequested, onNextEpisodeRequested, subtitleCandidates, subtitleErrorState, onSetPreferredMirrorId),
                    $composer), $composer, 3072, 6);
            $composer.startReplaceGroup(-1549008862);
            // The player settings dialog (the controls' "Quality" entry) is composed only while its
            // flag is set. Its close action is remembered once.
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
                StreamResult snapshot = getDiagnosticsResult(diagnosticsResult);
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
                boolean usesHistoryLabel = StringUtils2.equalsIgnoreCase(strings.getHistoryLabel(), "Riwayat", true);
                long sheetColor = colors.getSurface();
                Shape sheetShape = CornerShapes.rounded(22);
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
                // A dialog (NalUtil.BottomSheet: AlertDialog's arguments) with the
                // surface color and a radius-22 shape. Its three lambdas
                // receive the panel holder so their content can close it. The quality mode,
                // fillScreen and onToggleFavorite go to the option list.
                Dialogs.alertDialog(closeSources, ComposableLambdas.composableLambda(1871837933, new DialogCloseButton(sourcesPanel, strings, sheetColors = colors, 3), $composer),
                        null, null, null,
                        ComposableLambdas.composableLambda(-1053437847, new DialogComposable(6, sheetColors, usesHistoryLabel), $composer),
                        ComposableLambdas.composableLambda(-711014968, new OptionListContent(qualityMode, sheetColors, fillScreen, onToggleFavorite, sourcesPanel,
                                usesHistoryLabel), $composer), sheetShape, sheetColor, 0L, 0L, 0L, 0.0F, null, $composer,
                        1769526, 0, 15900);
            }
            $composer.endReplaceGroup();
            // (nothing opens the tech-info sheet)
        }
        // The restart lambda receives every argument, including onPrevEpisode and
        // usePortraitOrientation, which the body does not read, so a restart reproduces the same
        // call.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PlayerControlsRestart(player, repository, favorites, channel, channels, isEpisodePlayback, isLive,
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
     * Forwards every argument unchanged, including the $changed and $default masks, so
     * drawTrackLabel resolves the defaults for selected and enabled exactly as if it were called
     * directly. (PlayerControlsContent2's menu row calls it menuItem.)
     */
    public static final void menuItem(ImageVector icon, String text, boolean selected, boolean enabled, Action onClick,
            Composer composer, int $changed, int $default) {
        drawTrackLabel(icon, text, selected, enabled, onClick, composer, $changed, $default);
    }

    /**
     * A pill-shaped chip with an icon and a label that highlights when selected and calls onClick.
     * Bits 4 and 8 of $default mark selected and enabled as omitted, and both then default to
     * false.
     */
    public static final void drawTrackLabel(ImageVector icon, String text, boolean selected, boolean enabled, Action onClick, Composer $composer,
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
            Modifier emptyModifier = Modifier.Companion;
            Shape pillShape = CornerShapes.CIRCLE;
            // The chip is clipped to the pill shape, filled, optionally bordered (0.6 wide), given
            // a focus highlight that uses enabled, made clickable with onClick, and padded with 14
            // and 8.
            Modifier chip = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(AppHelpers.focusHighlight(androidx.compose.foundation.a.b(CategoryUtils.clip(emptyModifier,
                    pillShape), background, ModifierMaterializer.rectangleShape).then(selected ? NalUtil.border(emptyModifier, (float) 0.6, borderColor, pillShape) : emptyModifier),
                    enabled, pillShape, true), false, null, onClick, 7), 14, 8);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // The icon and text are placed in a row with 6 spacing, centered vertically.
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangement2.spacedBy(6), centerVertically, $composer, 54);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, chip);
            Function0 factory = ComposeNode.factory;
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            TvConnectUi.updateIfChanged(rowPolicy, $composer, ComposeNode.setMeasurePolicy);
            TvConnectUi.updateIfChanged(localMap, $composer, ComposeNode.setLocalMap);
            Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.isEqual($composer.rememberedValue(), keyHash)) {
                ComposerRecreate.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(materialized, $composer, ComposeNode.setModifier);
            // Forwards the icon's change bits from slot 0 and the text's from slot 1, and marks
            // the remaining flags with 0xd80.
            IconView.show(icon, text, androidx.compose.foundation.layout.c.m(emptyModifier, 18), textColor, $composer, $dirty & 0xe | 0xd80 | $dirty & 0x70, 0);
            // Text at 12.5 sp, semi-bold when selected. $dirty >> 3 & 0xe moves the text slot from
            // bits 4-5 down to bits 1-2.
            Text.show(text, null, textColor, ObserverRegistry.spDouble(12.5), null, selected ? FontWeights.SEMI_BOLD : FontWeights.normal, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, $composer, $dirty >> 3 & 0xe | 0xd80, 3072, 122834);
            $composer.endReplaceGroup(true);
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((Function2) new TrackLabelRestart(icon, text, selected, enabled, onClick, $changed, $default));
        }
    }
}
