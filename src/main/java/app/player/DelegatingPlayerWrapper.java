/*
 * Wraps a Continuation so that results pass straight to the delegate while getContext reports the
 * context given at construction. getCallerFrame exposes the delegate only when it is itself a
 * CoroutineStackFrame, and otherwise returns null.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class DelegatingPlayerWrapper implements Continuation, CoroutineStackFrame {
   public final Continuation delegate;
   public final CoroutineContext holder;


   public DelegatingPlayerWrapper(Continuation delegate, CoroutineContext holder) {
      this.delegate = delegate;
      this.holder = holder;
   }

   @Override
   public CoroutineStackFrame getCallerFrame() {
      Continuation inner = this.delegate;
      CoroutineStackFrame result;
      if(inner instanceof CoroutineStackFrame) {
         result = (CoroutineStackFrame)inner;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public CoroutineContext getContext() {
      return this.holder;
   }

   @Override
   public StackTraceElement getStackTraceElement() {
      return null;
   }

   @Override
   public void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
