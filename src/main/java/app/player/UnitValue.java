/*
 * Kotlin's Unit under another name: INSTANCE and instance are Unit.INSTANCE.
 */
package app.player;

import kotlin.Unit;

public class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;
}
