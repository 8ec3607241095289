/*
 * Shared step for a string concatenation that puts an int after a text: concat(7, "was ") is "was 7".
 */
package app.player;

public final class StringConcat {
    public static String concat(int value, String text) {
        return text + value;
    }
}
