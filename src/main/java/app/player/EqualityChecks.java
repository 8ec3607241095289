/*
 * Intrinsics.areEqual under the name the platform badges use (app.player.Intrinsics).
 */
package app.player;

public final class EqualityChecks extends Intrinsics {
}
