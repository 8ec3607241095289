/*
 * Abstract media description with a video test, a metadata map and a shared set of video
 * extensions.
 */
package app.player;

import java.util.Map;
import java.util.Set;


public abstract sealed class MediaInfo2 permits XtreamSource, StalkerSource, DirectSource, VodSource, LocalSource {
    /** Common video file extensions. */
    public static final Set VIDEO_EXTENSIONS = dk0.k0(new String[]{"mp4", "mkv", "webm", "mov", "m4v", "avi"});

    public abstract boolean isVideo();

    public abstract Map metadata();
}
