/*
 * Receives change notices and per-URI load failures, answering each failure with a boolean.
 */
package app.player;

import android.net.Uri;

public interface LoadErrorListener {
    void onChanged();

    boolean onError(Uri uri, LoadFailure failure, boolean force);
}
