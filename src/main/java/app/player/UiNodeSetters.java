/*
 * One more R8 name for the ComposeUiNode constructor and setters: NodeSetters under this name.
 */
package app.player;

public final class UiNodeSetters extends NodeSetters {
}
