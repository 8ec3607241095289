/*
 * Mutable holder for density, a frame, layout direction and input, scroll state and a timeout in
 * milliseconds.
 */
package app.player;

import app.player.hw0;

public final class PlaybackSnapshot2 {
    public ScreenDensity density;
    public Object frame;
    public LayoutDir layoutDirection;
    public LayoutInput layoutInput;
    public hw0 scrollState;
    public long timeoutMs;
}
