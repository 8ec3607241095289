/*
 * Holds one shared MediaSourceFactory, created once when the class loads.
 */
package app.player;

public abstract class Defaults8 {
    public static final MediaSourceFactory defaultConfig = new MediaSourceFactory(15, MediaSourceDefaults.standard, 2);
}
