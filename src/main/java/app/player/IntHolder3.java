/*
 * A mutable int box whose toString prints just the value.
 */
package app.player;

import java.io.Serializable;

public final class IntHolder3 implements Serializable {
    public int value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
