/*
 * Runs one of two callbacks on a DeferredOwner when executed, chosen by a mode fixed at
 * construction.
 */
package app.player;

public final class DeferredAction2 extends ArityLambda implements Action {
   public final int mode;
   public final DeferredOwner owner;

   public DeferredAction2(DeferredOwner owner, int mode) {
      super(0);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object execute() {
      // Mode 1 calls onSecondary; mode 0 and every other value call onPrimary, and all paths
      // return UnitResult.VALUE.
      switch (mode) {
         case 0:
            this.owner.onPrimary();
            return UnitResult.VALUE;
         case 1:
            this.owner.onSecondary();
            return UnitResult.VALUE;
         default:
            this.owner.onPrimary();
            return UnitResult.VALUE;
      }
   }
}
