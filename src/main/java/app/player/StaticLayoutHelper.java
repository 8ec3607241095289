/*
 * Static wrapper that sets whether a StaticLayout.Builder takes line spacing from fallback fonts.
 */
package app.player;

import android.text.StaticLayout;

public abstract class StaticLayoutHelper {
   public static final void setUseFallbackLineSpacing(StaticLayout.Builder builder, boolean useFallback) {
      builder.setUseLineSpacingFromFallbacks(useFallback);
   }
}
