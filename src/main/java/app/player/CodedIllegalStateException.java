/*
 * An IllegalStateException that also carries an int code chosen by the thrower.
 */
package app.player;

public final class CodedIllegalStateException extends IllegalStateException {
    public final int code;

    public CodedIllegalStateException(int code, String message) {
        super(message);
        this.code = code;
    }
}
