/*
 * Builds packed layout constraints and remembers an arrangement and alignment pair, returning the
 * shared DEFAULT when both are the standard ones.
 */
package app.player;

import app.player.H8;
import app.player.Kb;
import app.player.Ne0;

public abstract class ConstraintsKt {
    public static final Ne0 DEFAULT = new Ne0(Arrangement2.a, Alignments.A);

    /**
     * When z is false, i, i2 and i3 go to ScopeRunner.b with 0 as the third argument. Otherwise
     * both i and i2 are clamped to 262142, with Integer.MAX_VALUE kept as it is; for example
     * i=300000 and i2=500000 both become 262142.
     */
    public static final long computeConstraints(int i, int i2, int i3, boolean z) {
        if (!z) {
            return ScopeRunner.b(i, i2, 0, i3);
        }
        int iMin = Math.min(i, 262142);
        if (i2 == Integer.MAX_VALUE) {
            i2 = Integer.MAX_VALUE;
        } else {
            i2 = Math.min(i2, 262142);
        }
        // An i2 of Integer.MAX_VALUE makes the clamped i the input to ScopeRunner.g instead.
        int iG2 = ScopeRunner.g(i2 == Integer.MAX_VALUE ? iMin : i2);
        return ScopeRunner.b(iMin, i2, Math.min(iG2, 0), i3 != Integer.MAX_VALUE ? Math.min(iG2, i3) : Integer.MAX_VALUE);
    }

    public static final Ne0 rememberConstraints(H8 arrangement, Kb alignment, Composer composer, int i) {
        Object obj;
        if (Intrinsics.d(arrangement, Arrangement2.a) && Intrinsics.d(alignment, Alignments.A)) {
            composer.T(-849081669);
            composer.p(false);
            return DEFAULT;
        }
        composer.T(-849030798);
        // An argument counts as changed when its bits in i leave the check to composer.f and that
        // reports a difference, or when the bits already read 4 (32 for alignment).
        boolean zF = (((i & 14) ^ 6) > 4 && composer.f(arrangement)) || (i & 6) == 4;
        boolean zF2 = (((i & 112) ^ 48) > 32 && composer.f(alignment)) || (i & 48) == 32;
        Object objK = composer.K();
        // A new Ne0 is stored in the slot when either input changed or nothing is remembered yet;
        // otherwise the cached one is reused.
        if (zF || zF2 || objK == ComposerDefaults.a) {
            Object targetMethodInfo = new Ne0(arrangement, alignment);
            composer.d0(targetMethodInfo);
            obj = targetMethodInfo;
        } else {
            obj = objK;
        }
        composer.p(false);
        return (Ne0) obj;
    }
}
