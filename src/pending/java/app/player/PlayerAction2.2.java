/*
 * Kinds 0 (flush a playlist sync batch) and 1 (an update-kind choice from settings) of the merged
 * PlayerAction2 (see PlayerAction2.java, which keeps kind 2, subtitles off). They wait here:
 * flushBatch has another parameter list in IptvRepository, and UpdateKind and
 * SettingsScreenKt.runUpdate are absent.
 */
package app.player;

import java.util.ArrayList;

public final class PlayerAction22 {
    public PlayerAction2(CoroutineScope coroutineScope, ArrayList arrayList, IptvRepository iptvRepository, Object value, boolean enabled, ErrorHandler errorHandler, String text, ProgressTracker progressTracker, PlaylistProfile playlistProfile) {
        this.kind = 0;
        this.target = coroutineScope;
        this.payload = arrayList;
        this.extra = iptvRepository;
        this.state = value;
        this.flag = enabled;
        this.option = errorHandler;
        this.label = text;
        this.aux = progressTracker;
        this.holder = playlistProfile;
    }

    /**
     * Kind 1 stores the selected UpdateKind in payload and, in holder, the holder that receives a
     * non-UPDATE choice.
     */
    public PlayerAction2(UpdateKind updateKind, StateHolder4 mutableState, CoroutineScope coroutineScope, StateHolder4 mutableState3, StateHolder4 mutableState4, IptvRepository iptvRepository, StateHolder4 mutableState5, boolean enabled, StateHolder4 mutableState6) {
        this.kind = 1;
        this.payload = updateKind;
        this.state = mutableState;
        this.target = coroutineScope;
        this.option = mutableState3;
        this.label = mutableState4;
        this.extra = iptvRepository;
        this.aux = mutableState5;
        this.flag = enabled;
        this.holder = mutableState6;
    }

    public final Object invoke() {
        switch (i) {
            case 0:
                // Hands every kind-0 slot to flushBatch in constructor order, with a fixed false
                // as the last argument.
                PlaylistSyncJob.flushBatch((CoroutineScope) target, (ArrayList) payload, (IptvRepository) extra, state, this.flag, (ErrorHandler) option, (String) label, (ProgressTracker) aux, (PlaylistProfile) holder, false);
                return unit;
            case 1:
                UpdateKind update = UpdateKind.UPDATE;
                UpdateKind selected = (UpdateKind) payload;
                // Choosing UPDATE sets the state holder to true and starts runUpdate with the
                // scope, three other holders, the repository and the flag. Any other choice is
                // just stored in holder.
                if (selected == update) {
                    int token = SettingsScreenKt.initToken;
                    ((StateHolder4) state).setValue(Boolean.TRUE);
                    IptvRepository iptvRepository = (IptvRepository) extra;
                    StateHolder4 mutableState = (StateHolder4) aux;
                    boolean enabled = this.flag;
                    SettingsScreenKt.runUpdate((CoroutineScope) target, (StateHolder4) option, (StateHolder4) label, iptvRepository, mutableState, enabled);
                } else {
                    int token = SettingsScreenKt.initToken;
                    ((StateHolder4) holder).setValue(selected);
                }
                return unit;
        }
    }
}
