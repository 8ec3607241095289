/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes:
 * update (hash, composer, hash, setter) is the SetCompositeKeyHash step of the inlined Layout
 * (Updater.setKeyHash).
 * It extends CompositeKeys unchanged.
 */
package app.player;

public final class KeyHashUpdater extends CompositeKeys {
}
