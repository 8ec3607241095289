/*
 * mutableLongStateOf under this name: the project's long state (LongStateHolder).
 */
package app.player;

public final class LongStates {
    public static LongStateHolder mutableLongStateOf(long value) {
        return new LongStateHolder(value);
    }
}
