/*
 * Abstract FlagSet subtype with attempt, running and timeout state and start and stop hooks.
 */
package app.player;

public abstract class TimedTask extends FlagSet {
   public int attempts;
   public boolean running;
   public long timeoutMs;

   public abstract void onStart();

   public abstract void onStop();
}
