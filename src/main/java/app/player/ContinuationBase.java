/*
 * Kotlin's ContinuationImpl under another name: the state machine of a suspend function, resumed
 * through invokeSuspend with its label and result fields.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation continuation) {
        super(continuation);
    }
}
