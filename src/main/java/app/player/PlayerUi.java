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
 * This part holds the accessors; the composables wait in PlayerUi.2.java (class PlayerUi2).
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
}
