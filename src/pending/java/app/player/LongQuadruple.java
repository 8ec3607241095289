/*
 * Immutable value of four longs whose equality goes through Color2.d for each field in turn, not
 * raw ==. Hashing combines Long.hashCode of every field.
 */
package app.player;

public final class LongQuadruple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuadruple(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongQuadruple)) {
            return false;
        }
        LongQuadruple longQuadruple = (LongQuadruple) obj;
        if (!Color2.d(this.first, longQuadruple.first) || !Color2.d(this.second, longQuadruple.second) || !Color2.d(this.third, longQuadruple.third) || !Color2.d(this.fourth, longQuadruple.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iH = Color2.h;
        // The first field's hash times 31 is passed to HashMixKt.c with second, then with third,
        // each with multiplier 31, and fourth's hash is added last, so field order changes the
        // result.
        return Long.hashCode(this.fourth) + HashMixKt.c(HashMixKt.c(Long.hashCode(this.first) * 31, this.second, 31), this.third, 31);
    }
}
