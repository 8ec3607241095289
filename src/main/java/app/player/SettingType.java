/*
 * Wraps an int code. Its text form maps 0 to "None", 1 to "All", 2 to "Weight", 3 to "Style" and
 * anything else to "Invalid". Equality and hashing use the code alone.
 */
package app.player;

public final class SettingType {
    public final int value;

    public SettingType(int i) {
        this.value = i;
    }

    public static final boolean isSame(int i, int i2) {
        return i == i2;
    }

    public static String describeValue(int i) {
        return isSame(i, 0) ? "None" : isSame(i, 1) ? "All" : isSame(i, 2) ? "Weight" : isSame(i, 3) ? "Style" : "Invalid";
    }

    public final boolean equals(Object obj) {
        if (obj instanceof SettingType) {
            return this.value == ((SettingType) obj).value;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return describeValue(this.value);
    }
}
