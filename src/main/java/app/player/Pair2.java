/*
 * Two values read back through the public fields first and second: Kotlin's Pair (whose fields
 * Java can't read) in the form these files use it. toPair gives the real Pair.
 */
package app.player;

import kotlin.Pair;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    /** The same two values as Kotlin's Pair, for library calls that take one. */
    public Pair toPair() {
        return new Pair(first, second);
    }
}
