/*
 * Pads its child by its own insets less those already consumed by ancestors, and publishes the
 * combined consumed insets to descendants under InsetsLocals.KEY. modifyContent must run before
 * measure to fill the two observable states; until then both hold the raw insets given to the
 * constructor. measure reads paddingState, while getValue exposes layoutState.
 */
package app.player;

public final class InsetsPaddingModifier implements MeasureModifier, KeyedModifier, ConfigProvider {
   public final PaddingInsets insets;
   public final ObservableState paddingState;
   public final ObservableState layoutState;

   public InsetsPaddingModifier(PaddingInsets insets) {
      this.insets = insets;
      ColorDefaults policy = ColorDefaults.DEFAULT;
      this.paddingState = ObserverRegistry.observe(insets, policy);
      this.layoutState = ObserverRegistry.observe(insets, policy);
   }

   /**
    * Equality and hash depend only on insets, so two modifiers with the same insets compare equal
    * whatever their current state.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof InsetsPaddingModifier)) {
         return false;
      } else {
         return Intrinsics.areEqual(((InsetsPaddingModifier)other).insets, this.insets);
      }
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      ObservableState paddingState = this.paddingState;
      int start = ((PaddingInsets)paddingState.getValue()).startPadding(scope, scope.getLayoutDirection());
      int top = ((PaddingInsets)paddingState.getValue()).topPadding(scope);
      int end = ((PaddingInsets)paddingState.getValue()).endPadding(scope, scope.getLayoutDirection());
      int bottom = ((PaddingInsets)paddingState.getValue()).bottomPadding(scope);
      // Example: start 16, end 8, top 24, bottom 0 give horizontal 24 and vertical 24; the child
      // is measured with constraints offset by -24 on each axis, and the reported size is the
      // child's size plus 24 on each axis, constrained to the incoming constraints.
      int horizontal = end + start;
      int vertical = bottom + top;
      Placeable placeable = measurable.measure(ScopeRunner.offsetConstraints(-horizontal, constraints, -vertical));
      int width = ScopeRunner.constrainWidth(placeable.width + horizontal, constraints);
      int height = ScopeRunner.constrainHeight(placeable.height + vertical, constraints);
      // Places the child at (start, top), so the padding sits on the leading and top edges and the
      // rest falls to the trailing and bottom edges.
      PaintAction placement = new PaintAction(placeable, start, top, 0);
      return scope.layout(width, height, ContextProvider.emptyMap, placement);
   }

   @Override
   public final LayoutIdKey getKey() {
      return InsetsLocals.KEY;
   }

   @Override
   public final Object getValue() {
      return (PaddingInsets)this.layoutState.getValue();
   }

   @Override
   public final int hashCode() {
      return this.insets.hashCode();
   }

   public final void modifyContent(LayoutScope scope) {
      PaddingInsets consumed = (PaddingInsets)scope.get(InsetsLocals.KEY);
      PaddingInsets insets = this.insets;
      // The padding to apply is built from the own insets and the ancestor's consumed value, while
      // descendants see the pair of consumed and own insets.
      ClampedDifference remaining = new ClampedDifference(insets, consumed);
      this.paddingState.setValue(remaining);
      MeasuredPair combined = new MeasuredPair(consumed, insets);
      this.layoutState.setValue(combined);
   }
}
