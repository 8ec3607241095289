/*
 * mutableStateOf under this name (the project's, see SnapshotStateHolder).
 */
package app.player;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class Snapshots {
    public static SnapshotStateHolder mutableStateOf(Object value) {
        return SnapshotStateHolder.of(value, null);
    }

    public static SnapshotStateHolder mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateHolder.of(value, policy);
    }

    public static androidx.compose.runtime.State derivedStateOf(kotlin.jvm.functions.Function0 calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }
}
