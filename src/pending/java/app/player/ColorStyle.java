/*
 * Immutable wrapper around a long value that also acts as a TimedTrackSource: getTimeUs returns
 * the raw value, getSpeed returns its alpha via Color2, and getTrack always returns null. Equality
 * goes through Color2.valuesEqual, and the hash is taken from the raw long.
 */
package app.player;

public final class ColorStyle implements TimedTrackSource {
    public final long value;

    @Override
    public final ImageLoaderHolder getTrack() {
        return null;
    }

    public ColorStyle(long value) {
        this.value = value;
        // The value 16 is refused, and the message points callers to the unspecified style
        // instead; the field is assigned before the check runs.
        if (value == 16) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final long getTimeUs() {
        return this.value;
    }

    @Override
    public final float getSpeed() {
        return Color2.alphaOf(this.value);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        if (!Color2.valuesEqual(this.value, ((ColorStyle) obj).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int marker = Color2.marker;
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "ColorStyle(value=" + Color2.describe(this.value) + ')';
    }
}
