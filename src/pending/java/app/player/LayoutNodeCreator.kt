/*
 * Factory lambda that wraps the owner view in a ViewHostHolder with the given context, callbacks
 * and measure flags, and returns the holder's layout node.
 */
package app.player

import android.content.Context
import android.view.View

/** Creates a view holder for the owner [view] and returns its layout node. */
class LayoutNodeCreator(
    private val context: Context,
    private val pd: Function1<*, *>,
    private val rm: ComposeContextImpl,
    private val uf: Registry,
    private val measureFlags: Int,
    private val view: View,
) : () -> Any {
    override fun invoke(): Any {
        // The view must also implement Owner, or this cast throws.
        val host = view as Owner
        return ViewHostHolder(context, pd, rm, uf, measureFlags, host).layoutNode
    }
}
