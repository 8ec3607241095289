/*
 * The marker a suspend function returns when it suspended (COROUTINE_SUSPENDED): CoroutineMarkers
 * under the name these files give it.
 */
package app.player;

public final class CoroutineState extends CoroutineMarkers {
}
