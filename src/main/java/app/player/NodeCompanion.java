/*
 * The layout node's companion as the Java node emission touches
 * (NodeCompanion.instance.getClass(): the companion's class initialisation).
 */
package app.player;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeCompanion {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
}
