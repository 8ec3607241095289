/*
 * Kotlin's StringsKt, as its callers name it.
 * It extends StringChecks unchanged.
 */
package app.player;

public final class StringMatching extends StringChecks {
}
