/*
 * Pairs a payload with its timestamp and a permanence flag; refCount is the only mutable field,
 * starts at zero and is updated by callers.
 */
package app.player;

public final class TimedValue {
    
    public final long timestamp;
    
    public final Object payload;
    public int refCount;
    public final boolean isPermanent;
    
    // the third argument is accepted but not stored
    public TimedValue(final long timestamp, final boolean isPermanent, final long ignored, final Object payload) {
        this.timestamp = timestamp;
        this.isPermanent = isPermanent;
        this.payload = payload;
    }
}
