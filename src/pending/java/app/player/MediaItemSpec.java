/*
 * Holds a media Uri, an AudioFormat source and a MIME type string, stored exactly as passed.
 */
package app.player;

import android.net.Uri;

public final class MediaItemSpec {
    public final Uri uri;
    public final AudioFormat source;
    public final String mimeType;

    public MediaItemSpec(Uri uri, AudioFormat source, String mimeType) {
        this.uri = uri;
        this.source = source;
        this.mimeType = mimeType;
    }
}
