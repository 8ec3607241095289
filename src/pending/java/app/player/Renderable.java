/*
 * Marker interface that extends CoroutineEngine and adds no members.
 */
package app.player;

public interface Renderable extends CoroutineEngine {
}
