/*
 * A merged class; these are its Compose members. sp and its other names build a TextUnit in sp
 * (packed as a long, the real TextUnitKt.getSp); stateOf, mutableStateOf, D and createState are
 * the project's mutableStateOf (SnapshotStateHolder); rememberUpdated is rememberUpdatedState.
 */
package app.player;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Static forwarders to Compose's state and text-unit helpers. The sp-named methods all call
 * TextUnitKt.getSp with the same double, so any of them gives the same packed TextUnit for a given
 * value. The state builders all go through SnapshotStateHolder.of; the one-argument forms pass a
 * null policy. The remember forms take the current composer, so they are meant to be called while
 * composing. Unit packing and icon lookup sit alongside them.
 */
public final class ObserverRegistry {
    /**
     * The State's value is recomputed from calculation when the snapshot states it reads change;
     * it is not recomputed on every read.
     */
    public static androidx.compose.runtime.State derivedState(kotlin.jvm.functions.Function0 calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }

    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    public static long toSp(double value) {
        return TextUnitKt.getSp(value);
    }

    /* A packed TextUnit: the unit type (0x100000000 = sp) over the float's bits (PlayerUi.showProgressText). */
    public static long packTextUnit(float value, long unitType) {
        // For example, 12f has bits 0x41400000, and with sp (0x100000000) the result is
        // 0x141400000. The mask stops a negative float's sign from spreading: -1f (0xBF800000)
        // would otherwise fill the high word and erase the unit. unitType must have a zero low
        // word, or its bits would mix with the float's.
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /**
     * The argument is a double, so int and float callers widen to it before the call.
     */
    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long u(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spInt(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long textSize(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long letterSpacing(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFloat(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spOfDecimal(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spOf(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long t(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFraction(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFromInt(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFromDouble(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spDouble(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long intSp(double value) {
        return TextUnitKt.getSp(value);
    }

    /**
     * The null policy is passed on as is; what SnapshotStateHolder.of does with it decides the
     * equality rule.
     */
    public static SnapshotStateHolder stateOf(Object value) {
        return SnapshotStateHolder.of(value, null);
    }

    public static SnapshotStateHolder mutableStateOf(Object value) {
        return SnapshotStateHolder.of(value, null);
    }

    public static SnapshotStateHolder register(Object value) {
        return SnapshotStateHolder.of(value, null);
    }

    public static SnapshotStateHolder createState(Object value) {
        return SnapshotStateHolder.of(value, null);
    }

    /**
     * Use this overload when writes must be compared by a specific SnapshotMutationPolicy.
     */
    public static SnapshotStateHolder stateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateHolder.of(value, policy);
    }

    public static SnapshotStateHolder mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateHolder.of(value, policy);
    }

    public static SnapshotStateHolder D(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateHolder.of(value, policy);
    }

    public static SnapshotStateHolder stateWithPolicy(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateHolder.of(value, policy);
    }

    /**
     * Takes the composer so the holder can be kept across recompositions and refreshed with the
     * latest value.
     */
    public static SnapshotStateHolder rememberUpdated(Object value, androidx.compose.runtime.Composer composer) {
        return SnapshotStateHolder.remember(value, composer);
    }

    public static SnapshotStateHolder rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return SnapshotStateHolder.remember(value, composer);
    }

    /**
     * Reads the rounded VolumeUp icon through its Icons extension getter on each call.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector volumeUpIcon() {
        return androidx.compose.material.icons.rounded.VolumeUpKt.getVolumeUp(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
