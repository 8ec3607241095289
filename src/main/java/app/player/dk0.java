/*
 * Join class: the raw R8 name dk0 (kotlin.collections.SetsKt part, see joins/kotlin.md).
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
