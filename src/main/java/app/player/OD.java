/*
 * Kotlin's Function0; a() is the name callers use for invoke.
 */
package app.player;

import kotlin.jvm.functions.Function0;

public interface OD extends Function0<Object> {
    default Object a() {
        return invoke();
    }
}
