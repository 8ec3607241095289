/*
 * The real androidx.compose.runtime.MutableState; the project's
 * state factories return a SnapshotStateHolder, which implements every such name.
 */
package app.player;

public interface wY<T> extends androidx.compose.runtime.MutableState<T> {
}
