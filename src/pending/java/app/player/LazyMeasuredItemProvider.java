/*
 * Measures one item of a lazy layout and wraps the result in a LazyMeasuredItem. measureItem takes
 * the key and content type from the items source, the placeables from the measurer, and the
 * main-axis size from the constraints. It then adds the settings fixed at construction: the
 * reverse flag, content paddings, spacing and the layout state's item animator. The layout
 * direction is added as well, read from the measurer's scope on each call.
 */
package app.player;

import java.util.List;

public final class LazyMeasuredItemProvider implements LazyItemProvider {
    public final LazyItemMeasurer itemProvider;
    public final LazyLayoutState measureScope;
    public final boolean reverse;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long spacing;
    public final LazyItemsSource itemsProvider;
    /**
     * Holds the same measurer as itemProvider, since both fields are set from the one constructor
     * argument.
     */
    public final LazyItemMeasurer itemsProvider2;
    public final int crossAxisCount;

    public LazyMeasuredItemProvider(final LazyItemsSource itemsProvider, final LazyItemMeasurer itemProvider, final int crossAxisCount, final LazyLayoutState measureScope, final boolean reverse, final int beforeContentPadding, final int afterContentPadding, final long spacing) {
        this.itemProvider = itemProvider;
        this.measureScope = measureScope;
        this.reverse = reverse;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.itemsProvider = itemsProvider;
        this.itemsProvider2 = itemProvider;
        this.crossAxisCount = crossAxisCount;
    }

    public final LazyMeasuredItem measureItem(final int index, final long constraints, final int lane, final int span, final int crossAxisSize) {
        final LazyItemsSource source = this.itemsProvider;
        final Object key = source.getKey(index);
        final Object contentType = source.content.getContentType(index);
        final List placeables = this.itemsProvider2.measure(index, constraints);
        final int mainAxisSize;
        // Width is checked first, so constraints fixed on both axes use the width. For example, a
        // fixed width of 300 gives a mainAxisSize of 300.
        if (ConstraintsUtil.hasFixedWidth(constraints)) {
            mainAxisSize = ConstraintsUtil.maxWidth(constraints);
        } else {
            // Constraints fixed on neither axis are rejected with IllegalArgumentException, so
            // callers must fix at least one axis.
            if (!ConstraintsUtil.hasFixedHeight(constraints)) {
                throw new IllegalArgumentException("does not have fixed height");
            }
            mainAxisSize = ConstraintsUtil.maxHeight(constraints);
        }
        final LayoutDirection layoutDirection = this.itemProvider.measureScope.getLayoutDirection();
        // The cross-axis size, lane, span and constraints are passed through unchanged from the
        // caller.
        return new LazyMeasuredItem(index, key, mainAxisSize, crossAxisSize, this.reverse, layoutDirection, this.beforeContentPadding, this.afterContentPadding, placeables, this.spacing, contentType, this.measureScope.itemAnimator, constraints, lane, span);
    }
}
