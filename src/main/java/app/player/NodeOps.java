/*
 * The layout node's constructor and setters (ComposeUiNode.Companion) under the name
 * MainScreenContent gives them; the same objects as NodeSetters.
 */
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeOps {
    public static final Function0 constructor = NodeSetters.constructor;
    public static final Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final Function2 setLocalMap = NodeSetters.setLocalMap;
    public static final Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
    public static final Function2 setModifier = NodeSetters.setModifier;
    /* The channel browser's names (ChannelListContent): the node constructor and the modifier setter. */
    public static Function0 nodeConstructor() {
        return constructor;
    }

    public static Function2 modifierSetter() {
        return setModifier;
    }
}
