/*
 * Kotlin's Regex under another name the files give it: the same class as Console.
 */
package app.player;

public class TextPattern extends Console {
    public TextPattern(String pattern) {
        super(pattern);
    }

    public TextPattern(int option, String pattern) {
        super(option, pattern);
    }
}
