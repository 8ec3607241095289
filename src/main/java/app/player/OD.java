/*
 * Kotlin's Function0 under its obfuscated name; a() is the name callers use for invoke.
 */
package app.player;

import kotlin.jvm.functions.Function0;

public interface OD<R> extends Function0<R> {
    default R a() {
        return invoke();
    }
}
