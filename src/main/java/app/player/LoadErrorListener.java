/*
 * Receives change notices and per-URI load failures, answering each failure with a boolean.
 */
package app.player;

import android.net.Uri;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public interface LoadErrorListener {
    void onChanged();

    boolean onError(Uri uri, LoadErrorHandlingPolicy.LoadErrorInfo failure, boolean force);
}
