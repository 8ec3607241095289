/*
 * ComposeUiNode.Companion under the name ComposeNodeOwner: the decompiled Layout calls read b (the companion)
 * before taking the node factory from it.
 * It is Lm under this name.
 */
package app.player;

public final class ComposeNodeOwner extends Lm {
}
