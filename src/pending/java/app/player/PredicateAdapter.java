/*
 * Adapts an ActionCallback to java.util.function.Predicate: test hands the value to the callback
 * and unboxes its result as the answer, while kind only selects a switch branch.
 */
package app.player;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final ActionCallback function;

    public PredicateAdapter(int kind, ActionCallback function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        // Every branch, default included, casts function to DispatchLambda and the result to
        // Boolean. Any other callback type or result therefore throws ClassCastException, and a
        // null result throws NullPointerException when it is unboxed.
        switch(this.kind) {
            case 0:
                return ((Boolean)((DispatchLambda)this.function).invoke(value)).booleanValue();
            case 1:
                return ((Boolean)((DispatchLambda)this.function).invoke(value)).booleanValue();
            case 2:
                return ((Boolean)((DispatchLambda)this.function).invoke(value)).booleanValue();
            case 3:
                return ((Boolean)((DispatchLambda)this.function).invoke(value)).booleanValue();
            default:
                return ((Boolean)((DispatchLambda)this.function).invoke(value)).booleanValue();
        }
    }
}
