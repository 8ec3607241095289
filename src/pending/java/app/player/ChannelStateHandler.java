/*
 * Handles callbacks in one of three ways chosen by kind. Kind 1 stores a boolean event and
 * forwards it, kind 0 toggles a channel's flag in a map keyed by streamUrl, and any other kind
 * sets up a disposable effect. Every kind uses the same selectionState and callback, so the
 * holder's value type must match the kind.
 */
package app.player;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChannelStateHandler implements ActionCallback {
    public final int kind;
    public final ActionCallback callback;
    public final StateHolder4 selectionState;

    public ChannelStateHandler(int i, ActionCallback function1, StateHolder4 stateHolder4) {
        this.kind = i;
        this.callback = function1;
        this.selectionState = stateHolder4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                BooleanEvent event = (BooleanEvent) obj;
                eK.l(event, "it");
                this.selectionState.setValue(event.value());
                this.callback.invoke(event.value());
                return EA0.a;
            default:
                eK.l((Ju) obj, "$this$DisposableEffect");
                // The callback is invoked once at setup, and the returned CallbackDisposer holds
                // the same callback.
                this.callback.invoke(new StateUpdater(4, this.selectionState));
                return new CallbackDisposer(1, this.callback);
            case 0:
                ChannelItem channelItem = (ChannelItem) obj;
                eK.l(channelItem, "targetItem");
                Map selections = (Map) this.selectionState.getValue();
                Boolean stored = (Boolean) selections.get(channelItem.streamUrl);
                // A stored entry overrides the item's isFavorite. For example, with an empty map
                // and isFavorite false, isSelected is false and true is written under the
                // streamUrl.
                boolean isSelected = stored != null ? stored.booleanValue() : channelItem.isFavorite;
                Map current = (Map) this.selectionState.getValue();
                Boolean toggled = !isSelected;
                eK.l(current, "<this>");
                Map updated;
                // The current map is never changed: an empty map is replaced by a one-entry
                // singletonMap, and any other map by a LinkedHashMap copy that keeps entry order.
                if (current.isEmpty()) {
                    updated = Collections.singletonMap(channelItem.streamUrl, toggled);
                    eK.k(updated, "singletonMap(...)");
                } else {
                    AbstractMap copy = new LinkedHashMap<>(current);
                    copy.put(channelItem.streamUrl, toggled);
                    updated = copy;
                }
                this.selectionState.setValue(updated);
                // The callback runs after the state write and receives a copy made by copy$default
                // with isSelected.
                this.callback.invoke(ChannelItem.copy$default(channelItem, null, null, null, isSelected, 3071));
                return EA0.a;
        }
    }
}
