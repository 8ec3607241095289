/*
 * Deferred action that captures every argument of AppHelpers.startUpdateCheck at construction and
 * replays them when run is called, so the update check starts only when the holder of this Action
 * invokes it. Nothing is computed up front; the stored references are passed on as they are.
 */
package app.player;

import android.content.Context;

public final class DeferredLaunchTask implements Action {
   /**
    * Selects the switch branch in run; every value, including 0, leads to the same
    * startUpdateCheck call with the same arguments.
    */
   public final int mode;
   public final AlphaSpec alphaSpec;
   public final Clock2 scrollState;
   public final Context context;
   public final ContextScope host;
   public final StateHolder4 flagState;
   public final StateHolder4 sliderState;
   public final Action callback;
   public final boolean enabled;

   public DeferredLaunchTask(ContextScope host, StateHolder4 sliderState, StateHolder4 flagState, Context context, AlphaSpec alphaSpec, Clock2 scrollState, Action callback, boolean enabled, int mode) {
      this.mode = mode;
      this.host = host;
      this.sliderState = sliderState;
      this.flagState = flagState;
      this.context = context;
      this.alphaSpec = alphaSpec;
      this.scrollState = scrollState;
      this.callback = callback;
      this.enabled = enabled;
   }

   @Override
   public final Object run() {
      switch(this.mode) {
      case 0:
         ContextScope host = this.host;
         StateHolder4 flagState = this.flagState;
         Action callback = this.callback;
         boolean enabled = this.enabled;
         AppHelpers.startUpdateCheck(host, this.sliderState, flagState, this.context, this.alphaSpec, this.scrollState, callback, enabled);
         break;
      default:
         ContextScope defaultHost = this.host;
         StateHolder4 defaultFlagState = this.flagState;
         Action defaultCallback = this.callback;
         boolean defaultEnabled = this.enabled;
         AppHelpers.startUpdateCheck(defaultHost, this.sliderState, defaultFlagState, this.context, this.alphaSpec, this.scrollState, defaultCallback, defaultEnabled);
      }

      // Returns Unit once startUpdateCheck returns; an exception from it propagates to the caller
      // of run.
      return Unit.INSTANCE;
   }
}
