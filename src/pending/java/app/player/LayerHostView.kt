/*
 * A ViewGroup that holds ViewLayer children without ever laying them out. It measures to zero,
 * ignores layout requests and reports no children except while it is drawing. dispatchDraw draws
 * the children only when at least one layer is dirty, and drawLayer lets a caller draw one layer
 * through a CanvasHolder.
 */
package app.player

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import com.eldatec.tv.R

open class LayerHostView(context: Context) : ViewGroup(context) {
    init {
        // Turning off clipping lets layers draw outside this view's zero-size bounds.
        clipChildren = false
        // Hide from the Layout Inspector.
        setTag(R.id.hide_in_inspector_tag, true)
    }

    var drawing = false

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    /**
     * Doing nothing here stops changes in the layers from starting layout passes up the tree.
     */
    final override fun requestLayout() { }

    override fun getChildCount(): Int = if (drawing) super.getChildCount() else 0

    // Children are drawn only when one of the layers is dirty; getChildCount() exposes them only during that pass.
    override fun dispatchDraw(canvas: Canvas) {
        var hasDirty = false
        // super.getChildCount() is needed here because the override returns 0 while drawing is
        // false.
        val childCount = super.getChildCount()
        for (i in 0 until childCount) {
            // Every child must be a ViewLayer, or this cast throws.
            val view = getChildAt(i) as ViewLayer
            if (view.isDirty) {
                hasDirty = true
                break
            }
        }
        if (!hasDirty) return

        drawing = true
        try {
            super.dispatchDraw(canvas)
        } finally {
            // The finally block resets drawing even when a child's draw throws.
            drawing = false
        }
    }

    fun drawLayer(canvas: CanvasHolder, view: ViewLayer, drawingTime: Long) {
        // drawChild is protected. This method exposes it and converts the CanvasHolder to an
        // Android Canvas.
        super.drawChild(CanvasBridge.asAndroidCanvas(canvas), view, drawingTime)
    }
}
