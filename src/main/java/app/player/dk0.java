/*
 * Kotlin's set functions (kotlin.collections.SetsKt part) for the callers that name dk0.
 */
package app.player;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class dk0 {
    private dk0() {
    }

    public static Set k0(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
