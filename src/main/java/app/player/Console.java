/*
 * A compiled regular expression: holds a Kotlin Regex (a final class) and offers the members the
 * player, catalog, search and stream code call, each calling the real one. new Console(0, p) is
 * Regex(p, RegexOption.IGNORE_CASE) (the option passed as its ordinal). RegexPattern and Ac0 extend
 * it unchanged. f is replace, b is find and g is split.
 */
package app.player;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public class Console {
    public final Regex regex;

    public Console(String pattern) {
        this.regex = new Regex(pattern);
    }

    public Console(int option, String pattern) {
        this.regex = new Regex(pattern, RegexOption.values()[option]);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public String f(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public RegexMatch find(CharSequence input, int startIndex) {
        return RegexMatch.of(regex.find(input, startIndex));
    }

    public RegexMatch b(CharSequence input, int startIndex) {
        return RegexMatch.of(regex.find(input, startIndex));
    }

    public List g(int limit, CharSequence input) {
        return regex.split(input, limit);
    }

    public List split(int limit, CharSequence input) {
        return regex.split(input, limit);
    }

    public static Sequence findAll(Console pattern, CharSequence input) {
        return pattern.regex.findAll(input, 0);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
