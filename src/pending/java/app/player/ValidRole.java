/*
 * Value type holding a role string, whose equality and hash depend on that role alone and whose
 * text form is Valid(role=...).
 */
package app.player;

public final class ValidRole extends Validation {
    public final String role;

    public ValidRole(String role) {
        this.role = role;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the other object must be a ValidRole whose
        // role passes eK.d against this one.
        if (this != obj) {
            if (!(obj instanceof ValidRole)) {
                return false;
            }
            if (!eK.d(this.role, ((ValidRole) obj).role)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.role.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendField(new StringBuilder("Valid(role="), this.role, ")");
    }
}
