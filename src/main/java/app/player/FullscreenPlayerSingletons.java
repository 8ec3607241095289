/*
 * Holder of a singleton lambda that the player view factory reads only to load this class (R8's
 * leftover of the full-screen player's lambdas); nothing in the first commit writes it.
 */
package app.player;

public final class FullscreenPlayerSingletons {
    public static Ac0 lambda;
}
