/*
 * Kotlin's Result helpers (ResultKt): ResultUtils under the name other files give it.
 */
package app.player;

public final class ResultSupport extends ResultUtils {
}
