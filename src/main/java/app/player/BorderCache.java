/*
 * Mutable holder for four optional drawing objects, compared and hashed as a group.
 */
package app.player;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

public final class BorderCache {
    /**
     * All four slots start null and may be filled or replaced independently.
     */
    public ImageBitmap imageBitmap = null;
    public Canvas canvas = null;
    public CanvasDrawScope canvasDrawScope = null;
    public Path borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        // Two caches are equal only when each slot is equal, with two null slots counting as
        // equal.
        return Intrinsics.areEqual(this.imageBitmap, borderCache.imageBitmap) && Intrinsics.areEqual(this.canvas, borderCache.canvas) && Intrinsics.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope) && Intrinsics.areEqual(this.borderPath, borderCache.borderPath);
    }

    @Override
    public final int hashCode() {
        ImageBitmap imageBitmapHolder = this.imageBitmap;
        // A null slot contributes 0, so an empty cache hashes to 0.
        int iHashCode = (imageBitmapHolder == null ? 0 : imageBitmapHolder.hashCode()) * 31;
        Canvas canvasHolder = this.canvas;
        int iHashCode2 = (iHashCode + (canvasHolder == null ? 0 : canvasHolder.hashCode())) * 31;
        CanvasDrawScope canvasDrawScopeHolder = this.canvasDrawScope;
        int iHashCode3 = (iHashCode2 + (canvasDrawScopeHolder == null ? 0 : canvasDrawScopeHolder.hashCode())) * 31;
        Path pathHolder = this.borderPath;
        return iHashCode3 + (pathHolder != null ? pathHolder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
    }
}
