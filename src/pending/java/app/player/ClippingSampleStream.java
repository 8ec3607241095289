/*
 * Stops reads from the wrapped stream at the clipping window's end. Nothing is read while the
 * window reports it is at its end. Once a sample at or beyond endUs appears, the stream latches
 * endReached and returns end-of-stream buffers from then on. Format reads lose their encoder delay
 * and padding wherever the window clips that side. endReached is the only state kept; it is set
 * once and never cleared.
 */
package app.player;

import java.util.Objects;

/**
 * Wraps a {@link DataStream} and ends it at the end position of a {@link ClippingWindow}.
 */
public final class ClippingSampleStream implements DataStream {

  public final ClippingWindow clipping;
  public final DataStream stream;
  public boolean endReached;

  /**
   * Creates a clipping sample stream wrapping {@code stream}.
   *
   * @param clipping The {@link ClippingWindow} that supplies the timing information.
   * @param stream The wrapped {@link DataStream}.
   */
  public ClippingSampleStream(ClippingWindow clipping, DataStream stream) {
    this.clipping = clipping;
    this.stream = stream;
  }

  @Override
  public void maybeThrowError() throws StreamException {
    stream.maybeThrowError();
  }

  @Override
  public boolean isReady() {
    // Readiness needs both the window not at its end and the wrapped stream ready.
    return !clipping.isAtEnd() && stream.isReady();
  }

  // Results: -3 nothing read, -4 buffer read, -5 format read. Buffer flag 4 marks the end of the stream.
  @Override
  public int readData(FormatHolder formatHolder, SampleBuffer buffer, int readFlags) {
    // The window check comes before the latch, so once the window is at its end even a latched
    // stream reports nothing read.
    if (clipping.isAtEnd()) {
      return -3;
    } else if (endReached) {
      buffer.flags = 4;
      return -4;
    }
    long previousPositionUs = clipping.readPositionUs();
    int result = stream.readData(formatHolder, buffer, readFlags);
    if (result == -5) {
      Format format = formatHolder.format;
      Objects.requireNonNull(format);
      int encoderDelay = format.encoderDelay;
      int encoderPadding = format.encoderPadding;
      if (encoderPadding != 0 || encoderDelay != 0) {
        // Drop the delay when clipped at the start and the padding when clipped at the end.
        encoderDelay = clipping.startUs != 0 ? 0 : encoderDelay;
        encoderPadding = clipping.endUs != Long.MIN_VALUE ? 0 : encoderPadding;
        FormatBuilder builder = format.toBuilder();
        builder.encoderDelay = encoderDelay;
        builder.encoderPadding = encoderPadding;
        formatHolder.format = new Format(builder);
      }
      return -5;
    }
    // An endUs of Long.MIN_VALUE is treated as no end clip. Example: with endUs 5000000, a buffer
    // at 5000000 is cleared and returned as end of stream. A nothing-read result also ends the
    // stream when the read position before the read was Long.MIN_VALUE and the buffer is not
    // waiting for keys.
    if (clipping.endUs != Long.MIN_VALUE
        && ((result == -4 && buffer.timeUs >= clipping.endUs)
            || (result == -3
                && previousPositionUs == Long.MIN_VALUE
                && !buffer.waitingForKeys))) {
      buffer.clear();
      buffer.flags = 4;
      endReached = true;
      return -4;
    }
    return result;
  }

  @Override
  public int skipData(long positionUs) {
    // Skipping is refused once the window is at its end; otherwise the position passes through
    // unchanged.
    if (clipping.isAtEnd()) {
      return -3;
    }
    return stream.skipData(positionUs);
  }
}
