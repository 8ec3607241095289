/*
 * Measures child views and the parent's content area along one axis, chosen by axis, so the same
 * list code works horizontally or vertically. Child edges are widened by the decoration insets
 * kept in ListLayoutParams and by the child's margins. The usable area is bounded by the parent's
 * padding.
 */
package app.player;

import android.view.View;
import android.view.ViewGroup;

public final class ChildBoundsHelper {
    // 0 measures along the horizontal axis, anything else along the vertical one
    public final int axis;
    public final ListLayoutManager parentLayout;

    public ChildBoundsHelper(ListLayoutManager parentLayout, int axis) {
        this.axis = axis;
        this.parentLayout = parentLayout;
    }

    /**
     * Returns the outer far edge a child takes up, including its decoration inset and margin:
     * right 100, right inset 4 and right margin 8 give 112. The view's layout params must be
     * ListLayoutParams, or the cast throws.
     */
    public final int getEndEdge(View view) {
        switch (this.axis) {
            case 0:
                ViewGroup.MarginLayoutParams lp = (ListLayoutParams) view.getLayoutParams();
                this.parentLayout.getClass();
                return view.getRight() + ((ListLayoutParams) view.getLayoutParams()).decorInsets.right + lp.rightMargin;
            default:
                ViewGroup.MarginLayoutParams lp2 = (ListLayoutParams) view.getLayoutParams();
                this.parentLayout.getClass();
                return view.getBottom() + ((ListLayoutParams) view.getLayoutParams()).decorInsets.bottom + lp2.bottomMargin;
        }
    }

    /**
     * Mirror of getEndEdge that subtracts the inset and the margin, so left 20, inset 2 and margin
     * 3 give 15.
     */
    public final int getStartEdge(View view) {
        switch (this.axis) {
            case 0:
                ViewGroup.MarginLayoutParams lp = (ListLayoutParams) view.getLayoutParams();
                this.parentLayout.getClass();
                return (view.getLeft() - ((ListLayoutParams) view.getLayoutParams()).decorInsets.left) - lp.leftMargin;
            default:
                ViewGroup.MarginLayoutParams lp2 = (ListLayoutParams) view.getLayoutParams();
                this.parentLayout.getClass();
                return (view.getTop() - ((ListLayoutParams) view.getLayoutParams()).decorInsets.top) - lp2.topMargin;
        }
    }

    /**
     * End of the content area, which is the full size minus the end padding; width 400 with right
     * padding 16 gives 384.
     */
    public final int getMaxSpace() {
        switch (this.axis) {
            case 0:
                ListLayoutManager layoutManager = this.parentLayout;
                return layoutManager.width - layoutManager.getPaddingRight();
            default:
                ListLayoutManager verticalLayoutManager = this.parentLayout;
                return verticalLayoutManager.height - verticalLayoutManager.getPaddingBottom();
        }
    }

    /**
     * Start of the content area, which is just the start padding.
     */
    public final int getMarginSpace() {
        switch (this.axis) {
            case 0:
                return this.parentLayout.getPaddingLeft();
            default:
                return this.parentLayout.getPaddingTop();
        }
    }
}
