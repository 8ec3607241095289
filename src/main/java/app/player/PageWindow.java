/*
 * Immutable page window holding a start index, a size and an item. The constructor rejects a
 * negative start or a size of zero or less with IllegalArgumentException naming the bad value.
 */
package app.player;

public final class PageWindow {
   public final int startIndex;
   public final int size;
   public final androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval item;

   public PageWindow(int startIndex, int size, androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval item) {
      this.startIndex = startIndex;
      this.size = size;
      this.item = item;
      // Fields are assigned before validation; for example, size 0 still throws, reporting "size
      // should be >0, but was 0".
      if (startIndex < 0) {
         String message = StringConcat.concat(startIndex, "startIndex should be >= 0, but was ");
         throw new IllegalArgumentException(message.toString());
      }
      if (size <= 0) {
         String message = StringConcat.concat(size, "size should be >0, but was ");
         throw new IllegalArgumentException(message.toString());
      }
   }
}
