/*
 * Static helper that returns a View's accessibility state description.
 */
package app.player;

import android.view.View;

public abstract class ViewAccessibility {
    public static CharSequence readStateDescription(View view) {
        return view.getStateDescription();
    }
}
