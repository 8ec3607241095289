/*
 * A merged class; its Compose member mutableIntState is the project's int state (CounterValue).
 */
package app.player;

public final class StateOps {
    public static CounterValue mutableIntState(int value) {
        return new CounterValue(value);
    }
}
