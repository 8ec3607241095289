/*
 * Kotlin's SuspendLambda: the base of suspend lambda bodies. Subclasses
 * implement create (fresh copy bound to a continuation) and invokeSuspend (the body).
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class kt0 extends SuspendLambda {
    public kt0(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
