/*
 * A one-argument callback: Kotlin's Function1 under the name most files give it. Implementors define
 * invoke; accept is another name callers use for it.
 */
package app.player;

import kotlin.jvm.functions.Function1;

public interface ActionCallback<P, R> extends Function1<P, R> {
    default R accept(P value) {
        return invoke(value);
    }
}
