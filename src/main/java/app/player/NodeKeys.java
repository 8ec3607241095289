/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes:
 * updateCompositeKeyHash (hash, composer, hash, setter) is the SetCompositeKeyHash step of the
 * inlined Layout (Updater.setKeyHash).
 * It extends Helpers unchanged.
 */
package app.player;

public final class NodeKeys extends Helpers {
}
