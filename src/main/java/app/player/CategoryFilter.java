/*
 * Decides whether a channel is kept out of the lists, home rows and search as adult content: its
 * category or its name, uppercased, matches ChannelClassifier.adultPattern (ADULT, XXX, 18+, NSFW,
 * PORN, EROTIC, BOKEP, DEWASA as whole tokens). The callers name the check in several ways; all
 * take the category first and the name second.
 */
package app.player;

import java.util.Locale;

public final class CategoryFilter {
    public static boolean isHidden(String category, String name) {
        return ChannelClassifier.adultPattern.containsMatchIn(category.toUpperCase(Locale.US))
                || ChannelClassifier.adultPattern.containsMatchIn(name.toUpperCase(Locale.US));
    }

    public static boolean isBlocked(String category, String name) {
        return isHidden(category, name);
    }

    public static boolean isExcluded(String category, String name) {
        return isHidden(category, name);
    }

    public static boolean excludes(String category, String name) {
        return isHidden(category, name);
    }

    public static boolean matchesFilter(String category, String name) {
        return isHidden(category, name);
    }
}
