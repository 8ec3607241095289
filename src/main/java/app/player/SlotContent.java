/*
 * Supplies six different composable slot bodies behind one invoke entry point, chosen by the kind
 * field: a search input field, a styled text line in an animated-visibility scope, a small button
 * label, a centered footer block, a favorite pill button, and a subtitle settings panel. The
 * constructor stores two opaque objects whose real types depend on kind, and invoke casts them on
 * every call, so whoever builds an instance must pair each kind with matching types or invoke
 * fails with a ClassCastException. Each branch receives a scope receiver, a Composer and an int of
 * change flags, checks that the receiver is non-null, and returns Unit. This class holds kind 3,
 * the settings footer.
 */
package app.player;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

import android.content.Context;

import java.util.Iterator;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

public final class SlotContent implements ComposableContent {
    /**
     * Branch selector for invoke: 0 through 4 pick their own cases, and every other value,
     * negatives included, runs the subtitle settings panel.
     */
    public final int kind;
    /**
     * Read as obj5 in invoke: a StateHolder4 for kind 0, a MutableState for 1, AppColors for 2 and
     * 3, a ChannelItem for 4, and AppSettings for every other kind.
     */
    public final Object state;
    /**
     * Read as obj4 in invoke: the String handed to the input field for kind 0, the displayed text
     * for 1 and 2, a Context for 3, and an ActionCallback for 4 and the settings panel.
     */
    public final Object value;

    /**
     * Parameters arrive as (state, kind, value), which is not the field order, so callers must
     * keep state first.
     */
    public SlotContent(Object state, int kind, Object value) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These three values are shared by every branch: the base modifier that layouts start
        // from, the marker that signals an unfilled remembered slot, and the Unit each branch
        // returns.
        Modifier modifier = Modifier.Companion;
        Object emptyMarker = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.value;
        Object obj5 = this.state;
        switch (this.kind) {
            case 3: {
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composable3 = Composer.of(obj2);
                int value = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((value & 17) != 16 || !composable3.getSkipping()) {
                    // The outer modifier is built from the base one through a call with fraction
                    // 1.0, then a padding call with 6 and 20 among its amounts.
                    Modifier aggregated = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.e(modifier, 1.0F), 0.0F, 6, 0.0F, 20, 5);
                    Alignment.Horizontal rowModifier = Alignments.CENTER_HORIZONTALLY;
                    // Outer layout: children are spaced 4 apart and centered horizontally; the
                    // inner layout further down uses different spacing and alignment.
                    MeasurePolicy policy = ColumnLayoutFactory.rememberRow(Arrangement2.spacedBy(4), rowModifier, composable3, 54);
                    // The hash, locals and materialized modifier are captured before startNode
                    // because the node setup below writes each of them into the new or reused
                    // node.
                    int n = composable3.getCompoundKeyHash();
                    CompositionLocalMap applier = composable3.getCurrentCompositionLocalMap();
                    Modifier composed = CornerRadius.materialize(composable3, aggregated);
                    ComposableBlocks.INSTANCE.getClass();
                    Function0 emitNode = ComposeNode.CONSTRUCTOR;
                    // On first composition (inserting), a fresh node is built from the constructor
                    // block; otherwise the existing node is reused and only changed properties are
                    // written to it.
                    composable3.startNode();
                    if (composable3.getInserting()) {
                        composable3.createNode(emitNode);
                    } else {
                        composable3.useNode();
                    }
                    Function2 setModifier = ComposeNode.SET_MEASURE_POLICY;
                    TvConnectUi.updateIfChanged(policy, composable3, setModifier);
                    Function2 setMeasurePolicy = ComposeNode.SET_LOCALS;
                    TvConnectUi.updateIfChanged(applier, composable3, setMeasurePolicy);
                    Function2 setCompositeKeyHashCode = ComposeNode.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged hash skips the write.
                    if (composable3.getInserting() || !Intrinsics.areEqual(composable3.rememberedValue(), n)) {
                        ComposerRecreate.applyKeyHash(n, composable3, n, setCompositeKeyHashCode);
                    }
                    Function2 setResolvedCompositionLocals = ComposeNode.SET_MODIFIER;
                    TvConnectUi.updateIfChanged(composed, composable3, setResolvedCompositionLocals);
                    // Inner layout nested in the outer one: children are spaced 10 apart and
                    // centered vertically, and it uses the plain base modifier.
                    MeasurePolicy policy2 = ConstraintsKt.rememberConstraints(Arrangement2.spacedBy(10), Alignments.CENTER_VERTICALLY, composable3, 54);
                    int n2 = composable3.getCompoundKeyHash();
                    CompositionLocalMap applier2 = composable3.getCurrentCompositionLocalMap();
                    Modifier composed2 = CornerRadius.materialize(composable3, modifier);
                    composable3.startNode();
                    if (composable3.getInserting()) {
                        composable3.createNode(emitNode);
                    } else {
                        composable3.useNode();
                    }
                    TvConnectUi.updateIfChanged(policy2, composable3, setModifier);
                    TvConnectUi.updateIfChanged(applier2, composable3, setMeasurePolicy);
                    if (composable3.getInserting() || !Intrinsics.areEqual(composable3.rememberedValue(), n2)) {
                        ComposerRecreate.applyKeyHash(n2, composable3, n2, setCompositeKeyHashCode);
                    }
                    TvConnectUi.updateIfChanged(composed2, composable3, setResolvedCompositionLocals);
                    AppColors verticalAlignment = (AppColors) obj5;
                    long horizontalArrangement = ObserverRegistry.spInt(12);
                    // The text color comes from the AppColors state; the separator dot after this
                    // text uses the same color at half alpha.
                    Text.show("streamhubtv 5.7.2", null, verticalAlignment.textColor, horizontalArrangement, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composable3, 3072, 0, 131058);
                    long sizingA = verticalAlignment.textColor;
                    long spacedByA = ObserverRegistry.spInt(12);
                    Text.show("·", null, Color2.withAlpha(0.5F, sizingA), spacedByA, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composable3, 3078, 0, 131058);
                    composable3.startGroup(530467404);
                    Context context = (Context) obj4;
                    // The AppInfoAction is rebuilt only when changedInstance reports a
                    // different Context object, or on first use.
                    boolean changedSizingRow = composable3.changedInstance(context);
                    Object requireResolver = composable3.rememberedValue();
                    if (changedSizingRow || requireResolver == emptyMarker) {
                        requireResolver = new AppInfoAction(context);
                        composable3.updateRememberedValue(requireResolver);
                    }
                    Action action = (Action) requireResolver;
                    composable3.endGroup(false);
                    SettingsScreenKt.AppIdRow(action, composable3, 6);
                    // Closes the inner node, so the following text becomes a sibling of that node
                    // inside the outer layout rather than a child of it.
                    composable3.endGroup(true);
                    Text.show("~Native Compose & Media3 IPTV Engine", null, Color2.withAlpha(0.72F, sizingA), ObserverRegistry.spInt(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composable3, 3078, 0, 131058);
                    // Closes the outer node; the two endGroup(true) calls in this branch must
                    // match its two startNode calls.
                    composable3.endGroup(true);
                } else {
                    composable3.skipToGroupEnd();
                }
                return unit;
            }
        }
        return Unit.INSTANCE;
    }
}
