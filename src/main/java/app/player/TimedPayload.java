/*
 * Pairs a payload with a microsecond timestamp and orders payloads by that time alone, so equal
 * times compare as equal whatever their bytes.
 */
package app.player;

public final class TimedPayload implements Comparable {
    public final long timeUs;
    public final byte[] data;

    public TimedPayload(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }

    @Override
    public final int compareTo(Object obj) {
        return Long.compare(this.timeUs, ((TimedPayload) obj).timeUs);
    }
}
