/*
 * Kotlin's null and equality checks (Intrinsics): app.player.Intrinsics under the name these files
 * give it.
 */
package app.player;

public final class JBConstants extends Intrinsics {
}
