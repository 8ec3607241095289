/*
 * Composes the channel or episode side panel: a framed column holding a header row, a divider and
 * a lazy list of items. When secondaryIsExpanded is true, the panel takes clicks and the header
 * shows a close button; when false, it shows a key hint instead. Each layout node is emitted by
 * hand with startNode, then its measure policy, locals, composite key and modifier, and is closed
 * by endGroup(true). Starts and ends must therefore stay balanced and nested in order.
 */
package app.player;

import java.util.List;

public final class AnimatedVisibilityContent implements ComposableContent {
    public final TvMetrics theme;
    public final boolean secondaryIsExpanded;
    public final Pager listener;
    public final List items;
    public final ChannelItem onItemSelected;
    public final StateHolder4 selectedItem;
    public final int selectedIndex;
    public final ActionCallback itemIdProvider;
    public final boolean isEpisodeMode;
    public final boolean lang;
    public final StateHolder4 channelIndex;
    public final ClearAction dismissHandler;

    public AnimatedVisibilityContent(
            TvMetrics theme,
            boolean secondaryIsExpanded,
            Pager listener,
            List items,
            ChannelItem onItemSelected,
            StateHolder4 selectedItem,
            int selectedIndex,
            ActionCallback itemIdProvider,
            boolean isEpisodeMode,
            boolean lang,
            StateHolder4 channelIndex,
            ClearAction dismissHandler) {

        this.theme = theme;
        this.secondaryIsExpanded = secondaryIsExpanded;
        this.listener = listener;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.selectedItem = selectedItem;
        this.selectedIndex = selectedIndex;
        this.itemIdProvider = itemIdProvider;
        this.isEpisodeMode = isEpisodeMode;
        this.lang = lang;
        this.channelIndex = channelIndex;
        this.dismissHandler = dismissHandler;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {

        UiComposer c = (UiComposer) composerArg;

        EmptyModifier modifier = EmptyModifier.INSTANCE;
        float horizontalPadding = 16;
        Chainable panel = androidx.compose.foundation.layout.c
                .q(androidx.compose.foundation.layout.a.l(modifier, horizontalPadding, 14), this.theme.channelPanelWidth)
                .then(androidx.compose.foundation.layout.c.b);

        float cornerRadius = 24;
        // The chain is clipped to a rounded shape of radius 24 and given a fixed color through
        // androidx.compose.foundation.a.b. It then gets a 0.75-wide border of white at 14% alpha
        // in the same shape, so the clip and border corners match.
        Chainable framed = Borders.border(
                androidx.compose.foundation.a.b(CategoryUtils.clip(panel, CornerShapes.rounded(cornerRadius)), ColorFactory.fromArgb(3624734743L), ModifierMaterializer.RECT_SHAPE),
                (float) 0.75,
                Color2.withAlpha(0.14F, Color2.WHITE),
                CornerShapes.rounded(cornerRadius));

        // Group keys are fixed integers that mark positions in the composition. Each startGroup
        // here is closed by an endGroup(false) before the node around it ends.
        c.startGroup(-684373022);

        EmptyMarker2 empty = ComposerDefaults.EMPTY;
        boolean expanded = this.secondaryIsExpanded;

        Chainable clickable;
        if (expanded) {
            c.startGroup(-684371396);

            Object remembered = c.rememberedValue();
            // Only in expanded mode are the interaction source and click action remembered in this
            // group's slots and reused on later compositions. In collapsed mode the plain modifier
            // is used and no click handling is attached.
            InteractionTracker interactions = (InteractionTracker) (remembered == empty ? ComposerRecreate.rememberInteraction(c) : remembered);

            Object onClick = ComposeHelpers.resetAndGetBoolean(-684369193, c, false);
            if (onClick == empty) {
                onClick = new ServiceFactory(4);
                c.updateRememberedValue(onClick);
            }
            Action clickAction = (Action) onClick;

            c.endGroup(false);

            clickable = androidx.compose.foundation.a.e(modifier, interactions, null, false, null, clickAction, 28);
        } else {
            clickable = modifier;
        }

        c.endGroup(false);

        Chainable content = androidx.compose.foundation.layout.a.l(framed.then(clickable), 18, horizontalPadding);

        float spacing = 10;
        SpacedArrangement columnSpacing = Arrangement2.spacedBy(spacing);
        HorizontalAlign columnAlign = Alignments.COLUMN_ALIGN;
        RowPlacement columnPolicy = RowFactory.measurePolicy(columnSpacing, columnAlign, c, 6);

        int columnKey = c.compoundKeyHash;
        LocalsMap columnLocals = c.currentLocals();
        Chainable columnModifier = ModifierMaterializer.materialize(c, content);

        ComposeBlock constructor = ComposeNode.CONSTRUCTOR;
        c.startNode();
        // A new node is created when the composer is inserting, and the existing one is reused
        // otherwise. Policy, locals, key and modifier are then applied, each only when it has
        // changed.
        if (c.inserting) {
            c.createNode(constructor);
        } else {
            c.useNode();
        }

        NodeSetter setPolicy = ComposeNode.SET_MEASURE_POLICY;
        TvConnectUi.updateIfChanged(columnPolicy, c, setPolicy);
        NodeSetter setLocals = ComposeNode.SET_LOCALS;
        TvConnectUi.updateIfChanged(columnLocals, c, setLocals);
        NodeSetter setKey = ComposeNode.SET_COMPOSITE_KEY;
        // The composite key is written on insert, or when the stored value differs from the
        // current compoundKeyHash.
        if (c.inserting || !Checks.areEqual(c.rememberedValue(), columnKey)) {
            ComposerRecreate.setCompositeKey(columnKey, c, columnKey, setKey);
        }
        NodeSetter setModifier = ComposeNode.SET_MODIFIER;
        TvConnectUi.updateIfChanged(columnModifier, c, setModifier);

        Chainable rowModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0F);
        VerticalAlign rowAlign = Alignments.ROW_ALIGN;
        RowMeasure rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement2.ROW_ARRANGEMENT, rowAlign, c, 54);

        int rowKey = c.compoundKeyHash;
        LocalsMap rowLocals = c.currentLocals();
        Chainable rowMaterialized = ModifierMaterializer.materialize(c, rowModifier);
        c.startNode();
        if (c.inserting) {
            c.createNode(constructor);
        } else {
            c.useNode();
        }

        TvConnectUi.updateIfChanged(rowPolicy, c, setPolicy);
        TvConnectUi.updateIfChanged(rowLocals, c, setLocals);
        if (c.inserting || !Checks.areEqual(c.rememberedValue(), rowKey)) {
            ComposerRecreate.setCompositeKey(rowKey, c, rowKey, setKey);
        }
        TvConnectUi.updateIfChanged(rowMaterialized, c, setModifier);

        // The title column gets weight 1 with fill, so it takes the row's remaining space beside
        // the close button.
        Chainable titleModifier = RowScopeImpl.INSTANCE.weight(1.0F, true);
        RowPlacement titlePolicy = RowFactory.measurePolicy(Arrangement2.spacedBy(2), columnAlign, c, 6);

        int titleKey = c.compoundKeyHash;
        LocalsMap titleLocals = c.currentLocals();
        Chainable titleMaterialized = ModifierMaterializer.materialize(c, titleModifier);
        c.startNode();
        if (c.inserting) {
            c.createNode(constructor);
        } else {
            c.useNode();
        }

        TvConnectUi.updateIfChanged(titlePolicy, c, setPolicy);
        TvConnectUi.updateIfChanged(titleLocals, c, setLocals);
        if (c.inserting || !Checks.areEqual(c.rememberedValue(), titleKey)) {
            ComposerRecreate.setCompositeKey(titleKey, c, titleKey, setKey);
        }
        TvConnectUi.updateIfChanged(titleMaterialized, c, setModifier);

        List items = this.items;
        boolean episodes = this.isEpisodeMode;
        boolean lang = this.lang;

        // The title counts the items. isEpisodeMode picks episodes over channels, lang picks the
        // alternate wording, and HashMixKt.joinCount combines items.size() with the chosen prefix
        // and ")".
        String title = episodes ? HashMixKt.joinCount(items.size(), lang ? "DAFTAR EPISODE (" : "EPISODES (", ")")
                : HashMixKt.joinCount(items.size(), lang ? "DAFTAR SALURAN (" : "CHANNELS (", ")");

        long titleSize = TextUnits.sp(14);
        long titleColor = TvColors.TEXT_PRIMARY;
        TextWeight weight = TextWeight.TITLE_WEIGHT;
        FontFamily2 font = ListItemsKt.APP_FONT;

        TextLabel.render(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new LabelStyle(titleColor, titleSize, weight, font, "tnum", 0L, null, null, 0, 0L, 16777112), c, 0, 0, 65534);

        c.startGroup(1498832672);
        // The key hint appears only when collapsed, but its surrounding group is emitted either
        // way so the slot positions after it keep their place.
        if (!expanded) {
            String hint = lang ? "CH\u00b1: Lompat 10 baris  \u2022  \u25b6 / BACK: Tutup"
                    : "CH\u00b1: Jump 10 rows  \u2022  \u25b6 / BACK: Close";
            TextLabel.render(hint, null, TvColors.TEXT_SECONDARY, TextUnits.sp(11), null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, c,
                    1576320, 0, 130994);
        }
        c.endGroup(false);
        // Closes the title column node.
        c.endGroup(true);

        c.startGroup(-2035020295);

        StateHolder4 channelIndex = this.channelIndex;

        if (expanded) {
            c.startGroup(-2035018091);

            Object remembered = c.rememberedValue();
            if (remembered == empty) {
                // The close action is built around channelIndex only when its slot is empty, and
                // is reused after that.
                remembered = new StateAction(24, channelIndex);
                c.updateRememberedValue(remembered);
            }
            Action closeAction = (Action) remembered;

            c.endGroup(false);

            CornerShape shape = CornerShapes.rounded(spacing);
            float padding = 7;

            TvUiComponents.button(
                    closeAction,
                    null,
                    null,
                    false,
                    false,
                    shape,
                    new PaddingHorizontal(padding, padding, padding, padding),
                    ComposableBlocks.composableLambda(1804873362, new LabelContent(0, lang), c),
                    c,
                    14155782,
                    30
            );
        }

        c.endGroup(false);
        // Closes the header row node.
        c.endGroup(true);

        CoroutineUtils.divider(null, 0.0F, TvColors.DIVIDER, c, 384, 3);

        Chainable listModifier = WeightModifier.weight(modifier);
        SpacedArrangement listSpacing = Arrangement2.spacedBy(6);

        c.startGroup(-925826737);

        boolean itemsChanged = c.changedInstance(items);
        ChannelItem onItemSelected = this.onItemSelected;
        boolean selectionChanged = itemsChanged | c.changed(onItemSelected);
        StateHolder4 selectedItem = this.selectedItem;
        boolean selectedItemChanged = selectionChanged | c.changed(selectedItem);
        int selectedIndex = this.selectedIndex;
        boolean indexChanged = selectedItemChanged | c.changedInt(selectedIndex);
        ActionCallback itemIdProvider = this.itemIdProvider;
        boolean providerChanged = indexChanged | c.changed(itemIdProvider);
        TvMetrics theme = this.theme;
        // List content is rebuilt when items, onItemSelected, selectedItem, selectedIndex,
        // itemIdProvider or theme changes. dismissHandler and channelIndex are captured but not
        // checked, so a change to only those reuses the remembered content.
        boolean invalid = providerChanged | c.changed(theme);

        Object remembered = c.rememberedValue();
        if (invalid || remembered == empty) {
            remembered = new ChannelListContent(items, onItemSelected, selectedItem, selectedIndex, this.dismissHandler, itemIdProvider, channelIndex, theme);
            c.updateRememberedValue(remembered);
        }
        ActionCallback listContent = (ActionCallback) remembered;

        c.endGroup(false);

        // The list is weighted within the column and receives this.listener, 6-unit item spacing
        // and the remembered content builder.
        CoroutineUtils.lazyList(
                listModifier,
                this.listener,
                null,
                false,
                listSpacing,
                null,
                null,
                false,
                listContent,
                c,
                24576,
                236
        );

        // Closes the outer column node opened at the start of the layout.
        c.endGroup(true);

        return UnitResult.INSTANCE;
    }
}
