/*
 * Content scale of the app's round emblem in its badge: cropped to fill the circle.
 */
package app.player;

import androidx.compose.ui.layout.ContentScale;

public final class ImageScales {
    public static final ContentScale EMBLEM_SCALE = ContentScale.Companion.getCrop();
}
