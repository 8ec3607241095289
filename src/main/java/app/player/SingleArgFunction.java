/*
 * Kotlin's Function1 as its callers name it.
 */
package app.player;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1<Object, Object> {
}
