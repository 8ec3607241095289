/*
 * Static wrapper that uses Paint.getTextBounds to write the bounds of characters start to end of a
 * CharSequence into the given Rect.
 */
package app.player;

import android.graphics.Paint;
import android.graphics.Rect;

public abstract class PaintUtils {
    public static final void measureTextBounds(Paint paint, CharSequence sequence, int start, int end, Rect rect) {
        paint.getTextBounds(sequence, start, end, rect);
    }
}
