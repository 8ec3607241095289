/*
 * The two-argument lambda type (Function2) as the update dialog's composable content
 * implements: invoke(composer, changed).
 */
package app.player;

import kotlin.jvm.functions.Function2;

public interface Lambda2 extends Function2<Object, Object, Object> {
}
