/*
 * The real MutableIntState as CounterFlowImpl (see CounterFlow); CounterValue implements it.
 */
package app.player;

public interface CounterFlowImpl extends CounterFlow {
}
