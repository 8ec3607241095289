/*
 * kotlin.collections.EmptyMap, called through Empty: each member calls the real function.
 */
package app.player;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class Empty {
    private Empty() {
    }

    public static final Map INSTANCE = MapsKt.emptyMap();

    public static final java.util.Map EMPTY_MAP = kotlin.collections.MapsKt.emptyMap();
}
