/*
 * Kotlin's Function3 under its obfuscated name; g(a, b, c) is the name callers use for invoke.
 */
package app.player;

import kotlin.jvm.functions.Function3;

public interface UD<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    default R g(P1 first, P2 second, P3 third) {
        return invoke(first, second, third);
    }
}
