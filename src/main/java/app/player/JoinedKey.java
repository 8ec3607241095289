/*
 * Pairs an Integer with any object into a value key with structural equality and a hash that
 * matches it.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Object right;
    public final Integer left;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joinedKey = (JoinedKey) other;
        // left is dereferenced directly and must not be null; right may be null and is compared
        // through safeEquals.
        if (!this.left.equals(joinedKey.left) || !Intrinsics.areEqual(this.right, joinedKey.right)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int leftHash = this.left.hashCode() * 31;
        Object right = this.right;
        // Enums hash by ordinal: for example, left 3 and an enum with ordinal 2 give 3 * 31 + 2 =
        // 95, and a null right adds 0.
        return (right instanceof Enum ? ((Enum) right).ordinal() : right != null ? right.hashCode() : 0) + leftHash;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
