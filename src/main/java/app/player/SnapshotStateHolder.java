/*
 * The snapshot state the project's factories create (mutableStateOf and its alias names): the real
 * SnapshotMutableStateImpl, also typed as each alias name the files cast a remembered state to
 * (StateHolder4, MutableState, wY…), so those casts hold. of(value, policy) is mutableStateOf;
 * remember(value, composer) is rememberUpdatedState's inlined body.
 */
package app.player;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class SnapshotStateHolder<T> extends SnapshotMutableStateImpl<T> implements StateHolder4<T>, MutableState<T>, MutableValue<T>,
        wY<T>, MutableValueState<T>, MutableStateHolder<T>, SnapshotValue<T>, MutableState2<T> {

    public SnapshotStateHolder(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }

    @SuppressWarnings("unchecked")
    public static <T> SnapshotStateHolder<T> of(T value, SnapshotMutationPolicy<T> policy) {
        return new SnapshotStateHolder<>(value, policy != null ? policy : (SnapshotMutationPolicy<T>) SnapshotStateKt.structuralEqualityPolicy());
    }

    @SuppressWarnings("unchecked")
    public static <T> SnapshotStateHolder<T> remember(T value, androidx.compose.runtime.Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = of(value, null);
            composer.updateRememberedValue(slot);
        }
        SnapshotStateHolder<T> state = (SnapshotStateHolder<T>) slot;
        state.setValue(value);
        return state;
    }
}
