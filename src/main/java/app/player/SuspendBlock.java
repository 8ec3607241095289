/*
 * Kotlin's Function2 under another name the files give it (callbacks and suspend blocks).
 */
package app.player;

import kotlin.jvm.functions.Function2;

public interface SuspendBlock<P1, P2, R> extends Function2<P1, P2, R> {
}
