/*
 * Byte range inside a resource named by referenceUri, with value equality and a hash cached after
 * first use. attemptMerge joins two ranges of the same resolved URI when one ends exactly where
 * the other starts.
 */
package app.player;

import androidx.media3.common.util.UriUtil;

/** Represents a byte range within a referenced URI. */
public final class RangedUri {
    public final String referenceUri;
    public final long start;
    public final long length;
    public int hashCodeCache;

    public RangedUri(long start, long length, String referenceUri) {
        // A null reference is stored as an empty string, so equals and hashCode can call methods
        // on it without checking for null.
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    /**
     * Attempts to merge this {@link RangedUri} with the other {@link RangedUri} and a base Uri.
     *
     * @param other The one to merge.
     * @param baseUri The base uri for both the current and the other {@link RangedUri}.
     * @return The merged {@link RangedUri} or null if the merge isn't possible.
     */
    public final RangedUri attemptMerge(RangedUri other, String baseUri) {
        // Both references are resolved against baseUri before they are compared, so two forms of
        // the same address can still merge; the merged range keeps the resolved form.
        String resolvedUrl = UriUtil.resolve(baseUri, this.referenceUri);
        if (other == null) return null;
        String otherUrl = UriUtil.resolve(baseUri, other.referenceUri);
        if (!resolvedUrl.equals(otherUrl)) return null;
        // Example: this at 0 with length 100 and other at 100 with length 50 merge to start 0,
        // length 150. A range with length -1 has no end, so it can only be the later part, and its
        // -1 carries into the result.
        if (this.length != -1 && this.start + this.length == other.start) {
            long newLength = other.length == -1 ? -1 : this.length + other.length;
            return new RangedUri(this.start, newLength, resolvedUrl);
        }
        // This is the mirrored case with other first: other at 0 with length 100 and this at 100
        // give start 0, with this range's length added on.
        if (other.length != -1 && other.start + other.length == this.start) {
            long oLength = this.length == -1 ? -1 : other.length + this.length;
            return new RangedUri(other.start, oLength, resolvedUrl);
        }
        // Ranges with a gap or an overlap between them return null.
        return null;
    }

    @Override
    public final boolean equals(Object a) {
        if (this == a) return true;
        if (a != null && RangedUri.class == a.getClass()) {
            RangedUri rangedUri = (RangedUri) a;
            return this.start == rangedUri.start && this.length == rangedUri.length && this.referenceUri.equals(rangedUri.referenceUri);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is computed once and kept, with the longs cut to int before mixing. Example:
        // start 0 and length 100 give (527*31+100)*31 = 509547, plus the reference's hash.
        if (this.hashCodeCache == 0) {
            int start = (17 * 31) + (int) this.start;
            int result = ((start * 31) + ((int) this.length)) * 31;
            this.hashCodeCache = this.referenceUri.hashCode() + result;
        }
        return this.hashCodeCache;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RangedUri(referenceUri=").append(referenceUri).append(", start=")
                .append(start).append(", length=");
        return builder.append(length).append(")").toString();
    }
}
