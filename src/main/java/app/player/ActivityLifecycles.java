/*
 * Static helper that registers callbacks on a single Activity;
 * Activity.registerActivityLifecycleCallbacks needs API level 29.
 */
package app.player;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityLifecycles {
    public static final void registerCallback(Activity activity, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activity.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
}
