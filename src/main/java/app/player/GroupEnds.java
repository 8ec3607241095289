/*
 * Closes several open groups in a row, innermost first: true ends a node, false a replace group
 * (Composer.end).
 */
package app.player;

public final class GroupEnds {
    public static void endGroups(Composer composer, boolean... isNode) {
        for (boolean node : isNode) {
            composer.end(node);
        }
    }
}
