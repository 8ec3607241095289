/*
 * The real androidx.compose.runtime.MutableState under the name some UI files give it; the project's
 * state factories return a SnapshotStateHolder, which implements every such name.
 */
package app.player;

public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T>, MutableStateHolder<T>, StateHolder4<T> {
}
