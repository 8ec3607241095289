/*
 * Single-method contract that maps an object to an int position; what is returned for an unknown
 * object is up to each implementation.
 */
package app.player;

public interface ItemIndexer {
    int indexOf(Object obj);
}
