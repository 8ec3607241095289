/*
 * Kotlin's StringsKt under another name.
 * It is StringChecks under this name.
 */
package app.player;

public final class StringMatching extends StringChecks {
}
