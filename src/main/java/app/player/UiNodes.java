/*
 * ComposeUiNode.Companion's node constructor as home/HomeScreenKt calls it: NodeSetters
 * under this name.
 */
package app.player;

public final class UiNodes extends NodeSetters {
}
