/*
 * Completion handler attached to a child. When invoked, it looks for another child of key to hand
 * node and token to through owner.i0. When none is taken, it passes node and token through owner.M
 * and gives the result to owner.z.
 */
package app.player;

public final class NodeCancelHandler extends CL {

    public final GL owner;
    public final FL node;
    public final ji key;
    public final Object token;

    public NodeCancelHandler(GL owner, FL node, ji key, Object token) {
        this.owner = owner;
        this.node = node;
        this.key = key;
        this.token = token;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final void l(Throwable th) {
        ji child = GL.Z(key);
        // Wait on the next child if there is one, otherwise finish with the proposed state
        if (child == null || !owner.i0(node, child, token)) {
            // After node.n.e runs, the child lookup is repeated once before finishing.
            node.n.e(new IQ(2), 2);
            ji nextChild = GL.Z(key);
            if (nextChild == null || !owner.i0(node, nextChild, token)) {
                owner.z(owner.M(node, token));
            }
        }
    }
}
