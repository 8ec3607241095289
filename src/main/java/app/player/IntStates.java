/*
 * A merged class; its Compose member mutableIntStateOf is the project's int state (CounterValue).
 * It extends PrimitiveStates unchanged.
 */
package app.player;

public final class IntStates extends PrimitiveStates {
}
