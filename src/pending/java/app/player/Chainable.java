/*
 * then returns this unchanged for Modifier.INSTANCE; otherwise it wraps both in a
 * CombinedChainable, with this first.
 */
package app.player;

public interface Chainable {

    boolean test(ActionCallback function1);

    Object combine(Object obj, SuspendFunction2 function2);

    default Chainable then(Chainable modifier) {
        return modifier == Modifier.INSTANCE ? this : new CombinedChainable(this, modifier);
    }
}
