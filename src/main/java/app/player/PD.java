/*
 * Kotlin's Function1 under its obfuscated name; b(value) is the name callers use for invoke.
 */
package app.player;

import kotlin.jvm.functions.Function1;

public interface PD<P, R> extends Function1<P, R> {
    default R b(P value) {
        return invoke(value);
    }
}
