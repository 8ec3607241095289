/*
 * A merged R8 class; its Compose members, each a fixed code shape the compiler or R8 made:
 * update (hash, composer, hash, setter) is the SetCompositeKeyHash step of the inlined Layout
 * (Updater.setKeyHash).
 * It is CompositeKeys under this name.
 */
package app.player;

public final class KeyHashUpdater extends CompositeKeys {
}
