/*
 * A merged R8 class; these are its Compose members: mutableStateOf (the project's, see
 * SnapshotStateHolder) and sp (TextUnitKt.getSp, packed as a long).
 */
package app.player;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.unit.TextUnitKt;

public final class ComposeValues {
    public static SnapshotStateHolder mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateHolder.of(value, policy);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFloat(double value) {
        return TextUnitKt.getSp(value);
    }
}
