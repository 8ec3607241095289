/*
 * A locked category row's Unlock action: it puts the category in the selection state, which asks
 * for the PIN to unlock it. kind is the merged class's kind id.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class UnlockAction implements Action {
    public final String category;
    public final MutableState selection;
    public final int kind;

    public UnlockAction(String category, MutableState selection, int kind) {
        this.category = category;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.selection.setValue(this.category);
        return Unit.INSTANCE;
    }
}
