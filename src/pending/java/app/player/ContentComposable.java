/*
 * Composable body that emits one layout node carrying a ProviderHolder, then draws an overlay and,
 * in cursor mode, a cursor inside it. The node is created on first composition and reused
 * afterwards; holder, composition locals, compound key and modifier are pushed into it only when
 * they differ from the last values. Overlay and cursor visibility both come from the provider's
 * mode and cursor together with the expanded and inline flags.
 */
package app.player;

public final class ContentComposable extends Lambda implements SuspendFunction2 {
   public final ActionCallback content;
   public final ColorSet colors;
   public final Density modifier;
   public final int flags;
   public final ShapeSpec shape;
   public final ProviderSource provider;
   public final Provider state;
   public final boolean expanded;
   public final boolean inline;

   public ContentComposable(Provider state, ProviderSource provider, boolean expanded, boolean inline, ActionCallback content, ColorSet colors, ShapeSpec shape, Density modifier, int flags) {
      super(2);
      this.state = state;
      this.provider = provider;
      this.expanded = expanded;
      this.inline = inline;
      this.content = content;
      this.colors = colors;
      this.shape = shape;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // Low two bits equal to 2 mean no input changed; the body is skipped only if the composer
      // also allows skipping.
      if ((((Number)changed).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ColorSet colors = this.colors;
         ShapeSpec shape = this.shape;
         ProviderSource provider = this.provider;
         Density modifier = this.modifier;
         int flags = this.flags;
         ActionCallback content = this.content;
         ProviderHolder holder = new ProviderHolder(provider, content, colors, shape, modifier, flags);
         Modifier modifierCompanion = Modifier.Companion;
         int keyHash = composer.compoundKeyHash;
         Applier locals = composer.getCompositionLocalScope();
         Chainable materialized = CornerRadius.materialize(composer, modifierCompanion);
         ComposableBlocks.INSTANCE.getClass();
         ComposeBlock constructor = ComposeNode.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         TvConnectUi.updateIfChanged(holder, composer, ComposeNode.SET_HOLDER);
         TvConnectUi.updateIfChanged(locals, composer, ComposeNode.SET_LOCALS);
         ContextFold setCompositeKey = ComposeNode.SET_COMPOSITE_KEY;
         // The key setter runs on insertion or when the stored key no longer matches
         // compoundKeyHash.
         if (composer.inserting || !Intrinsics.areEqual(composer.getCurrentKey(), keyHash)) {
            ComposerRecreate.recreate(keyHash, composer, keyHash, setCompositeKey);
         }

         TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SET_MODIFIER);
         composer.markGroupBoundary(true);
         // The overlay shows only for an attached cursor while expanded
         boolean showOverlay = true;
         // Example: mode not None with an attached cursor but expanded false gives no overlay; a
         // null cursor also gives none.
         if (provider.getMode() != SelectionMode.None && provider.getCursor() != null) {
            NodeCoordinates cursor = provider.getCursor();
            Intrinsics.checkNotNull(cursor);
            if (!cursor.isAttached() || !this.expanded) {
               showOverlay = false;
            }
         } else {
            showOverlay = false;
         }

         Provider state = this.state;
         CompositeKeys.renderOverlay(state, showOverlay, composer, 0);
         // Each branch opens a replaceable group with its own key so the composer can tell the
         // cursor and no-cursor layouts apart; example: Cursor mode with inline true draws no
         // cursor even when expanded.
         if (provider.getMode() == SelectionMode.Cursor && !this.inline && this.expanded) {
            composer.startReplaceableGroup(-2032274);
            CompositeKeys.renderCursor(state, composer, 0);
         } else {
            composer.startReplaceableGroup(-1955394);
         }

         composer.markGroupBoundary(false);
      }

      return Unit.INSTANCE;
   }
}
