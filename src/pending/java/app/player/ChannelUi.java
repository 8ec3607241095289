/*
 * Builds the Compose pieces of a channel browser: a channel logo with a fallback icon, a channel
 * card row, shimmer skeleton placeholders for three list layouts, a tag chip, a search field and a
 * dimmed player surface, plus a cached parser that turns raw channel names and categories into a
 * display title, category, year and quality tags. Every composable follows one protocol: it folds
 * changedFlags into per-parameter dirty bits, skips when nothing changed and the composer allows
 * skipping, and otherwise emits layout nodes inside start/end groups that must stay balanced. Each
 * one then registers a restart scope that calls it again with the same arguments. ChannelCard
 * pulls its text from parseChannelInfo and draws through ChannelLogo and TagChip, and the
 * skeletons share shimmerBrush. The shared static state is the precompiled patterns, the
 * categoryCache of parsed results, lruOrderMap (which ChannelLogo reads under a lock on the map
 * itself) and the cachedIsTv flag.
 */
package app.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.LruCache;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members, and nothing creates an instance of it. The static initializer must
 * finish before parseChannelInfo or any composable runs, because they read the patterns, caches
 * and shapes it sets up.
 */
public abstract class ChannelUi {

    /**
     * Cache for isTouchDevice: null until the first call, then the touch result. It is volatile,
     * so a value written on one thread is seen by the others. Two threads that race past the null
     * check both run the same PackageManager checks and store the same value.
     */
    public static volatile Boolean cachedIsTv;

    // categoryCache and lruOrderMap are in the part in src/main/java (ImageCacheManager clears them).

    /**
     * Rounded-corner shapes built once here: 4 for TagChip's background, 10 passed to ChannelLogo
     * as its layer argument from ChannelCard, and 12 for the card row's clip and focus outline.
     */
    public static final CornerShape chipShape;

    public static final CornerShape cardShape;

    public static final CornerShape tileShape;

    static {
        chipShape = RadiusUtils.roundedCorners(4);
        cardShape = RadiusUtils.roundedCorners(10);
        tileShape = RadiusUtils.roundedCorners(12);
    }


    /**
     * Renders one channel as a focusable row: a 48-size logo box, a weighted text column with
     * title, subtitle, tag chips and an optional progress bar, and trailing watchlist/history
     * buttons. Display text comes from parseChannelInfo and is remembered per name, category and
     * media type. D-pad selection changes the background, the title colour and weight, and adds an
     * end marker. The defaultFlags bits 4, 8, 0x10, 0x40 and 0x80 stand for isTouchSelected,
     * subtitleOverride, progress, showWatchlist and showHistory.
     */
    public static final void ChannelCard(ChannelItem item, boolean isDpadSelected, boolean isTouchSelected,
            String subtitleOverride, float progress, boolean showProgress, boolean showWatchlist,
            boolean showHistory, Action onClick, Action onHistoryClick, Action onWatchlistClick,
            Chainable modifier, Composer composer, int changedFlags, int changedFlags1,
            int defaultFlags) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onHistoryClick, "onLongClick");
        composer.startRestartGroup(-1580483565);
        int dirty;
        // Same slot scheme as ChannelLogo: 0x6 item, 0x30 isDpadSelected and so on, up to
        // 0x30000000 for onHistoryClick. A defaulted parameter gets both bits of its slot, so it
        // is treated as static rather than compared.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(isDpadSelected) ? 32 : 16;
        }
        int touchDefault = defaultFlags & 4;
        if (touchDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(isTouchSelected) ? 256 : 128;
        }
        int subtitleDefault = defaultFlags & 8;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(subtitleOverride) ? 2048 : 1024;
        }
        int progressDefault = defaultFlags & 0x10;
        if (progressDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(progress) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composer.changed(showProgress) ? 131072 : 65536;
        }
        int watchlistDefault = defaultFlags & 0x40;
        if (watchlistDefault != 0) {
            dirty |= 0x180000;
        } else if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changed(showWatchlist) ? 1048576 : 524288;
        }
        int historyDefault = defaultFlags & 0x80;
        if (historyDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changed(showHistory) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            // Lambdas go through changedInstance rather than changed, so a new lambda instance
            // counts as a change even when it would compare equal.
            dirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        int dirtyAll = (changedFlags & 0x30000000) == 0
                ? dirty | (composer.changedInstance(onHistoryClick) ? 536870912 : 268435456) : dirty;
        // A second flag word continues the slots past the first int: bits 0x6 hold
        // onWatchlistClick. 0x30 is forced on for the modifier slot, so that parameter never takes
        // part in change detection.
        int dirty1 = ((changedFlags1 & 6) == 0
                ? changedFlags1 | (composer.changedInstance(onWatchlistClick) ? 4 : 2) : changedFlags1) | 0x30;
        String subtitleText;
        Chainable finalModifier;
        // 306783378 is 0x12492492, the first-word mask without bit 0, and 18 is 0x12 for the
        // second word. Both words must report "same" for every tracked slot before the body can be
        // skipped.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On skip, the incoming subtitle and modifier are kept as they are, so the restart
            // scope below re-passes exactly what it received.
            subtitleText = subtitleOverride;
            finalModifier = modifier;
        } else {
            if (touchDefault != 0) {
                isTouchSelected = false;
            }
            if (subtitleDefault != 0) {
                subtitleText = null;
            } else {
                subtitleText = subtitleOverride;
            }
            if (progressDefault != 0) {
                progress = 0.0F;
            }
            if (watchlistDefault != 0) {
                showWatchlist = false;
            }
            if (historyDefault != 0) {
                showHistory = false;
            }
            // Every sub-layout below starts from this empty modifier rather than from the modifier
            // parameter. finalModifier is also set to it, and that is what the restart scope hands
            // back on the next call.
            EmptyModifier base = EmptyModifier.INSTANCE;
            AppColors c = (AppColors) composer.consume(LocalColors.Current);
            ContentType liveType = ContentType.LIVE;
            boolean isLive;
            // isLive is true for any mediaType other than LIVE. It is passed as parseChannelInfo's
            // isMovie argument, so non-live items get the "V|" cache key and year extraction.
            if (item.mediaType != liveType) {
                isLive = true;
            } else {
                isLive = false;
            }
            composer.startReplaceGroup(1981698954);
            String name = item.name;
            boolean nameChanged = composer.changed(name);
            String category = item.category;
            boolean infoChanged = nameChanged | composer.changed(category) | composer.changed(isLive);
            Object rememberedInfo = composer.rememberedValue();
            ConstantValue empty = ComposerDefaults.Empty;
            // Remembered on name, category and that flag. This per-card layer sits on top of
            // parseChannelInfo's own global cache, so a recomposition with the same values does
            // not even build the cache key.
            if (infoChanged || rememberedInfo == empty) {
                rememberedInfo = parseChannelInfo(name, category, isLive);
                composer.updateRememberedValue(rememberedInfo);
            }
            ChannelInfo info = (ChannelInfo) rememberedInfo;
            composer.end(false);
            long backgroundTint;
            // The selection background is drawn only for d-pad focus: Primary at 10% alpha on dark
            // themes, the highlight colour at 9% on light ones. Otherwise it is transparent.
            if (isDpadSelected) {
                if (c.isDark) {
                    backgroundTint = Color2.copy(0.1F, Color2.Primary);
                } else {
                    backgroundTint = Color2.copy(0.09F, c.highlight);
                }
            } else {
                backgroundTint = Color2.Transparent;
            }
            // The row starts at full fraction 1.0. When isTouchSelected is true, an extra
            // ScaleUI.aspectRatio(base, 0.45F) element is chained on; otherwise the empty modifier
            // is appended, which adds nothing.
            Chainable baseModifier = androidx.compose.foundation.layout.c.e(base, 1.0F)
                    .then(isTouchSelected ? ScaleUI.aspectRatio(base, 0.45F) : base);
            CornerShape cornerShape = tileShape;
            Chainable clipped = MediaUtils.graphicsLayerWrapper(baseModifier, cornerShape);
            PlainShape rect = CornerRadius.DefaultShape;
            // The tile shape clips both the background and the focus outline. With showProgress,
            // longClickableFocus is used with flags 3; bit 8 is clear, so tileShape is kept
            // instead of the default 14 radius. Without it, a foundation call gets onHistoryClick
            // and onClick. The final call applies 16 and 9 to the combined chain.
            Chainable rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(clipped,
                    backgroundTint, rect).then(showProgress
                            ? longClickableFocus(base, cornerShape, onHistoryClick, onClick, 3)
                            : androidx.compose.foundation.a.h(base, false, onHistoryClick, onClick, 47)), 16, 9);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            // Row children sit 13 apart and are centred vertically. The trailing 54 packs the
            // alignment and arrangement change bits for rowMeasurePolicy.
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(ColumnLayoutFactory.spacedBy(13), centerVertically,
                    composer, 54);
            int rowKey = composer.compoundKeyHash;
            LocalValueMap rowLocals = composer.getCurrentCompositionLocalMap();
            Chainable rowMaterialized = CornerRadius.materialize(composer, rowModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
            TvConnectUi.updateIfChanged(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNode.SetLocalMap;
            TvConnectUi.updateIfChanged(rowLocals, composer, setLocalMap);
            NodeSetter setKeyHash = ComposeNode.SetNodeKey;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                ComposeHelpers.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            NodeSetter setModifier = ComposeNode.SetModifier;
            TvConnectUi.updateIfChanged(rowMaterialized, composer, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // A fixed 48 box, centred, holds the logo and the optional selection marker drawn on
            // top of it.
            Chainable logoBoxModifier = androidx.compose.foundation.layout.c.m(base, 48);
            BoxAlignment center = Alignments.Center;
            MeasurePolicy logoPolicy = BoxFactory.boxMeasurePolicy(center, false);
            int logoKey = composer.compoundKeyHash;
            LocalValueMap logoLocals = composer.getCurrentCompositionLocalMap();
            Chainable logoMaterialized = CornerRadius.materialize(composer, logoBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(logoPolicy, composer, setMeasurePolicy);
            TvConnectUi.updateIfChanged(logoLocals, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), logoKey)) {
                ComposeHelpers.updateCompositeKeyHash(logoKey, composer, logoKey, setKeyHash);
            }
            TvConnectUi.updateIfChanged(logoMaterialized, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            String title = info.title;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            float logoPadding = 5;
            // Passes 5 as both width and height, highQuality false, circular = isDpadSelected,
            // iconPadding 22 and size 160. defaultFlags 64 (0x40) matches neither 0x80 nor 0x200,
            // so 160 is used as given. dirtyAll << 18 & 0x1c00000 moves isDpadSelected's slot
            // (bits 4–6) into ChannelLogo's circular slot (bits 22–24). 0x36036d80 marks the
            // remaining slots as fixed.
            ChannelLogo(item.logoUrl, title, fillMaxSize, cardShape, logoPadding, logoPadding, false, isDpadSelected,
                    22, 160, composer, dirtyAll << 18 & 0x1c00000 | 0x36036d80, 64);
            composer.startReplaceGroup(-1668739584);
            // The end marker, an 8 pill in the highlight colour at CenterEnd, is only emitted
            // while d-pad selected. Its replace group keeps the remembered slots aligned whether
            // or not it is present.
            if (isDpadSelected) {
                BoxAlignment centerEnd = Alignments.CenterEnd;
                finalModifier = base;
                BoxFactory.Box(androidx.compose.foundation.a.b(MediaUtils.graphicsLayerWrapper(
                        androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.a.k(
                                boxScope.a(finalModifier, centerEnd), 3), 8), RadiusUtils.Default),
                        c.highlight, rect), composer, 0);
            } else {
                finalModifier = base;
            }
            composer.end(false);
            // Closes the logo Box node. The text column that follows is a sibling inside the row.
            composer.end(true);
            // Weight 1 with fill: the text column takes all the width the logo and action buttons
            // leave over.
            Chainable textColumnModifier = rowScope.weight(1.0F, true);
            ColumnPolicy textColumnPolicy = ColumnLayout.columnMeasurePolicy(ColumnLayoutFactory.spacedBy(3),
                    Alignments.Start, composer, 6);
            int textColumnKey = composer.compoundKeyHash;
            LocalValueMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Chainable textColumnMaterialized = CornerRadius.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(textColumnPolicy, composer, setMeasurePolicy);
            TvConnectUi.updateIfChanged(textColumnLocals, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKey)) {
                ComposeHelpers.updateCompositeKeyHash(textColumnKey, composer, textColumnKey, setKeyHash);
            }
            TvConnectUi.updateIfChanged(textColumnMaterialized, composer, setModifier);
            long titleColor;
            // Title styling follows d-pad selection only: highlight colour and SemiBold when
            // selected, primary text and Normal otherwise, at 14.5 sp.
            if (isDpadSelected) {
                titleColor = c.highlight;
            } else {
                titleColor = c.textPrimary;
            }
            long titleSize = ObserverRegistry.sp(14.5);
            FontWeight titleWeight = isDpadSelected ? FontWeight.SemiBold : FontWeight.Normal;
            TextComponents.Text(info.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 3072, 3120, 120786);
            RowPolicy metaPolicy = RowLayout.rowMeasurePolicy(ColumnLayoutFactory.spacedBy(6), centerVertically,
                    composer, 54);
            int metaKey = composer.compoundKeyHash;
            LocalValueMap metaLocals = composer.getCurrentCompositionLocalMap();
            Chainable metaMaterialized = CornerRadius.materialize(composer, finalModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(metaPolicy, composer, setMeasurePolicy);
            TvConnectUi.updateIfChanged(metaLocals, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), metaKey)) {
                ComposeHelpers.updateCompositeKeyHash(metaKey, composer, metaKey, setKeyHash);
            }
            TvConnectUi.updateIfChanged(metaMaterialized, composer, setModifier);
            // An explicit subtitleOverride replaces the parsed subtitle. Null, including the
            // default set above, falls back to info.subtitle.
            String subtitle = subtitleText == null ? info.subtitle : subtitleText;
            long subtitleBase;
            float subtitleAlpha;
            long subtitleColor;
            // The highlight tint at 90% applies only when selected and an override is present.
            // Otherwise it is the secondary text colour on light themes and Primary at 64% on dark
            // ones.
            if (isDpadSelected && subtitleText != null) {
                subtitleBase = c.highlight;
                subtitleAlpha = 0.9F;
                subtitleColor = Color2.copy(subtitleAlpha, subtitleBase);
            } else if (!c.isDark) {
                subtitleColor = c.textSecondary;
            } else {
                subtitleBase = Color2.Primary;
                subtitleAlpha = 0.64F;
                subtitleColor = Color2.copy(subtitleAlpha, subtitleBase);
            }
            long subtitleSize = ObserverRegistry.spInt(12);
            FontWeight normal = FontWeight.Normal;
            TextComponents.Text(subtitle, rowScope.weight(1.0F, false), subtitleColor, subtitleSize, null, normal, null,
                    0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            composer.startReplaceGroup(1884577467);
            // One TagChip per element, all with selected left at its default false (defaultFlags 6
            // covers modifier and selected). Each element is cast to String and passed as the chip
            // label.
            Iterator iterator = CollectionUtils.take(info.tags, 2).iterator();
            while (iterator.hasNext()) {
                TagChip(0, 6, (String) iterator.next(), composer, null, false);
            }
            // Closes the tags group and then the meta row node, before the progress bar is added
            // to the text column.
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(-1668683203);
            // The bar appears only above 1% progress. Its fill fraction is clamped to [0.03, 1],
            // so 0.02 draws 3%, 0.5 draws half and 1.4 draws full. The 2-tall track uses Primary
            // at 12% on dark themes and Secondary at 10% on light ones.
            if (progress > 0.01F) {
                Chainable track = androidx.compose.foundation.layout.c.g(
                        androidx.compose.foundation.layout.c.e(finalModifier, 1.0F), 2);
                CornerShape pill = RadiusUtils.Default;
                Chainable clippedTrack = MediaUtils.graphicsLayerWrapper(track, pill);
                long trackBase;
                float trackAlpha;
                if (c.isDark) {
                    trackBase = Color2.Primary;
                    trackAlpha = 0.12F;
                } else {
                    trackBase = Color2.Secondary;
                    trackAlpha = 0.1F;
                }
                Chainable trackModifier = androidx.compose.foundation.a.b(clippedTrack,
                        Color2.copy(trackAlpha, trackBase), rect);
                MeasurePolicy trackPolicy = BoxFactory.boxMeasurePolicy(center, false);
                int trackKey = composer.compoundKeyHash;
                LocalValueMap trackLocals = composer.getCurrentCompositionLocalMap();
                Chainable trackMaterialized = CornerRadius.materialize(composer, trackModifier);
                UiNode.Companion.getClass();
                NodeFactory trackFactory = ComposeNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(trackFactory);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(trackPolicy, composer, ComposeNode.SetMeasurePolicy);
                TvConnectUi.updateIfChanged(trackLocals, composer, ComposeNode.SetLocalMap);
                NodeSetter trackSetKeyHash = ComposeNode.SetNodeKey;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), trackKey)) {
                    ComposeHelpers.updateCompositeKeyHash(trackKey, composer, trackKey, trackSetKeyHash);
                }
                TvConnectUi.updateIfChanged(trackMaterialized, composer, ComposeNode.SetModifier);
                BoxFactory.Box(androidx.compose.foundation.a.b(MediaUtils.graphicsLayerWrapper(
                        androidx.compose.foundation.layout.c.e(finalModifier,
                                UiHelpers.clampFloat(progress, 0.03F, 1.0F))
                                .then(androidx.compose.foundation.layout.c.b), pill), c.highlight, rect), composer, 0);
                composer.end(true);
            }
            composer.end(false);
            // Closes the text column node, so the actions row that follows is the row's last
            // child.
            composer.end(true);
            // Zero spacing: the buttons sit flush against each other at the end of the row.
            RowPolicy actionsPolicy = RowLayout.rowMeasurePolicy(ColumnLayoutFactory.spacedBy(0), centerVertically,
                    composer, 54);
            int actionsKey = composer.compoundKeyHash;
            LocalValueMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Chainable actionsMaterialized = CornerRadius.materialize(composer, finalModifier);
            UiNode.Companion.getClass();
            NodeFactory actionsFactory = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(actionsFactory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(actionsPolicy, composer, ComposeNode.SetMeasurePolicy);
            TvConnectUi.updateIfChanged(actionsLocals, composer, ComposeNode.SetLocalMap);
            NodeSetter actionsSetKeyHash = ComposeNode.SetNodeKey;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionsKey)) {
                ComposeHelpers.updateCompositeKeyHash(actionsKey, composer, actionsKey, actionsSetKeyHash);
            }
            TvConnectUi.updateIfChanged(actionsMaterialized, composer, ComposeNode.SetModifier);
            composer.startReplaceGroup(-1668652471);
            // The watchlist button needs both the flag and a non-null callback. The history button
            // below needs only showHistory, because onHistoryClick was already required non-null
            // on entry.
            if (showWatchlist && onWatchlistClick != null) {
                Chainable watchlistSize = androidx.compose.foundation.layout.c.m(finalModifier, 34);
                composer.startReplaceGroup(-1668645940);
                Chainable watchlistFocus;
                // With showProgress, the button's focus modifier is built from a callback object
                // that is remembered with no keys, so it is created once per card position and
                // reused on every recomposition.
                if (showProgress) {
                    composer.startReplaceGroup(-1668644745);
                    Object rememberedFocus = composer.rememberedValue();
                    if (rememberedFocus == empty) {
                        rememberedFocus = new FocusRequester(17);
                        composer.updateRememberedValue(rememberedFocus);
                    }
                    ActionCallback focusProperties = (ActionCallback) rememberedFocus;
                    composer.end(false);
                    watchlistFocus = androidx.compose.ui.focus.a.a(finalModifier, focusProperties);
                } else {
                    watchlistFocus = finalModifier;
                }
                composer.end(false);
                // dirty1 & 0xe forwards onWatchlistClick's slot. 0x30000 marks the content lambda
                // slot as static, since composableLambda keeps a stable instance across
                // recompositions.
                PinUiHelpers.ActionButton(onWatchlistClick, watchlistSize.then(watchlistFocus), false, null, null,
                        ComposableLambdas.composableLambda(1294112339, new FavoriteButtonContent(item, c, 1), composer),
                        composer, dirty1 & 0xe | 0x30000, 28);
            }
            composer.end(false);
            composer.startReplaceGroup(-1668628439);
            if (showHistory) {
                Chainable historySize = androidx.compose.foundation.layout.c.m(finalModifier, 32);
                composer.startReplaceGroup(-1668622644);
                Chainable historyFocus;
                if (showProgress) {
                    composer.startReplaceGroup(-1668621449);
                    Object rememberedFocus2 = composer.rememberedValue();
                    if (rememberedFocus2 == empty) {
                        rememberedFocus2 = new FocusRequester(18);
                        composer.updateRememberedValue(rememberedFocus2);
                    }
                    ActionCallback focusProperties2 = (ActionCallback) rememberedFocus2;
                    composer.end(false);
                    historyFocus = androidx.compose.ui.focus.a.a(finalModifier, focusProperties2);
                } else {
                    historyFocus = finalModifier;
                }
                composer.end(false);
                // dirtyAll >> 27 & 0xe moves onHistoryClick's slot from bits 28–29 down to bits
                // 1–2, where ActionButton expects its first parameter. 0x30000000 >> 27 is 0x6.
                PinUiHelpers.ActionButton(onHistoryClick, historySize.then(historyFocus), false, null, null,
                        ComposableLambdas.composableLambda(-1984748932, new ComposableLambda2(c, 2), composer),
                        composer, dirtyAll >> 27 & 0xe | 0x30000, 28);
            }
            // Closes the history group and the actions row and outer row nodes still open above.
            // Changing the nesting of the groups opened before this point means changing these
            // closing arguments to match.
            HashMixKt.endGroups(composer, false, true, true);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope captures subtitleText and finalModifier as resolved in this call,
            // so defaults already applied are passed back as explicit values.
            endRestartGroup.updateScope(new ChannelCardScope(item, isDpadSelected, isTouchSelected,
                    subtitleText, progress, showProgress, showWatchlist, showHistory, onClick,
                    onHistoryClick, onWatchlistClick, finalModifier, changedFlags, changedFlags1,
                    defaultFlags));
        }
    }

    /**
     * Draws a rows × columns grid of shimmer placeholders inside a full-width column with 10
     * spacing. Each cell in image mode is a weighted column with an image block of ratio 0.68 plus
     * a 0.75-wide, 10-tall caption bar; otherwise it is a single 104-tall block with 14 corners.
     * Zero rows gives an empty column, and zero columns gives empty rows.
     */
    public static final void ListSkeleton(int columns, int rows, boolean withImage,
            Chainable modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(689989142);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(columns) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(rows) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(withImage) ? 256 : 128;
        }
        // 1170 is 0x492, the mask 0x493 without bit 0. The columns, rows, withImage and modifier
        // slots must all report "same" for the skip.
        if ((((changedFlags & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors c = (AppColors) composer.consume(LocalColors.Current);
            // The brush is requested on every run of the body. On non-compact windows it is
            // animated, so skeletons recompose with each shimmer frame.
            Brush brush = shimmerBrush(composer);
            Chainable columnModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0F);
            float spacing = 10;
            SpacedArrangement arrangement = ColumnLayoutFactory.spacedBy(spacing);
            HorizontalAlignment start = Alignments.Start;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement, start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Chainable materialized = CornerRadius.materialize(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(columnPolicy, composer, ComposeNode.SetMeasurePolicy);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.SetLocalMap);
            NodeSetter setKeyHash = ComposeNode.SetNodeKey;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SetModifier);
            composer.startReplaceGroup(-1984793314);
            // Rows and cells come from plain loops inside one replace group. Their slots are
            // matched by position, so a change in rows or columns adds or removes trailing nodes
            // instead of rebuilding the whole grid.
            for (int row = 0; row < rows; row++) {
                EmptyModifier base = EmptyModifier.INSTANCE;
                Chainable rowModifier = androidx.compose.foundation.layout.c.e(base, 1.0F);
                RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(ColumnLayoutFactory.spacedBy(spacing), Alignments.Top,
                        composer, 6);
                int rowKey = composer.compoundKeyHash;
                LocalValueMap rowLocals = composer.getCurrentCompositionLocalMap();
                Chainable rowMaterialized = CornerRadius.materialize(composer, rowModifier);
                UiNode.Companion.getClass();
                NodeFactory rowFactory = ComposeNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(rowPolicy, composer, ComposeNode.SetMeasurePolicy);
                TvConnectUi.updateIfChanged(rowLocals, composer, ComposeNode.SetLocalMap);
                NodeSetter rowSetKeyHash = ComposeNode.SetNodeKey;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    ComposeHelpers.updateCompositeKeyHash(rowKey, composer, rowKey, rowSetKeyHash);
                }
                TvConnectUi.updateIfChanged(rowMaterialized, composer, ComposeNode.SetModifier);
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                composer.startReplaceGroup(-750491956);
                for (int column = 0; column < columns; column++) {
                    // The two cell styles use different replace group keys, so toggling withImage
                    // replaces cell contents instead of reusing slots laid out for the other
                    // style.
                    if (withImage) {
                        composer.startReplaceGroup(-594696591);
                        Chainable cellModifier = rowScope.weight(1.0F, true);
                        ColumnPolicy cellPolicy = ColumnLayout.columnMeasurePolicy(ColumnLayoutFactory.spacedBy(6),
                                start, composer, 6);
                        int cellKey = composer.compoundKeyHash;
                        LocalValueMap cellLocals = composer.getCurrentCompositionLocalMap();
                        Chainable cellMaterialized = CornerRadius.materialize(composer, cellModifier);
                        UiNode.Companion.getClass();
                        NodeFactory cellFactory = ComposeNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(cellFactory);
                        } else {
                            composer.useNode();
                        }
                        TvConnectUi.updateIfChanged(cellPolicy, composer, ComposeNode.SetMeasurePolicy);
                        TvConnectUi.updateIfChanged(cellLocals, composer, ComposeNode.SetLocalMap);
                        NodeSetter cellSetKeyHash = ComposeNode.SetNodeKey;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cellKey)) {
                            ComposeHelpers.updateCompositeKeyHash(cellKey, composer, cellKey, cellSetKeyHash);
                        }
                        TvConnectUi.updateIfChanged(cellMaterialized, composer, ComposeNode.SetModifier);
                        BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(
                                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.c.e(base, 1.0F),
                                        0.68F), RadiusUtils.roundedCorners(spacing)), brush), composer, 0);
                        BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(
                                androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(base, 0.75F),
                                        spacing), RadiusUtils.Default), brush), composer, 0);
                        // Closes the cell column node, then the cell's replace group, in that
                        // order.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-593790399);
                        BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(
                                androidx.compose.foundation.layout.c.g(rowScope.weight(1.0F, true), 104),
                                RadiusUtils.roundedCorners(14)), brush), composer, 0);
                        composer.end(false);
                    }
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SkeletonListScope(columns, rows, withImage, modifier, changedFlags));
        }
    }

    /**
     * Draws count placeholder rows for a library list in a full-width column with 12 spacing. Each
     * row has a 48 thumbnail with 10 corners and a weighted column holding two bars: 0.68 wide by
     * 12 and 0.42 wide by 9. The parameter order differs from ListSkeleton (count, changedFlags,
     * composer, modifier), so callers must match it exactly.
     */
    public static final void LibrarySkeleton(int count, int changedFlags, Composer composer, Chainable modifier) {
        composer.startRestartGroup(2112742955);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(count) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // 18 is 0x12: both the count and modifier slots must report "same" before the body can be
        // skipped.
        if ((((changedFlags & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Brush brush = shimmerBrush(composer);
            Chainable columnModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0F);
            float spacing = 12;
            SpacedArrangement arrangement = ColumnLayoutFactory.spacedBy(spacing);
            HorizontalAlignment start = Alignments.Start;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement, start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Chainable materialized = CornerRadius.materialize(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(columnPolicy, composer, ComposeNode.SetMeasurePolicy);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.SetLocalMap);
            NodeSetter setKeyHash = ComposeNode.SetNodeKey;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SetModifier);
            composer.startReplaceGroup(1573448364);
            for (int index = 0; index < count; index++) {
                EmptyModifier base = EmptyModifier.INSTANCE;
                Chainable rowModifier = androidx.compose.foundation.layout.c.e(base, 1.0F);
                VerticalAlignment centerVertically = Alignments.CenterVertically;
                RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(ColumnLayoutFactory.spacedBy(13), centerVertically,
                        composer, 54);
                int rowKey = composer.compoundKeyHash;
                LocalValueMap rowLocals = composer.getCurrentCompositionLocalMap();
                Chainable rowMaterialized = CornerRadius.materialize(composer, rowModifier);
                UiNode.Companion.getClass();
                NodeFactory rowFactory = ComposeNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
                TvConnectUi.updateIfChanged(rowPolicy, composer, setMeasurePolicy);
                NodeSetter setLocalMap = ComposeNode.SetLocalMap;
                TvConnectUi.updateIfChanged(rowLocals, composer, setLocalMap);
                NodeSetter rowSetKeyHash = ComposeNode.SetNodeKey;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    ComposeHelpers.updateCompositeKeyHash(rowKey, composer, rowKey, rowSetKeyHash);
                }
                NodeSetter setModifier = ComposeNode.SetModifier;
                TvConnectUi.updateIfChanged(rowMaterialized, composer, setModifier);
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(
                        androidx.compose.foundation.layout.c.m(base, 48), RadiusUtils.roundedCorners(10)), brush),
                        composer, 0);
                Chainable textModifier = rowScope.weight(1.0F, true);
                ColumnPolicy textPolicy = ColumnLayout.columnMeasurePolicy(ColumnLayoutFactory.spacedBy(7), start,
                        composer, 6);
                int textKey = composer.compoundKeyHash;
                LocalValueMap textLocals = composer.getCurrentCompositionLocalMap();
                Chainable textMaterialized = CornerRadius.materialize(composer, textModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(textPolicy, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(textLocals, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKey)) {
                    ComposeHelpers.updateCompositeKeyHash(textKey, composer, textKey, rowSetKeyHash);
                }
                TvConnectUi.updateIfChanged(textMaterialized, composer, setModifier);
                Chainable firstLine = androidx.compose.foundation.layout.c.g(
                        androidx.compose.foundation.layout.c.e(base, 0.68F), spacing);
                CornerShape pill = RadiusUtils.Default;
                BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(firstLine, pill), brush),
                        composer, 0);
                BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(
                        androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(base, 0.42F), 9),
                        pill), brush), composer, 0);
                // The two closes end the text column and then the row node. Each loop turn opens
                // and closes both, so iterations stay balanced.
                composer.end(true);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The same ContentSlot type restarts both list skeletons. Its last argument is 1 here
            // and 0 in LiveSkeleton.
            scope.updateScope(new ContentSlot(count, modifier, changedFlags, 1));
        }
    }

    /**
     * Draws count placeholder match cards, each filled with the theme border colour, 18 corners
     * and 14 padding. Each card stacks a header row of two bars (104×11 and 64×16), a teams row
     * and a full-width 24-tall bar. The teams row holds two weighted columns, each with a 38 logo
     * pill over a 72-wide name bar, and a 62×34 block between them.
     */
    public static final void LiveSkeleton(int count, int changedFlags, Composer composer, Chainable modifier) {
        composer.startRestartGroup(-24837433);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(count) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Skips under the same 0x12 rule as LibrarySkeleton.
        if ((((changedFlags & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors c = (AppColors) composer.consume(LocalColors.Current);
            Brush brush = shimmerBrush(composer);
            Chainable columnModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0F);
            float spacing = 10;
            SpacedArrangement arrangement = ColumnLayoutFactory.spacedBy(spacing);
            HorizontalAlignment start = Alignments.Start;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement, start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Chainable materialized = CornerRadius.materialize(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(columnPolicy, composer, ComposeNode.SetMeasurePolicy);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.SetLocalMap);
            NodeSetter setKeyHash = ComposeNode.SetNodeKey;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SetModifier);
            composer.startReplaceGroup(-403618756);
            for (int index = 0; index < count; index++) {
                EmptyModifier base = EmptyModifier.INSTANCE;
                Chainable cardModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(
                        MediaUtils.graphicsLayerWrapper(androidx.compose.foundation.layout.c.e(base, 1.0F),
                                RadiusUtils.roundedCorners(18)), c.border, CornerRadius.DefaultShape), 14);
                ColumnPolicy cardPolicy = ColumnLayout.columnMeasurePolicy(ColumnLayoutFactory.spacedBy(12), start,
                        composer, 6);
                int cardKey = composer.compoundKeyHash;
                LocalValueMap cardLocals = composer.getCurrentCompositionLocalMap();
                Chainable cardMaterialized = CornerRadius.materialize(composer, cardModifier);
                UiNode.Companion.getClass();
                NodeFactory cardFactory = ComposeNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(cardFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
                TvConnectUi.updateIfChanged(cardPolicy, composer, setMeasurePolicy);
                NodeSetter setLocalMap = ComposeNode.SetLocalMap;
                TvConnectUi.updateIfChanged(cardLocals, composer, setLocalMap);
                NodeSetter cardSetKeyHash = ComposeNode.SetNodeKey;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardKey)) {
                    ComposeHelpers.updateCompositeKeyHash(cardKey, composer, cardKey, cardSetKeyHash);
                }
                NodeSetter setModifier = ComposeNode.SetModifier;
                TvConnectUi.updateIfChanged(cardMaterialized, composer, setModifier);
                Chainable headerModifier = androidx.compose.foundation.layout.c.e(base, 1.0F);
                BetweenArrangement spaceBetween = ColumnLayoutFactory.SpaceBetween;
                RowPolicy headerPolicy = RowLayout.rowMeasurePolicy(spaceBetween, Alignments.Top, composer, 6);
                int headerKey = composer.compoundKeyHash;
                LocalValueMap headerLocals = composer.getCurrentCompositionLocalMap();
                Chainable headerMaterialized = CornerRadius.materialize(composer, headerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(cardFactory);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(headerPolicy, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(headerLocals, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                    ComposeHelpers.updateCompositeKeyHash(headerKey, composer, headerKey, cardSetKeyHash);
                }
                TvConnectUi.updateIfChanged(headerMaterialized, composer, setModifier);
                Chainable headerLine = androidx.compose.foundation.layout.c.g(
                        androidx.compose.foundation.layout.c.q(base, 104), 11);
                CornerShape pill = RadiusUtils.Default;
                BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(headerLine, pill), brush),
                        composer, 0);
                BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(
                        androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(base, 64), 16),
                        pill), brush), composer, 0);
                // Closes the header row. The teams row that follows is the card's second child,
                // laid out with space-between.
                composer.end(true);
                Chainable teamsModifier = androidx.compose.foundation.layout.c.e(base, 1.0F);
                RowPolicy teamsPolicy = RowLayout.rowMeasurePolicy(spaceBetween, Alignments.CenterVertically, composer,
                        54);
                int teamsKey = composer.compoundKeyHash;
                LocalValueMap teamsLocals = composer.getCurrentCompositionLocalMap();
                Chainable teamsMaterialized = CornerRadius.materialize(composer, teamsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(cardFactory);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(teamsPolicy, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(teamsLocals, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), teamsKey)) {
                    ComposeHelpers.updateCompositeKeyHash(teamsKey, composer, teamsKey, cardSetKeyHash);
                }
                TvConnectUi.updateIfChanged(teamsMaterialized, composer, setModifier);
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                Chainable homeModifier = rowScope.weight(1.0F, true);
                HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
                float teamSpacing = 6;
                ColumnPolicy homePolicy = ColumnLayout.columnMeasurePolicy(ColumnLayoutFactory.spacedBy(teamSpacing),
                        centerHorizontally, composer, 54);
                int homeKey = composer.compoundKeyHash;
                LocalValueMap homeLocals = composer.getCurrentCompositionLocalMap();
                Chainable homeMaterialized = CornerRadius.materialize(composer, homeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(cardFactory);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(homePolicy, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(homeLocals, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), homeKey)) {
                    ComposeHelpers.updateCompositeKeyHash(homeKey, composer, homeKey, cardSetKeyHash);
                }
                TvConnectUi.updateIfChanged(homeMaterialized, composer, setModifier);
                float logoSize = 38;
                BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(
                        androidx.compose.foundation.layout.c.m(base, logoSize), pill), brush), composer, 0);
                float nameWidth = 72;
                BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(
                        androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(base, nameWidth),
                                spacing), pill), brush), composer, 0);
                // Closes the home column. The centre block is then emitted as a direct child of
                // the teams row, between the two team columns.
                composer.end(true);
                BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(
                        androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(base, 62), 34),
                        RadiusUtils.roundedCorners(spacing)), brush), composer, 0);
                Chainable awayModifier = rowScope.weight(1.0F, true);
                ColumnPolicy awayPolicy = ColumnLayout.columnMeasurePolicy(ColumnLayoutFactory.spacedBy(teamSpacing),
                        centerHorizontally, composer, 54);
                int awayKey = composer.compoundKeyHash;
                LocalValueMap awayLocals = composer.getCurrentCompositionLocalMap();
                Chainable awayMaterialized = CornerRadius.materialize(composer, awayModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(cardFactory);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(awayPolicy, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(awayLocals, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), awayKey)) {
                    ComposeHelpers.updateCompositeKeyHash(awayKey, composer, awayKey, cardSetKeyHash);
                }
                TvConnectUi.updateIfChanged(awayMaterialized, composer, setModifier);
                BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(
                        androidx.compose.foundation.layout.c.m(base, logoSize), pill), brush), composer, 0);
                BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(
                        androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(base, nameWidth),
                                spacing), pill), brush), composer, 0);
                // The first close ends the away column and the second ends the teams row. The
                // trailing 24-tall bar then belongs to the card column, and the close after it
                // ends the card.
                composer.end(true);
                composer.end(true);
                BoxFactory.Box(androidx.compose.foundation.a.a(MediaUtils.graphicsLayerWrapper(
                        androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(base, 1.0F), 24),
                        RadiusUtils.roundedCorners(9)), brush), composer, 0);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentSlot(count, modifier, changedFlags, 0));
        }
    }

    /**
     * A small label chip whose colours come from the upper-cased text. "4K" and "8K" get fixed
     * resolution colours; "60FPS", "50FPS" and "RAW" get highlight-tinted ones; anything else uses
     * theme defaults. selected overrides the container colour. The parameter order differs from
     * most composables here: changedFlags and defaultFlags come first, and modifier and selected
     * come last.
     */
    public static final void TagChip(int changedFlags, int defaultFlags, String text, Composer composer,
            Chainable modifier, boolean selected) {
        Intrinsics.checkNotNullParameter(text, "label");
        composer.startRestartGroup(-1462151887);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int selectedDefault = defaultFlags & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        Chainable chipModifier;
        // 146 is 0x92: the label, modifier and selected slots must all report "same" before the
        // body is skipped.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            chipModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                chipModifier = EmptyModifier.INSTANCE;
            } else {
                chipModifier = modifier;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            AppColors c = (AppColors) composer.consume(LocalColors.Current);
            Locale locale = Locale.US;
            // Upper-casing with Locale.US keeps comparisons against the ASCII tokens stable
            // whatever the device locale. Under Turkish rules, for example, "i" would become a
            // dotted capital I.
            String upper = HashMixKt.toUpperCase(locale, "US", text, locale, "toUpperCase(...)");
            boolean resolutionToken = upper.equals("4K") || upper.equals("8K");
            boolean cinephileToken = upper.equals("60FPS") || upper.equals("50FPS") || upper.equals("RAW");
            // Container priority: selected with a resolution token, then selected, then a
            // resolution token, then a frame-rate or RAW token, then the theme default. For
            // example "4k" unselected becomes "4K" and takes the third colour. "hevc" matches none
            // of the tokens and falls through to the theme default, Primary at 10% on dark themes.
            long containerTint = selected && resolutionToken ? ColorFactory.colorOf(3643482376L)
                    : selected ? ColorFactory.colorOf(3355904012L)
                    : resolutionToken ? ColorFactory.colorFromInt(687129648)
                    : cinephileToken ? Color2.copy(0.13F, c.highlight)
                    : c.isDark ? Color2.copy(0.1F, Color2.Primary) : ColorFactory.colorOf(4293454576L);
            // Content priority differs: a resolution token keeps its fixed colour even when
            // selected, and selected otherwise gives Primary. A frame-rate or RAW token gives the
            // highlight colour, and anything else gives secondary text.
            long contentTint = resolutionToken ? ColorFactory.colorOf(4294231088L)
                    : selected ? Color2.Primary : cinephileToken ? c.highlight : c.textSecondary;
            Chainable modifierWithBg = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.a.b(MediaUtils.graphicsLayerWrapper(chipModifier, chipShape),
                            containerTint, CornerRadius.DefaultShape), 5, (float) 1.5);
            MeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Chainable materialized = CornerRadius.materialize(composer, modifierWithBg);
            UiNode.Companion.getClass();
            NodeFactory factory = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.SetMeasurePolicy);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.SetLocalMap);
            NodeSetter setKeyHash = ComposeNode.SetNodeKey;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SetModifier);
            // dirty & 0xe forwards the label's slot, so Text can skip when the label is unchanged.
            TextComponents.Text(text, null, contentTint, ObserverRegistry.sp(8.5), null, FontWeight.Medium, null,
                    ObserverRegistry.sp(0.2), null, null, 0L, 0, false, 1, 0, null, null, composer,
                    dirty & 0xe | 0xc30c00, 3072, 122706);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipScope(text, chipModifier, selected, changedFlags, defaultFlags));
        }
    }

    /**
     * A 44-tall pill search row with a leading icon, a weighted text area and a clear button that
     * appears only when the query is not empty. Focus is tracked in a remembered Boolean state
     * that drives a 1.6 border. The placeholder text is drawn under the text field only while the
     * query is empty, so both share the same CenterStart box.
     */
    public static final void SearchField(String query, ActionCallback onQueryChange, String placeholder,
            Chainable modifier, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(query, "value");
        Intrinsics.checkNotNullParameter(onQueryChange, "onValueChange");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        composer.startRestartGroup(-1840808075);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 1170 (0x492) requires the query, callback, placeholder and modifier slots all to report
        // "same".
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors c = (AppColors) composer.consume(LocalColors.Current);
            composer.startReplaceGroup(1263385553);
            // The focus state is remembered with no keys, so it lives as long as the field stays
            // in composition and survives query changes.
            Object rememberedFocus = composer.rememberedValue();
            ConstantValue empty = ComposerDefaults.Empty;
            if (rememberedFocus == empty) {
                rememberedFocus = ObserverRegistry.mutableStateOf(Boolean.FALSE, StatePolicies.Structural);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focused = (MutableState) rememberedFocus;
            composer.end(false);
            long fieldTint = c.isDark ? ColorFactory.colorOf(3944487966L) : c.surface;
            Chainable sized = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(modifier, 1.0F),
                    44);
            CornerShape pill = RadiusUtils.Default;
            Chainable modifierWithBg = androidx.compose.foundation.a.b(MediaUtils.graphicsLayerWrapper(sized, pill),
                    fieldTint, CornerRadius.DefaultShape);
            boolean isFocused = (Boolean) focused.getValue();
            EmptyModifier base = EmptyModifier.INSTANCE;
            long highlight = c.highlight;
            // The border is added only while focused: Primary on dark themes and the highlight
            // colour on light ones. Unfocused, the empty modifier is chained and adds nothing.
            Chainable bordered = modifierWithBg.then(isFocused
                    ? NalUtil.border(base, (float) 1.6, c.isDark ? Color2.Primary : highlight, pill) : base);
            composer.startReplaceGroup(1263404398);
            Object rememberedListener = composer.rememberedValue();
            if (rememberedListener == empty) {
                // The focus listener is built once around the focused state and attached to the
                // bordered chain, so focus changes are observed on the whole pill rather than on
                // the inner text field alone.
                rememberedListener = new FocusStateLambda(5, focused);
                composer.updateRememberedValue(rememberedListener);
            }
            ActionCallback onFocusChanged = (ActionCallback) rememberedListener;
            composer.end(false);
            Chainable rowModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.ui.focus.a.c(bordered, onFocusChanged), 14, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(ColumnLayoutFactory.spacedBy(10), centerVertically,
                    composer, 54);
            int rowKey = composer.compoundKeyHash;
            LocalValueMap rowLocals = composer.getCurrentCompositionLocalMap();
            Chainable rowMaterialized = CornerRadius.materialize(composer, rowModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
            TvConnectUi.updateIfChanged(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNode.SetLocalMap;
            TvConnectUi.updateIfChanged(rowLocals, composer, setLocalMap);
            NodeSetter setKeyHash = ComposeNode.SetNodeKey;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                ComposeHelpers.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            NodeSetter setModifier = ComposeNode.SetModifier;
            TvConnectUi.updateIfChanged(rowMaterialized, composer, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            ImageVector searchIcon = MatchScreenUtils.getSearchIcon();
            int length = query.length();
            long secondary = c.textSecondary;
            // The search icon turns to the highlight colour as soon as the query has any
            // character, and is secondary text when empty.
            long iconTint = length > 0 ? highlight : secondary;
            IconComponents.Icon(searchIcon, null, androidx.compose.foundation.layout.c.m(base, 20), iconTint, composer,
                    432, 0);
            Chainable fieldModifier = rowScope.weight(1.0F, true);
            MeasurePolicy fieldPolicy = BoxFactory.boxMeasurePolicy(Alignments.CenterStart, false);
            int fieldKey = composer.compoundKeyHash;
            LocalValueMap fieldLocals = composer.getCurrentCompositionLocalMap();
            Chainable fieldMaterialized = CornerRadius.materialize(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(fieldPolicy, composer, setMeasurePolicy);
            TvConnectUi.updateIfChanged(fieldLocals, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), fieldKey)) {
                ComposeHelpers.updateCompositeKeyHash(fieldKey, composer, fieldKey, setKeyHash);
            }
            TvConnectUi.updateIfChanged(fieldMaterialized, composer, setModifier);
            composer.startReplaceGroup(1062889695);
            if (query.length() == 0) {
                // dirty >> 6 & 0xe moves placeholder's slot from 0x180 down to 0x6, Text's first
                // parameter. The placeholder uses secondary text at 85% alpha.
                TextComponents.Text(placeholder, null, Color2.copy(0.85F, secondary), ObserverRegistry.spInt(14), null,
                        null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        dirty >> 6 & 0xe | 0xc00, 3120, 120818);
            }
            composer.end(false);
            SolidColorBrush cursorBrush = new SolidColorBrush(highlight);
            Object defaultStyle = TextStyleSpec.Default;
            long fontSize = ObserverRegistry.spInt(14);
            FontWeight normal = FontWeight.Normal;
            long textColor = c.textPrimary;
            TextStyleSpec textStyle = new TextStyleSpec(textColor, fontSize, normal, null, null, 0L, null, null, 0, 0L,
                    16777208);
            Chainable textModifier = androidx.compose.foundation.layout.c.e(base, 1.0F);
            int callbackDirty = dirty & 0x70;
            // dirty & 0xe forwards the query slot and callbackDirty forwards onQueryChange's 0x70
            // slot, so the text field skips when neither changed. The cursor uses a solid
            // highlight brush, and the text style takes the primary colour at 14 sp.
            TextFields.BasicTextField(query, onQueryChange, textModifier, false, false, textStyle, null, null, true, 0, 0,
                    null, null, null, cursorBrush, null, composer, dirty & 0xe | 0x6000180 | callbackDirty, 0, 48856);
            composer.end(true);
            composer.startReplaceGroup(380558585);
            if (query.length() > 0) {
                composer.startReplaceGroup(380560611);
                // 32 is the "changed" value in the callback's slot. The clear action is rebuilt
                // only when a new onQueryChange instance arrives, so it always calls the current
                // callback.
                boolean callbackChanged = callbackDirty == 32;
                Object rememberedClear = composer.rememberedValue();
                if (callbackChanged || rememberedClear == empty) {
                    rememberedClear = new FilterSelector(0, onQueryChange);
                    composer.updateRememberedValue(rememberedClear);
                }
                Action onClear = (Action) rememberedClear;
                composer.end(false);
                PinUiHelpers.ActionButton(onClear, androidx.compose.foundation.layout.c.m(base, 26), false, null, null,
                        ComposableLambdas.composableLambda(398332881, new ComposableLambda2(c, 3), composer), composer,
                        196656, 28);
            }
            composer.end(false);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchFieldScope(query, onQueryChange, placeholder, modifier, changedFlags, 1));
        }
    }

    /**
     * Returns true for a device with a touch screen but no leanback feature, and false otherwise,
     * including TV boxes that report touch. Only the first call queries PackageManager; later
     * calls return cachedIsTv. The application context is preferred, and the given context is used
     * only when getApplicationContext returns null.
     */
    public static final boolean isTouchDevice(Context context) {
        Boolean cached = cachedIsTv;
        boolean touchDevice;
        if (cached != null) {
            touchDevice = cached;
        } else {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = (applicationContext != null ? applicationContext : context)
                    .getPackageManager();
            // A touch screen without leanback support means a phone or tablet.
            if (packageManager.hasSystemFeature("android.hardware.touchscreen")
                    && !packageManager.hasSystemFeature("android.software.leanback")) {
                touchDevice = true;
            } else {
                touchDevice = false;
            }
            cachedIsTv = touchDevice;
        }
        return touchDevice;
    }

    /**
     * Flag bit 1 forces enabled to true regardless of z, and bit 8 replaces the shape with
     * 14-radius corners. Both are checked before the null checks, so the checked shape is the one
     * actually used. The result is a composed modifier built from a focus-click factory with those
     * values.
     */
    public static Chainable clickableFocus(Chainable chainable, boolean z, CornerShape cornerShape, Action action,
            int changedFlags) {
        boolean enabled = (changedFlags & 1) != 0 ? true : z;
        CornerShape focusShape = (changedFlags & 8) != 0 ? RadiusUtils.roundedCorners(14) : cornerShape;
        Intrinsics.checkNotNullParameter(chainable, "<this>");
        Intrinsics.checkNotNullParameter(focusShape, "focusShape");
        Intrinsics.checkNotNullParameter(action, "onClick");
        return CornerRadius.composed(chainable, new FocusClickFactory(true, enabled, action, focusShape, 1));
    }

    /**
     * Only bit 8 is read: when set, the shape becomes 14-radius corners. ChannelCard passes 3,
     * which leaves the shape as given. onLongClick is not null-checked here and goes straight into
     * the composed factory along with onClick and the resolved shape.
     */
    public static Chainable longClickableFocus(Chainable modifier, CornerShape shape, Action onLongClick,
            Action onClick, int changedFlags) {
        CornerShape focusShape = (changedFlags & 8) != 0 ? RadiusUtils.roundedCorners(14) : shape;
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(focusShape, "focusShape");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        return CornerRadius.composed(modifier, new UiLambda(true, onLongClick, true, onClick, focusShape));
    }
}
