/*
 * Mutable pair of enabled and selected flags; the no-argument constructor leaves both false.
 */
package app.player;

public final class ToggleState2 {
    public boolean enabled;
    public boolean selected;

    public ToggleState2(boolean enabled, boolean selected) {
        this.enabled = enabled;
        this.selected = selected;
    }

    public ToggleState2() {
    }
}
