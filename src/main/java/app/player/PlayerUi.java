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
 * This part holds the accessors and the floating mini-player (PlayerOverlay); the other composables
 * wait in PlayerUi.2.java (class PlayerUi2).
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
}
