/*
 * Kotlin's Unit, as its callers name it: INSTANCE and instance are Unit.INSTANCE.
 */
package app.player;

import kotlin.Unit;

public class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;
}
