/*
 * NetworkException subtype that passes a caught exception and an error code to its parent
 * unchanged.
 */
package app.player;

public final class WrappedException extends NetworkException {
    public WrappedException(Exception exception, int errorCode) {
        super(exception, errorCode);
    }
}
