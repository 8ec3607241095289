/*
 * Kotlin's Charsets: a is UTF_8.
 */
package app.player;

public final class fi {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
}
