/*
 * Reads a whole data source into a growable byte array. readAll zeroes the counting wrapper's byte
 * count, opens it with the callback, and reads into the buffer at the offset the wrapper reports
 * until a read returns -1, closing the source however the loop ends.
 */
package app.player;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class ByteArrayDownloader implements LoadableTask {
   public final DownloadCallback callback;
   public byte[] buffer;
   public final long serialId;
   public final CountingDataSource source;

   public ByteArrayDownloader(DataSource dataSource, DownloadCallback callback) {
      // Each instance takes the next value of the shared SerialIds counter.
      this.serialId = SerialIds.counter.getAndIncrement();
      this.callback = callback;
      this.source = new CountingDataSource(dataSource);
   }

   @Override
   public final void readAll() throws UnsupportedEncodingException, NetworkException, MalformedContentException {
      CountingDataSource source = this.source;
      source.bytesRead = 0L;

      try {
         source.open(this.callback);
         int offset;
         byte[] target;
         // Reads until end of input, doubling the buffer whenever it is full
         for(int read = 0; read != -1; read = source.read(target, offset, target.length - offset)) {
            offset = (int)source.bytesRead;
            byte[] current = this.buffer;
            // A buffer left from an earlier readAll is reused, since only the count is zeroed; a
            // fresh one starts at 1024 bytes, then grows to 2048, 4096 and so on.
            if (current == null) {
               this.buffer = new byte[1024];
            } else if (offset == current.length) {
               this.buffer = Arrays.copyOf(current, current.length * 2);
            }
            target = this.buffer;
         }
      } finally {
         CoroutineUtils.closeQuietly(source);
      }

   }

   @Override
   public final void release() {
   }
}
