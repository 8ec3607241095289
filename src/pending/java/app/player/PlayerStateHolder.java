/*
 * A node whose only state is a public lifecycle owner handle.
 */
package app.player;

public final class PlayerStateHolder extends NodeBase implements NodeCapability {
    public OwnerHandle lifecycleOwner;
}
