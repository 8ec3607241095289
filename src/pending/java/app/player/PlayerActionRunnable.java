/*
 * Runs one of three deferred actions chosen by the constructor. Modes 0 and 2 resolve a play
 * prompt: they first reset the prompt state, then either start playback or hand the item to a
 * listener. Mode 1 forwards its stored states to PlaylistScreens.selectPlaylist. The modes share
 * fields, and invoke casts each one back to the type its constructor stored.
 */
package app.player;

import java.util.List;

public final class PlayerActionRunnable implements Action {
    public final int mode;

    public final MutableStateHolder stateOwner;
    public final Object action;
    public final Object source;
    public final Object listener;

    public final Object first;

    public final Object callback;

    public final Object second;

    /**
     * Mode 0: action is a VodPromptChoice, and stateOwner is the prompt state that invoke resets
     * to NONE.
     */
    public PlayerActionRunnable(VodPromptChoice action, ChannelItem source, BiCallback callback, PlaybackEntry first, List second, ActionCallback listener, MutableStateHolder stateOwner) {
        this.mode = 0;
        this.action = action;
        this.source = source;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.listener = listener;
        this.stateOwner = stateOwner;
    }

    /**
     * Mode 1: the fields are reused to hold the seven selectPlaylist arguments. listener carries
     * the repository and action carries the profile.
     */
    public PlayerActionRunnable(CoroutineScope scope, IptvRepository repository, MutableStateHolder stateOwner, MutableStateHolder callbackState, MutableStateHolder firstState, MutableStateHolder secondState, PlaylistProfile profile) {
        this.mode = 1;
        this.action = profile;
        this.source = scope;
        this.stateOwner = stateOwner;
        this.callback = callbackState;
        this.first = firstState;
        this.second = secondState;
        this.listener = repository;
    }

    public PlayerActionRunnable(ChannelItem item, ResumePromptChoice choice, BiCallback callback, PlaybackEntry first, List second, ActionCallback listener, MutableStateHolder stateOwner) {
        this.mode = 2;
        this.source = item;
        this.action = choice;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.listener = listener;
        this.stateOwner = stateOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The choice is read from the stored field, so resetting stateOwner on the next
                // line does not change it.
                boolean continueVod = (VodPromptChoice) this.action == VodPromptChoice.CONTINUE_VOD;
                this.stateOwner.setValue(VodPromptChoice.NONE);
                // Live items always go to the playback callback with first and second. Other items
                // go there only when CONTINUE_VOD was chosen; otherwise the listener receives the
                // item.
                if (((ChannelItem) this.source).mediaType == ContentType.LIVE || continueVod) {
                    ((BiCallback) this.callback).invoke((PlaybackEntry) this.first, (List) this.second);
                    return Unit.INSTANCE;
                }
                ((ActionCallback) this.listener).invoke((ChannelItem) this.source);
                return Unit.INSTANCE;
            case 1:
                PlaylistScreens.selectPlaylist((CoroutineScope) this.source, (IptvRepository) this.listener, this.stateOwner, (MutableStateHolder) this.callback, (MutableStateHolder) this.first, (MutableStateHolder) this.second, (PlaylistProfile) this.action);
                return Unit.INSTANCE;
            default:
                ResumePromptChoice none = ResumePromptChoice.NONE;
                RegexPattern edgeSeparatorPattern = CardComponents.edgeSeparatorPattern;
                // Mode 2 mirrors mode 0 with ResumePromptChoice. It resets the state to NONE, then
                // a live item or CONTINUE goes to playback and any other choice goes to the
                // listener.
                this.stateOwner.setValue(none);
                if (((ChannelItem) this.source).mediaType == ContentType.LIVE || this.action == ResumePromptChoice.CONTINUE) {
                    ((BiCallback) this.callback).invoke((PlaybackEntry) this.first, (List) this.second);
                    return Unit.INSTANCE;
                }
                ((ActionCallback) this.listener).invoke((ChannelItem) this.source);
                return Unit.INSTANCE;
        }
    }
}
