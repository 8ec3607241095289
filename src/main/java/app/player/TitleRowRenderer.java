/*
 * Item content that draws a "TV Picks" section title, in Indonesian when isIndonesian is set and
 * with sizes picked by compact, and skips drawing when the composer allows it.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

public final class TitleRowRenderer implements ComposableContent {
    public final boolean isIndonesian;
    public final float titleWidth;
    public final float titleOffset;
    public final boolean compact;

    public TitleRowRenderer(boolean z, float f, float f2, boolean z2) {
        this.isIndonesian = z;
        this.titleWidth = f;
        this.titleOffset = f2;
        this.compact = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = Composer.of(obj2);
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Drawing is skipped only when the flags masked with 17 equal 16 and the composer is
        // skipping; flags 17 or 0 always draw.
        if ((iIntValue & 17) != 16 || !composer.isSkipping()) {
            String str = this.isIndonesian ? "Siaran TV Pilihan" : "TV Picks";
            boolean compact = this.compact;
            // Compact rows use 136 and 88, others 112 and 74.
            float f = compact ? 136 : 112;
            float f2 = compact ? 88 : 74;
            CardComponents.sectionTitle(str, this.titleWidth, this.titleOffset, f, f2, 12, composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
