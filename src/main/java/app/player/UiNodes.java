/*
 * ComposeUiNode.Companion's node constructor under the name home/HomeScreenKt gives it: NodeSetters
 * under this name.
 */
package app.player;

public final class UiNodes extends NodeSetters {
}
