/*
 * Acts as an ActionCallback whose behaviour is fixed by kind. Kind 0 turns a key event into a
 * focus move, 1 runs an Action on the view's handler thread, and any other value builds a
 * TextInputSession for the given scope. Key handling maps key codes to a FocusDirection and lets
 * the focus owner try the move first. For the two directions produced by CODE_SIXTY_ONE, it then
 * falls back to a FocusFinder search outside the host before asking the focus owner again.
 */
package app.player

import android.os.Looper
import android.view.FocusFinder
import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope

/** Penanganan tombol arah fokus, eksekusi aksi di thread UI, dan pembuatan sesi input teks. */
internal class FocusKeyHandler(
    private val view: ServiceHolder,
    private val kind: Int,
) : app.player.ActionCallback {

    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> doDispatchKeyEvent((value as KeyEventHolder).event)
        1 -> {
            val action = value as app.player.Action
            // Runs inline when already on the handler's looper; otherwise the action is posted.
            // With no handler, the comparison is null against myLooper, so the action runs inline
            // only on a thread without a Looper.
            if (view.handler?.looper == Looper.myLooper()) {
                action.invoke()
            } else {
                view.handler?.post(app.player.CompletionRunnable(action, 0))
            }
            Unit
        }
        else -> {
            val scope = value as CoroutineScope
            TextInputSession(view, view.textInputService, scope)
        }
    }

    private fun doDispatchKeyEvent(event: KeyEvent): Boolean {
        val host = view
        val key = keyCode(event)
        // Petakan tombol ke arah fokus
        val direction: app.platform.lambda.FocusDirection? = when {
            // CODE_SIXTY_ONE gives direction 2 with Shift held and 1 without; only these two reach
            // the FocusFinder fallback below.
            z@ key.isSame(KeyCode.CODE_SIXTY_ONE) -> app.platform.lambda.FocusDirection(
                if (event.isShiftPressed) 2 else 1
            )

            key.isSame(KeyCode.CODE_TWENTY_TWO) -> app.platform.lambda.FocusDirection(4)
            key.isSame(KeyCode.CODE_TWENTY_ONE) -> app.platform.lambda.FocusDirection(3)

            // DPAD Up & Page Up
            key.isSame(KeyCode.CODE_NINETEEN) || key.isSame(KeyCode.CODE_NINETY_TWO) ->
                app.platform.lambda.FocusDirection(5)

            // DPAD Down & Page Down
            key.isSame(KeyCode.CODE_TWENTY) || key.isSame(KeyCode.CODE_NINETY_THREE) ->
                app.platform.lambda.FocusDirection(6)

            // OK / Select / Center
            key.isSame(KeyCode.CODE_TWENTY_THREE) || key.isSame(KeyCode.CODE_SIXTY_SIX) || key.isSame(
                KeyCode.CODE_ONE_SIXTY
            ) -> app.platform.lambda.FocusDirection(7)

            // Back / Escape
            key.isSame(KeyCode.CODE_FOUR) || key.isSame(KeyCode.CODE_ONE_ELEVEN) ->
                app.platform.lambda.FocusDirection(8)

            else -> null
        }
        // Unmapped keys return false, so the caller sees the event as unhandled.
        if (direction == null) return false
        // Only events whose type matches 2 are handled; other event types of a mapped key return
        // false.
        if (!KeyEventType.isSame(keyEventType(event), 2)) return false
        val focusRect = host.computeFocusRect()
        val moved = ((host.focusOwner) as app.platform.animation.anims.FocusOwnerImpl).dispatchFocusMove(
            direction.value,
            focusRect,
            FocusSearchCallback(direction, 1),
        )
        // A null result from dispatchFocusMove is treated like success and consumes the key.
        if (moved ?: true) return true
        if (app.platform.lambda.FocusDirection.isMatch(
                direction.value,
                1
            ) || app.platform.lambda.FocusDirection.isMatch(direction.value, 2)
        ) {
            // directionToKeyFocus must map the direction and computeFocusRect must have produced a
            // rect, or error throws IllegalStateException.
            val focus = CoroutineUtils
                .directionToKeyFocus(direction.value)
                ?: error("Invalid focus direction")
            val dir = focus.toInt()
            val sourceRect = focusRect?.let { MatchScreenUtils.toRectInt(it) }
                ?: error("Invalid rect")
            // Cari view berikutnya di luar hierarki host dengan FocusFinder.
            val found = run {
                // Starting from host, each FocusFinder hit that lies inside host becomes the new
                // starting point. The search therefore walks past host's own children until it
                // finds a view outside host, or none.
                var current: android.view.View? = host
                var next: android.view.View? = null
                while (current != null) {
                    val f = FocusFinder.getInstance()
                        .findNextFocus(host.rootView as android.view.ViewGroup, current, dir)
                    next = if (f == null || f === host) null else f
                    if (next != null) {
                        // Lewati view yang merupakan turunan dari host
                        var ancestor: android.view.View? = next.parent as? android.view.View
                        var isAnc = false
                        while (ancestor != null) {
                            if (ancestor === host) {
                                isAnc = true; break
                            }
                            ancestor = ancestor.parent as? android.view.View
                        }
                        if (!isAnc) break
                        current = next
                    } else {
                        break
                    }
                }
                next
            }
            // Kandidat ditemukan di luar host dan menerima fokus
            if (found != null && CoroutineUtils.isCandidate(
                    found,
                    dir,
                    sourceRect,
                )
            ) return true
            // If the focus owner refuses the request, the key is still reported as consumed.
            if (!((host.focusOwner) as app.platform.animation.anims.FocusOwnerImpl).requestFocus(
                    direction.value,
                    false,
                    false
                )
            ) return true
            // The second move passes no rect and a callback built with 0 instead of 1; a null
            // result again counts as handled.
            val result = ((host.focusOwner) as app.platform.animation.anims.FocusOwnerImpl).dispatchFocusMove(
                direction.value,
                null,
                FocusSearchCallback(direction, 0),
            )
            return result ?: true
        }
        // Other mapped directions whose first move returned false report the key as unhandled.
        return false
    }
}
