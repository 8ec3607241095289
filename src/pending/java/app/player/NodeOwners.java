/*
 * requireOwner returns a node's owner. When the owner is null, it reports the failure through
 * LayoutErrors.failWith and does not return. placeholder is created once, when the class loads.
 */
package app.player;

/** Resolves the owner a layout node is attached to. */
public abstract class NodeOwners {

    public static final Placeholder placeholder = SizeOps.createPlaceholder();

    public static final Owner requireOwner(SettingsStore node) {
        ServiceHolder owner = node.owner;
        if (owner == null) {
            LayoutErrors.failWith("LayoutNode should be attached to an owner");
            throw null;
        }
        return owner;
    }
}
