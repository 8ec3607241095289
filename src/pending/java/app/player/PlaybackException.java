/*
 * HttpSourceException subtype adding no behavior; each constructor forwards its code, message,
 * kind or cause unchanged.
 */
package app.player;

import java.io.IOException;

public final class PlaybackException extends HttpSourceException {
    public PlaybackException(int code) {
        super(code);
    }

    public PlaybackException(int code, String message) {
        super(code, message);
    }

    public PlaybackException(int code, int kind, IOException cause) {
        super(code, kind, cause);
    }
}
