/*
 * The real androidx.compose.runtime.MutableState for the UI callers that hold states; the project's
 * state factories return a SnapshotStateHolder, which implements every such name.
 */
package app.player;

public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T>, MutableStateHolder<T>, StateHolder4<T> {
}
