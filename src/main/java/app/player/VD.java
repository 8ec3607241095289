/*
 * Kotlin's Function4; e(a, b, c, d) is the name callers use for invoke.
 */
package app.player;

import kotlin.jvm.functions.Function4;

public interface VD extends Function4<Object, Object, Object, Object, Object> {
    default Object e(Object first, Object second, Object third, Object fourth) {
        return invoke(first, second, third, fourth);
    }
}
