/*
 * A merged R8 class; its Compose members, each a fixed code shape the compiler or R8 made (the
 * group+slot outlines are ComposeHelpers.resetAndGet/resetAndGetBoolean under other names):
 * restartGroup (key, composer, isNode) closes the current node or group, opens the group key and
 * returns its remembered value.
 * It is GroupHelpers under this name.
 */
package app.player;

public final class GroupHelper extends GroupHelpers {
}
