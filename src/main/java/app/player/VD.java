/*
 * Kotlin's Function4 under its obfuscated name; e(a, b, c, d) is the name callers use for invoke.
 */
package app.player;

import kotlin.jvm.functions.Function4;

public interface VD<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
    default R e(P1 first, P2 second, P3 third, P4 fourth) {
        return invoke(first, second, third, fourth);
    }
}
