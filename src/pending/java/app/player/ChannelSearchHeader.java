/*
 * Draws the header row of a lazy list: on the left an emblem image and a localised search title,
 * on the right an optional rounded pill that toggles an expanded state. It is a three-argument
 * composable lambda taking the item scope, the composer and the change flags, and it emits nested
 * layout nodes by hand, each through the same create-or-reuse sequence of measure policy,
 * composition locals, key hash and modifier. expandedState drives both the pill's colours and its
 * label, and a remembered click action flips it through onSearch.
 */
package app.player;

import com.eldatec.tv.R;

public final class ChannelSearchHeader implements Function3 {
    /**
     * Horizontal padding applied around the whole header row.
     */
    public final float horizontalPadding;
    public final boolean showAction;
    public final boolean isIndonesian;
    public final StateHolder expandedState;
    /**
     * Handed to the pill's click action together with expandedState, and also the key that decides
     * when that action is rebuilt.
     */
    public final PinRepository onSearch;
    /**
     * Pill background while expandedState is false; the accent colour is used when it is true.
     */
    public final long disabledColor;
    public final AppColors uiColors;
    public final AppSettings icons;

    public ChannelSearchHeader(float horizontalPadding, boolean showAction, AppColors uiColors, long disabledColor, PinRepository onSearch, boolean isIndonesian, StateHolder expandedState, AppSettings icons) {
        this.horizontalPadding = horizontalPadding;
        this.showAction = showAction;
        this.uiColors = uiColors;
        this.disabledColor = disabledColor;
        this.onSearch = onSearch;
        this.isIndonesian = isIndonesian;
        this.expandedState = expandedState;
        this.icons = icons;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LazyItemScope itemScope = (LazyItemScope) p0;
        Composer tm = (Composer) p1;
        int changed = ((Number) p2).intValue();
        JBConstants.checkNotNullParameter(itemScope, "$this$item");
        // With no argument changes reported and the composer skipping, the whole body is skipped
        // and the previous output kept.
        if ((changed & 17) == 16 && tm.getSkipping()) {
            tm.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier paddedWidth = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(modifier, 1.0F), this.horizontalPadding, 0.0F,
                    2);
            float topPadding;
            // The same 10 units serve as the row's top padding and as the gap between emblem and
            // title.
            float spacing = topPadding = 10;
            Modifier rowModifier = androidx.compose.foundation.layout.a.o(paddedWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, tm, 54);
            int keyHash = tm.compoundKeyHash;
            CompositionLocalMap localMap = tm.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeUiHelpers.materializeModifier(tm, rowModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            // A node is created on first composition and reused afterwards; the setters below are
            // applied in both cases.
            tm.startReusableNode();
            if (tm.inserting) {
                tm.createNode(constructor);
            } else {
                tm.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUpdater.set(rowPolicy, tm, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.setResolvedCompositionLocals;
            ComposeUpdater.set(localMap, tm, setLocals);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value.
            if (tm.inserting || !JBConstants.areEqual(tm.rememberedValue(), keyHash)) {
                NodeHelpers.applyCompositeKeyHash(keyHash, tm, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeUpdater.set(rowMaterialized, tm, setModifier);
            // The inner row groups emblem and title, spaced 10 apart, inside the outer
            // start-aligned row.
            RowMeasurePolicy titlePolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, tm, 54);
            int titleKeyHash = tm.compoundKeyHash;
            CompositionLocalMap titleLocalMap = tm.currentCompositionLocalMap();
            Modifier titleMaterialized = ComposeUiHelpers.materializeModifier(tm, modifier);
            tm.startReusableNode();
            if (tm.inserting) {
                tm.createNode(constructor);
            } else {
                tm.useNode();
            }
            ComposeUpdater.set(titlePolicy, tm, setMeasurePolicy);
            ComposeUpdater.set(titleLocalMap, tm, setLocals);
            if (tm.inserting || !JBConstants.areEqual(tm.rememberedValue(), titleKeyHash)) {
                NodeHelpers.applyCompositeKeyHash(titleKeyHash, tm, titleKeyHash, setKeyHash);
            }
            ComposeUpdater.set(titleMaterialized, tm, setModifier);
            Painter emblem = PainterResources.painterResource(R.drawable.eldatec_y_emblem, tm);
            ComposeToken contentScale = ContentScales.fit;
            // The emblem is drawn at size 28 and scaled to fit.
            Images.image(emblem, "ExampleApp", androidx.compose.foundation.layout.c.m(modifier, 28), null, contentScale, 0.0F, null, tm, 25008);
            String l = this.isIndonesian ? "Cari" : "Search";
            FontFamily ylowFontFamily = AppFonts.appFontFamily;
            AppColors appColors = this.uiColors;
            boolean isDark = appColors.isDark;
            // Dark theme uses a 22 sp title with titleWeightDark, light theme 24 sp with
            // titleWeightLight.
            long titleSize = ComposeValues.intSp(isDark ? 22 : 24);
            FontWeight titleWeight = isDark ? FontWeight.titleWeightDark : FontWeight.titleWeightLight;
            TextComponents.text(l, null, appColors.primaryText, titleSize, null, titleWeight, ylowFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, tm, 1572864, 0,
                    130962);
            // Closes the inner title row so the pill becomes the next child of the outer row.
            tm.end(true);
            // The optional pill lives in its own replace group so showing or hiding it does not
            // disturb the surrounding groups.
            tm.startReplaceGroup(-252428928);
            if (this.showAction) {
                Modifier heightModifier = androidx.compose.foundation.layout.c.g(modifier, 32);
                RoundedShape shape = ShapeDefaults.fullyRounded;
                // The pill is 32 high and clipped to a fully rounded shape before its background
                // is drawn, so the colour follows the rounded outline.
                Modifier clipped = DrawModifiers.clip(heightModifier, shape);
                StateHolder expandedState = this.expandedState;
                long background;
                if ((Boolean) expandedState.getValue()) {
                    background = appColors.accent;
                } else {
                    background = disabledColor;
                }
                Modifier withBackground = androidx.compose.foundation.a.b(clipped, background, ComposeUiHelpers.rectangleShape);
                tm.startReplaceGroup(-252417601);
                PinRepository prefsRepository = this.onSearch;
                // The toggle action is rebuilt only when onSearch is a different instance or
                // nothing is remembered yet; expandedState is captured but is not part of the key.
                boolean H = tm.changedInstance(prefsRepository);
                Object fVar = tm.rememberedValue();
                if (H || fVar == ComposerCompanion.empty) {
                    fVar = new HeaderToggleAction(prefsRepository, expandedState, 0);
                    tm.updateRememberedValue(fVar);
                }
                Function0 fVar2 = (Function0) fVar;
                tm.end(false);
                // The clickable area takes the clipped, coloured modifier, then 12 units of
                // horizontal padding are added inside it around the centred label.
                Modifier boxModifier = androidx.compose.foundation.layout.a.m(ChannelUi.clickable(withBackground, false, shape, fVar2, 3), 12, 0.0F, 2);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
                int boxKeyHash = tm.compoundKeyHash;
                CompositionLocalMap boxLocalMap = tm.currentCompositionLocalMap();
                Modifier boxMaterialized = ComposeUiHelpers.materializeModifier(tm, boxModifier);
                tm.startReusableNode();
                if (tm.inserting) {
                    tm.createNode(constructor);
                } else {
                    tm.useNode();
                }
                ComposeUpdater.set(boxPolicy, tm, setMeasurePolicy);
                ComposeUpdater.set(boxLocalMap, tm, setLocals);
                if (tm.inserting || !JBConstants.areEqual(tm.rememberedValue(), boxKeyHash)) {
                    NodeHelpers.applyCompositeKeyHash(boxKeyHash, tm, boxKeyHash, setKeyHash);
                }
                ComposeUpdater.set(boxMaterialized, tm, setModifier);
                boolean expanded = (Boolean) expandedState.getValue();
                AppSettings icons = this.icons;
                // Label and colour follow expandedState: activeLabel in onAccent when true,
                // inactiveLabel in primaryText when false, at 11.5 sp.
                TextComponents.text(expanded ? icons.activeLabel : icons.inactiveLabel, null, ((Boolean) expandedState.getValue()).booleanValue() ? appColors.onAccent : appColors.primaryText,
                        ComposeValues.doubleSp(11.5), null, FontWeight.labelWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, tm, 199680, 3072,
                        122834);
                // These ends close the pill box, the pill's replace group and finally the outer
                // row, in reverse order of opening; a missing or reordered end leaves the
                // composer's groups unbalanced.
                tm.end(true);
            }
            tm.end(false);
            tm.end(true);
        }
        return Unit.INSTANCE;
    }
}
