/*
 * Adds absolute seeking to ByteOrderedDataInputStream. The stream is marked at its start with an
 * unlimited read limit, so a backward seek can reset to that mark and skip forward again.
 */
package app.player;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableOrderedInputStream extends ByteOrderedDataInputStream {
  public SeekableOrderedInputStream(byte[] bArr) {
    super(bArr);
    // A read limit of Integer.MAX_VALUE keeps the start mark valid however far reading goes.
    this.stream.mark(Integer.MAX_VALUE);
  }

  public SeekableOrderedInputStream(InputStream inputStream) {
    super(inputStream);
    if (!inputStream.markSupported()) {
      throw new IllegalArgumentException(
          "Cannot create SeekableByteOrderedDataInputStream with stream"
              + " that does not support mark/reset");
    }
    this.stream.mark(Integer.MAX_VALUE);
  }

  /**
   * A forward seek skips only the difference, and a backward seek resets to the start and skips j.
   * For example, from position 10 a seek to 25 skips 15, while a seek to 4 resets and skips 4.
   */
  public final void seekTo(long j) throws IOException {
    long j2 = this.position;
    if (j2 > j) {
      this.position = 0;
      this.stream.reset();
    } else {
      j -= j2;
    }
    skipFully((int) j);
  }
}
