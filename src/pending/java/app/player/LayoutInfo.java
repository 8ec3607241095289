/*
 * Track description with a fixed width and height and an attribute map. close does nothing and
 * getFallback always returns null.
 */
package app.player;

import java.util.Map;

public final class LayoutInfo implements Track {
    public final int width;
    public final int height;
    public final Map attributes;

    public LayoutInfo(int width, int height, Map attributes) {
        this.width = width;
        this.height = height;
        // The map is stored as given, without a copy, so changes the caller makes to it show
        // through getAttributes.
        this.attributes = attributes;
    }

    @Override
    public final void close() {
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final ActionCallback getFallback() {
        return null;
    }
}
