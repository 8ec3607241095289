/*
 * onReset does nothing by default; implementers need only provide createChunk.
 */
package app.player;

public interface SeekableSource2 {
    default void onReset() {}

    SourceChunk createChunk(Vr input, long position);
}
