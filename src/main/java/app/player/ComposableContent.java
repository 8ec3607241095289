/*
 * A composable content block with a receiver scope (RowScope, BoxScope, LazyItemScope…): Kotlin's
 * Function3 of (scope, composer, changed). The runtime may call it with its own composer, so an
 * implementor takes the composer through Composer.of.
 */
package app.player;

import kotlin.jvm.functions.Function3;

public interface ComposableContent<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    /** The play callback's name for invoke (HubItemHandler: URL, title, backup URLs). */
    default R render(P1 first, P2 second, P3 third) {
        return invoke(first, second, third);
    }
}
