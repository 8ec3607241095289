/*
 * A Runnable that its owner posts to a Handler (one class for several posted actions, chosen by
 * kind). Kind 17 is NetworkMonitor2's network-change notice,
 * posted 650 ms after the default network switched: it hands the new network's label (Wi-Fi,
 * Seluler, Ethernet…) to the monitor's listener.
 */
package app.player;

public final class DelayedRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object message;

    public DelayedRunnable(Object owner, int kind, Object message) {
        this.owner = owner;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        ((NetworkMonitor2) this.owner).getListener().invoke(this.message);
    }
}
