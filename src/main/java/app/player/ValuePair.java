/*
 * Two values read back through first/second (fields or calls): Kotlin's Pair in the form these
 * files use it (Pair2 is another name of it). toPair gives the real Pair.
 */
package app.player;

import kotlin.Pair;

public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Object first() {
        return first;
    }

    public Object second() {
        return second;
    }

    /** The same two values as Kotlin's Pair, for library calls that take one. */
    public Pair toPair() {
        return new Pair(first, second);
    }
}
