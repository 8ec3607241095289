/*
 * Abstract media description with a video test, a metadata map and a shared set of video
 * extensions.
 */
package app.player;

import java.util.Locale;
import java.util.Map;
import java.util.Set;


public abstract sealed class MediaInfo2 permits XtreamSource, StalkerSource, DirectSource, VodSource, LocalSource {
    /** Common video file extensions. */
    public static final Set VIDEO_EXTENSIONS = dk0.k0(new String[]{"mp4", "mkv", "webm", "mov", "m4v", "avi"});

    public abstract boolean isVideo();

    public abstract Map metadata();

    /**
     * A source for a bare URL (a mirror, a remembered route, a typed link): a local path or file or
     * content URI becomes a LocalSource, a Stalker channel's "stalker://portal|mac|cmd" (StalkerLiveLoader) a
     * StalkerSource, anything else a DirectSource with the hint's headers. A null
     * isLive counts as live unless the path ends in one of VIDEO_EXTENSIONS.
     */
    public static MediaInfo2 fromUrl(String url, Boolean isLive, SourceHint hint) {
        String trimmed = url.trim();
        String path = trimmed.split("[?#]", 2)[0];
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        boolean live = isLive != null ? isLive : !VIDEO_EXTENSIONS.contains(extension);
        if (trimmed.startsWith("/") || trimmed.startsWith("file:") || trimmed.startsWith("content:")) {
            return new LocalSource(trimmed, live, hint.headers);
        }
        if (trimmed.regionMatches(true, 0, "stalker://", 0, 10)) {
            String[] parts = trimmed.substring(10).split("\\|", 3);
            return new StalkerSource(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "", live, hint.headers);
        }
        return new DirectSource(trimmed, live, hint.headers);
    }
}
