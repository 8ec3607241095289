/*
 * Static wrapper that asks a view to have its window insets dispatched again.
 */
package app.player;

import android.view.View;

public abstract class ViewInsets {

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
