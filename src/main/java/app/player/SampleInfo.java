/*
 * Immutable holder for a time value, an enabled flag and a count, all fixed at construction.
 */
package app.player;

public final class SampleInfo {
    public final long timeUs;
    public final boolean enabled;
    public final int count;

    /**
     * The constructor takes count first, which is not the order in which the fields are declared.
     */
    public SampleInfo(int count, long timeUs, boolean enabled) {
        this.timeUs = timeUs;
        this.enabled = enabled;
        this.count = count;
    }
}
