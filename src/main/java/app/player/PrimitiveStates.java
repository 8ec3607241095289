/*
 * A merged R8 class; its Compose member mutableIntStateOf is the project's int state (CounterValue).
 */
package app.player;

public final class PrimitiveStates {
    public static CounterValue mutableIntStateOf(int value) {
        return new CounterValue(value);
    }
}
