/*
 * Keeps the SnapshotStateList o in step with a stream of interactions: emit adds each start
 * interaction to o and, for each end interaction, removes the start interaction it holds. The int n
 * picks which families are tracked: 0 handles hover enter/exit, focus/unfocus and press with
 * release or cancel, while any other value handles press with release or cancel and drag start
 * with stop or cancel. Interactions of any other type fall through and leave o unchanged.
 */
package app.player;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Adds interactions to the target list when they start and removes them when they end.
public final class ig implements FlowCollector {
    /**
     * Selects the branch taken in emit; only 0 is special, and every other value takes the default
     * branch.
     */
    public final int n;
    public final SnapshotStateList o;

    public ig(SnapshotStateList target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final Object emit(Object marker, Continuation continuation) {
        switch (this.n) {
            case 0:
                // The cast throws ClassCastException for a value that is not an Interaction, so
                // callers may only pass Interaction values.
                Interaction dataMarker = (Interaction) marker;
                boolean success = dataMarker instanceof HoverInteraction.Enter;
                SnapshotStateList changeTarget = this.o;
                if (success) {
                    changeTarget.add(dataMarker);
                    break;
                } else if (dataMarker instanceof HoverInteraction.Exit) {
                    // Removes the Enter held by the Exit, not the Exit itself; end interactions are
                    // never added to o.
                    changeTarget.remove(((HoverInteraction.Exit) dataMarker).getEnter());
                    break;
                } else if (dataMarker instanceof FocusInteraction.Focus) {
                    changeTarget.add(dataMarker);
                    break;
                } else if (dataMarker instanceof FocusInteraction.Unfocus) {
                    changeTarget.remove(((FocusInteraction.Unfocus) dataMarker).getFocus());
                    break;
                } else if (dataMarker instanceof PressInteraction.Press) {
                    changeTarget.add(dataMarker);
                    break;
                } else if (dataMarker instanceof PressInteraction.Release) {
                    changeTarget.remove(((PressInteraction.Release) dataMarker).getPress());
                    break;
                } else if (dataMarker instanceof PressInteraction.Cancel) {
                    // Cancel is handled exactly like Release: both remove the Press they hold.
                    changeTarget.remove(((PressInteraction.Cancel) dataMarker).getPress());
                    break;
                }
                break;
            default:
                Interaction loadableMarker = (Interaction) marker;
                boolean matchesStart = loadableMarker instanceof PressInteraction.Press;
                SnapshotStateList changeTarget2 = this.o;
                if (matchesStart) {
                    changeTarget2.add(loadableMarker);
                    break;
                } else if (loadableMarker instanceof PressInteraction.Release) {
                    changeTarget2.remove(((PressInteraction.Release) loadableMarker).getPress());
                    break;
                } else if (loadableMarker instanceof PressInteraction.Cancel) {
                    changeTarget2.remove(((PressInteraction.Cancel) loadableMarker).getPress());
                    break;
                } else if (loadableMarker instanceof DragInteraction.Start) {
                    changeTarget2.add(loadableMarker);
                    break;
                } else if (loadableMarker instanceof DragInteraction.Stop) {
                    changeTarget2.remove(((DragInteraction.Stop) loadableMarker).getStart());
                    break;
                } else if (loadableMarker instanceof DragInteraction.Cancel) {
                    changeTarget2.remove(((DragInteraction.Cancel) loadableMarker).getStart());
                    break;
                }
                break;
        }
        // Every path, including interactions that match no type, returns the same EA0.a value.
        return EA0.a;
    }
}
