/*
 * Kotlin's Lambda base class (a function object that knows its arity), as its callers name it;
 * subclasses pass the arity and implement one of the function interfaces.
 */
package app.player;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
