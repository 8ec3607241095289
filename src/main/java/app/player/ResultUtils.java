/*
 * Kotlin's Result helpers (kotlin.ResultKt): app.player.ResultKt as its callers name it.
 */
package app.player;

public final class ResultUtils extends ResultKt {
}
