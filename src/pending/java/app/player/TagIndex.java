/*
 * Declares a lookup from a string to a raw List, plus one shared constant.
 */
package app.player;

import java.util.List;

public interface TagIndex {
    public static final EmptyMarker2 defaultTimeout = new EmptyMarker2(29);

    List lookupAll(String str);
}
