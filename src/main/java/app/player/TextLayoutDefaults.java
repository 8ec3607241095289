/*
 * Provides ALIGN_NORMAL as the shared default alignment used when building Android text layouts.
 */
package app.player;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {
    public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;

    static {
        TextDirectionHeuristic defaultTextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
