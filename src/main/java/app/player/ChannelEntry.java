/*
 * A channel as the lists show it: the item, the name of the playlist it comes from, and the
 * resume position and duration in milliseconds (0 when not watched). Search, history and
 * favorites hand these to the screens.
 */
package app.player;

public final class ChannelEntry {
    public final ChannelItem channel;
    public final String playlistName;
    public final long positionMs;
    public final long durationMs;

    public ChannelEntry(ChannelItem channel, String playlistName, long positionMs, long durationMs) {
        this.channel = channel;
        this.playlistName = playlistName;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    /** An entry that has not been watched: the queue a picked episode plays with. */
    public ChannelEntry(ChannelItem channel, String playlistName) {
        this(channel, playlistName, 0L, 0L);
    }

    public ChannelItem getChannel() {
        return channel;
    }
}
