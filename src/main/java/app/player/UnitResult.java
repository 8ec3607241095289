/*
 * Kotlin's Unit, as its callers name it: INSTANCE and VALUE are Unit.INSTANCE.
 */
package app.player;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit VALUE = Unit.INSTANCE;
}
