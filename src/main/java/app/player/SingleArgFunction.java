/*
 * Kotlin's Function1 under another name the files give it.
 */
package app.player;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction<P, R> extends Function1<P, R> {
}
