/*
 * Both dispatch methods ignore the context and pass the runnable to yp.d with scheduler. D passes
 * false and 6, while E passes true and 2.
 */
package app.player;

/** {@link fz} that hands its blocks to a {@link yp} scheduler. */
public abstract class UiDispatcher extends fz {
  public yp scheduler;

  @Override
  public final void D(qp coroutineContext, Runnable runnable) {
    yp.d(this.scheduler, runnable, false, 6);
  }

  @Override
  public final void E(qp coroutineContext, Runnable runnable) {
    yp.d(this.scheduler, runnable, true, 2);
  }
}
