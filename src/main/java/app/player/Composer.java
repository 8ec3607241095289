/*
 * The composer as these files name it. It is the real androidx.compose.runtime.Composer plus the
 * names the Java files call its members by (letters such as K, d0, T, p, and readable
 * aliases such as startGroup, isInserting, changedInt); each alias calls the real member.
 * Tm, UiComposer, ComposerHandle, GroupComposer, ComposeContext, ComposeSession and ComposerState
 * extend it, and Wrapper implements them all, so one wrapped composer serves every alias name.
 * Where the runtime hands its own composer to project code, of(Object) wraps it once; the wrapper
 * hands itself on (startRestartGroup returns it, restart blocks receive it), never the inner one.
 * end(isNode) stands for ComposerImpl's private end(boolean): isNode ? endNode() : endReplaceGroup().
 */
package app.player;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gives project code one composer type with many spellings over the Compose runtime's own
 * composer: each default member is a one-line alias that forwards to a real member, so d0,
 * updateValue and updateSlot all store into the current remembered slot, while f compares by
 * equality and h, changedRef and changedAny by identity. Wrapper is the only implementation here;
 * of(Object) turns a runtime composer into a Wrapper that forwards to it. startRestartGroup and
 * endRestartGroup keep project code on the wrapper rather than the inner composer. Group calls
 * still pair as the runtime requires: each start alias needs its matching end alias in the same
 * pass.
 */
public interface Composer extends androidx.compose.runtime.Composer {

    /* Composer.Companion.getEmpty(): the value rememberedValue() gives for an empty slot. */
    Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    /* The composer the runtime handed over, wrapped once; a wrapped one is returned as it is. */
    @SuppressWarnings("unchecked")
    static <C extends Composer> C of(Object composer) {
        // The caller chooses C and gets the same Wrapper under that type; the cast holds for each
        // alias type Wrapper implements, and a null composer comes back as null.
        return (C) Wrapper.wrap((androidx.compose.runtime.Composer) composer);
    }

    /**
     * Closes whatever the caller opened last: true ends a node begun with startNode,
     * startReusableNode or createNode, false ends a replace group, so the flag must match what was
     * opened.
     */
    default void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /**
     * p and the five endX(boolean) overloads below all route through end(isNode), so a change to
     * end changes every one of them at once.
     */
    default void p(boolean isNode) {
        end(isNode);
    }

    default void endGroup(boolean isNode) {
        end(isNode);
    }

    default void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    default void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    default void endBlock(boolean isNode) {
        end(isNode);
    }

    default void endNode(boolean isNode) {
        end(isNode);
    }

    /**
     * Gives the stored value of the current slot, or Empty when the slot was never written;
     * comparing with Empty is how callers detect a remember miss.
     */
    default Object K() {
        return rememberedValue();
    }

    default Object nextSlot() {
        return rememberedValue();
    }

    default Object remembered() {
        return rememberedValue();
    }

    /**
     * Writes into the slot rememberedValue just read; callers store on a miss and then use that
     * same object, so the next pass reads it back instead of building a new one.
     */
    default void d0(Object value) {
        updateRememberedValue(value);
    }

    default void updateValue(Object value) {
        updateRememberedValue(value);
    }

    default void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    default void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    /**
     * Opens a replace group keyed by key; the matching close is s, endGroup(), reset or
     * end(false).
     */
    default void T(int key) {
        startReplaceGroup(key);
    }

    default void startGroup(int key) {
        startReplaceGroup(key);
    }

    default void s() {
        endReplaceGroup();
    }

    default void endGroup() {
        endReplaceGroup();
    }

    /**
     * reset resets nothing: like s and endGroup() it only closes the current replace group.
     */
    default void reset() {
        endReplaceGroup();
    }

    /**
     * Opens a restart group and returns the composer to use inside it; the cast holds because
     * Wrapper.startRestartGroup returns the wrapper itself.
     */
    default Composer V(int key) {
        return (Composer) startRestartGroup(key);
    }

    /**
     * Closes the restart group; a null result means there is no scope to register, otherwise the
     * caller passes its restart block to updateScope.
     */
    default ScopeUpdateScope t() {
        return endRestartGroup();
    }

    /**
     * Equality comparison through changed(Object); the identity forms are h, changedRef and
     * changedAny, which use changedInstance.
     */
    default boolean f(Object value) {
        return changed(value);
    }

    default boolean h(Object value) {
        return changedInstance(value);
    }

    default boolean changedRef(Object value) {
        return changedInstance(value);
    }

    default boolean changedAny(Object value) {
        return changedInstance(value);
    }

    /**
     * The primitive aliases g, d, c and e and their named forms call the matching changed
     * overload, so the argument stays a boolean, int, float or long rather than going through
     * changed(Object).
     */
    default boolean g(boolean value) {
        return changed(value);
    }

    default boolean changedBoolean(boolean value) {
        return changed(value);
    }

    default boolean changedFlag(boolean value) {
        return changed(value);
    }

    default boolean d(int value) {
        return changed(value);
    }

    default boolean changedInt(int value) {
        return changed(value);
    }

    default boolean c(float value) {
        return changed(value);
    }

    default boolean changedFloat(float value) {
        return changed(value);
    }

    default boolean e(long value) {
        return changed(value);
    }

    default boolean changedLong(long value) {
        return changed(value);
    }

    /**
     * True while this pass is inserting new groups rather than walking existing ones, which is
     * when remembered slots start out as Empty.
     */
    default boolean A() {
        return getInserting();
    }

    default boolean isInserting() {
        return getInserting();
    }

    /**
     * True when the runtime allows the current group's body to be skipped; callers then jump over
     * it with O or one of its aliases.
     */
    default boolean B() {
        return getSkipping();
    }

    default boolean isSkipping() {
        return getSkipping();
    }

    default boolean skipping() {
        return getSkipping();
    }

    default boolean canSkip() {
        return getSkipping();
    }

    /**
     * O, skipRest, skipToEnd and skipGroup all call skipToGroupEnd; skipGroup does not call
     * skipCurrentGroup.
     */
    default void O() {
        skipToGroupEnd();
    }

    default void skipRest() {
        skipToGroupEnd();
    }

    default void skipToEnd() {
        skipToGroupEnd();
    }

    default void skipGroup() {
        skipToGroupEnd();
    }

    /**
     * Ten spellings, m through getCurrentLocals, all return the same current CompositionLocal map.
     */
    default CompositionLocalMap m() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap x() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap currentCompositionLocals() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap localMap() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap getLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap getCurrentLocals() {
        return getCurrentCompositionLocalMap();
    }

    /**
     * Reads the value local has at this point of the composition.
     */
    default <T> T k(CompositionLocal<T> local) {
        return consume(local);
    }

    default void X() {
        startReusableNode();
    }

    /**
     * Despite its name, validateNodeExpected starts a reusable node exactly like X.
     */
    default void validateNodeExpected() {
        startReusableNode();
    }

    /**
     * The node aliases follow the runtime's emit order: X starts the node, l creates it with
     * factory when inserting or g0 reuses the existing one otherwise, and r ends it.
     */
    default <T> void l(Function0<? extends T> factory) {
        createNode(factory);
    }

    default void g0() {
        useNode();
    }

    default void r() {
        endNode();
    }

    /**
     * Q and q bracket the defaults block; z reports whether default values inside it must be
     * computed again.
     */
    default void Q() {
        startDefaults();
    }

    default boolean z() {
        return getDefaultsInvalid();
    }

    default void q() {
        endDefaults();
    }

    /* Every alias type over the runtime's own composer; each member calls the inner one. */
    final class Wrapper implements Tm, UiComposer, ComposerHandle, GroupComposer, ComposeContext, ComposeSession, ComposerState {
        /**
         * Single-entry cache shared by every call: repeated wraps of the same composer return one
         * wrapper, while alternating between two composers makes a new wrapper each time.
         */
        private static Wrapper last;
        /**
         * Every forwarded call goes here; it is never itself a Wrapper, because wrap hands
         * existing wrappers back instead of nesting them.
         */
        private final androidx.compose.runtime.Composer inner;

        private Wrapper(androidx.compose.runtime.Composer inner) {
            this.inner = inner;
        }

        static Wrapper wrap(androidx.compose.runtime.Composer composer) {
            // Null passes through as null and an existing Wrapper is returned unchanged, so
            // wrapping twice never stacks two layers.
            if (composer == null || composer instanceof Wrapper) {
                return (Wrapper) composer;
            }
            Wrapper wrapper = last;
            // Identity comparison: a different composer instance replaces the cached wrapper, even
            // if it compares equal.
            if (wrapper == null || wrapper.inner != composer) {
                wrapper = new Wrapper(composer);
                last = wrapper;
            }
            return wrapper;
        }

        /**
         * From here each member forwards one to one to inner; only startRestartGroup and
         * endRestartGroup change what they return.
         */
        public Applier<?> getApplier() { return inner.getApplier(); }
        public boolean getInserting() { return inner.getInserting(); }
        public boolean getSkipping() { return inner.getSkipping(); }
        public boolean getDefaultsInvalid() { return inner.getDefaultsInvalid(); }
        public RecomposeScope getRecomposeScope() { return inner.getRecomposeScope(); }
        public Object getRecomposeScopeIdentity() { return inner.getRecomposeScopeIdentity(); }
        public int getCompoundKeyHash() { return inner.getCompoundKeyHash(); }
        public void startReplaceableGroup(int key) { inner.startReplaceableGroup(key); }
        public void endReplaceableGroup() { inner.endReplaceableGroup(); }
        public void startReplaceGroup(int key) { inner.startReplaceGroup(key); }
        public void endReplaceGroup() { inner.endReplaceGroup(); }
        public void startMovableGroup(int key, Object dataKey) { inner.startMovableGroup(key, dataKey); }
        public void endMovableGroup() { inner.endMovableGroup(); }
        public void startDefaults() { inner.startDefaults(); }
        public void endDefaults() { inner.endDefaults(); }

        /**
         * Returns this instead of the inner result, so code between start and end keeps calling
         * through the wrapper and V's cast holds.
         */
        public Wrapper startRestartGroup(int key) {
            inner.startRestartGroup(key);
            return this;
        }

        /* The restart block is run later by the runtime with its own composer: hand it this one. */
        public ScopeUpdateScope endRestartGroup() {
            ScopeUpdateScope scope = inner.endRestartGroup();
            // No scope from the runtime means none to hand on, so null is passed through.
            if (scope == null) {
                return null;
            }
            // When the runtime later runs the restart lambda with its own composer, wrap turns
            // that composer back into a Wrapper before block runs, reusing the cached one if it
            // was wrapped last; the changed flags pass through untouched.
            return block -> scope.updateScope((Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> block.invoke(wrap(composer), changed));
        }

        public void insertMovableContent(MovableContent<?> value, Object parameter) { inner.insertMovableContent(value, parameter); }
        public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { inner.insertMovableContentReferences(references); }
        public void sourceInformation(String sourceInformation) { inner.sourceInformation(sourceInformation); }
        public void sourceInformationMarkerStart(int key, String sourceInformation) { inner.sourceInformationMarkerStart(key, sourceInformation); }
        public void sourceInformationMarkerEnd() { inner.sourceInformationMarkerEnd(); }
        public void skipToGroupEnd() { inner.skipToGroupEnd(); }
        public void deactivateToEndGroup(boolean changed) { inner.deactivateToEndGroup(changed); }
        public void skipCurrentGroup() { inner.skipCurrentGroup(); }
        public void startNode() { inner.startNode(); }
        public void startReusableNode() { inner.startReusableNode(); }
        public <T> void createNode(Function0<? extends T> factory) { inner.createNode(factory); }
        public void useNode() { inner.useNode(); }
        public void endNode() { inner.endNode(); }
        public void startReusableGroup(int key, Object dataKey) { inner.startReusableGroup(key, dataKey); }
        public void endReusableGroup() { inner.endReusableGroup(); }
        public void disableReusing() { inner.disableReusing(); }
        public void enableReusing() { inner.enableReusing(); }
        public int getCurrentMarker() { return inner.getCurrentMarker(); }
        public void endToMarker(int marker) { inner.endToMarker(marker); }
        public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { inner.apply(value, block); }
        public Object joinKey(Object left, Object right) { return inner.joinKey(left, right); }
        public Object rememberedValue() { return inner.rememberedValue(); }
        public void updateRememberedValue(Object value) { inner.updateRememberedValue(value); }
        /**
         * One overload per primitive type, so each value reaches the inner composer's matching
         * overload without being boxed into changed(Object).
         */
        public boolean changed(Object value) { return inner.changed(value); }
        public boolean changed(boolean value) { return inner.changed(value); }
        public boolean changed(char value) { return inner.changed(value); }
        public boolean changed(byte value) { return inner.changed(value); }
        public boolean changed(short value) { return inner.changed(value); }
        public boolean changed(int value) { return inner.changed(value); }
        public boolean changed(float value) { return inner.changed(value); }
        public boolean changed(long value) { return inner.changed(value); }
        public boolean changed(double value) { return inner.changed(value); }
        public boolean changedInstance(Object value) { return inner.changedInstance(value); }
        public void recordUsed(RecomposeScope scope) { inner.recordUsed(scope); }
        public void recordSideEffect(Function0<Unit> effect) { inner.recordSideEffect(effect); }
        public CompositionLocalMap getCurrentCompositionLocalMap() { return inner.getCurrentCompositionLocalMap(); }
        public <T> T consume(CompositionLocal<T> key) { return inner.consume(key); }
        public void startProviders(ProvidedValue<?>[] values) { inner.startProviders(values); }
        public void endProviders() { inner.endProviders(); }
        public void startProvider(ProvidedValue<?> value) { inner.startProvider(value); }
        public void endProvider() { inner.endProvider(); }
        public CompositionData getCompositionData() { return inner.getCompositionData(); }
        public void collectParameterInformation() { inner.collectParameterInformation(); }
        public CompositionContext buildContext() { return inner.buildContext(); }
        public CoroutineContext getApplyCoroutineContext() { return inner.getApplyCoroutineContext(); }
        public ControlledComposition getComposition() { return inner.getComposition(); }
        public void disableSourceInformation() { inner.disableSourceInformation(); }
    }
}
