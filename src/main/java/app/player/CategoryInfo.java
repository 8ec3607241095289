/*
 * Holds a name and a count, with equality and hashing over both fields.
 */
package app.player;

public final class CategoryInfo {
    public final String name;
    public final int count;

    /**
     * The argument order is count first, then name, which is the reverse of the field order.
     */
    public CategoryInfo(int count, String name) {
        this.name = name;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryInfo)) {
            return false;
        }
        CategoryInfo other = (CategoryInfo) obj;
        if (!eK.d(this.name, other.name)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: count 3 and a name hashing to 10 give 10 * 31 + 3 = 313; name must be non-null
        // here or hashCode throws.
        return Integer.hashCode(this.count) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CategoryInfo(name=" + this.name + ", count=" + this.count + ")";
    }
}
