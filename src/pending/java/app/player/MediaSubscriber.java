/*
 * When a media item arrives, builds a request from the stored source and asks the player's loader
 * to load the item with it, passing -1 and a fixed long. It then attaches a WorkerTask listener on
 * Dispatcher.INSTANCE that carries the player, the item and the play flag.
 */
package app.player;

public final class MediaSubscriber implements Observer {
    public final Player player;
    public final Source source;
    public final boolean shouldPlay;

    public MediaSubscriber(Player player, Source source, boolean z) {
        this.player = player;
        this.source = source;
        this.shouldPlay = z;
    }

    @Override
    public final void onMediaItem(MediaItem mediaItem) {
        Player player = this.player;
        // getClass on the player throws if it is null, before any request is built.
        player.getClass();
        Request mediaSourceCall = Flows.createRequest(this.source);
        Handle prepareSource = player.loader.load(mediaItem, mediaSourceCall, -1, -9223372036854775807L);
        Options options = new Options(player, mediaItem, this.shouldPlay);
        Dispatcher executor = Dispatcher.INSTANCE;
        prepareSource.addListener(new WorkerTask(prepareSource, 0, options), executor);
    }
}
