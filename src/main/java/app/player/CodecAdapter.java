/*
 * Operations a codec wrapper offers: dequeuing and queuing buffers, flushing, reporting a name,
 * releasing, and setting an output start time in microseconds.
 */
package app.player;

public interface CodecAdapter {
   Object dequeueInputBuffer();

   Object dequeueOutputBuffer();

   void flush();

   String getName();

   void queueInputBuffer(Object buffer);

   void release();

   void setOutputStartTimeUs(long startTimeUs);
}
