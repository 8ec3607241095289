/*
 * Supplies six different composable slot bodies behind one invoke entry point, chosen by the kind
 * field: a search input field, a styled text line in an animated-visibility scope, a small button
 * label, a centered footer block, a favorite pill button, and a subtitle settings panel. The
 * constructor stores two opaque objects whose real types depend on kind, and invoke casts them on
 * every call, so whoever builds an instance must pair each kind with matching types or invoke
 * fails with a ClassCastException. Each branch receives a scope receiver, a Composer and an int of
 * change flags, checks that the receiver is non-null, and returns Unit.
 */
package app.player;

import android.content.Context;

import java.util.Iterator;

public final class SlotContent2 implements ComposableContent {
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
    public SlotContent2(Object state, int kind, Object value) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    /**
     * Fixes kind to 2, so instances built this way always run the button label branch, with the
     * text color taken from the given AppColors.
     */
    public SlotContent2(String value, AppColors state) {
        this.kind = 2;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These three values are shared by every branch: the base modifier that layouts start
        // from, the marker that signals an unfilled remembered slot, and the Unit each branch
        // returns.
        Modifier modifier = Modifier.INSTANCE;
        EmptyMarker2 emptyMarker = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.value;
        Object obj5 = this.state;
        switch (this.kind) {
            case 0: {
                EndpointPair item = (EndpointPair) obj;
                Composer composable = (Composer) obj2;
                int value = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Recomposes unless the flag bits masked by 17 equal exactly 16 and the composer
                // reports it may skip; for example, flags 16 with skipping true jump to the group
                // end, while flags 17 (17 & 17 = 17) or skipping false rebuild the field.
                if ((value & 17) != 16 || !composable.getSkipping()) {
                    Console qualityPattern = ChannelComposables.qualityPattern;
                    StateHolder4 searchState = (StateHolder4) obj5;
                    String searchQuery = (String) searchState.getValue();
                    // startGroup and the matching endGroup(false) must stay paired around the
                    // remembered-value lookup, or the composer's group nesting goes out of
                    // balance.
                    composable.startGroup(-2044400723);
                    boolean changedSearchState = composable.changed(searchState);
                    Object changedSearchState1 = composable.rememberedValue();
                    // The update callback is rebuilt only when the composer reports searchState
                    // changed or the slot still holds the empty marker on first use; otherwise the
                    // instance from the previous pass is reused.
                    if (changedSearchState || changedSearchState1 == emptyMarker) {
                        changedSearchState1 = new StateUpdater2(3, searchState);
                        composable.updateRememberedValue(changedSearchState1);
                    }
                    ActionCallback onSearchChange = (ActionCallback) changedSearchState1;
                    composable.endGroup(false);
                    Chainable paddedModifier = androidx.compose.foundation.layout.a.m(modifier, 16, 0.0F, 2);
                    // The field's text comes from searchState's current value, read before the
                    // group, while the String held in value is passed through as the third
                    // argument.
                    ChannelComposables.InputField(searchQuery, onSearchChange, (String) obj4, paddedModifier, composable, 3072);
                } else {
                    composable.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                VisibilityScope animatedVisibilityScope = (VisibilityScope) obj;
                Composer composable2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                FontFamily2 epgItemTextStyle = ListItemsKt.AppFontFamily;
                FontWeight epgNowTextStyle = FontWeight.DISPLAY;
                // The style is built fresh on each pass: size 15.5 sp, DISPLAY weight, the app
                // font family, the feature string "tnum", 0.7 sp spacing, and a TextShadow of the
                // base color at alpha 0.78 with the packed pair (0, 1.5) and 6.0.
                TextStyleSpec textStyleSpec = new TextStyleSpec(ColorFactory.fromArgb(4294309882L), ObserverRegistry.sp(15.5), epgNowTextStyle, epgItemTextStyle, "tnum", ObserverRegistry.sp(0.7), new TextShadow(Color2.withAlpha(0.78F, Color2.BASE), CompositeKeys.pack(0.0F, 1.5F), 6.0F), null, 0, 0L, 16768792);
                composable2.startGroup(1588124983);
                MutableState stableRef = (MutableState) obj5;
                boolean changedStableRef = composable2.changed(stableRef);
                Object changed = composable2.rememberedValue();
                // The StateCallback wrapping stableRef is rebuilt only when the composer reports
                // stableRef changed or on first use, and it is then combined with the base
                // modifier that the text receives.
                if (changedStableRef || changed == emptyMarker) {
                    changed = new StateCallback(stableRef, 0);
                    composable2.updateRememberedValue(changed);
                }
                ActionCallback callback = (ActionCallback) changed;
                composable2.endGroup(false);
                Chainable aggregated = androidx.compose.ui.graphics.a.a(modifier, callback);
                Text.show((String) obj4, aggregated, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyleSpec, composable2, 0, 3072, 57340);
                return unit;
            }
            case 2: {
                ButtonScope taggedButton = (ButtonScope) obj;
                Composer labelSlot = (Composer) obj2;
                int itemState = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(taggedButton, "$this$TextButton");
                if ((itemState & 17) != 16 || !labelSlot.getSkipping()) {
                    // Only the text color of the AppColors is used, with a fixed size of 12; all
                    // other style arguments stay at their defaults.
                    long colors = ((AppColors) obj5).textColor;
                    long item = ObserverRegistry.spInt(12);
                    Text.show((String) obj4, null, colors, item, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelSlot, 3072, 0, 131058);
                } else {
                    labelSlot.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                // The footer block is drawn by SlotContent's kind 3.
                return new SlotContent(obj5, 3, obj4).invoke(obj, obj2, obj3);
            case 4: {
                EndpointPair item3 = (EndpointPair) obj;
                Composer composable4 = (Composer) obj2;
                int value2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((value2 & 17) != 16 || !composable4.getSkipping()) {
                    ChannelItem channel = (ChannelItem) obj5;
                    // A favorite channel gets the filled icon and any other channel the border
                    // icon; the same isFavorite flag is also passed to the pill button below.
                    ImageVector icon = channel.isFavorite ? CoroutineBuilders.getFavoriteIcon() : AppHelpers.getFavoriteBorderIcon();
                    composable4.startGroup(-963891531);
                    ActionCallback action2 = (ActionCallback) obj4;
                    // The bitwise | makes both changed calls run on every pass, whereas || would
                    // skip the channel check whenever the action already reported a change.
                    boolean changedAction = composable4.changed(action2) | composable4.changed(channel);
                    Object actionKey = composable4.rememberedValue();
                    if (changedAction || actionKey == emptyMarker) {
                        // The toggle action pairs the caller's callback with this channel and is
                        // rebuilt when either one changes, so a click acts on the current channel.
                        actionKey = new FavoriteToggleAction(action2, channel, 4);
                        composable4.updateRememberedValue(actionKey);
                    }
                    Action itemKey = (Action) actionKey;
                    composable4.endGroup(false);
                    TvUiComponents.TvPillButton(icon, "Fav", itemKey, null, channel.isFavorite, false, false, false, composable4, 48, 232);
                } else {
                    composable4.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                EndpointPair item4 = (EndpointPair) obj;
                Composer content = (Composer) obj2;
                int widthClass = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((widthClass & 17) != 16 || !content.getSkipping()) {
                    // The spacing 8 is reused for the outer layout and as the second padding
                    // argument of every button in the rows below.
                    float gap = 8;
                    RowMeasurePolicy policy3 = ColumnLayoutFactory.rememberRow(Arrangement2.spacedBy(gap), Alignments.START, content, 6);
                    int n3 = content.compoundKeyHash;
                    Applier applier3 = content.currentLocals();
                    Chainable composed3 = CornerRadius.materialize(content, modifier);
                    ComposableBlocks.INSTANCE.getClass();
                    ComposeBlock emitNode2 = ComposeNode.CONSTRUCTOR;
                    content.startNode();
                    if (content.inserting) {
                        content.createNode(emitNode2);
                    } else {
                        content.useNode();
                    }
                    ContextFold contextFold = ComposeNode.SET_MEASURE_POLICY;
                    TvConnectUi.updateIfChanged(policy3, content, contextFold);
                    ContextFold contextFold2 = ComposeNode.SET_LOCALS;
                    TvConnectUi.updateIfChanged(applier3, content, contextFold2);
                    ContextFold contextFold3 = ComposeNode.SET_KEY_HASH;
                    if (content.inserting || !Intrinsics.areEqual(content.rememberedValue(), n3)) {
                        ComposerRecreate.applyKeyHash(n3, content, n3, contextFold3);
                    }
                    ContextFold contextFold4 = ComposeNode.SET_MODIFIER;
                    TvConnectUi.updateIfChanged(composed3, content, contextFold4);
                    // The panel opens with a divider using 0.6 and the DIVIDER palette color.
                    CoroutineUtils.divider(null, (float) 0.6, Palette.DIVIDER, content, 432, 1);
                    AppSettings title = (AppSettings) obj5;
                    float r = title.subtitleFontScale;
                    float format = 100;
                    // The int casts truncate the percentages: a font scale of 1.0 with a
                    // background opacity of 0.5 puts 100 and 50 into the label, and fractional
                    // parts are dropped.
                    String label = ComposerRecreate.concat("TAMPILAN SUBTITLE \u00b7 ", (int) (r * format), "% \u00b7 LATAR ", (int) (title.subtitleBgOpacity * format), "%");
                    long icon2 = ObserverRegistry.spInt(11);
                    long action3 = Palette.LABEL_TEXT;
                    FontWeight updateAll = FontWeight.LABEL;
                    // A null FontWeight constant fails here, before any text is emitted.
                    Intrinsics.checkNotNullParameter(updateAll, "weight");
                    FontFamily2 format2 = ListItemsKt.AppFontFamily;
                    Text.show(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(action3, icon2, updateAll, format2, "tnum", 0L, null, null, 0, 0L, 16777112), content, 0, 0, 65534);
                    Chainable aggregated2 = androidx.compose.foundation.layout.c.e(modifier, 1.0F);
                    float rowArrangement = 6;
                    SpacedArrangement outlineEdges = Arrangement2.spacedBy(rowArrangement);
                    Alignment verticalAlignment2 = Alignments.TOP;
                    // The first inner row holds one button per size preset, spaced 6 apart,
                    // top-aligned, and built from the base modifier through a call with fraction
                    // 1.0.
                    MeasurePolicy policy4 = ConstraintsKt.rememberConstraints(outlineEdges, verticalAlignment2, content, 6);
                    int i = content.compoundKeyHash;
                    Applier applier4 = content.currentLocals();
                    Chainable composed4 = CornerRadius.materialize(content, aggregated2);
                    content.startNode();
                    if (content.inserting) {
                        content.createNode(emitNode2);
                    } else {
                        content.useNode();
                    }
                    TvConnectUi.updateIfChanged(policy4, content, contextFold);
                    TvConnectUi.updateIfChanged(applier4, content, contextFold2);
                    ContextFold contextFold5 = ComposeNode.SET_KEY_HASH;
                    if (content.inserting || !Intrinsics.areEqual(content.rememberedValue(), i)) {
                        ComposerRecreate.applyKeyHash(i, content, i, contextFold5);
                    }
                    ContextFold contextFold6 = ComposeNode.SET_MODIFIER;
                    TvConnectUi.updateIfChanged(composed4, content, contextFold6);
                    BoxScope boxScope = BoxScope.INSTANCE;
                    // Wraps the loop, so the per-preset groups, whose number follows the preset
                    // list, sit inside a single group.
                    content.startGroup(2022890869);
                    // Subtitle size presets: scale and label
                    Iterator iterator = CoroutineUtils2.asList(new Pair2[]{new Pair2(Float.valueOf(0.85F), "Kecil"), new Pair2(Float.valueOf(1.05F), "Sedang"), new Pair2(Float.valueOf(1.3F), "Besar")}).iterator();
                    ActionCallback settingsCallback = (ActionCallback) obj4;
                    while (iterator.hasNext()) {
                        Pair2 pair2 = (Pair2) iterator.next();
                        float r2 = ((Number) pair2.first).floatValue();
                        String rowAlignmentsA2 = (String) pair2.second;
                        // A preset counts as selected when the current scale lies within 0.08 of
                        // it. For example, a scale of 1.1 selects 1.05 (0.05 away) but not 1.3
                        // (0.2 away), and 1.2 selects none (0.15 and 0.1 away). The presets are at
                        // least 0.2 apart, so at most one is ever selected.
                        boolean displaySizingRow = Math.abs(title.subtitleFontScale - r2) < 0.08f;
                        PaddingHorizontal aggregated3 = androidx.compose.foundation.layout.a.b(0.0F, gap, 1);
                        Chainable weighted = boxScope.weight(1.0F, true);
                        content.startGroup(1916327675);
                        // The action is rebuilt when the callback, the settings object or this
                        // preset's scale changes, so each preset keeps its own FontScaleAction
                        // capturing its own scale.
                        boolean changedAlignmentHolder = content.changed(settingsCallback) | content.changed(title) | content.changedFloat(r2);
                        Object requireResolver2 = content.rememberedValue();
                        if (changedAlignmentHolder || requireResolver2 == emptyMarker) {
                            requireResolver2 = new FontScaleAction(settingsCallback, title, r2);
                            content.updateRememberedValue(requireResolver2);
                        }
                        Action prepareSizingScope = (Action) requireResolver2;
                        content.endGroup(false);
                        // Each preset button gets weight 1.0 and the same selection flag, which is
                        // passed both to the button and to its SelectableLabel content.
                        TvUiComponents.TvSolidButton(prepareSizingScope, weighted, null, displaySizingRow, true, null, aggregated3, CoroutineBuilders.composableLambda(1816440656, new SelectableLabel(displaySizingRow, rowAlignmentsA2, 5), content), content, 14180352, 36);
                    }
                    // The loop group is closed first, then the preset row node, so the next row
                    // becomes a sibling inside the outer layout.
                    content.endGroup(false);
                    content.endGroup(true);
                    Chainable composed5 = androidx.compose.foundation.layout.c.e(modifier, 1.0F);
                    // The second row uses the same spacing of 6 and top alignment as the preset
                    // row.
                    MeasurePolicy policy5 = ConstraintsKt.rememberConstraints(Arrangement2.spacedBy(rowArrangement), verticalAlignment2, content, 6);
                    int n4 = content.compoundKeyHash;
                    Applier applier5 = content.currentLocals();
                    Chainable composed6 = CornerRadius.materialize(content, composed5);
                    ComposableBlocks.INSTANCE.getClass();
                    ComposeBlock emitNode3 = ComposeNode.CONSTRUCTOR;
                    content.startNode();
                    if (content.inserting) {
                        content.createNode(emitNode3);
                    } else {
                        content.useNode();
                    }
                    TvConnectUi.updateIfChanged(policy5, content, ComposeNode.SET_MEASURE_POLICY);
                    TvConnectUi.updateIfChanged(applier5, content, ComposeNode.SET_LOCALS);
                    ContextFold contextFold7 = ComposeNode.SET_KEY_HASH;
                    if (content.inserting || !Intrinsics.areEqual(content.rememberedValue(), n4)) {
                        ComposerRecreate.applyKeyHash(n4, content, n4, contextFold7);
                    }
                    TvConnectUi.updateIfChanged(composed6, content, ComposeNode.SET_MODIFIER);
                    PaddingHorizontal rowAlignmentsB = androidx.compose.foundation.layout.a.b(0.0F, gap, 1);
                    Chainable weighted2 = boxScope.weight(1.0F, true);
                    content.startGroup(2022933810);
                    // Each of the three buttons in this row caches its own SubtitleSettingAction,
                    // built with the codes 13, 14 and 15, and rebuilt when the callback or the
                    // settings object changes.
                    boolean changedHolder = content.changed(settingsCallback) | content.changed(title);
                    Object prepareSizingScope2 = content.rememberedValue();
                    if (changedHolder || prepareSizingScope2 == emptyMarker) {
                        prepareSizingScope2 = new SubtitleSettingAction(settingsCallback, title, 13);
                        content.updateRememberedValue(prepareSizingScope2);
                    }
                    Action verticalArrangementB = (Action) prepareSizingScope2;
                    content.endGroup(false);
                    // The flag that carries the preset selection in the row above is fixed to
                    // false here, and the content comes from a cached slot.
                    TvUiComponents.TvSolidButton(verticalArrangementB, weighted2, null, false, false, null, rowAlignmentsB, LambdaCache.cachedSlot5, content, 14155776, 60);
                    PaddingHorizontal rowAlignmentsC = androidx.compose.foundation.layout.a.b(0.0F, gap, 1);
                    Chainable verticalArrangementC = boxScope.weight(1.0F, true);
                    content.startGroup(2022953874);
                    boolean changedRowFocusRequesters = content.changed(settingsCallback) | content.changed(title);
                    Object rowFocusRequesters = content.rememberedValue();
                    if (changedRowFocusRequesters || rowFocusRequesters == emptyMarker) {
                        rowFocusRequesters = new SubtitleSettingAction(settingsCallback, title, 14);
                        content.updateRememberedValue(rowFocusRequesters);
                    }
                    Action rowArrangementC = (Action) rowFocusRequesters;
                    content.endGroup(false);
                    TvUiComponents.TvSolidButton(rowArrangementC, verticalArrangementC, null, false, false, null, rowAlignmentsC, LambdaCache.cachedSlot6, content, 14155776, 60);
                    PaddingHorizontal rowAlignmentsD = androidx.compose.foundation.layout.a.b(0.0F, gap, 1);
                    // The last button is weighted 1.4 against 1.0 for its two neighbors, and its
                    // flag follows subtitleOutlineOnly instead of being fixed to false.
                    Chainable verticalAlignmentD = boxScope.weight(1.4F, true);
                    content.startGroup(2022976604);
                    boolean changedFocusedContent2 = content.changed(settingsCallback) | content.changed(title);
                    Object prepareSizingScope3 = content.rememberedValue();
                    if (changedFocusedContent2 || prepareSizingScope3 == emptyMarker) {
                        prepareSizingScope3 = new SubtitleSettingAction(settingsCallback, title, 15);
                        content.updateRememberedValue(prepareSizingScope3);
                    }
                    Action verticalAlignmentD2 = (Action) prepareSizingScope3;
                    content.endGroup(false);
                    ComposableSlot emVar = CoroutineBuilders.composableLambda(271088732, new TvSolidRowContent(2, title), content);
                    TvUiComponents.TvSolidButton(verticalAlignmentD2, verticalAlignmentD, null, title.subtitleOutlineOnly, false, null, rowAlignmentsD, emVar, content, 14155776, 52);
                    // Closes the second row, then the outer node opened at the start of this
                    // branch.
                    content.endGroup(true);
                    content.endGroup(true);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
