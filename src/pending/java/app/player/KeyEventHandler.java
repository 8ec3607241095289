/*
 * Routes remote-control key presses on the player screen. Each key-down first bumps a shared press
 * counter. Media keys then act in every panel, and the remaining keys are read according to the
 * current PanelState: bottom bar, left queue or none. In the right drawer those keys are all left
 * unhandled. Panel changes, queue focus and the drawer tab are written into the shared state
 * holders, and seeking is handed to PlayerScreen.seekBy along with the seek state fields.
 * isSeekable and currentIndex are copied in at construction, so this instance keeps the values it
 * was built with.
 */
package app.player;

import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class KeyEventHandler implements PD {
    public final ExoPlayer player;
    /**
     * Raw list used by both queue paging and channel zapping; every index taken from it is clamped
     * or wrapped first, and the queue paths only run when it is not empty.
     */
    public final List channels;
    public final TO queueListState;
    public final zp scope;
    public final boolean isSeekable;
    /**
     * Position of the playing entry in channels, fixed for this instance; up and down in the NONE
     * panel step from it with wrap-around.
     */
    public final int currentIndex;
    public final PD onChannelSelected;
    /**
     * Bumped on every key-down before any key code is matched, and also forwarded to each seekBy
     * call.
     */
    public final cY keyPressCount;
    /**
     * Read several times per event; every branch that writes it returns at once, so a single key
     * never causes two panel transitions.
     */
    public final wY panelState;
    public final wY focusedChannelId;
    public final sC queueFocusRequester;
    /**
     * seekStepCount through seekHideJob are never read here; they are only forwarded, in this
     * order, to every PlayerScreen.seekBy call.
     */
    public final cY seekStepCount;
    public final W20 seekPositionMs;
    public final cY seekRepeatCount;
    public final wY seekDirection;
    public final W20 seekStartPositionMs;
    public final wY seekOverlayVisible;
    public final wY seekOverlayText;
    public final wY seekJob;
    public final wY seekHideJob;
    /**
     * Focus flags for the seek bar and bottom bar; only the BOTTOM_BAR branch reads them, to
     * decide whether a key pulls focus or is passed on.
     */
    public final wY seekBarFocused;
    public final wY bottomBarFocused;
    public final sC bottomBarFocusRequester;
    /**
     * Optional action for center and enter when no panel is open; while its value is null, those
     * keys open the bottom bar instead.
     */
    public final wY centerKeyAction;
    public final wY drawerTab;

    public KeyEventHandler(ExoPlayer player, List channels, TO queueListState, zp scope, boolean isSeekable, int currentIndex, PD onChannelSelected, cY keyPressCount, wY panelState, wY focusedChannelId, sC queueFocusRequester, cY seekStepCount, W20 seekPositionMs, cY seekRepeatCount, wY seekDirection, W20 seekStartPositionMs, wY seekOverlayVisible, wY seekOverlayText, wY seekJob, wY seekHideJob, wY seekBarFocused, wY bottomBarFocused, sC bottomBarFocusRequester, wY centerKeyAction, wY drawerTab) {
        this.player = player;
        this.channels = channels;
        this.queueListState = queueListState;
        this.scope = scope;
        this.isSeekable = isSeekable;
        this.currentIndex = currentIndex;
        this.onChannelSelected = onChannelSelected;
        this.keyPressCount = keyPressCount;
        this.panelState = panelState;
        this.focusedChannelId = focusedChannelId;
        this.queueFocusRequester = queueFocusRequester;
        this.seekStepCount = seekStepCount;
        this.seekPositionMs = seekPositionMs;
        this.seekRepeatCount = seekRepeatCount;
        this.seekDirection = seekDirection;
        this.seekStartPositionMs = seekStartPositionMs;
        this.seekOverlayVisible = seekOverlayVisible;
        this.seekOverlayText = seekOverlayText;
        this.seekJob = seekJob;
        this.seekHideJob = seekHideJob;
        this.seekBarFocused = seekBarFocused;
        this.bottomBarFocused = bottomBarFocused;
        this.bottomBarFocusRequester = bottomBarFocusRequester;
        this.centerKeyAction = centerKeyAction;
        this.drawerTab = drawerTab;
    }

    /**
     * The checks run in a fixed order: media keys in any panel, then the bottom bar, then the
     * queue, then the NONE panel. A branch that matches always returns, so later checks never see
     * that key.
     */
    @Override
    public final Object b(Object obj) {
        // The Android KeyEvent is taken from field a of the WL wrapper; its key code alone picks
        // the branch.
        KeyEvent keyEvent = ((WL) obj).a;
        eK.l(keyEvent, "ev");
        // Only key-down events are handled
        if (!zc.A(YL.C(keyEvent), 2)) {
            return Boolean.FALSE;
        }
        // The new value is the counter's k() plus one, written back through
        // PlayerScreen.setKeyPressCount; keys that end up returning FALSE are counted too.
        cY counter = this.keyPressCount;
        PlayerScreen.setKeyPressCount(((V20) counter).k() + 1, counter);
        int keyCode = keyEvent.getKeyCode();
        // Space and media play/pause toggle playback
        if (keyCode == 62 || keyCode == 85) {
            lb controls = (lb) this.player;
            // Chooses d() when k0() holds and h() otherwise; the play and pause keys below call
            // these same two methods without the check.
            if (controls.k0()) {
                controls.d();
            } else {
                controls.h();
            }
            return Boolean.TRUE;
        }
        // Media rewind: page the queue back, or seek backwards
        if (keyCode == 89) {
            // Paging needs the left queue open and a non-empty list, since channels.get would fail
            // on an empty one; in any other case the key seeks with direction -1. Example: at
            // queue index 4, 4 - 10 = -6 is clamped to 0.
            if ((PanelState) this.panelState.getValue() == PanelState.LEFT_QUEUE && !this.channels.isEmpty()) {
                int index = this.queueListState.d.b.k() - 10;
                if (index < 0) {
                    index = 0;
                }
                // The focus id is written before the scroll job is passed to ag.C, and that job
                // gets the same clamped index.
                this.focusedChannelId.setValue(((ChannelItem) this.channels.get(index)).id);
                ag.C(this.scope, null, null, new QueueRewindScroll(this.queueListState, index, this.queueFocusRequester, null), 3);
            } else {
                PlayerScreen.seekBy(this.isSeekable, this.player, this.scope, this.seekStepCount, this.seekPositionMs, this.seekRepeatCount, this.seekDirection, this.seekStartPositionMs, this.seekOverlayVisible, this.seekOverlayText, this.keyPressCount, this.seekJob, this.seekHideJob, -1, null);
            }
            return Boolean.TRUE;
        }
        // Media fast forward: page the queue forward, or seek forwards
        if (keyCode == 90) {
            // Mirror of the rewind case: index plus 10 is capped at Yj.H(channels), so it never
            // goes past that bound; outside a non-empty queue the key seeks with direction 1.
            if ((PanelState) this.panelState.getValue() == PanelState.LEFT_QUEUE && !this.channels.isEmpty()) {
                int index = this.queueListState.d.b.k() + 10;
                int lastIndex = Yj.H(this.channels);
                if (index > lastIndex) {
                    index = lastIndex;
                }
                this.focusedChannelId.setValue(((ChannelItem) this.channels.get(index)).id);
                ag.C(this.scope, null, null, new QueueFastForwardScroll(this.queueListState, index, this.queueFocusRequester, null), 3);
            } else {
                PlayerScreen.seekBy(this.isSeekable, this.player, this.scope, this.seekStepCount, this.seekPositionMs, this.seekRepeatCount, this.seekDirection, this.seekStartPositionMs, this.seekOverlayVisible, this.seekOverlayText, this.keyPressCount, this.seekJob, this.seekHideJob, 1, null);
            }
            return Boolean.TRUE;
        }
        // KEYCODE_MEDIA_PLAY and KEYCODE_MEDIA_PAUSE call h() or d() unconditionally, unlike the
        // toggle above.
        if (keyCode == 126) {
            ((lb) this.player).h();
            return Boolean.TRUE;
        }
        if (keyCode == 127) {
            ((lb) this.player).d();
            return Boolean.TRUE;
        }
        PanelState panelState2 = PanelState.BOTTOM_BAR;
        PanelState rightDrawer = PanelState.RIGHT_DRAWER;
        PanelState none = PanelState.NONE;
        // In the bottom bar, menu switches to the right drawer and the other keys either pull
        // focus into the bar, close it, or return FALSE; a key not listed never reaches the queue
        // or NONE checks.
        if ((PanelState) this.panelState.getValue() == panelState2) {
            if (keyCode == 82) {
                this.panelState.setValue(rightDrawer);
                return Boolean.TRUE;
            }
            switch (keyCode) {
                case 19:
                    // Up moves focus to the seek bar first when content is seekable
                    if (this.isSeekable && !(Boolean) this.seekBarFocused.getValue()) {
                        return Boolean.FALSE;
                    }
                    // Reached when content is not seekable or the seek bar already has focus; up
                    // then hides the bar.
                    this.panelState.setValue(none);
                    return Boolean.TRUE;
                case 20:
                    // Down first pulls focus into the bar through bottomBarFocusRequester.b();
                    // anything it throws goes to O20.h and the key still counts as handled. Once
                    // the bar is focused, down is consumed unless the seek bar has focus, where
                    // FALSE is returned.
                    if (!(Boolean) this.bottomBarFocused.getValue()) {
                        try {
                            this.bottomBarFocusRequester.b();
                        } catch (Throwable th) {
                            O20.h(th);
                        }
                        return Boolean.TRUE;
                    }
                    if (!(Boolean) this.seekBarFocused.getValue()) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                case 21:
                case 22:
                case 23:
                case 66:
                    // Left, right, center and enter share the same focus pull; once the bar is
                    // focused they return FALSE.
                    if (!(Boolean) this.bottomBarFocused.getValue()) {
                        try {
                            this.bottomBarFocusRequester.b();
                        } catch (Throwable th) {
                            O20.h(th);
                        }
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                default:
                    return Boolean.FALSE;
            }
        }
        // Queue keys need entries; with an empty list the LEFT_QUEUE state matches none of the
        // checks and ends at the final FALSE.
        if ((PanelState) this.panelState.getValue() == PanelState.LEFT_QUEUE && !this.channels.isEmpty()) {
            // Page up / channel up jump ten entries forward in the queue
            if (keyCode == 92 || keyCode == 166) {
                // Example: at index 3, 3 + 10 = 13, which is then capped at Yj.H(channels).
                int index = this.queueListState.d.b.k() + 10;
                int lastIndex = Yj.H(this.channels);
                if (index > lastIndex) {
                    index = lastIndex;
                }
                this.focusedChannelId.setValue(((ChannelItem) this.channels.get(index)).id);
                ag.C(this.scope, null, null, new QueuePageUpScroll(this.queueListState, index, this.queueFocusRequester, null), 3);
                return Boolean.TRUE;
            }
            // Page down / channel down jump ten entries back in the queue
            if (keyCode == 93 || keyCode == 167) {
                int index = this.queueListState.d.b.k() - 10;
                if (index < 0) {
                    index = 0;
                }
                this.focusedChannelId.setValue(((ChannelItem) this.channels.get(index)).id);
                ag.C(this.scope, null, null, new QueuePageDownScroll(this.queueListState, index, this.queueFocusRequester, null), 3);
                return Boolean.TRUE;
            }
            // Left is consumed with no action and right closes the queue; any other key falls
            // through to the final FALSE because the panel is not NONE.
            if (keyCode == 21) {
                return Boolean.TRUE;
            }
            if (keyCode == 22) {
                this.panelState.setValue(none);
                return Boolean.TRUE;
            }
        }
        if ((PanelState) this.panelState.getValue() == none) {
            switch (keyCode) {
                case 23:
                case 66:
                case 160: {
                    // The value is read on each press, so an action set between presses applies on
                    // the next one; null falls back to opening the bottom bar.
                    OD action = (OD) this.centerKeyAction.getValue();
                    if (action != null) {
                        action.a();
                    } else {
                        this.panelState.setValue(panelState2);
                    }
                    return Boolean.TRUE;
                }
                case 82:
                    this.panelState.setValue(rightDrawer);
                    return Boolean.TRUE;
                case 19:
                    // Zapping needs non-seekable content and at least two channels; otherwise up
                    // opens the bottom bar. Up steps back and wraps: with currentIndex 0 it picks
                    // the entry at Yj.H(channels).
                    if (!this.isSeekable && this.channels.size() > 1) {
                        int index = this.currentIndex;
                        this.onChannelSelected.b(this.channels.get(index > 0 ? index - 1 : Yj.H(this.channels)));
                    } else {
                        this.panelState.setValue(panelState2);
                    }
                    return Boolean.TRUE;
                case 20:
                    if (!this.isSeekable && this.channels.size() > 1) {
                        // Down steps forward modulo the size: with 5 channels and currentIndex 4,
                        // (4 + 1) % 5 = 0 picks the first entry. The chosen item goes to
                        // onChannelSelected.b and is not played here.
                        this.onChannelSelected.b(this.channels.get((this.currentIndex + 1) % this.channels.size()));
                    } else {
                        this.panelState.setValue(panelState2);
                    }
                    return Boolean.TRUE;
                case 21:
                    // Left seeks back on seekable content and opens the left queue otherwise.
                    if (this.isSeekable) {
                        PlayerScreen.seekBy(this.isSeekable, this.player, this.scope, this.seekStepCount, this.seekPositionMs, this.seekRepeatCount, this.seekDirection, this.seekStartPositionMs, this.seekOverlayVisible, this.seekOverlayText, this.keyPressCount, this.seekJob, this.seekHideJob, -1, null);
                    } else {
                        this.panelState.setValue(PanelState.LEFT_QUEUE);
                    }
                    return Boolean.TRUE;
                case 22:
                    if (this.isSeekable) {
                        PlayerScreen.seekBy(this.isSeekable, this.player, this.scope, this.seekStepCount, this.seekPositionMs, this.seekRepeatCount, this.seekDirection, this.seekStartPositionMs, this.seekOverlayVisible, this.seekOverlayText, this.keyPressCount, this.seekJob, this.seekHideJob, 1, null);
                    } else {
                        // The tab is set before the panel switches, so right on non-seekable
                        // content opens the drawer on AUDIO_DSP; the menu key opens it without
                        // touching the tab.
                        this.drawerTab.setValue(DrawerTab.AUDIO_DSP);
                        this.panelState.setValue(rightDrawer);
                    }
                    return Boolean.TRUE;
                default:
                    return Boolean.FALSE;
            }
        }
        // Reached when the panel is neither BOTTOM_BAR nor NONE and no earlier branch matched.
        return Boolean.FALSE;
    }
}
