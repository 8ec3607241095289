/*
 * Plain holder for two mutable CounterValue fields, with no behavior.
 */
package app.player;

/** Pair of counter values */
public final class EndpointPair {
    public CounterValue first;
    public CounterValue second;
}
