/*
 * Kotlin's Charsets.UTF_8, as its callers name it.
 */
package app.player;

/**
 * Four static fields, charset, DEFAULT, utf8 and UTF_8, each hold Kotlin's Charsets.UTF_8, so
 * every name resolves to the same charset.
 */
public class CharsetHolder {
    public static final java.nio.charset.Charset charset = kotlin.text.Charsets.UTF_8;
    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    public static final java.nio.charset.Charset utf8 = kotlin.text.Charsets.UTF_8;

    public static final java.nio.charset.Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
