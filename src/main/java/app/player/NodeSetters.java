/*
 * ComposeUiNode.Companion's node factory and setters under another set of names (see ComposeNode):
 * constructor is getConstructor(), the setters are the real setters of the same role.
 */
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the layout node's factory and four setter functions taken from ComposeNode, then exposes
 * each again under several alias fields and accessor methods. Every alias points to the same
 * object as its source field, so callers using different names share one setter. Each alias is
 * declared after the field it copies. Java runs static initialisers top to bottom, so moving an
 * alias above its source would leave it null. set hands a node update to NodeUpdater.
 */
public class NodeSetters {
    public static final Function0 constructor = ComposeNode.CONSTRUCTOR;
    public static final Function0 CONSTRUCTOR = constructor;
    public static final Function0 Constructor = constructor;
    public static final Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
    public static final Function2 SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2 setLocalMap = ComposeNode.setLocalMap;
    public static final Function2 SET_LOCAL_MAP = setLocalMap;
    public static final Function2 setLocals = setLocalMap;
    public static final Function2 setCompositionLocalMap = setLocalMap;
    public static final Function2 setCompositionLocals = setLocalMap;
    public static final Function2 setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
    public static final Function2 SET_KEY_HASH = setCompositeKeyHash;
    public static final Function2 SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final Function2 SetCompositeKeyHash = setCompositeKeyHash;
    public static final Function2 setKeyHash = setCompositeKeyHash;
    public static final Function2 setModifier = ComposeNode.setModifier;
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Function2 SetModifier = setModifier;
    public static Function2 getModifierSetter() {
        return setModifier;
    }
    /**
     * These still come after setMeasurePolicy and setLocalMap, so they read initialised values
     * even though they follow a method.
     */
    public static final Function2 SetMeasurePolicy = setMeasurePolicy;
    public static final Function2 SetResolvedLocals = setLocalMap;
    public static final Function0 layoutNodeType = constructor;

    /**
     * A method may share a field's name in Java, so constructor and constructor() both resolve to
     * the same factory.
     */
    public static Function0 constructor() {
        return constructor;
    }

    public static Function2 setModifier() {
        return setModifier;
    }
    /* The channel browser's name for Updater.set (ChannelListContent). */
    public static void set(Object value, androidx.compose.runtime.Composer composer, Function2 setter) {
        // The arguments go on in the same order: the value, then the composer, then the setter
        // that applies it to the node.
        NodeUpdater.set(value, composer, setter);
    }
}
