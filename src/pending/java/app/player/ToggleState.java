/*
 * Task-typed ToggleState that passes its initial active flag straight to ToggleStateBase.
 */
package app.player;

public final class ToggleState extends ToggleStateBase implements Task {
   public ToggleState(boolean active) {
      super(active);
   }
}
