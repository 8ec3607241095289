/*
 * Mutable boolean box that can be serialized.
 */
package app.player;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        // Prints "true" or "false".
        return String.valueOf(this.value);
    }
}
