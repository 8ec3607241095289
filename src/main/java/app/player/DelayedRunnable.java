/*
 * A Runnable that its owner posts to a Handler (one of the release build's merged posted actions,
 * chosen by kind; written from its callers). Kind 17 is NetworkMonitor2's network-change notice,
 * posted 650 ms after the default network switched: it hands the new network's label (Wi-Fi,
 * Seluler, Ethernet…) to the monitor's listener. Kind 22 (SocketFrameReader's posted message)
 * waits with its class in src/pending.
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
