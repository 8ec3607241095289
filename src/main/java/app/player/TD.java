/*
 * Kotlin's Function2 under its obfuscated name; h(a, b) is the name callers use for invoke.
 */
package app.player;

import kotlin.jvm.functions.Function2;

public interface TD<P1, P2, R> extends Function2<P1, P2, R> {
    default R h(P1 first, P2 second) {
        return invoke(first, second);
    }
}
