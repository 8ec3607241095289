/*
 * Intrinsics.areEqual as the platform badges use (app.player.Intrinsics).
 */
package app.player;

public final class EqualityChecks extends Intrinsics {
}
