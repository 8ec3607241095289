/*
 * What the main screen (MainScreen) hands from its saved settings and its playing channel to the playback
 * objects it makes once. applyPlaybackSettings runs at the start and after each change of the settings holder:
 * ViewStateSync (network engine, header profile, direct-origin cache, relay base) and PreferenceSyncJob
 * (anti-kick: user-agent rotation and reconnect) copy theirs onto the stream network and controller; the
 * stream format becomes the resolver's strategy, the DoH and IPv4 switches the DNS resolver's, and the quality
 * cap (max_video_height, 0 = Auto) the largest video height of the player's track selection.
 * showInNotification hands the media notification the playing channel (title, artwork), or none.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

@Suppress("UNCHECKED_CAST")
fun applyPlaybackSettings(network: StreamNetwork, resolver: StreamResolver, controller: StreamController, player: Player,
                          settingsState: MutableState<*>) {
    ViewStateSync(network, settingsState as StateHolder4<Any?>, null).invoke(null, null)
    PreferenceSyncJob(network, controller, settingsState as MutableStateHolder<Any?>, null).invoke(null, null)
    val settings = settingsState.value as AppSettings
    resolver.strategy = settings.streamFormat
    network.getDohResolver().useDoh = settings.enableDoh
    network.getDohResolver().preferIpv4 = settings.preferIpv4
    val cap = settings.maxVideoHeight
    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
        .apply { if (cap > 0) setMaxVideoSize(Int.MAX_VALUE, cap) else clearVideoSizeConstraints() }.build()
}

fun showInNotification(helper: MediaNotificationHelper, channel: ChannelItem?) {
    helper.title = channel?.name.orEmpty()
    helper.artworkRequest = channel
    helper.updateNotification()
}
