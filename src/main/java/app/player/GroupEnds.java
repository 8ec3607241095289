/*
 * Closes several open groups in a row, innermost first: true ends a node, false a replace group
 * (Composer.end).
 * It extends HashMixKt unchanged.
 */
package app.player;

public final class GroupEnds extends HashMixKt {
}
