/*
 * Pending part of PlayerControlsContent2 (class PlayerControlsContent22): the bottom area of the controls (a
 * column with the seek bar and the scrollable menu row), as the first commit has it. The rest of the class
 * (fields, constructor, backdrop, top bar, centre transport row) stands in
 * src/main/java/app/player/PlayerControlsContent2.java; this block goes back into its invoke, after the centre
 * row, once what it needs builds: SeekAction (pending), SeekFinishAction, ListSelectAction, MirrorAction,
 * InfoAction, LabeledOption (absent), PlayerUtils.seekBar, PlayerUi.menuItem, the menu icons (MediaIcons,
 * HdIcons, OutlineIcons, ScrollSupport) and AppSettings.isInfoShown.
 */
package app.player;

public final class PlayerControlsContent22 {
    public final Object invoke(Object animatedVisibilityScope, Object composer, Object num) {
        // Bottom area: seek bar and menu row
        UiModifier bottomModifier = boxScope.a(androidx.compose.foundation.layout.c.f(modifier), Alignments.bottomCenter);
        // The bottom column stacks the seek bar above the menu row, spaced 10 apart.
        ColumnLayoutFactory bottomPolicy = ColumnPolicies.columnPolicy(Arrangement2.spacedBy(10), start, ui, 6);
        int bottomHash = CompositeKeys.currentHash(ui);
        LocalValues bottomLocals = ui.currentLocals();
        UiModifier bottomMaterialized = ModifierMaterializer.materialize(ui, bottomModifier);
        ComposeBlock bottomConstructor = NodeOps.constructor();
        ui.startReusableNode();
        if (ui.isInserting()) {
            ui.createNode(bottomConstructor);
        } else {
            ui.useNode();
        }
        ContextFold bottomHashSetter = ComposeHelpers.applyColumnPolicy(ui, bottomPolicy, ui, bottomLocals);
        if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), bottomHash)) {
            ComposeSupport.setKeyHash(bottomHash, ui, bottomHash, bottomHashSetter);
        }
        TvConnectUi.updateIfChanged(bottomMaterialized, ui, NodeOps.setModifier());
        ui.startReplaceGroup(44183720);
        // The seek bar is composed only for a live source whose positionState reads more than 0
        // ms. A position of exactly 0 leaves only the menu row in the bottom column.
        if (isLive) {
            Clock2 positionState = this.positionState;
            if (positionState.getMillis() > 0L) {
                Clock2 durationState = this.durationState;
                // current comes from durationState and total from positionState, in that order,
                // and both are passed to the seek bar in the same order.
                long current = durationState.getMillis();
                long total = positionState.getMillis();
                ui.startReplaceGroup(44208119);
                ActionCallback localFileAction;
                // A URL starting with "http" (so https too) gets no local-file action. Any other
                // URL, such as a local path, gets a SeekAction with mode 0 keyed on the player and
                // durationState. The inner group keeps slot usage separate for the two branches.
                if (StringUtils2.startsWith(mediaSource.getUrl(), "http", true)) {
                    localFileAction = null;
                } else {
                    ui.startReplaceGroup(44210537);
                    boolean localChanged = ui.changedInstance(player) | ui.changed(durationState);
                    Object localCached = ui.rememberedValue();
                    if (localChanged || localCached == empty) {
                        localCached = new SeekAction(player, durationState, 0);
                        ui.updateRememberedValue(localCached);
                    }
                    localFileAction = (ActionCallback) localCached;
                    ui.endReplaceGroup();
                }
                ui.endReplaceGroup();
                String title = mediaSource.getName();
                String subtitle = mediaSource.getSubtitle();
                UiModifier seekModifier = androidx.compose.foundation.layout.a.m(modifier, 6, 0.0F, 2);
                ui.startReplaceGroup(44189940);
                // The change handler is a SeekAction with mode 1, rebuilt when the player or
                // durationState changes.
                boolean seekChanged = ui.changedInstance(player) | ui.changed(durationState);
                Object seekCached = ui.rememberedValue();
                if (seekChanged || seekCached == empty) {
                    seekCached = new SeekAction(player, durationState, 1);
                    ui.updateRememberedValue(seekCached);
                }
                ActionCallback onSeekChange = (ActionCallback) seekCached;
                ui.endReplaceGroup();
                ui.startReplaceGroup(44199186);
                boolean finishChanged = ui.changedInstance(player);
                Object finishCached = ui.rememberedValue();
                // Keyed only on the player: a new onSeek passed with the same player keeps the old
                // finish handler.
                if (finishChanged || finishCached == empty) {
                    StateHolder4 onSeek = this.onSeek;
                    finishCached = new SeekFinishAction(player, onSeek, 0);
                    ui.updateRememberedValue(finishCached);
                }
                ActionCallback onSeekFinished = (ActionCallback) finishCached;
                ui.endReplaceGroup();
                PlayerUtils.seekBar(current, total, onSeekChange, onSeekFinished, false, false, title, subtitle, localFileAction, enabled, seekModifier, ui, 0, 6, 48);
            }
        }
        ui.endReplaceGroup();
        // Picks the first menu label from the source type's ordinal: 0 uses the episode's channels
        // label, 1 gives the film label, and 2 gives the episode label. Any further ordinal throws
        // NoBranchException, so a new type constant needs its own branch here.
        int ordinal = mediaSource.getType().ordinal();
        String typeLabel;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoBranchException();
                }
                typeLabel = useLocalLabels ? "Episode" : "Episodes";
            } else {
                typeLabel = useLocalLabels ? "Film" : "Movies";
            }
        } else {
            typeLabel = episode.channelsLabel;
        }
        UiModifier menuBoxModifier = androidx.compose.foundation.layout.c.f(modifier);
        MeasurePolicy2 menuBoxPolicy = BoxFactory.measurePolicy(center, false);
        int menuBoxHash = CompositeKeys.currentHash(ui);
        LocalValues menuBoxLocals = ui.currentLocals();
        UiModifier menuBoxMaterialized = ModifierMaterializer.materialize(ui, menuBoxModifier);
        ComposeBlock menuBoxConstructor = NodeOps.constructor();
        ui.startReusableNode();
        if (ui.isInserting()) {
            ui.createNode(menuBoxConstructor);
        } else {
            ui.useNode();
        }
        ContextFold menuBoxHashSetter = ComposeHelpers.applyBoxPolicy(ui, menuBoxPolicy, ui, menuBoxLocals);
        if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), menuBoxHash)) {
            ComposeSupport.setKeyHash(menuBoxHash, ui, menuBoxHash, menuBoxHashSetter);
        }
        TvConnectUi.updateIfChanged(menuBoxMaterialized, ui, NodeOps.setModifier());
        // The menu row is rounded, outlined, and scrollable through a remembered scroll state, so
        // entries that do not fit can still be reached.
        UiModifier menuModifier = androidx.compose.foundation.layout.a.l(ScrollSupport.scroll(NalUtil.border(androidx.compose.foundation.a.c(CategoryUtils.clip(modifier, RoundShapes.rounded()),
                ColorFactory.fromLong(2618364956L)), borderWidth, borderColor, RoundShapes.rounded()), ScrollSupport.rememberState(ui)), 6, smallPadding);
        RowPolicy menuPolicy = RowPolicies.rowPolicy(Arrangement2.spacedBy(smallPadding), centerVertically, ui, 54);
        int menuHash = CompositeKeys.currentHash(ui);
        LocalValues menuLocals = ui.currentLocals();
        UiModifier menuMaterialized = ModifierMaterializer.materialize(ui, menuModifier);
        ComposeBlock menuConstructor = NodeOps.constructor();
        ui.startReusableNode();
        if (ui.isInserting()) {
            ui.createNode(menuConstructor);
        } else {
            ui.useNode();
        }
        ContextFold menuHashSetter = ComposeHelpers.applyRowPolicy(ui, menuPolicy, ui, menuLocals);
        if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), menuHash)) {
            ComposeSupport.setKeyHash(menuHash, ui, menuHash, menuHashSetter);
        }
        TvConnectUi.updateIfChanged(menuMaterialized, ui, NodeOps.setModifier());
        IconImage typeIcon = ColorFactory.typeIcon();
        ui.startReplaceGroup(587819392);
        Object helpCached = ui.rememberedValue();
        // Like the other StateAction handlers, it is created once with its holder and a fixed
        // mode, here 17 for onHelp.
        if (helpCached == empty) {
            StateHolder4 onHelp = this.onHelp;
            helpCached = new StateAction(17, onHelp);
            ui.updateRememberedValue(helpCached);
        }
        Action typeAction = (Action) helpCached;
        ui.endReplaceGroup();
        PlayerUi.menuItem(typeIcon, typeLabel, false, enabled, typeAction, ui, 24576, 4);
        IconImage qualityIcon = SettingsIcons.tune();
        CounterFlow selectedQuality = this.selectedQuality;
        int selected = ((IntState2) selectedQuality).getIntValue();
        List qualityOptions = this.qualityOptions;
        // The quality entry shows the label of the currently selected option. For example, index 1
        // in a list whose second option is labelled "720p" shows "720p"; an index outside the list
        // throws IndexOutOfBoundsException during composition.
        String selectedLabel = (String) ((LabeledOption) qualityOptions.get(selected)).label;
        ui.startReplaceGroup(587826419);
        boolean selectionChanged = ui.changed(selectedQuality);
        ActionCallback onQualitySelected = this.onQualitySelected;
        boolean qualityChanged = selectionChanged | ui.changed(onQualitySelected);
        Object qualityCached = ui.rememberedValue();
        // Rebuilt when either the selection state or onQualitySelected changes. The new handler
        // captures the current options list as well.
        if (qualityChanged || qualityCached == empty) {
            qualityCached = new ListSelectAction(qualityOptions, onQualitySelected, selectedQuality, 5);
            ui.updateRememberedValue(qualityCached);
        }
        Action qualityAction = (Action) qualityCached;
        ui.endReplaceGroup();
        PlayerUi.menuItem(qualityIcon, selectedLabel, false, enabled, qualityAction, ui, 0, 4);
        ui.startReplaceGroup(587835259);
        // The live shortcut appears only for non-live sources. Its handler is rebuilt when the
        // player, the context or the label language changes.
        if (!isLive) {
            IconImage liveIcon = MediaIcons.live();
            String liveLabel = useLocalLabels ? "Ke Live" : "Go Live";
            ui.startReplaceGroup(587839941);
            boolean livePlayerChanged = ui.changedInstance(player);
            Context context = this.context;
            boolean liveChanged = livePlayerChanged | ui.changedInstance(context) | ui.changedFlag(useLocalLabels);
            Object liveCached = ui.rememberedValue();
            if (liveChanged || liveCached == empty) {
                liveCached = new ControlAction(context, useLocalLabels, player);
                ui.updateRememberedValue(liveCached);
            }
            Action liveAction = (Action) liveCached;
            ui.endReplaceGroup();
            PlayerUi.menuItem(liveIcon, liveLabel, false, enabled, liveAction, ui, 0, 4);
        }
        ui.endReplaceGroup();
        ui.startReplaceGroup(587855998);
        PlayerScope mirrors = this.mirrors;
        // The mirror entry needs a non-live source and a non-null onMirrorSelected. Its handler is
        // keyed on mirrors and the callback only, so mirrorSource and mirrorFallback are captured
        // when it is built.
        if (!isLive) {
            ActionCallback onMirrorSelected = this.onMirrorSelected;
            if (onMirrorSelected != null) {
                IconImage mirrorIcon = TvConnectUi.mirrorIcon();
                ui.startReplaceGroup(587860556);
                boolean mirrorChanged = ui.changedInstance(mirrors) | ui.changedInstance(onMirrorSelected);
                Object mirrorCached = ui.rememberedValue();
                if (mirrorChanged || mirrorCached == empty) {
                    StateHolder4 mirrorSource = this.mirrorSource;
                    StateHolder4 mirrorFallback = this.mirrorFallback;
                    mirrorCached = new MirrorAction(mirrors, mirrorSource, onMirrorSelected, mirrorFallback);
                    ui.updateRememberedValue(mirrorCached);
                }
                Action mirrorAction = (Action) mirrorCached;
                ui.endReplaceGroup();
                // The label is the fixed word "Mirror" in both label languages.
                PlayerUi.menuItem(mirrorIcon, "Mirror", false, enabled, mirrorAction, ui, 48, 4);
            }
        }
        ui.endReplaceGroup();
        IconImage hdIcon = HdIcons.hd();
        String qualityLabel = useLocalLabels ? "Kualitas" : "Quality";
        ui.startReplaceGroup(587871804);
        Object qualityMenuCached = ui.rememberedValue();
        if (qualityMenuCached == empty) {
            StateHolder4 onQualityClick = this.onQualityClick;
            // Built once with onQualityClick and mode 18; the label beside it switches with the
            // label language.
            qualityMenuCached = new StateAction(18, onQualityClick);
            ui.updateRememberedValue(qualityMenuCached);
        }
        Action qualityMenuAction = (Action) qualityMenuCached;
        ui.endReplaceGroup();
        PlayerUi.menuItem(hdIcon, qualityLabel, false, enabled, qualityMenuAction, ui, 24576, 4);
        ui.startReplaceGroup(587875988);
        // The Info entry needs showInfo and a non-null onInfoClick. Its selected state comes from
        // audioTracks.isInfoShown() on every pass.
        if (showInfo) {
            ActionCallback onInfoClick = this.onInfoClick;
            if (onInfoClick != null) {
                IconImage infoIcon = ScrollSupport.infoIcon();
                boolean infoSelected = audioTracks.isInfoShown();
                ui.startReplaceGroup(587881848);
                boolean infoChanged = ui.changedInstance(mirrors) | ui.changedInstance(onInfoClick);
                Object infoMenuCached = ui.rememberedValue();
                // The handler is keyed on mirrors and onInfoClick. The title, body and close
                // holders are read only when it is built, so later changes to them alone do not
                // reach it.
                if (infoChanged || infoMenuCached == empty) {
                    StateHolder4 infoClose = this.infoClose;
                    StateHolder4 infoTitle = this.infoTitle;
                    StateHolder4 infoBody = this.infoBody;
                    InfoAction infoMenuCreated = new InfoAction(mirrors, infoTitle, infoBody, onInfoClick, infoClose, 0);
                    ui.updateRememberedValue(infoMenuCreated);
                    infoMenuCached = infoMenuCreated;
                }
                Action infoMenuAction = (Action) infoMenuCached;
                ui.endReplaceGroup();
                PlayerUi.menuItem(infoIcon, "Info", infoSelected, enabled, infoMenuAction, ui, 48, 0);
            }
        }
        ui.endReplaceGroup();
        ui.startReplaceGroup(587897649);
        // Shown only while controls are disabled. Icon and text follow isFavorite: a filled icon
        // with the favourited label, or an outlined icon with the favourite label.
        if (!enabled) {
            boolean isFavorite = this.isFavorite;
            IconImage favoriteIcon = isFavorite ? MediaIcons.favorite() : OutlineIcons.favoriteBorder();
            String favoriteText = isFavorite ? episode.favoritedLabel : episode.favoriteLabel;
            ui.startReplaceGroup(587909647);
            Action onLikeClick = this.onLikeClick;
            boolean likeChanged = ui.changed(onLikeClick);
            Object likeCached = ui.rememberedValue();
            if (likeChanged || likeCached == empty) {
                likeCached = new CallbackAction(onLikeClick, 1);
                ui.updateRememberedValue(likeCached);
            }
            Action likeAction = (Action) likeCached;
            ui.endReplaceGroup();
            // Unlike the other entries, this item is passed true and false here rather than a
            // selected flag and enabled.
            PlayerUi.menuItem(favoriteIcon, favoriteText, true, false, likeAction, ui, 384, 8);
        }
        ui.endReplaceGroup();
        // Four closes unwind the menu row, the menu box, the bottom column and finally the root
        // box, matching every node opened above.
        ui.endNode();
        ui.endNode();
        ui.endNode();
        return UnitValue.INSTANCE;
    }
}
