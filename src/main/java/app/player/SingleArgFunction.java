/*
 * Kotlin's Function1 under another name the files give it.
 */
package app.player;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1<Object, Object> {
}
