/*
 * Kotlin's Unit under another name: INSTANCE is Unit.INSTANCE.
 */
package app.player;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
