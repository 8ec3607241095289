/*
 * Kotlin's Intrinsics under the name FavoriteToggleAction gives it (app.player.Intrinsics).
 */
package app.player;

public final class CloudSyncManager extends Intrinsics {
}
