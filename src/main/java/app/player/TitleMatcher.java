/*
 * Title rules that a playlist sync hands over (TitleMatcher.update): each rule is a piece of text,
 * and a channel whose name contains one, ignoring case, is left out of the home rows and lists.
 * With no rules every title matches.
 */
package app.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TitleMatcher {
    public static final TitleMatcher INSTANCE = new TitleMatcher();
    public static volatile List<String> rules = Collections.emptyList();
    public static volatile Map titleMap = Collections.emptyMap();

    public static void update(List<String> titleRules, Map map) {
        ArrayList<String> lowered = new ArrayList<>();
        for (String rule : titleRules) {
            String text = rule.trim().toLowerCase(Locale.US);
            if (text.length() > 0) {
                lowered.add(text);
            }
        }
        rules = lowered;
        titleMap = map;
    }

    public static boolean matches(String name, String category) {
        String lower = name.toLowerCase(Locale.US);
        for (String rule : rules) {
            if (lower.contains(rule)) {
                return false;
            }
        }
        return true;
    }
}
