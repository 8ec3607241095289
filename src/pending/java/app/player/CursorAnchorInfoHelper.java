/*
 * Feeds per-line geometry from a text layout result into a CursorAnchorInfo builder for the lines
 * an area covers, returning the same builder.
 */
package app.player;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorInfoHelper {
   // Adds one entry per line, from the line at the area's top to the line at its bottom
   public static final CursorAnchorInfo.Builder addCharacterBounds(CursorAnchorInfo.Builder builder, Qv0 layoutResult, Ob0 area) {
      // An area for which e() is true adds nothing.
      if(area.e()) {
         return builder;
      } else {
         int line = layoutResult.b.c(area.b);
         OX paragraph = layoutResult.b;
         int lastLine = paragraph.c(area.d);
         if(line <= lastLine) {
            while(true) {
               C5.n(builder, layoutResult.f(line), paragraph.d(line), layoutResult.g(line), paragraph.b(line));
               if(line == lastLine) {
                  break;
               }

               ++line;
            }
         }

         return builder;
      }
   }
}
