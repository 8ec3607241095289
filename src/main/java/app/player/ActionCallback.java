/*
 * A one-argument callback: Kotlin's Function1 as most callers name it. Implementors define
 * invoke; accept is another name callers use for it.
 */
package app.player;

import kotlin.jvm.functions.Function1;

public interface ActionCallback extends Function1<Object, Object> {
    default Object accept(Object value) {
        return invoke(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }
}
