/*
 * Kotlin's Function2; h(a, b) is the name callers use for invoke.
 */
package app.player;

import kotlin.jvm.functions.Function2;

public interface TD extends Function2<Object, Object, Object> {
    default Object h(Object first, Object second) {
        return invoke(first, second);
    }
}
