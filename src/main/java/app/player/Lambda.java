/*
 * Kotlin's Lambda base class (a function object that knows its arity) for the files that name it
 * without an import; bound to Object like the function interfaces here, so a subclass may implement
 * any of them.
 */
package app.player;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
