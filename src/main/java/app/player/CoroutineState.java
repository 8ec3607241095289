/*
 * The marker a suspend function returns when it suspended (COROUTINE_SUSPENDED), under the name
 * these files give it.
 */
package app.player;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
