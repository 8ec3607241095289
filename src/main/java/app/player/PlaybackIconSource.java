/*
 * Supplies a playback icon as a drawable together with its image request configuration.
 */
package app.player;

import coil.request.ImageRequest;

import android.graphics.drawable.Drawable;

public abstract class PlaybackIconSource {
    public abstract Drawable drawable();

    public abstract ImageRequest request();
}
