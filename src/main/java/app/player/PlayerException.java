/*
 * Checked exception that carries only a message.
 */
package app.player;

public final class PlayerException extends Exception {
    public PlayerException(String str) {
        super(str);
    }
}
