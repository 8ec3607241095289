/*
 * Reads a whole data source into a growable byte array. load zeroes the counting wrapper's byte
 * count, opens it with the callback, and reads into the buffer at the offset the wrapper reports
 * until a read returns -1, closing the source however the loop ends.
 */
package app.player;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.upstream.Loader;
import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayDownloader implements Loader.Loadable {
   public final DataSpec callback;
   public byte[] buffer;
   public final long serialId;
   public final CountingDataSource source;

   public ByteArrayDownloader(DataSource dataSource, DataSpec callback) {
      // Each instance takes the next value of the shared SerialIds counter.
      this.serialId = LoadEventInfo.getNewId();
      this.callback = callback;
      this.source = new CountingDataSource(dataSource);
   }

   @Override
   public final void load() throws IOException {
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
         DataSourceUtil.closeQuietly(source);
      }

   }

   @Override
   public final void cancelLoad() {
   }
}
