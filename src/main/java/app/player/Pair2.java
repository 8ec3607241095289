/*
 * Two values read back through the public fields first and second: ValuePair (Kotlin's Pair in the
 * form these files use it) as other files calls it.
 */
package app.player;

public final class Pair2 extends ValuePair {
    public Pair2(Object first, Object second) {
        super(first, second);
    }
}
