/*
 * Static shortcuts for repeated code shapes: hash combining, composer group and remembered-slot
 * sequences, layout-node setter updates and small callback emissions. None of them hold state.
 * Each composer helper makes a fixed sequence of calls on the composer it is given, so the caller
 * must be at the matching slot.
 */
package app.player;

import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ComposeHelpers {
    /**
     * Each combiner adds the seed to the value's own hash, then multiplies by the factor. For
     * example, Boolean true with seed 0 and factor 31 gives (1231 + 0) * 31 = 38161. Int overflow
     * simply wraps.
     */
    public static int combineListHash(int i, int i2, List list) {
        return (list.hashCode() + i) * i2;
    }

    public static int combineBooleanHash(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static int combineStringHash(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Calling getClass makes a null obj fail with NullPointerException. Otherwise a message-less
     * exception is returned, not thrown.
     */
    public static ClassCastException newClassCastException(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * Resets, opens group i and returns that slot's stored value, which callers compare with
     * ComposerDefaults.EMPTY, as AmbientUi does.
     */
    public static Object resetAndGet(int i, Composer composer) {
        composer.reset();
        composer.startGroup(i);
        return composer.rememberedValue();
    }

    /**
     * Closes the current group with flag z instead of resetting, then reads the slot of the new
     * group i.
     */
    public static Object resetAndGetBoolean(int i, Composer composer, boolean z) {
        composer.endGroup(z);
        composer.startGroup(i);
        return composer.rememberedValue();
    }

    /**
     * The three bindLayoutPair variants differ only in policy type. The policy goes through the
     * measure-policy setter before the applier goes through the locals setter, and ComposeNode's
     * fold is returned.
     */
    public static Function2 bindLayoutPair(Composer composer, MeasurePolicy rowPlacement, Composer composer2, CompositionLocalMap applier) {
        Function2 fold;
        TvConnectUi.updateIfChanged(rowPlacement, composer, ComposeNode.getMeasurePolicySetter());
        TvConnectUi.updateIfChanged(applier, composer2, ComposeNode.getLocalsSetter());
        fold = ComposeNode.getFold();
        return fold;
    }

    public static Function2 bindLayoutPairXs(Composer composer, MeasurePolicy measurePolicy2, Composer composer2, CompositionLocalMap applier) {
        Function2 fold;
        TvConnectUi.updateIfChanged(measurePolicy2, composer, ComposeNode.getMeasurePolicySetter());
        TvConnectUi.updateIfChanged(applier, composer2, ComposeNode.getLocalsSetter());
        fold = ComposeNode.getFold();
        return fold;
    }

    public static Function2 bindLayoutPairNe(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        Function2 fold;
        TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.getMeasurePolicySetter());
        TvConnectUi.updateIfChanged(applier, composer2, ComposeNode.getLocalsSetter());
        fold = ComposeNode.getFold();
        return fold;
    }

    /**
     * Fetches the shared constructor and opens a reusable node, so the caller must follow with
     * createNode or useNode.
     */
    public static Function0 getRootInstance(ComposeNode composeNode, Composer composer) {
        Function0 constructor;
        constructor = ComposeNode.getConstructor();
        composer.startReusableNode();
        return constructor;
    }

    public static void emitInteger(int i, ActionCallback actionCallback) {
        actionCallback.invoke(new Integer(i));
    }

    /**
     * A plain read then write of the counter, adding i.
     */
    public static void incrementCounter(CounterValue counterValue, int i) {
        counterValue.setValue(counterValue.getValue() + i);
    }

    /* Other names of the steps above (group+slot, key-hash, policy+locals, node-constructor and
     * materialize), as their callers name them. */
    public static Object nextGroupValue(int i, Composer composer) {
        return resetAndGet(i, composer);
    }

    public static Object startGroupAndRemember(int i, Composer composer) {
        return resetAndGet(i, composer);
    }

    public static Object restartReplaceGroup(int i, Composer composer, boolean z) {
        return resetAndGetBoolean(i, composer, z);
    }

    public static Object nextGroupValueAfterEnd(int i, Composer composer, boolean z) {
        return resetAndGetBoolean(i, composer, z);
    }

    public static int hashBoolean(int i, int i2, boolean z) {
        return combineBooleanHash(i, i2, z);
    }

    public static int hashString(String str, int i, int i2) {
        return combineStringHash(str, i, i2);
    }

    public static int hashList(int i, int i2, List list) {
        return combineListHash(i, i2, list);
    }

    public static int keyHash(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateCompositeKey(int hash, androidx.compose.runtime.Composer composer, int sameHash, Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateIfCompoundKeyChanged(int hash, androidx.compose.runtime.Composer composer, int sameHash, Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static Function2 bindBoxPolicy(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        return bindLayoutPairNe(composer, measurePolicy, composer2, applier);
    }

    public static Function2 bindRowPolicy(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        return bindLayoutPairNe(composer, measurePolicy, composer2, applier);
    }

    public static Function2 bindRow(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        return bindLayoutPairNe(composer, measurePolicy, composer2, applier);
    }

    public static Function2 bindColumn(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        return bindLayoutPairNe(composer, measurePolicy, composer2, applier);
    }

    public static Function2 bindBox(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        return bindLayoutPairNe(composer, measurePolicy, composer2, applier);
    }

    public static Function2 applyBoxPolicy(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        return bindLayoutPairNe(composer, measurePolicy, composer2, applier);
    }

    public static Function2 applyRowPolicy(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        return bindLayoutPairNe(composer, measurePolicy, composer2, applier);
    }

    public static Function2 applyColumnPolicy(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        return bindLayoutPairNe(composer, measurePolicy, composer2, applier);
    }

    public static Function2 setBoxPolicy(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        return bindLayoutPairNe(composer, measurePolicy, composer2, applier);
    }

    public static Function2 setRowPolicy(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        return bindLayoutPairNe(composer, measurePolicy, composer2, applier);
    }

    public static Function2 setColumnPolicy(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        return bindLayoutPairNe(composer, measurePolicy, composer2, applier);
    }

    public static Function2 applyMeasurePolicy(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        return bindLayoutPairNe(composer, measurePolicy, composer2, applier);
    }

    public static Function2 applyNodeSetters(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap applier) {
        return bindLayoutPairNe(composer, measurePolicy, composer2, applier);
    }

    public static Function0 constructorOf(Object companion, androidx.compose.runtime.Composer composer) {
        composer.startReusableNode();
        return ComposeNode.getConstructor();
    }

    public static Function0 nodeConstructor(Object companion, androidx.compose.runtime.Composer composer) {
        composer.startReusableNode();
        return ComposeNode.getConstructor();
    }

    public static Function0 resolveNodeType(Object companion, androidx.compose.runtime.Composer composer) {
        composer.startReusableNode();
        return ComposeNode.getConstructor();
    }

    public static Function0 factoryFor(Object companion, androidx.compose.runtime.Composer composer) {
        composer.startReusableNode();
        return ComposeNode.getConstructor();
    }

    public static Function0 startNodeFactory(Object companion, androidx.compose.runtime.Composer composer) {
        composer.startReusableNode();
        return ComposeNode.getConstructor();
    }

    public static Function0 nodeFactory(Object companion, androidx.compose.runtime.Composer composer) {
        composer.startReusableNode();
        return ComposeNode.getConstructor();
    }

    /* Closes the current group, opens group i and reports whether obj changed there. */
    public static boolean nextGroupChanged(androidx.compose.runtime.Composer composer, Object obj, int i) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(i);
        return composer.changed(obj);
    }

    public static boolean restartGroupChanged(androidx.compose.runtime.Composer composer, Object obj, int i) {
        return nextGroupChanged(composer, obj, i);
    }

    /* The update dialog's percent text ("42%") and its error icon's first path point. */
    public static String concat(int value, String suffix) {
        return value + suffix;
    }

    public static PathBuilder startPath(float x, float y) {
        PathBuilder path = new PathBuilder(2);
        path.moveTo(x, y);
        return path;
    }

    /* rememberLauncherForActivityResult(contract, onResult). */
    public static androidx.activity.compose.ManagedActivityResultLauncher rememberLauncher(androidx.activity.result.contract.ActivityResultContract contract,
            kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer composer) {
        return androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /* text.toLowerCase(locale) with the inlined null checks' names; joinWith is a + separator + b. */
    public static String lowercaseChecked(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String callName) {
        return text.toLowerCase(locale);
    }

    public static String joinWith(String first, String separator, String second) {
        return first + separator + second;
    }

    /* remember { FocusRequester() }'s miss branch: a new requester, remembered. */
    /* The full player screen's lock banner icon and title-chip icon (PlayerContent). */
    public static androidx.compose.ui.graphics.vector.ImageVector lockIcon() {
        return androidx.compose.material.icons.rounded.LockKt.getLock(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector chipIcon() {
        return androidx.compose.material.icons.rounded.LinkKt.getLink(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    public static androidx.compose.ui.focus.FocusRequester rememberFocusRequester(androidx.compose.runtime.Composer composer) {
        androidx.compose.ui.focus.FocusRequester requester = new androidx.compose.ui.focus.FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /* material3 Button, as the playlist manager's loading overlay calls it (CornerRadius.button). */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.foundation.interaction.MutableInteractionSource source,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        CornerRadius.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content, composer, changed, defaults);
    }
    /* The channel browser's outline (ChannelListContent's collapsed search button): opens group key and
       gives the modifier a focus border of the given corner radius on TV. */
    public static Modifier focusedSurface(float radius, int key, androidx.compose.runtime.Composer composer, Modifier modifier, boolean isTv) {
        composer.startReplaceGroup(key);
        return AppHelpers.focusBorder(modifier, isTv, ShapeFactory.rounded(radius), true);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposeSupport.composableLambda(key, block, composer);
    }
}
