/*
 * A merged R8 class; its Compose member mutableIntStateOf is the project's int state (CounterValue).
 * It is PrimitiveStates under this name.
 */
package app.player;

public final class IntStates extends PrimitiveStates {
}
