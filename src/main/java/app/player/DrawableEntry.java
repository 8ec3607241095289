/*
 * Pairs a bitmap drawable with a flag and compares entries by both.
 */
package app.player;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableEntry {
    public final BitmapDrawable drawable;
    public final boolean isCached;

    public DrawableEntry(BitmapDrawable bitmapDrawable, boolean z) {
        this.drawable = bitmapDrawable;
        this.isCached = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // drawable must be non-null, or equals and hashCode throw NullPointerException.
        return (obj instanceof DrawableEntry) && this.drawable.equals(((DrawableEntry) obj).drawable) && this.isCached == ((DrawableEntry) obj).isCached;
    }

    @Override
    public final int hashCode() {
        // Computed as the drawable hash times 31 plus the Boolean hash, so entries that are equal
        // by equals hash the same.
        return Boolean.hashCode(this.isCached) + (this.drawable.hashCode() * 31);
    }
}
