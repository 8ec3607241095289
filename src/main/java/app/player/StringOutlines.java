/*
 * Shared step for a parameter check followed by trim.
 */
package app.player;

public final class StringOutlines {
    public static String normalize(String value, String name, String same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return kotlin.text.StringsKt.trim(same).toString();
    }
}
