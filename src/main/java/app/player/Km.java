/*
 * ComposeUiNode.Companion's node factory (b, a()) and setters: f SetMeasurePolicy,
 * e SetResolvedCompositionLocals, g SetCompositeKeyHash, d SetModifier (also d()).
 */
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Km {
    public static final Function0 b = ComposeNode.CONSTRUCTOR;
    public static final Function2 f = ComposeNode.setMeasurePolicy;
    public static final Function2 e = ComposeNode.setLocalMap;
    public static final Function2 g = ComposeNode.setCompositeKeyHash;
    public static final Function2 d = ComposeNode.setModifier;

    public static Function0 a() {
        return b;
    }

    public static Function2 d() {
        return d;
    }
}
