/*
 * Declares how a node maps packed long positions to and from its parent and to other nodes,
 * reports its size, parent, attachment and bounds relative to another node, and writes transforms
 * into float matrices.
 */
package app.player;

import app.player.Ob0;

public interface NodeCoordinates {
    void applyTransform(float[] matrix);

    boolean isAttached();

    Ob0 getRectIn(NodeCoordinates sourceCoordinates, boolean clipBounds);

    NodeCoordinates getParent();

    long getPackedSize();

    long toParent(long sourceCoordinates);

    long toLocal(long sourceCoordinates);

    void transformTo(NodeCoordinates sourceCoordinates, float[] matrix);

    long localPositionOf(NodeCoordinates sourceCoordinates, long sourceCoordinates2);

    long getOffsetFrom(long sourceCoordinates);

    long fromParent(long parentCoordinates);
}
