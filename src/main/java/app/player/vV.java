/*
 * Immutable value made of an object plus two ints, a long and another int, with -1 for any part a
 * constructor leaves out; equality and hashing cover all five fields.
 */
package app.player;

public final class vV {
    public final Object a;
    public final int b;
    public final int c;
    public final long d;
    public final int e;

    public vV(Object obj) {
        this(-1L, obj);
    }

    public vV(long j, Object obj) {
        this(obj, -1, -1, j, -1);
    }

    public vV(Object obj, long j, int i) {
        this(obj, -1, -1, j, i);
    }

    public vV(Object obj, int i, int i2, long j, int i3) {
        this.a = obj;
        this.b = i;
        this.c = i2;
        this.d = j;
        this.e = i3;
    }

    public final vV a(Object obj) {
        // Returns this same instance when the object is equal, so the unchanged case allocates
        // nothing; a must be non-null because equals is called on it.
        return !this.a.equals(obj) ? new vV(obj, this.b, this.c, this.d, this.e) : this;
    }

    public final boolean b() {
        return this.b != -1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof vV)) {
            return false;
        }
        vV other = (vV) obj;
        return this.a.equals(other.a) && this.b == other.b && this.c == other.c && this.d == other.d && this.e == other.e;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The long is cut to its low 32 bits, so values differing only above those bits hash
        // alike.
        return ((((this.a.hashCode() + 527) * 31 + this.b) * 31 + this.c) * 31 + (int) this.d) * 31 + this.e;
    }
}
