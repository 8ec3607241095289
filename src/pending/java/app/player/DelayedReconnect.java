/*
 * Runnable that reconnects its host.
 */
package app.player;

public final class DelayedReconnect implements Runnable {
    public final int kind;
    public final ReconnectHost host;

    public DelayedReconnect(ReconnectHost reconnectHost, int kind) {
        this.kind = kind;
        this.host = reconnectHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 sets retryRequested before reconnecting, so the reconnect is
        // marked as a retry.
        switch (this.kind) {
            case 0:
                this.host.reconnect();
                break;
            default:
                ReconnectHost reconnectHost = this.host;
                reconnectHost.retryRequested = true;
                reconnectHost.reconnect();
                break;
        }
    }
}
