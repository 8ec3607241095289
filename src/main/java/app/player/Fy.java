/*
 * A shared step for three group ends in a row: each flag ends a node (true) or a replaceable group
 * (false), as Composer.p does.
 */
package app.player;

public final class Fy {
    public static void u(Composer composer, boolean first, boolean second, boolean third) {
        composer.p(first);
        composer.p(second);
        composer.p(third);
    }
}
