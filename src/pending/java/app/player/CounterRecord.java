/*
 * Stores the result of k20.D applied to a new CounterState for count and to HE.F.
 */
package app.player;

public final class CounterRecord implements Listener {
    public final Y20 lazyState;

    public CounterRecord(int count) {
        this.lazyState = k20.D(new CounterState(count), HE.F);
    }
}
