/*
 * A merged class; its Compose member mutableIntStateOf is the project's int state (CounterValue).
 */
package app.player;

public class PrimitiveStates {
    public static CounterValue mutableIntStateOf(int value) {
        return new CounterValue(value);
    }

    /* The playlist manager's header icon while it lists playlists. */
    public static androidx.compose.ui.graphics.vector.ImageVector playlistIcon() {
        return androidx.compose.material.icons.rounded.PlaylistPlayKt.getPlaylistPlay(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
