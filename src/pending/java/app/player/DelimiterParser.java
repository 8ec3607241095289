/*
 * Keeps two shared patterns, one matching ':' and one matching '*', built once at class load, plus
 * a per-instance token list, position and count.
 */
package app.player;

import java.util.ArrayList;

public final class DelimiterParser {
    public static final PatternHolder colonParser;
    public static final PatternHolder starParser;
    public final ArrayList tokens = new ArrayList();
    public int position = 0;
    public int count;

    static {
        CharPredicate colon = new CharPredicate(':');
        colonParser = new PatternHolder(new CompositeCallback(4, colon));
        CharPredicate star = new CharPredicate('*');
        starParser = new PatternHolder(new CompositeCallback(4, star));
    }
}
