/*
 * Holder of a singleton lambda of the player screen that the player view factory reads only to
 * load this class; nothing writes it.
 */
package app.player;

public final class PlayerScreenSingletons {
    public static Ac0 lambda;
}
