/*
 * The real MutableIntState under the name IntStateImpl (see CounterFlow); CounterValue implements it.
 */
package app.player;

public interface IntStateImpl extends CounterFlow {
}
