/*
 * Kotlin's Unit, as its callers name it: INSTANCE is Unit.INSTANCE.
 * It extends UnitValue unchanged.
 */
package app.player;

public final class VoidResult extends UnitValue {
}
