/*
 * The one-argument lambda type (Function1) as the update dialog calls its layer block.
 */
package app.player;

import kotlin.jvm.functions.Function1;

public interface Lambda1 extends Function1<Object, Object> {
}
