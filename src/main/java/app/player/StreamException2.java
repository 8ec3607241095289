/*
 * `NetworkException` subtype whose constructors pass the cause, an optional message and an int
 * straight to the superclass.
 */
package app.player;

public final class StreamException2 extends NetworkException {
    public StreamException2(Exception exc, int i) {
        super(exc, i);
    }

    public StreamException2(String str, Exception exc, int i) {
        super(str, exc, i);
    }
}
