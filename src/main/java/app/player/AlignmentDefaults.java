/*
 * Exposes the start and end text alignments as constants. Both are fixed once, during class
 * initialization, by scanning the Layout.Alignment values. Either one stays ALIGN_NORMAL if no
 * value with the expected name exists.
 */
package app.player;

import android.text.Layout;

public abstract class AlignmentDefaults {

    public static final Layout.Alignment startAlignment;
    public static final Layout.Alignment endAlignment;

    static {
        // Resolved by name so that ALIGN_LEFT and ALIGN_RIGHT fall back to ALIGN_NORMAL where they are missing.
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment right = Layout.Alignment.ALIGN_NORMAL;
        for (Layout.Alignment alignment : Layout.Alignment.values()) {
            if (alignment.name().equals("ALIGN_LEFT")) {
                left = alignment;
            } else if (alignment.name().equals("ALIGN_RIGHT")) {
                right = alignment;
            }
        }
        startAlignment = left;
        endAlignment = right;
    }
}
