/*
 * Static helper that forwards the flag to View.setImportantForContentCapture.
 */
package app.player;

import android.view.View;

public abstract class ViewUtils {
    public static void setImportantForContentCapture(View view, int i) {
        view.setImportantForContentCapture(i);
    }
}
