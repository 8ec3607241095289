/*
 * A no-argument callback: Kotlin's Function0 under the name most files give it. Implementors define
 * invoke; run, execute and perform are the other names callers use for it.
 */
package app.player;

import kotlin.jvm.functions.Function0;

public interface Action<R> extends Function0<R> {
    default R run() {
        return invoke();
    }

    default R execute() {
        return invoke();
    }

    default R perform() {
        return invoke();
    }
}
