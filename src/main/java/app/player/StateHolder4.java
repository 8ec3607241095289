/*
 * The real androidx.compose.runtime.MutableState as most UI callers hold states; the project's
 * state factories return a SnapshotStateHolder, which implements every such name.
 */
package app.player;

public interface StateHolder4<T> extends androidx.compose.runtime.MutableState<T> {
}
