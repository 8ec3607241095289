/*
 * ComposeUiNode.Companion as ComposableBlocks: the Java Layout calls read
 * factory (the companion) before taking the node factory from it (see Lm).
 */
package app.player;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposableBlocks {
    public static final ComposeUiNode.Companion factory = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion CONSTRUCTOR = factory;
    public static final ComposeUiNode.Companion b = factory;
    public static final ComposeUiNode.Companion INSTANCE = factory;

    public static final ComposeUiNode.Companion LAYOUT_BLOCK = factory;
}
