/*
 * Connects framework activities to lifecycle events. One method forwards events to an activity's
 * lifecycle registry, and the other installs the callbacks and report fragment that produce those
 * events.
 */
package app.player;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class LifecycleDispatchUtil {
    /**
     * The event is dropped silently when the activity has no lifecycle or its lifecycle is not a
     * LifecycleRegistry.
     */
    public static void dispatchEvent(Activity activity, LifecycleEvent lifecycleEvent) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(lifecycleEvent, "event");
        if (activity instanceof LifecycleOwner) {
            EventSlot lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(lifecycleEvent);
            }
        }
    }

    public static void registerDispatcher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ReportFragment.LifecycleCallbacks.Companion.getClass();
        activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup means the report fragment is added only once per activity.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Running the transaction right away lets a second call find the fragment by its tag.
            fragmentManager.executePendingTransactions();
        }
    }
}
