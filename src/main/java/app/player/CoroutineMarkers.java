/*
 * The marker a suspend function returns when it suspended (COROUTINE_SUSPENDED), as
 * ClearValueContinuation reads it. SUSPENDED is read at class init before the body; it has no effect.
 */
package app.player;

public class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public static final int SUSPENDED = 0;
}
