/*
 * Factory contract that builds a ModelInstance from CreationArgs.
 */
package app.player;

public interface ModelFactory {
    ModelInstance create(CreationArgs extras);
}
