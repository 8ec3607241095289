/*
 * IOException carrying an integer error code. Each constructor stores errorCode and passes the
 * message and cause, when given, to IOException.
 */
package app.player;

import java.io.IOException;

public class NetworkException extends IOException {
    public static final int DEFAULT_CODE;
    public final int errorCode;

    static {
        // DEFAULT_CODE is zero; no constructor here applies it.
        DEFAULT_CODE = 0;
    }

    public NetworkException(int errorCode) {
        this.errorCode = errorCode;
    }

    public NetworkException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public NetworkException(String message, Exception cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public NetworkException(Exception cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
