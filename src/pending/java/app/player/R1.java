/*
 * Interface for types that hand out an N1 through getActivityResultRegistry.
 */
package app.player;

public interface R1 {
    N1 getActivityResultRegistry();
}
