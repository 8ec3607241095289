/*
 * Pairs an int call type with a reflective Method that is made accessible during construction.
 * Instances compare by call type plus method name.
 */
package app.player;

import java.lang.reflect.Method;

public final class ij {
    public final int a;
    public final Method b;

    public ij(int callType, Method method) {
        this.b = method;
        method.setAccessible(true);
        this.a = callType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ij)) {
            return false;
        }
        ij other = (ij) obj;
        // Only the method name is compared, so two overloads with the same name and call type
        // count as equal.
        if (this.a != other.a || !this.b.getName().equals(other.b.getName())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: call type 2 and a name hashing to 100 give 100 + 62 = 162.
        return this.b.getName().hashCode() + (this.a * 31);
    }
}
