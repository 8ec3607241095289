/*
 * Wraps a Source so that the evaluator it produces is shifted by a fixed offset. transform asks
 * the source for an evaluator and returns it inside an OffsetEvaluator with the stored offset. Two
 * transforms are equal when their offsets match and their sources compare equal.
 */
package app.player;

public final class OffsetTransform implements Transformer {
    public final Source source;
    public final long offset;

    public OffsetTransform(Source source, long offset) {
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final AnimationEvaluator transform(ValueConverter dummySource) {
        AnimationEvaluator transformed = this.source.a(dummySource);
        return new OffsetEvaluator(transformed, this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OffsetTransform)) {
            return false;
        }

        OffsetTransform that = (OffsetTransform) other;

        if (that.offset != this.offset) {
            return false;
        }

        return Intrinsics.d(that.source, this.source);
    }

    @Override
    public final int hashCode() {
        int result = this.source.hashCode();
        int offsetHash = Long.hashCode(this.offset);

        // The hash combines the source hash and the offset hash with the factor 31, so equal
        // transforms always get equal hashes.
        int combined = (result * 31) + offsetHash;

        return combined;
    }
}
