/*
 * Result handler that passes connection outcomes on through the given client.
 */
package app.player;

public final class SignInRequestHandler extends ServiceResultHandler {
    public final com.google.android.gms.common.internal.a client;

    public SignInRequestHandler(com.google.android.gms.common.internal.a aVar, int i) {
        super(aVar, i, null);
        this.client = aVar;
    }

    @Override
    public final void onResult(ConnectionOutcome outcome) {
        com.google.android.gms.common.internal.a client = this.client;
        client.getClass();
        client.i.b(outcome);
        System.currentTimeMillis();
    }

    @Override
    public final boolean isReady() {
        // Always reports SUCCESS through the client before returning true.
        this.client.i.b(ConnectionOutcome.SUCCESS);
        return true;
    }
}
