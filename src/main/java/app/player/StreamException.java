/*
 * Unchecked exception that carries only a message, with no cause attached.
 */
package app.player;

public final class StreamException extends RuntimeException {
    public StreamException(String message) {
        super(message);
    }
}
