/*
 * The playlist manager's sort actions (PlaylistScreens2.PlaylistScreen). The screen sorts by the
 * fastest flag first, then alphabetical, then newest. Kind 2 (holders newest, fastest, alphabetical)
 * is the menu's "Recently Added": newest on, the others off. Kind 3 (holders alphabetical, fastest,
 * newest) is the header's sort button: it flips alphabetical, drops fastest, and newest takes over
 * when alphabetical goes off.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SortToggle implements Action {
    public final MutableState first;
    public final MutableState fastest;
    public final MutableState other;
    public final int kind;

    public SortToggle(MutableState first, MutableState fastest, MutableState other, int kind) {
        this.first = first;
        this.fastest = fastest;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        boolean on = kind == 2 || !(Boolean) first.getValue();
        first.setValue(on);
        fastest.setValue(Boolean.FALSE);
        other.setValue(kind == 3 && !on);
        return Unit.INSTANCE;
    }
}
