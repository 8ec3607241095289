/*
 * Mutable attempt counter with done and failed flags, initially zero and false.
 */
package app.player;

public final class UpdateStatus {
   public int attempts = 0;
   public boolean isDone = false;
   public boolean isFailed = false;
}
