/*
 * Kotlin's Result helpers (ResultKt) under the name these files give them: the failure value a
 * coroutine body returns for a caught exception, and the check that rethrows a failed resume value.
 * h = createFailure, t = throwOnFailure.
 */
package app.player;


public final class O20 {
    // The LAN-remote row's icon, built on first use.
    public static androidx.compose.ui.graphics.vector.ImageVector e;

    /* The track panel's subtitle header icon (material Rounded Subtitles). */
    public static androidx.compose.ui.graphics.vector.ImageVector n() {
        return androidx.compose.material.icons.rounded.SubtitlesKt.getSubtitles(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    public static Object h(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void t(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
