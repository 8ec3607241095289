/*
 * The real MutableIntState under the name CounterFlowImpl (see CounterFlow); CounterValue implements it.
 */
package app.player;

public interface CounterFlowImpl extends CounterFlow {
}
