/*
 * A merged class; its Compose members are the snapshot mutation policies: POLICY, STRUCTURAL,
 * F and the other names are structuralEqualityPolicy(), NEVER_EQUAL is neverEqualPolicy().
 */
package app.player;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ColorDefaults {
    public static final SnapshotMutationPolicy F = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy POLICY = F;
    public static final SnapshotMutationPolicy STRUCTURAL = F;
    public static final SnapshotMutationPolicy structuralPolicy = F;
    public static final SnapshotMutationPolicy policy = F;
    public static final SnapshotMutationPolicy equalityPolicy = F;
    public static final SnapshotMutationPolicy DEFAULT = F;
    public static final SnapshotMutationPolicy NEVER_EQUAL = SnapshotStateKt.neverEqualPolicy();
}
