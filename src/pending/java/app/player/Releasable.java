/*
 * Object that can be released, plus a shared ObjectPool constant.
 */
package app.player;

public interface Releasable {
    void release();

    ObjectPool sharedPool = new ObjectPool(10);
}
