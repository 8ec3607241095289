/*
 * Kotlin's Function2 as its callers name it (callbacks and suspend blocks).
 */
package app.player;

import kotlin.jvm.functions.Function2;

public interface ActionCallback2 extends Function2<Object, Object, Object> {
}
