/*
 * Kotlin's Regex as its callers name it: the same class as Console.
 */
package app.player;

public class RegexPattern extends Console {
    public RegexPattern(String pattern) {
        super(pattern);
    }

    public RegexPattern(int option, String pattern) {
        super(option, pattern);
    }
}
