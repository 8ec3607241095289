package app.player

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The Compose root a ComposeView holds. The view makes it only once it is attached to its window and composes,
 * which the main looper does in its own time on a loaded machine: the looper is run until the root is there.
 */
object ComposeRoots {
    @JvmStatic
    fun of(view: ViewGroup): RootForTest {
        val end = System.currentTimeMillis() + 10000
        while (view.getChildAt(0) !is RootForTest && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        return view.getChildAt(0) as? RootForTest ?: throw AssertionError("no Compose root in $view: attached=" +
            "${view.isAttachedToWindow}, parent=${view.parent}, children=${view.childCount}")
    }
}
