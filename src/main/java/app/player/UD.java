/*
 * Kotlin's Function3; g(a, b, c) is the name callers use for invoke.
 */
package app.player;

import kotlin.jvm.functions.Function3;

public interface UD extends Function3<Object, Object, Object, Object> {
    default Object g(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
