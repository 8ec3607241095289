/*
 * A no-argument callback: Kotlin's Function0 as most callers name it. Implementors define
 * invoke; run, execute and perform are the other names callers use for it.
 */
package app.player;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
    default Object run() {
        return invoke();
    }

    default Object execute() {
        return invoke();
    }

    default Object perform() {
        return invoke();
    }
}
