/*
 * Tg extends Io, adding methods E, G, k and n.
 */
package app.player;

public interface Tg extends Io {
    void E(Object value);

    boolean G(Throwable cause);

    Uu k(Object value, UD handler);

    void n(Object value, UD handler);
}
