/*
 * A message-only Throwable whose fillInStackTrace returns itself, so no stack trace is captured.
 */
package app.player;

public final class LightweightException extends Throwable {
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }

    public LightweightException(String message) {
        super(message);
    }
}
