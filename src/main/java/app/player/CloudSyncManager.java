/*
 * Kotlin's Intrinsics as FavoriteToggleAction calls it (app.player.Intrinsics).
 */
package app.player;

public final class CloudSyncManager extends Intrinsics {
}
