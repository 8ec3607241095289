/*
 * Kind 1 (an update-kind choice from settings) of the merged PlayerAction2 (see PlayerAction2.java,
 * which keeps kinds 0 and 2). It waits here: UpdateKind and SettingsScreenKt.runUpdate are absent.
 */
package app.player;

public final class PlayerAction22 {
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
