/*
 * A compiled regular expression: Kotlin's Regex (a final class) held under the name most files give
 * it, with the members they call, each calling the real one. new Console(0, p) is R8's form of
 * Regex(p, RegexOption.IGNORE_CASE) (the option unboxed to its ordinal). RegexPattern, TextPattern
 * and Ac0 are the same class under other names. f is replace, b is find and g is split.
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
