/*
 * Holds a failure message as a Result value, with equality on the message text and a printed form
 * that begins with Failed(message=.
 */
package app.player;

public final class Failure implements Result {
    public final String message;

    public Failure(String str) {
        this.message = str;
    }

    @Override
    public final String toString() {
        return Formatting.appendAndClose(new StringBuilder("Failed(message="), this.message, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        // Two failures are equal exactly when their messages are equal under null-safe comparison;
        // the identity check above is only a shortcut.
        return Intrinsics.areEqual(this.message, ((Failure) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }
}
