/*
 * Binds a media source to the loader that serves it, and exposes the loader's request URI. title
 * starts as null and is assigned only from outside.
 */
package app.player;

import android.net.Uri;

public final class MediaEntry {
    public final MediaOwner owner;
    public String title;
    public final MediaSource source;
    public final MediaLoader loader;

    public MediaEntry(MediaOwner owner, MediaSource source, int index, LoaderFactory loaderFactory, PageSource pageSource) {
        this.owner = owner;
        this.source = source;
        // this is handed to MediaCallback before the loader field is assigned, so code reached
        // from that callback during construction still sees a null loader.
        this.loader = new MediaLoader(index, source, new MediaCallback(23, this), new PortalApi(10, owner, loaderFactory, false), pageSource);
    }

    public final Uri getUri() {
        // Reads through loader.request on every call, so it reflects whatever request the loader
        // holds at that moment.
        return this.loader.request.uri;
    }
}
