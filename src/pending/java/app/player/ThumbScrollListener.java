/*
 * On every scroll, recomputes whether the RecyclerView needs vertical and horizontal scrollbar
 * thumbs. For each thumb that is needed, it also computes the centre and length. The results are
 * written into the shared ThumbController fields.
 */
package app.player;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbScrollListener extends RecyclerViewScrollListener {
    public final ThumbController thumbController;

    public ThumbScrollListener(ThumbController thumbController) {
        this.thumbController = thumbController;
    }

    @Override
    public final void onScrolled(RecyclerView view) {
        int horizontalOffset = view.computeHorizontalScrollOffset();
        int verticalOffset = view.computeVerticalScrollOffset();
        ThumbController controller = this.thumbController;
        int verticalRange = controller.recyclerView.computeVerticalScrollRange();
        int height = controller.viewHeight;
        int minimumRange = controller.minimumRange;
        // A bar is needed only when the content is longer than the view and the view is at least
        // minimumRange long; equal sizes give no bar.
        controller.needVerticalScrollbar = verticalRange - height > 0 && height >= minimumRange;
        int horizontalRange = controller.recyclerView.computeHorizontalScrollRange();
        int width = controller.viewWidth;
        boolean needHorizontal;
        if (horizontalRange - width > 0 && width >= minimumRange) {
            needHorizontal = true;
        } else {
            needHorizontal = false;
        }
        controller.needHorizontalScrollbar = needHorizontal;
        boolean needVertical = controller.needVerticalScrollbar;
        if (!needVertical && !needHorizontal) {
            // With no bar needed, the controller moves to state 0, and only if it is not already
            // there.
            if (controller.state != 0) {
                controller.setState(0);
            }
        } else {
            if (needVertical) {
                float f = height;
                // Scales the middle of the visible window into track coordinates. For height 1000,
                // range 4000 and offset 1500, the centre is (500 + 1500) * 1000 / 4000 = 500. The
                // thumb length is min(1000, 1000000 / 4000) = 250.
                controller.verticalThumbCenterY = (int) ((f / 2.0F + verticalOffset) * f / verticalRange);
                controller.verticalThumbHeight = Math.min(height, height * height / verticalRange);
            }
            if (controller.needHorizontalScrollbar) {
                float f = width;
                controller.horizontalThumbCenterX = (int) ((f / 2.0F + horizontalOffset) * f / horizontalRange);
                controller.horizontalThumbWidth = Math.min(width, width * width / horizontalRange);
            }
            int state = controller.state;
            // Only states 0 and 1 become 1; any other state value is left unchanged.
            if (state == 0 || state == 1) {
                controller.setState(1);
            }
        }
    }
}
