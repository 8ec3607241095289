/*
 * Value object pairing an image vector with config flags. equals and hashCode both use the two
 * fields, so entries with the same vector and flags compare equal and hash alike.
 */
package app.player;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry imageVectorEntry = (ImageVectorEntry) obj;
        return Intrinsics.areEqual(this.imageVector, imageVectorEntry.imageVector) && this.configFlags == imageVectorEntry.configFlags;
    }

    @Override
    public final int hashCode() {
        // The vector's hash times 31 plus the flags' hash; imageVector must be non-null here,
        // because its hashCode is called directly.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageVectorEntry(imageVector=");
        builder.append(this.imageVector);
        builder.append(", configFlags=");
        return ComposerRecreate.closeWith(builder, this.configFlags, ')');
    }
}
