/*
 * Kotlin's Charsets.UTF_8, as its callers name it.
 * It extends CharsetHolder unchanged.
 */
package app.player;

public final class TextCharsets extends CharsetHolder {
}
