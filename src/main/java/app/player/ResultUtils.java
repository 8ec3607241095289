/*
 * Kotlin's Result helpers (kotlin.ResultKt): app.player.ResultKt under the name these files give it.
 */
package app.player;

public final class ResultUtils extends ResultKt {
}
