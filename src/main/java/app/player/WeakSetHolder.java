/*
 * Loading the class builds a weak-keyed set over a WeakHashMap and then discards it.
 */
package app.player;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSetHolder {
    static {
        Collections.newSetFromMap(
            new WeakHashMap<Object, Boolean>());
    }
}
