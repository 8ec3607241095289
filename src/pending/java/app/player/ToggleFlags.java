/*
 * An immutable set of three boolean flags copied from a ToggleFlagsBuilder, with value equality
 * over all three fields; DEFAULT holds whatever a new builder produces.
 */
package app.player;

public final class ToggleFlags {
    public static final ToggleFlags DEFAULT;
    public final boolean enabled;
    public final boolean locked;
    public final boolean visible;

    static {
        ToggleFlagsBuilder builder = new ToggleFlagsBuilder();
        DEFAULT = builder.build();
    }

    public ToggleFlags(ToggleFlagsBuilder builder) {
        this.enabled = builder.enabled;
        this.visible = builder.visible;
        this.locked = builder.locked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ToggleFlags toggleFlags = (ToggleFlags) other;
        return this.enabled == toggleFlags.enabled && this.visible == toggleFlags.visible && this.locked == toggleFlags.locked;
    }

    @Override
    public final int hashCode() {
        boolean z = this.enabled;
        boolean z2 = this.visible;
        // Enabled adds 4 and visible is added twice, so enabled alone hashes to 4, visible alone
        // to 2 and locked alone to 1. Objects that are equal always hash the same, because equals
        // compares the same three fields.
        return ((z ? 1 : 0) << 2) + (z2 ? 1 : 0) + (z2 ? 1 : 0) + (this.locked ? 1 : 0);
    }
}
