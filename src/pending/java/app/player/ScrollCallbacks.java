/*
 * Active-flag contract with optional attach and detach hooks that do nothing by default.
 */
package app.player;

public interface ScrollCallbacks {
    default void onAttach(l4 callback) {
    }

    boolean isActive();

    default void onDetach(l4 callback) {
    }

    void setActive(boolean z);
}
