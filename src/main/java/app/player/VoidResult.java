/*
 * Kotlin's Unit under another name: INSTANCE is Unit.INSTANCE.
 * It is UnitValue under this name.
 */
package app.player;

public final class VoidResult extends UnitValue {
}
