/*
 * Abstract Drawable base type that declares no members of its own.
 */
package app.player;

import android.graphics.drawable.Drawable;

public abstract class PlaceholderDrawable extends Drawable {
}
