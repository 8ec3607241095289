/*
 * The view → insets map that the inlined WindowInsetsHolder.current reads (the library's own map is
 * private; WindowInsetsHolder.current keeps it). home/HomeScreenKt only reads the field.
 */
package app.player;

import java.util.WeakHashMap;

public final class InsetsRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
