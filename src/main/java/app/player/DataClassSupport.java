/*
 * Shared step for data class hashCode and toString steps.
 */
package app.player;

public final class DataClassSupport {
    /**
     * Folds a long into a running hash; Long.hashCode XORs the value's high and low 32 bits, and
     * overflow wraps. For example, hash 1, value 5 and multiplier 31 give (1+5)*31 = 186.
     */
    public static int addLongHash(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /**
     * Mutates the caller's builder, appending the value and then the suffix, and returns all text
     * accumulated so far.
     */
    public static String appendLongAndClose(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishToString(long value, String suffix, StringBuilder builder) {
        return appendLongAndClose(value, suffix, builder);
    }
}
