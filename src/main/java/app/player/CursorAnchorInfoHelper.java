/*
 * Feeds per-line geometry (left, top, right, bottom) from a text layout result into a
 * CursorAnchorInfo builder as visible line bounds (API 34) for the lines an area covers, returning
 * the same builder.
 */
package app.player;

import android.view.inputmethod.CursorAnchorInfo;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

public abstract class CursorAnchorInfoHelper {
   // Adds one entry per line, from the line at the area's top to the line at its bottom
   public static final CursorAnchorInfo.Builder addCharacterBounds(CursorAnchorInfo.Builder builder, TextLayoutResult layoutResult, Rect area) {
      // An empty area adds nothing.
      if(area.isEmpty()) {
         return builder;
      } else {
         int line = layoutResult.getMultiParagraph().getLineForVerticalPosition(area.getTop());
         MultiParagraph paragraph = layoutResult.getMultiParagraph();
         int lastLine = paragraph.getLineForVerticalPosition(area.getBottom());
         if(line <= lastLine) {
            while(true) {
               builder.addVisibleLineBounds(layoutResult.getLineLeft(line), paragraph.getLineTop(line), layoutResult.getLineRight(line), paragraph.getLineBottom(line));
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
