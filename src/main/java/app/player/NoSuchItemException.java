/*
 * A NoSuchElementException subtype that passes its message through unchanged.
 */
package app.player;

import java.util.NoSuchElementException;

public final class NoSuchItemException extends NoSuchElementException {
    public NoSuchItemException(String str) {
        super(str);
    }
}
