/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes (the
 * group+slot outlines are ComposeHelpers.resetAndGet/resetAndGetBoolean ):
 * restartGroup (key, composer, isNode) closes the current node or group, opens the group key and
 * returns its remembered value.
 * It extends GroupHelpers unchanged.
 */
package app.player;

public final class GroupHelper extends GroupHelpers {
}
