/*
 * Kotlin's Charsets.UTF_8 under another name.
 */
package app.player;

public final class TextCharsets {
    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
