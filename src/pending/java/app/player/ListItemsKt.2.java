/*
 * Draws the channel list screen with the Jetpack Compose runtime. ItemCard renders one row: either
 * a separator label or a channel with logo, names, action buttons and a progress track.
 * SearchHeader hosts the scrolling list, a header overlay that fades in as the scroll progress
 * grows, and a bottom drawer that DrawerHeader renders for the playing channel. Each composable
 * first builds a dirty bit word by comparing its parameters through the composer and skips its
 * body when nothing changed. Otherwise it opens and closes groups and layout nodes in a strict
 * nested order. Last, it registers a restart block that calls it again with the same arguments.
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;

import com.eldatec.tv.R;

import java.util.List;
import androidx.compose.runtime.ScopeUpdateScope;
/* Piece of ListItemsKt (SearchHeader, DrawerHeader) that does not build yet; its members move back into ListItemsKt as they do. */
abstract class ListItemsKt2 {

    /**
     * Lays out the list screen: a full-size background box holding a LazyColumn, a header overlay
     * that fades in with the scroll progress, and a bottom drawer for the playing channel. title,
     * subtitleInfo, searchQuery, onSearchQueryChange and content must be non-null. Three change
     * words cover the parameters because one int holds only ten three-bit slots.
     */
    public static final void SearchHeader(final String title, final String subtitleInfo, final long currentTime,
            final String searchQuery, final ActionCallback onSearchQueryChange, final String searchPlaceholder,
            final boolean isSearching, final Pager scrollState, boolean tuned, final String selectedGroupName,
            final boolean hideHeaderByDefault, final Action onBackClick, final List list, final HeaderIcon icon,
            final Action extraAction, final Action onNavigateBack, final SuspendFunction2 listEffect,
            final boolean contentEnabled, final ChannelItem channelItem, boolean playerScrollEnabled,
            final Action onClosePlayer, final Action onPlayPause, final ActionCallback content, Composer $composer,
            final int $changed, final int $changed1, final int $changed2) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitleInfo, "subtitleInfo");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(onSearchQueryChange, "onSearchQueryChange");
        Intrinsics.checkNotNullParameter(content, "content");
        $composer.startRestartGroup(-676598018);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = $changed | ($composer.changed(title) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(subtitleInfo) ? 32 : 16;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changed(searchQuery) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= $composer.changedInstance(onSearchQueryChange) ? 131072 : 65536;
        }
        int bit19 = 524288;
        if (($changed & 0x180000) == 0) {
            dirty |= $composer.changed(searchPlaceholder) ? 1048576 : 524288;
        }
        int bit22 = 4194304;
        if (($changed & 0xc00000) == 0) {
            dirty |= $composer.changed(isSearching) ? 8388608 : 4194304;
        }
        int bit25 = 33554432;
        // The slot at bits 25 to 27 is never compared; it is always marked unchanged. The defaults
        // step later clears those bits again with the 0xf1ffffff mask.
        if (($changed & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }
        int dirty1;
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | ($composer.changed(selectedGroupName) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            dirty1 |= $composer.changed(hideHeaderByDefault) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            dirty1 |= $composer.changedInstance(onBackClick) ? 256 : 128;
        }
        int bit10 = 1024;
        if (($changed1 & 0xc00) == 0) {
            dirty1 |= $composer.changedInstance(list) ? 2048 : 1024;
        }
        if ((0x180000 & $changed1) == 0) {
            dirty1 |= $composer.changedInstance(onNavigateBack) ? 1048576 : bit19;
        }
        if (($changed1 & 0xc00000) == 0) {
            dirty1 |= $composer.changedInstance(listEffect) ? 8388608 : bit22;
        }
        // contentEnabled's slot is compared. The OR with 0x30000000 fills the top slot of the
        // second word unconditionally.
        int dirty1Full = (($changed1 & 0x6000000) == 0
                ? dirty1 | ($composer.changed(contentEnabled) ? 67108864 : bit25)
                : dirty1) | 0x30000000;
        // 0x1b6 fills the first three slots of the third word with fixed bits, so only content is
        // compared there and the other three never block skipping.
        int dirty2Base = $changed2 | 0x1b6;
        int dirty2 = ($changed2 & 0xc00) == 0 ? dirty2Base | ($composer.changedInstance(content) ? 2048 : bit10)
                : dirty2Base;
        Pager currentScrollState;
        ChannelItem currentChannel;
        Action currentClosePlayer;
        Action currentPlayPause;
        // All three words must show unchanged slots and a clear bit 0 before the body can be
        // skipped. A single changed parameter in any word reruns everything.
        if ((dirty & 0x2492013) == 38346770 && (0x12480493 & dirty1Full) == 306709650 && (dirty2 & 0x493) == 1170
                && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            // When the body is skipped, the incoming values are kept so the restart block below
            // still has a complete argument set.
            currentScrollState = scrollState;
            currentChannel = channelItem;
            currentClosePlayer = onClosePlayer;
            currentPlayPause = onPlayPause;
        } else {
            $composer.startDefaults();
            int dirtyResolved;
            // When bit 0 of $changed is set and the stored defaults are still valid, the passed
            // values are kept. Otherwise the scroll state comes from rememberPager(0, 0) and the
            // five trailing player values take the assignments shown. Both paths clear bits 25 to
            // 27 before the dirty word is used.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                currentChannel = channelItem;
                currentClosePlayer = onClosePlayer;
                currentPlayPause = onPlayPause;
                dirtyResolved = dirty & 0xf1ffffff;
                currentScrollState = scrollState;
            } else {
                currentScrollState = PagerStates.rememberPager(0, 0, $composer, 3);
                dirtyResolved = dirty & 0xf1ffffff;
                tuned = false;
                currentChannel = null;
                playerScrollEnabled = false;
                currentClosePlayer = null;
                currentPlayPause = null;
            }
            $composer.endDefaults();
            AppColors colors = (AppColors) $composer.consume(ThemeLocals.LocalColors);
            Density density = (Density) $composer.consume(UiLocals.LocalDensity);
            // The scroll range is 120 converted to pixels and recomputed only when the density
            // changes; at density 2.0 it is 240 pixels.
            $composer.startReplaceGroup(1948291725);
            boolean densityChanged = $composer.changed(density);
            Object rangeValue = $composer.rememberedValue();
            Object empty = ComposerConstants.Empty;
            if (densityChanged || rangeValue == empty) {
                rangeValue = density.toPx(120);
                $composer.updateRememberedValue(rangeValue);
            }
            float scrollRangePx = ((Number) rangeValue).floatValue();
            $composer.end(false);
            $composer.startReplaceGroup(1948294598);
            // The derived progress state is rebuilt when the scroll state object or the pixel
            // range changes, because ProgressLambda captures both.
            boolean progressInvalid = $composer.changed(currentScrollState) | $composer.changed(scrollRangePx);
            Object progressValue = $composer.rememberedValue();
            if (progressInvalid || progressValue == empty) {
                progressValue = ComposeUtils.derivedStateOf(new ProgressLambda(currentScrollState, scrollRangePx, 0));
                $composer.updateRememberedValue(progressValue);
            }
            ValueState progressState = (ValueState) progressValue;
            $composer.end(false);
            // Maps the raw progress p to a fade factor: (p - 0.55) / 0.4, clamped to 0..1. For
            // example, p = 0.55 gives 0, p = 0.75 gives 0.5, and p = 0.95 or more gives 1. The
            // overlay below appears only above 0.02, that is once p passes about 0.558.
            float expansionProgress = ClampUtils
                    .clampFloat((((Number) progressState.getValue()).floatValue() - 0.55F) / 0.4F, 0.0F, 1.0F);
            $composer.startReplaceGroup(1948306565);
            boolean lockInvalid = $composer.changed(currentScrollState);
            Object lockValue = $composer.rememberedValue();
            // The expansion lock starts false and is recreated whenever a different scroll state
            // object arrives, so a new list always starts with the lock cleared.
            if (lockInvalid || lockValue == empty) {
                lockValue = ComposeUtils.mutableStateOf(Boolean.FALSE, Policies.STRUCTURAL);
                $composer.updateRememberedValue(lockValue);
            }
            MutableValueState manualExpansionLock = (MutableValueState) lockValue;
            $composer.end(false);
            $composer.startReplaceGroup(1948309114);
            // searchQueryBits isolates searchQuery's slot, and 16384 means that slot reported a
            // change. The query effect is therefore rebuilt on a new query or on a new lock
            // object.
            int searchQueryBits = dirtyResolved & 0xe000;
            boolean queryEffectInvalid = searchQueryBits == 16384 | $composer.changed(manualExpansionLock);
            Object queryEffectValue = $composer.rememberedValue();
            if (queryEffectInvalid || queryEffectValue == empty) {
                queryEffectValue = new ClearSessionCoroutine(searchQuery, manualExpansionLock, null);
                $composer.updateRememberedValue(queryEffectValue);
            }
            SuspendFunction2 queryEffect = (SuspendFunction2) queryEffectValue;
            $composer.end(false);
            // The effect is keyed by searchQuery, so each new query cancels the running block and
            // starts the freshly remembered one.
            RuntimeEffects.LaunchedEffect(searchQuery, $composer, queryEffect);
            $composer.startReplaceGroup(1948314099);
            boolean scrollEffectInvalid = $composer.changed(currentScrollState) | $composer.changed(scrollRangePx)
                    | $composer.changed(manualExpansionLock);
            Object scrollEffectValue = $composer.rememberedValue();
            if (scrollEffectInvalid || scrollEffectValue == empty) {
                scrollEffectValue = new SearchScrollSync(currentScrollState, scrollRangePx, manualExpansionLock, null);
                $composer.updateRememberedValue(scrollEffectValue);
            }
            SuspendFunction2 scrollEffect = (SuspendFunction2) scrollEffectValue;
            $composer.end(false);
            // This effect is keyed by the scroll state. It shares the same lock object with the
            // query effect and with the search bar visibility below, so all three act on one flag.
            RuntimeEffects.LaunchedEffect(currentScrollState, $composer, scrollEffect);
            Callback2 haptic = (Callback2) $composer.consume(UiLocals.LocalHapticFeedback);
            $composer.startReplaceGroup(-1828672071);
            // The default decay is wrapped, and then the wrapper is scaled by 0.86. Each layer is
            // rebuilt only when its input changes, so the list receives a stable fling object
            // across recompositions.
            DecayAnimation decay = ScrollDefaults.rememberDecay($composer);
            boolean decayChanged = $composer.changed(decay);
            Object flingValue = $composer.rememberedValue();
            if (decayChanged || flingValue == empty) {
                flingValue = new FlingBehaviorHolder(decay);
                $composer.updateRememberedValue(flingValue);
            }
            FlingBehaviorHolder defaultFling = (FlingBehaviorHolder) flingValue;
            $composer.startReplaceGroup(-1749170392);
            boolean scaledInvalid = $composer.changed(defaultFling) | $composer.changed(0.86F);
            Object scaledValue = $composer.rememberedValue();
            if (scaledInvalid || scaledValue == empty) {
                scaledValue = new ScaledEmitter(defaultFling, 0.86F);
                $composer.updateRememberedValue(scaledValue);
            }
            ScaledEmitter headerFlingBehavior = (ScaledEmitter) scaledValue;
            $composer.end(false);
            $composer.end(false);
            long background = colors.background;
            boolean isDark = colors.isDark;
            if (isDark) {
                int darkVariant = Colors.DARK_VARIANT;
            }
            ValueState lockState = manualExpansionLock;
            Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            Rectangle rectangleShape = LayoutUtils.RectangleShape;
            // The root box paints colors.background over the full area, and its children stack
            // from the top-start corner.
            Modifier rootModifier = androidx.compose.foundation.a.b(fillMaxSize, background, rectangleShape);
            MeasurePolicy rootPolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
            int rootKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = $composer.currentCompositionLocalMap();
            Modifier rootMaterialized = LayoutUtils.materialize($composer, rootModifier);
            UiNode.Companion.getClass();
            Function0 constructor = NodeSetters.Constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(rootPolicy, $composer, setMeasurePolicy);
            Function2 setLocals = NodeSetters.SetResolvedLocals;
            NodeUpdater.set(rootLocals, $composer, setLocals);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rootKeyHash)) {
                NodeKeys.updateCompositeKeyHash(rootKeyHash, $composer, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(rootMaterialized, $composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Leave room at the bottom of the list for the player drawer and the group bar.
            float playerOverlayHeight = currentChannel != null ? 96 : 88;
            // The group bar's reserve of 84 is dropped while searching.
            float groupOverlayHeight;
            if (!isSearching) {
                groupOverlayHeight = 84;
            } else {
                groupOverlayHeight = 0;
            }
            // Only the bottom edge gets padding, the sum of both reserves. With a channel and no
            // search this is 96 + 84 = 180; with no channel while searching it is 88 + 0 = 88.
            Paddings listPadding = androidx.compose.foundation.layout.a.d(0.0F, 0.0F, 0.0F,
                    playerOverlayHeight + groupOverlayHeight, 7);
            $composer.startReplaceGroup(1600644735);
            int titleBits;
            // The list content callback is rebuilt when any captured parameter's slot shows a
            // change, or when colors, surface, cardBackground or the list instance differ.
            // Non-short-circuit | makes every changed() call run on every composition, which keeps
            // the composer's slot reads in a fixed order. titleBits is captured here and reused
            // for the title Text.
            boolean contentInvalid = (dirtyResolved & 0x1c00000) == 8388608
                    | ((dirty1Full & 0x380000) == 1048576 | $composer.changed(colors))
                    | (0xe000000 & dirty1Full) == 67108864 | (0x1c00000 & dirty1Full) == 8388608
                    | (titleBits = dirtyResolved & 0xe) == 4 | (dirtyResolved & 0x70) == 32;
            long surface = colors.surface;
            boolean contentInvalid2 = contentInvalid | $composer.changed(surface) | searchQueryBits == 16384
                    | (dirtyResolved & 0x380000) == 1048576 | (dirtyResolved & 0x70000) == 131072
                    | (dirty1Full & 0xe) == 4 | (dirty1Full & 0x380) == 256 | (dirty1Full & 0x70) == 32;
            long cardBackground = colors.cardBackground;
            boolean contentInvalid3 = (dirty2 & 0x1c00) == 2048
                    | (contentInvalid2 | $composer.changed(cardBackground) | $composer.changedInstance(list));
            Object contentValue = $composer.rememberedValue();
            if (contentInvalid3 || contentValue == empty) {
                CardContentAction cardContent = new CardContentAction(content, list, colors, cardBackground,
                        isSearching, onNavigateBack, contentEnabled, listEffect, title, subtitleInfo, surface,
                        selectedGroupName, onBackClick, hideHeaderByDefault, searchQuery, onSearchQueryChange,
                        searchPlaceholder);
                $composer.updateRememberedValue(cardContent);
                contentValue = cardContent;
            }
            ActionCallback listContent = (ActionCallback) contentValue;
            $composer.end(false);
            // The LazyColumn receives the resolved scroll state, the bottom padding, the scaled
            // fling and the remembered content callback, so scrolling drives both the list and the
            // progress read above.
            LazyLists.LazyColumn(fillMaxSize, currentScrollState, listPadding, false, null, null, headerFlingBehavior,
                    false, listContent, $composer, 6, 184);
            $composer.startReplaceGroup(1600970232);
            // The header overlay exists only while the fade factor exceeds 0.02, and that same
            // factor is its alpha, so the overlay fades in smoothly instead of popping.
            if (expansionProgress > 0.02F) {
                Modifier fadedHeader = GraphicsModifiers.alpha(
                        androidx.compose.foundation.layout.c.e(boxScope.a(companion, Alignments.TopCenter), 1.0F),
                        expansionProgress);
                long headerColor;
                // Dark themes use a fixed color constant for the header; light themes use surface
                // at 96% alpha.
                if (isDark) {
                    headerColor = RuntimeEffects.colorOf(4278190080L);
                } else {
                    headerColor = Colors.withAlpha(0.96F, colors.surface);
                }
                Modifier headerModifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.a.b(fadedHeader, headerColor, rectangleShape).then(companion), 16,
                        10);
                MeasurePolicy headerPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(8),
                        Alignments.Start, $composer, 6);
                int headerKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap headerLocals = $composer.currentCompositionLocalMap();
                Modifier headerMaterialized = LayoutUtils.materialize($composer, headerModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(headerPolicy, $composer, setMeasurePolicy);
                NodeUpdater.set(headerLocals, $composer, setLocals);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), headerKeyHash)) {
                    NodeKeys.updateCompositeKeyHash(headerKeyHash, $composer, headerKeyHash, setKeyHash);
                }
                NodeUpdater.set(headerMaterialized, $composer, setModifier);
                Modifier titleRowModifier = androidx.compose.foundation.layout.c.e(companion, 1.0F);
                Alignment.Vertical centerVertically = Alignments.CenterVertically;
                MeasurePolicy titleRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(12),
                        centerVertically, $composer, 54);
                int titleRowKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap titleRowLocals = $composer.currentCompositionLocalMap();
                Modifier titleRowMaterialized = LayoutUtils.materialize($composer, titleRowModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(titleRowPolicy, $composer, setMeasurePolicy);
                NodeUpdater.set(titleRowLocals, $composer, setLocals);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), titleRowKeyHash)) {
                    NodeKeys.updateCompositeKeyHash(titleRowKeyHash, $composer, titleRowKeyHash, setKeyHash);
                }
                NodeUpdater.set(titleRowMaterialized, $composer, setModifier);
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                $composer.startReplaceGroup(-422121481);
                // The back button appears only when onNavigateBack is non-null. It is a 36-unit
                // circle in cardBackground whose focus border follows isSearching and whose action
                // is onNavigateBack.
                if (onNavigateBack != null) {
                    Modifier backSize = androidx.compose.foundation.layout.c.m(companion, 36);
                    RoundedShape circle = RoundedShapes.Circle;
                    Modifier backModifier = androidx.compose.foundation.a.f(ChannelVisuals.focusBorder(
                            androidx.compose.foundation.a.b(ClipModifiers.clip(backSize, circle), cardBackground,
                                    rectangleShape),
                            isSearching, circle, true), false, null, onNavigateBack, 7);
                    MeasurePolicy backPolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
                    int backKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap backLocals = $composer.currentCompositionLocalMap();
                    Modifier backMaterialized = LayoutUtils.materialize($composer, backModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(backPolicy, $composer, setMeasurePolicy);
                    NodeUpdater.set(backLocals, $composer, setLocals);
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), backKeyHash)) {
                        NodeKeys.updateCompositeKeyHash(backKeyHash, $composer, backKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(backMaterialized, $composer, setModifier);
                    IconViews.Icon(IconButtons.backIcon(), "Back", androidx.compose.foundation.layout.c.m(companion, 22),
                            colors.textSecondary, $composer, 432, 0);
                    $composer.end(true);
                }
                $composer.end(false);
                FontWeight bold = FontWeight.BOLD;
                long titleSize = ComposeUtils.sp(17);
                TextStyle titleStyle = TextStyleSpec.of(colors.textSecondary, titleSize, bold, null, null, 0L,
                        null, null, 0, 0L, 16777208);
                // Passing titleBits as the change flags lets Text know whether the title changed
                // without comparing it again.
                TextComposables.Text(title, rowScope.weight(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, titleStyle, $composer, titleBits, 3120, 55292);
                $composer.end(true);
                // Reading the lock here subscribes this scope, so toggling the lock from either
                // effect recomposes the header and shows or hides the search bar content.
                boolean lockActive = (Boolean) lockState.getValue();
                // Entry combines a 200 ms expand with a 180 ms fade. On exit, bottom is not Top
                // but equals itself, so the shrink always anchors at BottomCenter over 180 ms,
                // followed by a 140 ms fade.
                EnterTransitionSpec enter = Transitions.enterExpand(AnimationSpecs.tween(200, 0, null, 6), 14)
                        .plus(Transitions.enterFade(AnimationSpecs.tween(180, 0, null, 6), 2));
                AnimSpec shrinkSpec = AnimationSpecs.tween(180, 0, null, 6);
                if ((0xe & 1) != 0) {
                    Object thresholds = VisibilityThresholds.INSTANCE;
                    long minSize = IntSizes.of(1, 1);
                    shrinkSpec = AnimationSpecs.spring(0.0F, 400.0F, new IntSizeBox(minSize), 1);
                }
                Alignment.Vertical bottom = Alignments.Bottom;
                SizeCallbacks sizeCallback = SizeCallbacks.DEFAULT;
                androidx.compose.animation.a.b(lockActive, null, enter,
                        Transitions.exitShrink(Intrinsics.areEqual(bottom, Alignments.Top) ? Alignments.TopCenter
                                : Intrinsics.areEqual(bottom, bottom) ? Alignments.BottomCenter : Alignments.Center,
                                shrinkSpec, new SizeLambda(4, sizeCallback), true)
                                .plus(Transitions.exitFade(AnimationSpecs.tween(140, 0, null, 6), 2)),
                        null,
                        ComposableLambdas.remember(-230297363,
                                new SearchBarContent(surface, selectedGroupName, onBackClick, hideHeaderByDefault,
                                        colors, cardBackground, isSearching, searchQuery, onSearchQueryChange,
                                        searchPlaceholder),
                                $composer),
                        $composer, 1600518);
                $composer.end(true);
            }
            $composer.end(false);
            $composer.startReplaceGroup(1601187042);
            // The drawer is shown only when both currentChannel and currentPlayPause are non-null,
            // and it sits at bottom center with 12 and 10 padding.
            if (currentChannel != null && currentPlayPause != null) {
                Modifier drawerModifier = androidx.compose.foundation.layout.a
                        .l(boxScope.a(companion, Alignments.BottomCenter), 12, 10);
                int shiftedDirty2 = dirty2 << 6;
                // Repacks the caller's slots into DrawerHeader's layout. Bits 28 to 30 of the
                // second word go to slot 0. The third word's first slot shifts left by 3 into slot
                // 1. isSearching's bits 22 to 24 shift right by 15 into bits 7 to 9. The next two
                // third-word slots move left by 6 into slots 3 and 4.
                DrawerHeader(currentChannel, playerScrollEnabled, isSearching, currentClosePlayer, currentPlayPause,
                        drawerModifier, $composer,
                        dirty1Full >> 27 & 0xe | dirty2 << 3 & 0x70 | dirtyResolved >> 15 & 0x380
                                | shiftedDirty2 & 0x1c00 | shiftedDirty2 & 0xe000);
            }
            $composer.end(false);
            $composer.end(true);
        }
        // The restart block captures the resolved scroll state and player values rather than the
        // raw parameters, so a restart reuses what the defaults step chose.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchHeaderRecompose(title, subtitleInfo, currentTime, searchQuery, onSearchQueryChange,
                    searchPlaceholder, isSearching, currentScrollState, tuned, selectedGroupName, hideHeaderByDefault,
                    onBackClick, list, icon, extraAction, onNavigateBack, listEffect, contentEnabled, currentChannel,
                    playerScrollEnabled, currentClosePlayer, currentPlayPause, content, $changed, $changed1,
                    $changed2));
        }
    }

    /**
     * Draws the now-playing strip: a rounded card that calls onPlayPause, with a 40-unit logo, the
     * channel name, a badge for LIVE channels, the group name, and an optional close button.
     * autoSelectFirstVisibleItem drives both the card's focus border and the close button's focus
     * properties.
     */
    public static final void DrawerHeader(final ChannelItem currentPlayer, final boolean scrollEnabled,
            final boolean autoSelectFirstVisibleItem, final Action onClosePlayer, final Action onPlayPause,
            final Modifier modifier, Composer $composer, final int $changed) {
        Modifier companion = ModifierCompanion.INSTANCE;
        $composer.startRestartGroup(-1281876472);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(currentPlayer) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(scrollEnabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(autoSelectFirstVisibleItem) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onClosePlayer) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changedInstance(onPlayPause) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            dirty |= $composer.changed(modifier) ? 131072 : 65536;
        }
        // All six slots must be unchanged, with bit 0 clear, for the body to be skipped.
        if ((0x12493 & dirty) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) $composer.consume(ThemeLocals.LocalColors);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c.e(modifier, 1.0F);
            float cornerRadius = 14;
            // The clip and the focus border share the 14-unit radius, so the border follows the
            // card's corners. onPlayPause is handed to the outermost wrapper.
            Modifier drawerContainer = androidx.compose.foundation.a.f(ChannelVisuals.focusBorder(
                    androidx.compose.foundation.a.b(ClipModifiers.clip(fillMaxWidth, RoundedShapes.rounded(cornerRadius)),
                            colors.cardBackground, LayoutUtils.RectangleShape).then(companion),
                    autoSelectFirstVisibleItem, RoundedShapes.rounded(cornerRadius), true), false, null, onPlayPause, 7);
            float padding = 10;
            Modifier drawerPadding = androidx.compose.foundation.layout.a.l(drawerContainer, padding, 8);
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(padding),
                    centerVertically, $composer, 54);
            int rowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = $composer.currentCompositionLocalMap();
            Modifier rowMaterialized = LayoutUtils.materialize($composer, drawerPadding);
            UiNode.Companion.getClass();
            Function0 constructor = NodeSetters.Constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(measurePolicy, $composer, setMeasurePolicy);
            Function2 setLocals = NodeSetters.SetResolvedLocals;
            NodeUpdater.set(rowLocals, $composer, setLocals);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                NodeKeys.updateCompositeKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(rowMaterialized, $composer, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The logo is 40 units with a corner radius of 9, a bit smaller than the list rows' 44
            // and 10.
            ChannelVisuals.ChannelLogo(currentPlayer.logoUrl, 40, 9, $composer, 432);
            Modifier textColumnModifier = rowScope.weight(1.0F, true);
            MeasurePolicy textColumnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top,
                    Alignments.Start, $composer, 0);
            int textColumnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals = $composer.currentCompositionLocalMap();
            Modifier textColumnMaterialized = LayoutUtils.materialize($composer, textColumnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(textColumnPolicy, $composer, setMeasurePolicy);
            NodeUpdater.set(textColumnLocals, $composer, setLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), textColumnKeyHash)) {
                NodeKeys.updateCompositeKeyHash(textColumnKeyHash, $composer, textColumnKeyHash, setKeyHash);
            }
            NodeUpdater.set(textColumnMaterialized, $composer, setModifier);
            FontWeight semiBold = FontWeight.SEMI_BOLD;
            long nameSize = ComposeUtils.sp(13);
            TextStyle nameStyle = TextStyleSpec.of(colors.textPrimary, nameSize, semiBold, null, null, 0L, null,
                    null, 0, 0L, 16777208);
            TextComposables.Text(currentPlayer.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, nameStyle, $composer, 0, 3120, 55294);
            MeasurePolicy infoRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(5), centerVertically,
                    $composer, 54);
            int infoKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap infoLocals = $composer.currentCompositionLocalMap();
            Modifier infoMaterialized = LayoutUtils.materialize($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(infoRowPolicy, $composer, setMeasurePolicy);
            NodeUpdater.set(infoLocals, $composer, setLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), infoKeyHash)) {
                NodeKeys.updateCompositeKeyHash(infoKeyHash, $composer, infoKeyHash, setKeyHash);
            }
            NodeUpdater.set(infoMaterialized, $composer, setModifier);
            $composer.startReplaceGroup(249182705);
            ChannelType live = ChannelType.LIVE;
            // The badge is emitted only for LIVE channels, inside its own replace group so the
            // subtitle's slot stays put either way.
            if (currentPlayer.type == live) {
                FontWeight badgeWeight = FontWeight.BOLD;
                long badgeSize = ComposeUtils.sp(10);
                long badgeColor = Palette.BADGE;
                TextComposables.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.of(badgeColor, badgeSize, badgeWeight, null, null, 0L, null, null, 0, 0L,
                                16777208),
                        $composer, 6, 0, 65534);
            }
            $composer.end(false);
            String groupName = currentPlayer.groupName;
            // A blank group name is replaced by a fixed fallback string, so the second line is
            // never empty.
            String subtitle = StringHelpers.isBlank(groupName) ? "Novacast" : groupName;
            FontWeight normal = FontWeight.NORMAL;
            long subtitleSize = ComposeUtils.sp(11);
            TextComposables.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyleSpec.of(colors.textTertiary, subtitleSize, normal, null, null, 0L, null, null, 0, 0L,
                            16777208),
                    $composer, 0, 3120, 55294);
            $composer.end(true);
            $composer.end(true);
            $composer.startReplaceGroup(486918946);
            // The close button exists only when onClosePlayer is non-null, at size 34.
            if (onClosePlayer != null) {
                Modifier buttonSize = androidx.compose.foundation.layout.c.m(companion, 34);
                $composer.startReplaceGroup(486924420);
                if (autoSelectFirstVisibleItem) {
                    $composer.startReplaceGroup(486925615);
                    Object remembered = $composer.rememberedValue();
                    if (remembered == ComposerConstants.Empty) {
                        remembered = new ResultMapper(21);
                        $composer.updateRememberedValue(remembered);
                    }
                    ActionCallback focusProperties = (ActionCallback) remembered;
                    $composer.end(false);
                    // companion is reassigned here, so the focus modifier it now holds is what the
                    // close button's size modifier chains onto.
                    companion = androidx.compose.ui.focus.a.a(companion, focusProperties);
                }
                $composer.end(false);
                // dirty >> 9 & 0xe moves onClosePlayer's slot from bits 10 to 12 to IconButton's
                // first slot. scrollEnabled is passed to the icon content rather than to the
                // button.
                IconButtons.IconButton(onClosePlayer, buttonSize.then(companion), false, null, null,
                        ComposableLambdas.remember(1571900460, new ThemedToggleContent(4, (Object) colors, scrollEnabled),
                                $composer),
                        $composer, dirty >> 9 & 0xe | 0x30000, 28);
            }
            $composer.end(false);
            $composer.end(true);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawerHeaderRecompose(currentPlayer, scrollEnabled, autoSelectFirstVisibleItem,
                    onClosePlayer, onPlayPause, modifier, $changed));
        }
    }
}
