/*
 * Kotlin's Function0 as its callers name it (click callbacks).
 */
package app.player;

import kotlin.jvm.functions.Function0;

public interface Callback0 extends Function0<Object> {
}
