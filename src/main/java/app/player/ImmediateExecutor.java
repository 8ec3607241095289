/*
 * Executor whose mode picks its behavior. Any nonzero mode runs each task synchronously on the
 * calling thread before execute returns.
 */
package app.player;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
  public final int mode;

  public ImmediateExecutor(int i) {
    this.mode = i;
  }

  private final void runNow(Runnable runnable) {}

  @Override
  public final void execute(Runnable runnable) {
    switch (this.mode) {
      case 0:
        // Mode 0 discards the task.
        return;

      default:
        // Runs on the caller's thread, so an exception from the task propagates out of execute.
        runnable.run();
        return;
    }
  }
}
