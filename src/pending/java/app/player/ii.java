/*
 * Declares a Ku that accepts a Throwable through c and exposes a zL parent.
 */
package app.player;

public interface ii extends Ku {
    boolean c(Throwable cause);

    zL getParent();
}
