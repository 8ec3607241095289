/*
 * Renderer contract: one method taking four untyped arguments, returning Object.
 */
package app.player;

public interface ItemRenderer extends CoroutineEngine {
    Object render(Object p0, Object p1, Object p2, Object p3);
}
