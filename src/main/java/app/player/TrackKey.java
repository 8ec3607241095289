/*
 * Value key made of a group index and a flag, with equality and hashing on both fields.
 */
package app.player;

public final class TrackKey {
    public final int groupIndex;
    public final boolean isUnassociatedImage;

    public TrackKey(int groupIndex, boolean isUnassociatedImage) {
        this.groupIndex = groupIndex;
        this.isUnassociatedImage = isUnassociatedImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class equality means a subclass instance never equals a TrackKey.
        return obj != null && getClass() == obj.getClass() && this.groupIndex == ((TrackKey) obj).groupIndex && this.isUnassociatedImage == ((TrackKey) obj).isUnassociatedImage;
    }

    @Override
    public final int hashCode() {
        // groupIndex 2 with the flag set hashes to 63.
        return (this.groupIndex * 31) + (this.isUnassociatedImage ? 1 : 0);
    }
}
