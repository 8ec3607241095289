/*
 * Holds an immutable start and end; nothing orders them or checks their range.
 */
package app.player;

public final class Range {
    public final int end;
    public final int start;

    public Range(int i, int i2) {
        this.start = i;
        this.end = i2;
    }
}
