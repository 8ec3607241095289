/*
 * Keeps entries in a LinkedHashMap with default settings, so iteration follows insertion order.
 */
package app.player;

import java.util.LinkedHashMap;

public final class LinkedCache {
    public final LinkedHashMap entries = new LinkedHashMap();
}
