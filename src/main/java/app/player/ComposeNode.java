/*
 * ComposeUiNode.Companion's node factory and setters, as the inlined Layout calls name them:
 * CONSTRUCTOR (and its other spellings) is getConstructor(); the setters are getSetMeasurePolicy(),
 * getSetResolvedCompositionLocals(), getSetCompositeKeyHash() and getSetModifier().
 */
package app.player;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeNode {
    /**
     * Read once when the class initializes; every constructor alias below copies this reference,
     * so all of them are the same Function0 object. Each alias must stay below the field it
     * copies, because Java rejects a simple-name forward reference in a static initializer.
     */
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 constructor = CONSTRUCTOR;
    public static final Function0 Constructor = CONSTRUCTOR;
    public static final Function0 factory = CONSTRUCTOR;
    public static final Function0 nodeFactory = CONSTRUCTOR;
    public static final Function0 b = CONSTRUCTOR;
    /**
     * Fetched once from the companion; SET_MEASURE_POLICY, SetMeasurePolicy, measurePolicySetter
     * and SET_LAYOUT all share this one setter.
     */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2 SetMeasurePolicy = setMeasurePolicy;
    public static final Function2 f = setMeasurePolicy;
    /**
     * The resolved-composition-locals setter; setLocals, SET_RESOLVED_LOCALS, localsSetter and
     * SetCompositionLocals are all this same object.
     */
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_LOCALS = setLocalMap;
    public static final Function2 SetLocalMap = setLocalMap;
    public static final Function2 setCompositionLocals = setLocalMap;
    public static final Function2 e = setLocalMap;
    public static final Function2 SET_RESOLVED_LOCALS = setLocalMap;
    public static final Function2 setLocals = setLocalMap;
    /**
     * The composite key hash setter, shared by every key-hash alias, including SetNodeKey and
     * SET_HASH.
     */
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_KEY_HASH = setCompositeKeyHash;
    public static final Function2 SetCompositeKeyHash = setCompositeKeyHash;
    public static final Function2 SetNodeKey = setCompositeKeyHash;
    public static final Function2 g = setCompositeKeyHash;
    public static final Function2 SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final Function2 setKeyHash = setCompositeKeyHash;
    /**
     * The modifier setter; setterBlock and getSetModifier return it as well.
     */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Function2 SetModifier = setModifier;
    public static final Function2 d = setModifier;
    /**
     * The long-form names repeat the constructor and the four setters already defined above, with
     * no new lookup.
     */
    public static final Function0 nodeType = CONSTRUCTOR;
    public static final Function2 measurePolicySetter = setMeasurePolicy;
    public static final Function2 localsSetter = setLocalMap;
    public static final Function2 keyHashSetter = setCompositeKeyHash;
    public static final Function2 modifierSetter = setModifier;
    /**
     * SET_LAYOUT is the measure-policy setter and SET_HASH the key-hash setter, so a caller picks
     * them by those roles.
     */
    public static final Function2 SET_LAYOUT = setMeasurePolicy;
    public static final Function2 SET_HASH = setCompositeKeyHash;

    /**
     * Returns the cached node factory rather than asking the companion again.
     */
    public static Function0 layoutNodeType() {
        return CONSTRUCTOR;
    }

    /**
     * Gives the modifier setter, not the measure-policy one, despite the generic name.
     */
    public static Function2 setterBlock() {
        return setModifier;
    }

    /**
     * Same name as the companion's getter, but it returns the cached field.
     */
    public static Function2 getSetModifier() {
        return setModifier;
    }

    public static Function0 getConstructor() {
        return CONSTRUCTOR;
    }

    public static Function2 getMeasurePolicySetter() {
        return setMeasurePolicy;
    }

    public static Function2 getLocalsSetter() {
        return setLocalMap;
    }

    /* The key-hash setter that the policy-and-locals outlines hand back. */
    public static Function2 getFold() {
        return setCompositeKeyHash;
    }
    /* The live browser's section renderer's names (SportsHomeSections). */
    public static final Function0 CreateBlock = CONSTRUCTOR;
    /**
     * A copy of setLocalMap, placed after the methods; a static field can follow methods and still
     * see fields declared above it.
     */
    public static final Function2 SetCompositionLocals = setLocalMap;
}
