/*
 * Callback that receives a Throwable together with a qp context.
 */
package app.player;

import app.player.qp;

public interface ErrorHandler2 extends KeyProvider {
    void onError(Throwable error, qp context);
}
