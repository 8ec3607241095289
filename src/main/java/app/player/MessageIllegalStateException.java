/*
 * An IllegalStateException whose getMessage returns the stored string, not the superclass message,
 * which is never set.
 */
package app.player;

public final class MessageIllegalStateException extends IllegalStateException {
    public final String message;

    public MessageIllegalStateException(String str) {
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
