/*
 * A merged class; these are its Compose members. sp and its other names build a TextUnit in sp
 * (TextUnitKt.getSp, packed as a long); mutableStateOf and its other names are the project's
 * mutableStateOf (SnapshotStateHolder), with the structural policy when none is given; derivedStateOf
 * is the real one. Snapshots and ComposeValues extend it.
 */
package app.player;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.unit.TextUnitKt;

public class TextUnits {
    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    public static long getSp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long intSp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spInt(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFromDouble(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFromInt(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFraction(double value) {
        return TextUnitKt.getSp(value);
    }

    public static SnapshotStateHolder mutableStateOf(Object value) {
        return SnapshotStateHolder.of(value, null);
    }

    public static SnapshotStateHolder mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateHolder.of(value, policy);
    }

    public static SnapshotStateHolder stateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateHolder.of(value, policy);
    }

    public static long spFloat(double value) {
        return TextUnitKt.getSp(value);
    }

    public static androidx.compose.runtime.State derivedStateOf(kotlin.jvm.functions.Function0 calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }
}
