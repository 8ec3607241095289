/*
 * Holder of a singleton lambda of the full-screen player that the player view factory reads only
 * to load this class; nothing writes it.
 */
package app.player;

public final class FullscreenPlayerSingletons {
    public static Ac0 lambda;
}
