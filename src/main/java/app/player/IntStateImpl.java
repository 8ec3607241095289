/*
 * The real MutableIntState as IntStateImpl (see CounterFlow); CounterValue implements it.
 */
package app.player;

public interface IntStateImpl extends CounterFlow {
}
