/*
 * Base for the suspend lambdas here, holding the arity given to its constructor (2 for the lambdas
 * shown). It is Kotlin's SuspendLambda, whose toString uses the frame's own text once completion
 * is set, and otherwise renders the lambda.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda {
    public final int arity;

    @Override
    public final int getArity() {
        return this.arity;
    }

    public SuspendLambdaBase(int i, Continuation continuation) {
        super(i, continuation);
        this.arity = i;
    }
}
