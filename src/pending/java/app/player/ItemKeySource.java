/*
 * Resolves a media item against the session, using a one-element Flows that holds the source. All
 * three kind branches make the same call, so neither kind nor the int argument affects the result.
 */
package app.player;

public final class ItemKeySource implements ItemKeyProvider {

    public final int kind;

    public final Source source;

    public ItemKeySource(int i, Source source) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object keyFor(MediaSessionImpl mediaSessionImpl, MediaItem mediaItem, int i) {
        int kind = this.kind;
        Source source = this.source;
        switch (kind) {
            case 0:
                return mediaSessionImpl.resolve(mediaItem, Flows.of(source));
            case 1:
                return mediaSessionImpl.resolve(mediaItem, Flows.of(this.source));
            default:
                return mediaSessionImpl.resolve(mediaItem, Flows.of(source));
        }
    }
}
