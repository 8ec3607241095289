/*
 * Compose's KeyEventType equality (equals-impl0, which Java can't name) for the raw types that
 * SizeOps.eventType returns.
 */
package app.player;

public final class UiSupport {
    public static boolean typeEquals(int first, int second) {
        return first == second;
    }
}
