/*
 * Plain mutable record. Every field starts at its Java default (false, 0 or null) until assigned.
 */
package app.player;

public final class FrameState {
    public boolean loaded;
    public int index;
    public int count;
    public int position;
    public int start;
    public int end;
    public FrameSource source;

    public FrameState() {
    }
}
