/*
 * Renderer contract: one method taking four untyped arguments, returning Object.
 * It is Kotlin's Function4 (a lazy list's item content: scope, index, composer, changed) with
 * invoke named render.
 */
package app.player;

import kotlin.jvm.functions.Function4;

public interface ItemRenderer extends Function4<Object, Object, Object, Object, Object> {
    Object render(Object p0, Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return render(p0, p1, p2, p3);
    }
}
