/*
 * Converts the requested Rect into a ScreenRect and runs the scroll capture for the session. It
 * then hands the resulting area, converted back to a Rect, to the consumer.
 */
package app.player

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

suspend fun ScrollCaptureTask(
    scroller: ScrollEngine,
    session: ScrollCaptureSession,
    area: Rect,
    consumer: Consumer<Rect>,
) {
    val screenRect = ScreenRect(area.left, area.top, area.right, area.bottom)
    val result = scroller.captureScroll(session, screenRect)
    consumer.accept(MatchScreenUtils.toRect(result))
}
