/*
 * Lazy-list item that stands in for the movies (kind 0) or series (kind 1) shelf while the home
 * rows load: the shelf's shimmer (CardComponents.sectionTitle, Banner) at the poster size.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

/**
 * Lazy-list item lambda that draws a placeholder shelf. It picks a title in the chosen language by
 * kind and passes it, with the stored padding, spacing and poster size, to
 * CardComponents.sectionTitle.
 */
public final class ShelfShimmerItem implements ComposableContent {
    public final boolean isIndonesian;
    public final float horizontalPadding;
    public final float itemSpacing;
    public final float posterWidth;
    public final float posterHeight;
    public final int kind;

    public ShelfShimmerItem(boolean isIndonesian, float horizontalPadding, float itemSpacing, float posterWidth,
            float posterHeight, int kind) {
        this.isIndonesian = isIndonesian;
        this.horizontalPadding = horizontalPadding;
        this.itemSpacing = itemSpacing;
        this.posterWidth = posterWidth;
        this.posterHeight = posterHeight;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        Intrinsics.checkNotNullParameter((LazyItemScope) scope, "$this$item");
        // Masking with 17 keeps bits 0 and 4. When the result is 16 and the composer is skipping,
        // the item's earlier output is reused; any other result, such as 17 or 0, composes the
        // shelf again.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Kind 0 gives "Movies" ("Film" in Indonesian); any other kind gives "Series"
            // ("Serial").
            String title = kind == 0 ? (isIndonesian ? "Film" : "Movies") : (isIndonesian ? "Serial" : "Series");
            CardComponents.sectionTitle(title, horizontalPadding, itemSpacing, posterWidth, posterHeight, 12, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
