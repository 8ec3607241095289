/*
 * Holds the message that ended an update download as a DownloadState, with equality on the
 * message text and a printed form that begins with Failed(message=.
 */
package app.player;

public final class UpdateErrorState implements DownloadState {
    public final String message;

    public UpdateErrorState(String str) {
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
        if (!(obj instanceof UpdateErrorState)) {
            return false;
        }
        // Two failures are equal exactly when their messages are equal under null-safe comparison;
        // the identity check above is only a shortcut.
        return Intrinsics.areEqual(this.message, ((UpdateErrorState) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }
}
