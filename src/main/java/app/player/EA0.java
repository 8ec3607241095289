/*
 * Kotlin's Unit: EA0.a is Unit.INSTANCE, the value every lambda body returns.
 */
package app.player;

import kotlin.Unit;

public final class EA0 {
    public static final Unit a = Unit.INSTANCE;
}
