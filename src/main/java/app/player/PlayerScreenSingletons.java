/*
 * Holder of a singleton lambda that the player view factory reads only to load this class (R8's
 * leftover of the player screen's lambdas); nothing in the first commit writes it.
 */
package app.player;

public final class PlayerScreenSingletons {
    public static Ac0 lambda;
}
