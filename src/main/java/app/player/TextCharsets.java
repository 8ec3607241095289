/*
 * Kotlin's Charsets.UTF_8 under another name.
 * It is CharsetHolder under this name.
 */
package app.player;

public final class TextCharsets extends CharsetHolder {
}
