/*
 * Draws the body shown inside an animated-visibility block: a rounded, bordered row holding a
 * column (a timer line and the channel name), then a primary and a secondary clickable box. invoke
 * emits each node by hand through the composer. For every node it opens a reusable node, creates
 * or reuses it, pushes the measure policy, local map, key hash and modifier, emits the children,
 * then ends the node. The click actions are cached in the composer's remembered slots and are
 * rebuilt only when the values they capture change.
 */
package app.player;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public final class VisibilityContent implements ComposableContent {
    public final AppColors modifier;
    public final StateHolder4 onPrimaryClick;
    public final ChannelItem item;
    public final ActionCallback menuAction;
    public final StateHolder4 onSecondaryClick;
    public final AppSettings2 config;
    /**
     * Printed as-is after the timer label with an "s" suffix: 30 gives "<timerLabel> 30s". No unit
     * conversion happens here.
     */
    public final long durationMillis;

    public VisibilityContent(AppColors modifier, StateHolder4 onPrimaryClick, ChannelItem item, ActionCallback menuAction, StateHolder4 onSecondaryClick, AppSettings2 config, long durationMillis) {
        this.modifier = modifier;
        this.onPrimaryClick = onPrimaryClick;
        this.item = item;
        this.menuAction = menuAction;
        this.onSecondaryClick = onSecondaryClick;
        this.config = config;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) obj;
        UiComposer $composer = UiComposer.of(obj2);
        ((Number) obj3).intValue();
        // The AnimatedVisibility receiver must be non-null; the check runs before any node is
        // emitted.
        RuntimeChecks.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        Modifier s = CategoryUtils.withGraphicsLayer(Modifier.Companion, RoundedShapes.rounded(18));
        // The outer row is drawn from the backdrop colour at 0.84 alpha, plus a 1-wide border in
        // the primary colour at 0.75 alpha. Both use the same 18-radius corner shape as the
        // graphics layer.
        long jC = Color2.withAlpha(0.84f, Colors.BLACK);
        Shape shape = RectangleShapeKt.getRectangleShape();
        Modifier modifierM = NalUtil.border(androidx.compose.foundation.a.b(s, jC, shape), 1, Color2.withAlpha(0.75f, this.modifier.accent), RoundedShapes.rounded(18));
        Modifier modifierPadded = androidx.compose.foundation.layout.a.l(modifierM, 14, 10);
        // Children of the row are spaced 10 apart and share the row's vertical alignment.
        MeasurePolicy measurePolicyRememberConstraints = RowPolicies.rowMeasurePolicy(Arrangement2.spacedBy(10), Alignments.centerVertically, $composer, 54);
        // The key hash and local map are read before the node opens, so that they describe this
        // call site's position.
        int i = $composer.getCompoundKeyHash();
        CompositionLocalMap applierM = $composer.currentLocalMap();
        Modifier modifierD = ModifierMaterializer.materialize($composer, modifierPadded);
        Function0 composeBlock = ComposeNode.CONSTRUCTOR;
        // On first composition (inserting) a new node is built from ComposeNode.CONSTRUCTOR. On
        // recomposition the existing node is reused instead, and only changed properties are
        // pushed.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(composeBlock);
        } else {
            $composer.useNode();
        }
        TvConnectUi.updateIfChanged(measurePolicyRememberConstraints, $composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.updateIfChanged(applierM, $composer, ComposeNode.setLocalMap);
        Function2 contextFold = ComposeNode.SET_KEY_HASH;
        // The key hash is written only on insert or when it differs from the remembered value.
        // This avoids a redundant node update on every recomposition.
        if ($composer.getInserting() || !RuntimeChecks.areEqual($composer.rememberedValue(), Integer.valueOf(i))) {
            ComposerRecreate.applyKeyHash(i, $composer, i, contextFold);
        }
        TvConnectUi.updateIfChanged(modifierD, $composer, ComposeNode.SET_MODIFIER);
        Modifier modifierS = androidx.compose.foundation.layout.c.s(Modifier.Companion, 0.0f, 180, 1);
        MeasurePolicy rowMeasurePolicyA = ColumnPolicies.columnPolicy(Arrangement2.TOP, Alignments.start, $composer, 0);
        int i2 = $composer.getCompoundKeyHash();
        CompositionLocalMap applierM2 = $composer.currentLocalMap();
        Modifier modifierD2 = ModifierMaterializer.materialize($composer, modifierS);
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(composeBlock);
        } else {
            $composer.useNode();
        }
        TvConnectUi.updateIfChanged(rowMeasurePolicyA, $composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.updateIfChanged(applierM2, $composer, ComposeNode.setLocalMap);
        if ($composer.getInserting() || !RuntimeChecks.areEqual($composer.rememberedValue(), Integer.valueOf(i2))) {
            ComposerRecreate.applyKeyHash(i2, $composer, i2, contextFold);
        }
        TvConnectUi.updateIfChanged(modifierD2, $composer, ComposeNode.SET_MODIFIER);
        AppSettings2 appSettings2 = this.config;
        // With timerLabel "Ends in" and durationMillis 30, this reads "Ends in 30s".
        String str = appSettings2.timerLabel + " " + this.durationMillis + "s";
        long jU = TextUnits.sp(11);
        long j = this.modifier.accent;
        FontWeight fontWeight = FontWeights.w;
        TextComponents.text(str, null, j, jU, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
        ChannelItem channelItem = this.item;
        // A null item or a null name both fall back to an empty string, so the second text line
        // always renders.
        String name = channelItem != null ? channelItem.name : null;
        if (name == null) {
            name = "";
        }
        TextComponents.text(name, null, Colors.WHITE, TextUnits.sp(12), null, FontWeights.bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 200064, 3120, 120786);
        // This closes the column node only. The outer row stays open until the last of the closing
        // end(true) calls.
        $composer.end(true);
        Modifier modifierB = androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(Modifier.Companion, RoundedShapes.rounded(10)), this.modifier.accent, shape);
        // The replace group gives the remembered click handler a stable slot position within this
        // block.
        $composer.startReplaceGroup(484106404);
        StateHolder4 stateHolder4 = this.onPrimaryClick;
        // The non-short-circuit | makes every changed() call run, so each captured value is
        // compared and recorded on every pass.
        boolean zF = $composer.changed(stateHolder4) | $composer.changed(channelItem);
        ActionCallback actionCallback = this.menuAction;
        boolean zF2 = zF | $composer.changed(actionCallback);
        Object objK = $composer.rememberedValue();
        // EMPTY marks a slot with nothing remembered yet, so the handler is built on first
        // composition. After that it is rebuilt only when the click holder, the item or the menu
        // action changed.
        if (zF2 || objK == ComposerDefaults.EMPTY) {
            objK = new PrimaryClickHandler(channelItem, stateHolder4, actionCallback);
            $composer.updateRememberedValue(objK);
        }
        $composer.end(false);
        // The remembered handler is cast to Action and attached to the primary box's modifier
        // chain.
        Modifier modifierL = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(modifierB, false, null, (Action) objK, 7), 10, 6);
        MeasurePolicy measurePolicy2E = BoxFactory.boxMeasurePolicy(Alignments.center, false);
        int i3 = $composer.getCompoundKeyHash();
        CompositionLocalMap applierM3 = $composer.currentLocalMap();
        Modifier modifierD3 = ModifierMaterializer.materialize($composer, modifierL);
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(composeBlock);
        } else {
            $composer.useNode();
        }
        TvConnectUi.updateIfChanged(measurePolicy2E, $composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.updateIfChanged(applierM3, $composer, ComposeNode.setLocalMap);
        if ($composer.getInserting() || !RuntimeChecks.areEqual($composer.rememberedValue(), Integer.valueOf(i3))) {
            ComposerRecreate.applyKeyHash(i3, $composer, i3, contextFold);
        }
        TvConnectUi.updateIfChanged(modifierD3, $composer, ComposeNode.SET_MODIFIER);
        // The primary label is drawn in onPrimary over the primary-coloured box, using the same
        // weight as the timer line.
        TextComponents.text(appSettings2.primaryButtonLabel, null, this.modifier.onAccent, TextUnits.sp(11), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
        $composer.end(true);
        Modifier modifierB2 = androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(Modifier.Companion, RoundedShapes.rounded(10)), Color2.withAlpha(0.14f, Colors.WHITE), shape);
        $composer.startReplaceGroup(484125383);
        StateHolder4 stateHolder42 = this.onSecondaryClick;
        // The secondary handler captures only onSecondaryClick, so only that value decides whether
        // it is rebuilt.
        boolean zF3 = $composer.changed(stateHolder42);
        Object objK2 = $composer.rememberedValue();
        if (zF3 || objK2 == ComposerDefaults.EMPTY) {
            objK2 = new ClickHandler(14, stateHolder42);
            $composer.updateRememberedValue(objK2);
        }
        $composer.end(false);
        Modifier modifierL2 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(modifierB2, false, null, (Action) objK2, 7), 8, 6);
        MeasurePolicy measurePolicy2E2 = BoxFactory.boxMeasurePolicy(Alignments.center, false);
        int i4 = $composer.getCompoundKeyHash();
        CompositionLocalMap applierM4 = $composer.currentLocalMap();
        Modifier modifierD4 = ModifierMaterializer.materialize($composer, modifierL2);
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(composeBlock);
        } else {
            $composer.useNode();
        }
        TvConnectUi.updateIfChanged(measurePolicy2E2, $composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.updateIfChanged(applierM4, $composer, ComposeNode.setLocalMap);
        if ($composer.getInserting() || !RuntimeChecks.areEqual($composer.rememberedValue(), Integer.valueOf(i4))) {
            ComposerRecreate.applyKeyHash(i4, $composer, i4, contextFold);
        }
        TvConnectUi.updateIfChanged(modifierD4, $composer, ComposeNode.SET_MODIFIER);
        // No font weight is passed here, unlike the other three text calls.
        TextComponents.text(appSettings2.secondaryButtonLabel, null, Colors.WHITE, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
        // The first end(true) closes the secondary box, and the second closes the outer row. The
        // end calls must mirror the startReusableNode calls one-for-one, or the composer's node
        // nesting goes out of balance.
        $composer.end(true);
        $composer.end(true);
        // The content lambda yields the shared Unit singleton rather than a value.
        return UnitResult.INSTANCE;
    }
}
