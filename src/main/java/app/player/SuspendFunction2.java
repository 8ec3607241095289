/*
 * A two-argument function: Kotlin's Function2. Suspend lambdas implement it as (scope, continuation);
 * composable content as (composer, changed flags).
 */
package app.player;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
