/*
 * Android CancellationSignal listener; onCancel always ends by throwing instead of returning.
 */
package app.player;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {

    @Override
    public void onCancel() {
        throw null;
    }
}
