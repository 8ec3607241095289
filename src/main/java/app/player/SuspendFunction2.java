/*
 * A two-argument function: Kotlin's Function2. Suspend lambdas implement it as (scope, continuation);
 * composable content as (composer, changed flags).
 */
package app.player;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2<P1, P2, R> extends Function2<P1, P2, R> {
}
