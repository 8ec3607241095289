/*
 * Kotlin's Function1; b(value) is the name callers use for invoke.
 */
package app.player;

import kotlin.jvm.functions.Function1;

public interface PD extends Function1<Object, Object> {
    default Object b(Object value) {
        return invoke(value);
    }
}
