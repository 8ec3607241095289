/*
 * Handles key-down events for a player screen, mapping media keys, space and D-pad keys to
 * play/pause, ten-second seeks, playlist moves and showing controls, and returns whether the key
 * was consumed. All state lives in holders passed to the constructor; the handler only reads and
 * writes them. A pending selection captures input first and accepts only confirm keys. While
 * controls, the scrub bar or the menu are visible, D-pad keys are left unhandled so other UI can
 * use them.
 */
package app.player;

import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class MediaKeyHandler implements SingleArgFunction {
    public final ExoPlayer player;
    public final List playlist;
    /**
     * Position of the playing item in playlist; previous and next items are worked out from it on
     * each key press.
     */
    public final int currentIndex;
    public final SingleArgFunction navigator;
    /**
     * When true, moving to the previous or next item with page or channel keys does not reveal the
     * controls.
     */
    public final boolean loopEnabled;
    /**
     * Decides what left and right do: a ten-second seek when true, the scrub bar or the controls
     * when false. When false, up and down also move through the playlist.
     */
    public final boolean seekable;
    public final CounterFlow interactionCounter;
    public final StateHolder4 showControls;
    public final CounterFlow navCounter;
    public final Clock2 positionState;
    public final StateHolder4 seekLabel;
    public final CounterFlow seekCounter;
    public final StateHolder4 pendingSelection;
    public final StateHolder4 scrubVisible;
    public final StateHolder4 menuVisible;
    public final CounterFlow menuCounter;

    public MediaKeyHandler(ExoPlayer exoPlayer, List list, int i, SingleArgFunction callback, boolean z, boolean z2, CounterFlow counterState, StateHolder4 stateHolder4, CounterFlow counterState2, Clock2 longState, StateHolder4 stateHolder42, CounterFlow counterState3, StateHolder4 stateHolder43, StateHolder4 stateHolder44, StateHolder4 stateHolder45, CounterFlow counterState4) {
        this.player = exoPlayer;
        this.playlist = list;
        this.currentIndex = i;
        this.navigator = callback;
        this.loopEnabled = z;
        this.seekable = z2;
        this.interactionCounter = counterState;
        this.showControls = stateHolder4;
        this.navCounter = counterState2;
        this.positionState = longState;
        this.seekLabel = stateHolder42;
        this.seekCounter = counterState3;
        this.pendingSelection = stateHolder43;
        this.scrubVisible = stateHolder44;
        this.menuVisible = stateHolder45;
        this.menuCounter = counterState4;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Compose KeyEvent, or the cast throws ClassCastException.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        RuntimeChecks.checkParamNotNull(keyEvent, "ev");
        // only key-down events (type 2) are handled
        if (!UiSupport.typeEquals(SizeOps.eventType(keyEvent), 2)) {
            return Boolean.FALSE;
        }
        // Counted for every key-down, including keys that end up returning false.
        CounterStateImpl interactions = (CounterStateImpl) this.interactionCounter;
        interactions.setInt(interactions.getInt() + 1);
        // Result flag: true means the key was consumed; branches that take no action set it to
        // false.
        boolean z = true;
        switch (keyEvent.getKeyCode()) {
            // KEYCODE_SPACE and KEYCODE_MEDIA_PLAY_PAUSE toggle playback based on isPlaying and
            // always reveal the controls.
            case 62:
            case 85:
                PlayerEngine streamPlayer = PlayerEngine.of(this.player);
                if (streamPlayer.isPlaying()) {
                    streamPlayer.pause();
                } else {
                    streamPlayer.play();
                }
                this.showControls.setValue(Boolean.TRUE);
                break;
            case 89:
                if (!this.seekable) {
                    z = false;
                    break;
                } else {
                    // Ten seconds back, clamped at zero: from 4000 ms, 4000 - 10000 = -6000
                    // becomes 0, so playback restarts from the beginning.
                    long longValue3 = RangeOps.atLeast(PlayerEngine.of(this.player).currentPosition() - 10000L, 0L);
                    PlayerEngine.of(this.player).seekTo(5, longValue3);
                    PlayerUi.setPosition(this.positionState, longValue3);
                    this.seekLabel.setValue("-10s");
                    // Bumping seekCounter changes its state even when the label text is the same
                    // as on the previous seek.
                    PlayerUi.setIndex(((CounterStateImpl) this.seekCounter).getInt() + 1, this.seekCounter);
                    break;
                }
            case 90:
                if (!this.seekable) {
                    z = false;
                    break;
                } else {
                    PlayerEngine engine = PlayerEngine.of(this.player);
                    long duration = engine.duration();
                    // an unknown duration leaves the forward seek unbounded
                    long limit = duration > 0L ? duration : Long.MAX_VALUE;
                    // Ten seconds forward, capped at the duration: with duration 60000 and
                    // position 55000, 65000 becomes 60000.
                    long longValue4 = RangeOps.atMost(engine.currentPosition() + 10000L, limit);
                    PlayerEngine.of(this.player).seekTo(5, longValue4);
                    PlayerUi.setPosition(this.positionState, longValue4);
                    this.seekLabel.setValue("+10s");
                    PlayerUi.setIndex(((CounterStateImpl) this.seekCounter).getInt() + 1, this.seekCounter);
                    break;
                }
            // Page up or channel up selects the next item, wrapping with the modulo: in a list of
            // 3 at index 2, (2 + 1) % 3 = 0. A single-item list does nothing but still consumes
            // the key.
            case 92:
            case 166:
                if (this.playlist.size() > 1) {
                    this.navigator.invoke(this.playlist.get((this.currentIndex + 1) % this.playlist.size()));
                    Counters.increment((CounterStateImpl) this.navCounter, 1);
                    if (!this.loopEnabled) {
                        this.showControls.setValue(Boolean.TRUE);
                    }
                }
                break;
            case 93:
            case 167:
                if (this.playlist.size() > 1) {
                    int i6 = this.currentIndex;
                    // Previous item, wrapping from index 0 to the last index.
                    this.navigator.invoke(this.playlist.get(i6 > 0 ? i6 - 1 : ListOps.lastIndex(this.playlist)));
                    Counters.increment((CounterStateImpl) this.navCounter, 1);
                    if (!this.loopEnabled) {
                        this.showControls.setValue(Boolean.TRUE);
                    }
                }
                break;
            // Explicit play and pause keys set the state directly instead of toggling it.
            case 126:
                PlayerEngine.of(this.player).play();
                this.showControls.setValue(Boolean.TRUE);
                break;
            case 127:
                PlayerEngine.of(this.player).pause();
                this.showControls.setValue(Boolean.TRUE);
                break;
            default:
                // While a selection is pending, only DPAD_CENTER, ENTER and NUMPAD_ENTER are
                // consumed; they clear it and show the controls. Every other key returns false
                // here and never reaches the D-pad handling below.
                if (((Boolean) this.pendingSelection.getValue()).booleanValue()) {
                    if (CollectionOps.listOf(new Integer[]{23, 66, 160}).contains(keyEvent.getKeyCode())) {
                        this.pendingSelection.setValue(Boolean.FALSE);
                        this.showControls.setValue(Boolean.TRUE);
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                // D-pad keys act only when the controls, the scrub bar and the menu are all
                // hidden; otherwise the method returns false.
                if (!((Boolean) this.showControls.getValue()).booleanValue() && !((Boolean) this.scrubVisible.getValue()).booleanValue() && !((Boolean) this.menuVisible.getValue()).booleanValue()) {
                    switch (keyEvent.getKeyCode()) {
                        case 19:
                            // Up moves to the previous item only when not seekable and there is
                            // more than one item; otherwise it just reveals the controls.
                            if (!this.seekable && this.playlist.size() > 1) {
                                int i5 = this.currentIndex;
                                this.navigator.invoke(this.playlist.get(i5 > 0 ? i5 - 1 : ListOps.lastIndex(this.playlist)));
                                Counters.increment((CounterStateImpl) this.navCounter, 1);
                                break;
                            } else {
                                this.showControls.setValue(Boolean.TRUE);
                                break;
                            }
                        case 20:
                            if (!this.seekable && this.playlist.size() > 1) {
                                this.navigator.invoke(this.playlist.get((this.currentIndex + 1) % this.playlist.size()));
                                Counters.increment((CounterStateImpl) this.navCounter, 1);
                                break;
                            } else {
                                this.showControls.setValue(Boolean.TRUE);
                                break;
                            }
                        case 21:
                            // Left opens the scrub bar when not seekable, so it never seeks in
                            // that mode.
                            if (!this.seekable) {
                                this.scrubVisible.setValue(Boolean.TRUE);
                                break;
                            } else {
                                long longValue = RangeOps.atLeast(PlayerEngine.of(this.player).currentPosition() - 10000L, 0L);
                                PlayerEngine.of(this.player).seekTo(5, longValue);
                                PlayerUi.setPosition(this.positionState, longValue);
                                this.seekLabel.setValue("-10s");
                                PlayerUi.setIndex(((CounterStateImpl) this.seekCounter).getInt() + 1, this.seekCounter);
                                break;
                            }
                        case 22:
                            // Right shows the controls when not seekable instead of opening the
                            // scrub bar, unlike left.
                            if (!this.seekable) {
                                this.showControls.setValue(Boolean.TRUE);
                                break;
                            } else {
                                PlayerEngine engine2 = PlayerEngine.of(this.player);
                                long duration2 = engine2.duration();
                                long limit2 = duration2 > 0L ? duration2 : Long.MAX_VALUE;
                                long longValue2 = RangeOps.atMost(engine2.currentPosition() + 10000L, limit2);
                                PlayerEngine.of(this.player).seekTo(5, longValue2);
                                PlayerUi.setPosition(this.positionState, longValue2);
                                this.seekLabel.setValue("+10s");
                                PlayerUi.setIndex(((CounterStateImpl) this.seekCounter).getInt() + 1, this.seekCounter);
                                break;
                            }
                        // Confirm keys show the controls and bump menuCounter.
                        case 23:
                        case 66:
                        case 160:
                            this.showControls.setValue(Boolean.TRUE);
                            Counters.increment((CounterStateImpl) this.menuCounter, 1);
                            break;
                        default:
                            z = false;
                            break;
                    }
                } else {
                    z = false;
                }
                break;
        }
        return Boolean.valueOf(z);
    }
}
