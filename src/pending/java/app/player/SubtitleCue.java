/*
 * Wraps subtitle text and placement into a Wp, keeping an index alongside. When windowColorSet is
 * false, the supplied windowColor is ignored.
 */
package app.player;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class SubtitleCue {
    public static final CueFactory FACTORY = new CueFactory(3);
    public final int index;
    public final Wp layout;

    public SubtitleCue(SpannableStringBuilder text, Layout.Alignment alignment, float line, int lineAnchor, float position, int positionAnchor, boolean windowColorSet, int windowColor, int index) {
        if (!windowColorSet) {
            // -16777216 is the ARGB integer 0xFF000000, opaque black.
            windowColor = -16777216;
        }
        // The other fields get fixed values: 0, Integer.MIN_VALUE, -3.4028235E38f (negative
        // Float.MAX_VALUE) and 0.0f.
        this.layout = new Wp(text, alignment, null, null, line, 0, lineAnchor, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, windowColorSet, windowColor, Integer.MIN_VALUE, 0.0f);
        this.index = index;
    }
}
