/*
 * A notification control's action (previous or next), handed to MediaNotificationHelper by its
 * owner and run by ControlForwardingPlayer.
 */
package app.player;

public interface MediaEventListener {
    void a();
}
