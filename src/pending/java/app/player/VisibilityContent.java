/*
 * Draws the body shown inside an animated-visibility block: a rounded, bordered row holding a
 * column (a timer line and the channel name), then a primary and a secondary clickable box. invoke
 * emits each node by hand through the composer. For every node it opens a reusable node, creates
 * or reuses it, pushes the measure policy, local map, key hash and modifier, emits the children,
 * then ends the node. The click actions are cached in the composer's remembered slots and are
 * rebuilt only when the values they capture change.
 */
package app.player;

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
        VisibilityScope $this$AnimatedVisibility = (VisibilityScope) obj;
        UiComposer $composer = (UiComposer) obj2;
        ((Number) obj3).intValue();
        // The AnimatedVisibility receiver must be non-null; the check runs before any node is
        // emitted.
        RuntimeChecks.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        UiModifier s = CategoryUtils.withGraphicsLayer(EmptyModifier.INSTANCE, CornerShapes.rounded(18));
        // The outer row is drawn from the backdrop colour at 0.84 alpha, plus a 1-wide border in
        // the primary colour at 0.75 alpha. Both use the same 18-radius corner shape as the
        // graphics layer.
        long jC = Color2.withAlpha(0.84f, Color2.BACKDROP);
        UiShape shape = ModifierMaterializer.DEFAULT_SHAPE;
        UiModifier modifierM = NalUtil.border(androidx.compose.foundation.a.b(s, jC, shape), 1, Color2.withAlpha(0.75f, this.modifier.primary), CornerShapes.rounded(18));
        UiModifier modifierPadded = androidx.compose.foundation.layout.a.l(modifierM, 14, 10);
        // Children of the row are spaced 10 apart and share the row's vertical alignment.
        RowPolicy measurePolicyRememberConstraints = RowLayouts.rememberConstraints(Arrangement2.spacedBy(10), Alignments.ROW_VERTICAL, $composer, 54);
        // The key hash and local map are read before the node opens, so that they describe this
        // call site's position.
        int i = $composer.compoundKeyHash;
        LocalMap applierM = $composer.currentLocalMap();
        UiModifier modifierD = ModifierMaterializer.materialize($composer, modifierPadded);
        ComposeNodeFactory.INSTANCE.getClass();
        ComposeBlock composeBlock = ComposeNode.CONSTRUCTOR;
        // On first composition (inserting) a new node is built from ComposeNode.CONSTRUCTOR. On
        // recomposition the existing node is reused instead, and only changed properties are
        // pushed.
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(composeBlock);
        } else {
            $composer.useNode();
        }
        TvConnectUi.updateIfChanged(measurePolicyRememberConstraints, $composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.updateIfChanged(applierM, $composer, ComposeNode.SET_LOCAL_MAP);
        ContextFold contextFold = ComposeNode.SET_KEY_HASH;
        // The key hash is written only on insert or when it differs from the remembered value.
        // This avoids a redundant node update on every recomposition.
        if ($composer.inserting || !RuntimeChecks.areEqual($composer.rememberedValue(), Integer.valueOf(i))) {
            ComposerRecreate.applyKeyHash(i, $composer, i, contextFold);
        }
        TvConnectUi.updateIfChanged(modifierD, $composer, ComposeNode.SET_MODIFIER);
        UiModifier modifierS = androidx.compose.foundation.layout.c.s(EmptyModifier.INSTANCE, 0.0f, 180, 1);
        ColumnPolicy rowMeasurePolicyA = ColumnLayoutFactory.columnMeasurePolicy(Arrangement2.VERTICAL_DEFAULT, Alignments.COLUMN_HORIZONTAL, $composer, 0);
        int i2 = $composer.compoundKeyHash;
        LocalMap applierM2 = $composer.currentLocalMap();
        UiModifier modifierD2 = ModifierMaterializer.materialize($composer, modifierS);
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(composeBlock);
        } else {
            $composer.useNode();
        }
        TvConnectUi.updateIfChanged(rowMeasurePolicyA, $composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.updateIfChanged(applierM2, $composer, ComposeNode.SET_LOCAL_MAP);
        if ($composer.inserting || !RuntimeChecks.areEqual($composer.rememberedValue(), Integer.valueOf(i2))) {
            ComposerRecreate.applyKeyHash(i2, $composer, i2, contextFold);
        }
        TvConnectUi.updateIfChanged(modifierD2, $composer, ComposeNode.SET_MODIFIER);
        AppSettings2 appSettings2 = this.config;
        // With timerLabel "Ends in" and durationMillis 30, this reads "Ends in 30s".
        String str = appSettings2.timerLabel + " " + this.durationMillis + "s";
        long jU = TextUnits.sp(11);
        long j = this.modifier.primary;
        TextWeight fontWeight = TextWeight.LABEL;
        TextViews.text(str, null, j, jU, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
        ChannelItem channelItem = this.item;
        // A null item or a null name both fall back to an empty string, so the second text line
        // always renders.
        String name = channelItem != null ? channelItem.name : null;
        if (name == null) {
            name = "";
        }
        TextViews.text(name, null, Color2.ON_BACKDROP, TextUnits.sp(12), null, TextWeight.TITLE, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 200064, 3120, 120786);
        // This closes the column node only. The outer row stays open until the last of the closing
        // end(true) calls.
        $composer.end(true);
        UiModifier modifierB = androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(EmptyModifier.INSTANCE, CornerShapes.rounded(10)), this.modifier.primary, shape);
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
        UiModifier modifierL = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(modifierB, false, null, (Action) objK, 7), 10, 6);
        MeasurePolicy2 measurePolicy2E = BoxFactory.boxMeasurePolicy(Alignments.BOX_CONTENT, false);
        int i3 = $composer.compoundKeyHash;
        LocalMap applierM3 = $composer.currentLocalMap();
        UiModifier modifierD3 = ModifierMaterializer.materialize($composer, modifierL);
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(composeBlock);
        } else {
            $composer.useNode();
        }
        TvConnectUi.updateIfChanged(measurePolicy2E, $composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.updateIfChanged(applierM3, $composer, ComposeNode.SET_LOCAL_MAP);
        if ($composer.inserting || !RuntimeChecks.areEqual($composer.rememberedValue(), Integer.valueOf(i3))) {
            ComposerRecreate.applyKeyHash(i3, $composer, i3, contextFold);
        }
        TvConnectUi.updateIfChanged(modifierD3, $composer, ComposeNode.SET_MODIFIER);
        // The primary label is drawn in onPrimary over the primary-coloured box, using the same
        // weight as the timer line.
        TextViews.text(appSettings2.primaryButtonLabel, null, this.modifier.onPrimary, TextUnits.sp(11), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
        $composer.end(true);
        UiModifier modifierB2 = androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(EmptyModifier.INSTANCE, CornerShapes.rounded(10)), Color2.withAlpha(0.14f, Color2.ON_BACKDROP), shape);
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
        UiModifier modifierL2 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(modifierB2, false, null, (Action) objK2, 7), 8, 6);
        MeasurePolicy2 measurePolicy2E2 = BoxFactory.boxMeasurePolicy(Alignments.BOX_CONTENT, false);
        int i4 = $composer.compoundKeyHash;
        LocalMap applierM4 = $composer.currentLocalMap();
        UiModifier modifierD4 = ModifierMaterializer.materialize($composer, modifierL2);
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(composeBlock);
        } else {
            $composer.useNode();
        }
        TvConnectUi.updateIfChanged(measurePolicy2E2, $composer, ComposeNode.SET_MEASURE_POLICY);
        TvConnectUi.updateIfChanged(applierM4, $composer, ComposeNode.SET_LOCAL_MAP);
        if ($composer.inserting || !RuntimeChecks.areEqual($composer.rememberedValue(), Integer.valueOf(i4))) {
            ComposerRecreate.applyKeyHash(i4, $composer, i4, contextFold);
        }
        TvConnectUi.updateIfChanged(modifierD4, $composer, ComposeNode.SET_MODIFIER);
        // No font weight is passed here, unlike the other three text calls.
        TextViews.text(appSettings2.secondaryButtonLabel, null, Color2.ON_BACKDROP, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
        // The first end(true) closes the secondary box, and the second closes the outer row. The
        // end calls must mirror the startReusableNode calls one-for-one, or the composer's node
        // nesting goes out of balance.
        $composer.end(true);
        $composer.end(true);
        // The content lambda yields the shared Unit singleton rather than a value.
        return UnitResult.INSTANCE;
    }
}
