/*
 * Keeps a shared holder pointing at targetValue while the given selection state is selected. On
 * selection it stores targetValue. On deselection it clears the holder only when it still holds
 * this same value, so one entry's deselection cannot erase another's choice. Example: holder at 3,
 * target 5 deselected, so the holder stays 3.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import java.util.List;

public final class SelectionToggleAction implements ActionCallback, PD {
    public final int targetValue;
    public final MutableState selectionState;

    public SelectionToggleAction(int i, MutableState stateHolder4) {
        this.targetValue = i;
        this.selectionState = stateHolder4;
    }

    @Override // app.player.ActionCallback
    public final Object invoke(Object obj) {
        FocusState selectionState = (FocusState) obj;
        NullChecks.checkParameterNotNull(selectionState, "st");
        if (selectionState.isFocused()) {
            MutableState stateHolder4 = this.selectionState;
            Integer valueOf = Integer.valueOf(this.targetValue);
            List<String> tabItems = BottomNavKt.tabItems;
            stateHolder4.setValue(valueOf);
        } else {
            List<String> tabItems2 = BottomNavKt.tabItems;
            Integer num = (Integer) this.selectionState.getValue();
            // The null check comes first so that an empty holder is never unboxed.
            if (num != null && num.intValue() == this.targetValue) {
                this.selectionState.setValue(null);
            }
        }
        return UnitResult.INSTANCE;
    }
}
