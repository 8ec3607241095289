/*
 * Two-argument callback that recomposes one content block. invoke takes the Composer from its
 * first argument and unboxes the second without using its value. It then passes the ten captured
 * values plus the composer to CoroutineBuilders.buildContent.
 */
package app.player;

import java.util.Map;

public final class ContentLambda4 extends LambdaBase implements ActionCallback2 {

   public final ContentState $featuredUi;
   public final Chainable $content;
   public final TextStyleSpec $status;
   public final ActionCallback $text;
   public final int $count;
   public final boolean $enabled;
   public final int $index;
   public final int $state;
   public final Map $extra;
   public final DebugOverlayState $isPipMode;
   /** Change flags passed on to the composable. */
   public final int $pipVersion;

   public ContentLambda4(ContentState featuredUi, Chainable content, TextStyleSpec status, ActionCallback text, int count, boolean enabled, int index, int state, Map extra, DebugOverlayState isPipMode, int pipVersion) {
      super(2);
      this.$featuredUi = featuredUi;
      this.$content = content;
      this.$status = status;
      this.$text = text;
      this.$count = count;
      this.$enabled = enabled;
      this.$index = index;
      this.$state = state;
      this.$extra = extra;
      this.$isPipMode = isPipMode;
      this.$pipVersion = pipVersion;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Number)p2).intValue();
      // Bit 0 of the captured flags is forced on before NodeUpdater.mixBits. For example, captured
      // flags 6 become 7 before mixing, while 7 stays 7.
      int changed = NodeUpdater.mixBits(this.$pipVersion | 1);
      ContentState featuredUi = this.$featuredUi;
      int index = this.$index;
      int state = this.$state;
      CoroutineBuilders.buildContent(featuredUi, this.$content, this.$status, this.$text, this.$count, this.$enabled, index, state, this.$extra, this.$isPipMode, composer, changed);
      return Unit.INSTANCE;
   }
}
