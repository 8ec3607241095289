/*
 * Accessibility delegate for a RecyclerView that routes events, node info and scroll actions to
 * the view's layout manager. Each entry point first lets the base delegate act. It then steps
 * aside while recyclerView.H() is true or no layout manager is attached. Scroll actions move by
 * one visible page, measured from the list's on-screen size less its padding. itemDelegate is
 * built with this instance, which ties it to the same list.
 */
package app.player;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAccessibilityDelegate2 extends AccessibilityDelegateBase {
    public final RecyclerView recyclerView;
    public final RecyclerAccessibilityDelegate itemDelegate;

    public RecyclerAccessibilityDelegate2(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemDelegate = new RecyclerAccessibilityDelegate(this);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        // Only events for the RecyclerView itself are forwarded, not events for its children.
        if ((view instanceof RecyclerView) && !this.recyclerView.H()) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper node) {
        defaultDelegate.onInitializeAccessibilityNodeInfo(view, node.info);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.H() || recyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView recyclerView2 = layoutManager.recyclerView;
        // The layout manager fills node from the p and q0 fields of its own RecyclerView.
        layoutManager.onInitializeAccessibilityNodeInfo(recyclerView2.p, recyclerView2.q0, node);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.H() || recyclerView.getLayoutManager() == null) {
            return false;
        }
        RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
        ViewRecycler recycler = layoutManager.recyclerView.p;
        int i2 = layoutManager.height;
        int i3 = layoutManager.width;
        Rect rect = new Rect();
        // The on-screen rect replaces the layout size only when the view has no transform, because
        // the visible rect of a scaled or rotated view would not match its scroll distance.
        if (layoutManager.recyclerView.getMatrix().isIdentity() && layoutManager.recyclerView.getGlobalVisibleRect(rect)) {
            i2 = rect.height();
            i3 = rect.width();
        }
        int i4 = 0;
        int i5 = 0;
        // 4096 and 8192 are the platform's ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD ids;
        // any other id leaves both distances at zero and returns false.
        if (i != 4096) {
            if (i == 8192) {
                if (layoutManager.recyclerView.canScrollVertically(-1)) {
                    // A page is the visible height minus the top and bottom padding, negated for
                    // backward: a height of 1000 with padding 20 and 30 scrolls by -950.
                    i4 = -((i2 - layoutManager.getPaddingTop()) - layoutManager.getPaddingBottom());
                }
                if (layoutManager.recyclerView.canScrollHorizontally(-1)) {
                    i5 = -((i3 - layoutManager.getPaddingLeft()) - layoutManager.getPaddingRight());
                }
            }
        } else {
            if (layoutManager.recyclerView.canScrollVertically(1)) {
                i4 = (i2 - layoutManager.getPaddingTop()) - layoutManager.getPaddingBottom();
            }
            if (layoutManager.recyclerView.canScrollHorizontally(1)) {
                i5 = (i3 - layoutManager.getPaddingLeft()) - layoutManager.getPaddingRight();
            }
        }
        // Returns false when neither axis can move in the requested direction, so other handlers
        // may take the action.
        if (i4 == 0 && i5 == 0) {
            return false;
        }
        // X takes the horizontal distance first, then the vertical one.
        layoutManager.recyclerView.X(i5, i4, true);
        return true;
    }
}
