/*
 * Immutable holder for one boolean, set in the constructor.
 */
package app.player;

public final class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
