/*
 * A leading-margin span that takes up no margin width and only shifts drawing on the last line of
 * a layout when that line is ellipsized.
 */
package app.player;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import androidx.compose.ui.text.android.LayoutCompat;
import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

/**
 * Shifts the ellipsized last line of a layout by its measured offset.
 */
public final class EllipsisIndentSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        // Returning 0 for both first and later lines means the span never moves text through the
        // margin itself.
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout != null && p != null) {
            int line = layout.getLineForOffset(start);
            // Only the layout's last line is considered, and then only if some of its characters
            // were replaced by an ellipsis.
            if (line == layout.getLineCount() - 1) {
                // static read of the text layout helper holder
                LayoutCompat layoutHelper = LayoutCompat.INSTANCE;
                if (layout.getEllipsisCount(line) > 0) {
                    float left = IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, p);
                    // The shift is the line start offset plus the ellipsized width, both from
                    // NalUtil; a zero total skips the translate.
                    float width = IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, p) + left;
                    if (width != 0.0f) {
                        CoreUtils.checkNotNull(c);
                        c.translate(width, 0.0f);
                    }
                }
            }
        }
    }
}
