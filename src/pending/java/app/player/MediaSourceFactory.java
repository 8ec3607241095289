/*
 * Immutable value object whose resolve returns a new HuffmanNode built from its three fields.
 * Equality and hashing use all three fields.
 */
package app.player;

public final class MediaSourceFactory implements ValueResolver {
    public final int cacheSize;
    public final int offset;
    public final TimingPolicy policy;

    // Bits of defaultsMask select default values: bit 0 for the cache size, bit 2 for the policy.
    public MediaSourceFactory(int cacheSize, TimingPolicy policy, int defaultsMask) {
        // Bit 1 of defaultsMask is never read, and offset is always 0 here; for example, mask 5
        // yields cacheSize 300 and TimingPolicies.DEFAULT.
        this((defaultsMask & 1) != 0 ? 300 : cacheSize, 0, (defaultsMask & 4) != 0 ? TimingPolicies.DEFAULT : policy);
    }

    public MediaSourceFactory(int cacheSize, int offset, TimingPolicy policy) {
        this.cacheSize = cacheSize;
        this.offset = offset;
        this.policy = policy;
    }

    @Override
    public final MicrosProvider resolve(ResolveContext dataSource) {
        return new HuffmanNode(this.cacheSize, this.offset, this.policy);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MediaSourceFactory)) {
            return false;
        }
        MediaSourceFactory that = (MediaSourceFactory) other;
        return that.cacheSize == this.cacheSize && that.offset == this.offset && eK.d(that.policy, this.policy);
    }

    @Override
    public final int hashCode() {
        // policy must be non-null or this throws; with a policy hash of 1, cacheSize 300 and
        // offset 0 the result is (1 + 9300) * 31 = 288331.
        return (this.policy.hashCode() + this.cacheSize * 31) * 31 + this.offset;
    }
}
