/*
 * Kotlin's Pair, with the field names n (first) and o (second) that the
 * files read. toPair gives the real Pair.
 */
package app.player;

import kotlin.Pair;

public final class J20 {
    public final Object n;
    public final Object o;

    public J20(Object n, Object o) {
        this.n = n;
        this.o = o;
    }

    public Object getFirst() {
        return n;
    }

    public Object getSecond() {
        return o;
    }

    /** The same two values as Kotlin's Pair, for library calls that take one. */
    public Pair toPair() {
        return new Pair(n, o);
    }
}
