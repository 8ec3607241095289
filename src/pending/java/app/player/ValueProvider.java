/*
 * PlaybackController that also exposes a current value of any type.
 */
package app.player;

public interface ValueProvider extends PlaybackController {
   Object getValue();
}
