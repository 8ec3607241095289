/*
 * Takes float arrays keyed by a long value, plus a flush call.
 */
package app.player;

public interface MeshWriter {
    void flush();

    void write(long j, float[] array);
}
