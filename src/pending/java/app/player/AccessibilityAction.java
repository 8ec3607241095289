/*
 * Value pair of a label and a CoroutineEngine action, compared, hashed and printed by both fields.
 */
package app.player;

public final class AccessibilityAction {
    public final String label;
    public final CoroutineEngine action;

    public AccessibilityAction(String str, CoroutineEngine action) {
        this.label = str;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction other = (AccessibilityAction) obj;
        return Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.action, other.action);
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        // Either field may be null and then counts as 0, so the hash is 31 times the label hash
        // plus the action hash, and two null fields give 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        CoroutineEngine action = this.action;
        return iHashCode + (action != null ? action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
