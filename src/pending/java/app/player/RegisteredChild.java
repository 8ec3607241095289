/*
 * A child node that registers itself with its parent's ChildRegistry when attached.
 */
package app.player;

public final class RegisteredChild extends ChildNode {
    public ParentHolder parent;

    @Override
    public final void attach() {
        ParentHolder holder = this.parent;
        // getClass throws NullPointerException if parent is null, so attach fails before any reset
        // happens.
        holder.getClass();
        ChildRegistry registry = (ChildRegistry) holder.owner;
        registry.getClass();
        // reset runs before the add, so the node enters the children list already reset.
        reset();
        registry.children.add(this);
    }
}
