/*
 * One more R8 name for the ComposeUiNode constructor and setters (see NodeSetters).
 */
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiNodeSetters {
    public static final Function0 constructor = ComposeNode.CONSTRUCTOR;
    public static final Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
    public static final Function2 setCompositionLocals = ComposeNode.setLocalMap;
    public static final Function2 setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
    public static final Function2 setModifier = ComposeNode.setModifier;
}
