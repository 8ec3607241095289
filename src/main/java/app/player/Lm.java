/*
 * ComposeUiNode.Companion as Lm: the Java Layout calls read b (the companion)
 * before taking the node factory from it.
 */
package app.player;

import androidx.compose.ui.node.ComposeUiNode;

public class Lm {
    public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;
}
