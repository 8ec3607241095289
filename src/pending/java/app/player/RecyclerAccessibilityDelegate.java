/*
 * Routes each accessibility callback for a view to a delegate registered for that view in the
 * delegates map, and otherwise to the base behaviour. Node-info setup and action handling also
 * consult the owner: while owner.d.H() returns true or owner.d has no layout manager, the per-view
 * delegates are bypassed. When a layout manager is present, it adds its node info before the
 * per-view delegate runs.
 */
package app.player;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * WeakHashMap keeps its keys weakly, so a view's entry disappears once nothing else holds the
     * view. Values must be AccessibilityDelegateCompat, because every lookup below casts them. A
     * view with no entry gets null and takes the fallback path.
     */
    public final WeakHashMap delegates = new WeakHashMap();
    public final nc0 owner;

    public RecyclerAccessibilityDelegate(nc0 owner) {
        this.owner = owner;
    }

    @Override // app.player.AccessibilityDelegateCompat
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) this.delegates.get(view);
        // This fallback goes to this.a rather than to super, as onRequestSendAccessibilityEvent
        // and onInitializeAccessibilityNodeInfo also do.
        return accessibilityDelegateCompat != null ? accessibilityDelegateCompat.dispatchPopulateAccessibilityEvent(view, accessibilityEvent) : this.a.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override // app.player.AccessibilityDelegateCompat
    public final t50 getAccessibilityNodeProvider(View view) {
        AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) this.delegates.get(view);
        return accessibilityDelegateCompat != null ? accessibilityDelegateCompat.getAccessibilityNodeProvider(view) : super.getAccessibilityNodeProvider(view);
    }

    @Override // app.player.AccessibilityDelegateCompat
    public final void c(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (accessibilityDelegateCompat != null) {
            accessibilityDelegateCompat.c(view, accessibilityEvent);
        } else {
            super.c(view, accessibilityEvent);
        }
    }

    @Override // app.player.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, d1 info) {
        nc0 parent = this.owner;
        // Early path: only this.a fills the wrapped info.a. Neither the layout manager nor a
        // per-view delegate sees the node.
        if (parent.d.H() || parent.d.getLayoutManager() == null) {
            this.a.onInitializeAccessibilityNodeInfo(view, info.a);
            return;
        }
        // The layout manager's Q runs first, so a per-view delegate or this.a called next works on
        // info that already holds what Q wrote.
        parent.d.getLayoutManager().Q(view, info);
        AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (accessibilityDelegateCompat != null) {
            accessibilityDelegateCompat.onInitializeAccessibilityNodeInfo(view, info);
        } else {
            this.a.onInitializeAccessibilityNodeInfo(view, info.a);
        }
    }

    @Override // app.player.AccessibilityDelegateCompat
    public final void e(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (accessibilityDelegateCompat != null) {
            accessibilityDelegateCompat.e(view, accessibilityEvent);
        } else {
            super.e(view, accessibilityEvent);
        }
    }

    @Override // app.player.AccessibilityDelegateCompat
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // The lookup here is keyed by the parent viewGroup, not by the child view that produced
        // the event.
        AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) this.delegates.get(viewGroup);
        return accessibilityDelegateCompat != null ? accessibilityDelegateCompat.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent) : this.a.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override // app.player.AccessibilityDelegateCompat
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        nc0 parent = this.owner;
        // Same guard as in onInitializeAccessibilityNodeInfo. In that state the per-view delegate
        // is never asked.
        if (parent.d.H() || parent.d.getLayoutManager() == null) {
            return super.performAccessibilityAction(view, action, bundle);
        }
        AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) this.delegates.get(view);
        // A registered delegate replaces super entirely. Super is tried only when no delegate
        // exists, and whichever one runs wins by returning true.
        if (accessibilityDelegateCompat != null) {
            if (accessibilityDelegateCompat.performAccessibilityAction(view, action, bundle)) {
                return true;
            }
        } else if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        ec0 state = parent.d.getLayoutManager().b.p;
        // Reached when neither the delegate nor super handled the action, so the result is always
        // false here.
        return false;
    }

    @Override // app.player.AccessibilityDelegateCompat
    public final void sendAccessibilityEvent(View view, int eventType) {
        AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (accessibilityDelegateCompat != null) {
            accessibilityDelegateCompat.sendAccessibilityEvent(view, eventType);
        } else {
            super.sendAccessibilityEvent(view, eventType);
        }
    }

    @Override // app.player.AccessibilityDelegateCompat
    public final void i(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateCompat accessibilityDelegateCompat = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (accessibilityDelegateCompat != null) {
            accessibilityDelegateCompat.i(view, accessibilityEvent);
        } else {
            super.i(view, accessibilityEvent);
        }
    }
}
