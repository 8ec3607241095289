/*
 * Kotlin's null and equality checks (Intrinsics): app.player.Intrinsics as its callers name it.
 */
package app.player;

public final class NullChecks extends Intrinsics {
}
