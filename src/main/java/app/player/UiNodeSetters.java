/*
 * One more the ComposeUiNode constructor and setters: NodeSetters under this name.
 */
package app.player;

public final class UiNodeSetters extends NodeSetters {
}
