/*
 * String templates as shared helpers: a prefix followed by a number ("Episode " + 3), and
 * a prefix, a number, a separator and a second number ("Play S" + 1 + " E" + 2).
 */
package app.player;

public final class TextConcat {
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static String joinPair(int first, String prefix, String separator, int second) {
        return prefix + first + separator + second;
    }
}
