/*
 * The string-building helper: appends a value and a closing text to a
 * builder and returns the finished string (the tail of a data class's toString).
 */
package app.player;

public final class Formatting {
    private Formatting() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /* A count between a prefix and a suffix ("eldatec \u2022 3 playlist"). */
    public static String formatCount(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    /* Kotlin's trim of a checked non-null string (StringOutlines.normalize under this name). */
    public static String requireField(String value, String name, String same) {
        return StringOutlines.normalize(value, name, same);
    }

    /* Three strings joined (a string template's concatenation). */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /* The node's composite key hash (ComposeHelpers.updateCompositeKeyHash), as the status card calls it. */
    public static void setCompositeKey(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        ComposeHelpers.updateCompositeKeyHash(hash, composer, sameHash, setter);
    }

    /* The same under the mode select's name (NodeUpdater.ModeSelectionSection). */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        setCompositeKey(hash, composer, sameHash, setter);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
