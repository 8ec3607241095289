/*
 * ColorConnector whose convert returns its input for any source, destination and render intent.
 */
package app.player;

public final class IdentityTimeline extends ColorConnector {
    public IdentityTimeline(ColorSpace2 source, ColorSpace2 destination, int renderIntent) {
        super(source, destination, renderIntent);
    }

    // Values pass through unchanged.
    @Override
    public final long convert(long value) {
        return value;
    }
}
