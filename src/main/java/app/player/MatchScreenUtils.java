/*
 * Builds a match card and a channel picker for a sports screen in Jetpack Compose, plus standalone
 * helpers for URI resolution, cursor boundaries in text, subtitle cue styles, rectangle conversion
 * and cached vector icons. MatchCard reads the match state at nowMillis and gets a home/away tint
 * pair from rememberTeamColors. It draws MatchCardBackground behind a column of header, teams and
 * info rows, and uses TeamLogoOrInitials for each side. Every composable here starts a restart
 * group, folds the caller's changed bits into its own checks, skips when nothing changed, and
 * registers a block that re-runs it with the same arguments. The helpers outside the card path
 * (icons, URI resolution, text boundaries, cue styles, rects) wait in MatchScreenUtils.2.java.
 */
package app.player;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.math.RoundingMode;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import coil.request.ImageRequest;
import kotlin.Pair;

/**
 * Every member is static, so callers use the class without an instance.
 */
public abstract class MatchScreenUtils {
    // Vector icons, built on first use and cached.
    public static ImageVector cachedIcon;
    /**
     * Null until getSearchIcon first builds the glyph; after that it holds the instance that every
     * later call returns.
     */
    public static ImageVector searchIcon;
    /**
     * Null until getSyncIcon first runs; it then caches the built icon.
     */
    public static ImageVector syncIcon;
    /**
     * Null until getVisibilityOffIcon first runs; it then caches the built icon.
     */
    public static ImageVector visibilityOffIcon;
    public static final int BADGE_HORIZONTAL_PADDING;
    public static final int ROW_SPACING;
    public static final int INFO_PADDING;
    public static final int COLUMN_SPACING;

    static {
        BADGE_HORIZONTAL_PADDING = 9;
        ROW_SPACING = 6;
        INFO_PADDING = 10;
        COLUMN_SPACING = 5;
    }

    /**
     * Mixes each team color with fixed theme-specific base colors to get a start and an end
     * gradient color per side, then hands all four to a BackgroundDrawer painted through
     * ColorFactory.surface. Each mix and the drawer sits in its own remembered slot, so a slot is
     * recomputed only when its inputs change. The replace groups must run in the same order on
     * every pass because remembered slots are matched by position.
     */
    public static final void MatchCardBackground(long homeColor, long awayColor, boolean darkTheme, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-598691293);
        int dirty;
        // Each parameter owns a bit pair in changed: 6 for the first, then 0x30, 0x180 and 0xc00.
        // When the caller left a pair at zero, the composer compares the argument itself and
        // records 4 for changed or 2 for unchanged. Example: a new homeColor with everything else
        // equal gives 4|16|128|1024.
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(homeColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(awayColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(darkTheme) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty;
        // 0x493 selects bit 0 plus the low bit of each pair. It equals 1170 (2|16|128|1024) only
        // when every parameter was reported unchanged, and only then is the whole body, remembered
        // colors included, skipped.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-578270443);
            int homeBits = flags & 0xe;
            int themeBits = flags & 0x380;
            // The home start color is recomputed when homeColor's pair reads exactly 4 or the
            // theme pair reads exactly 256, meaning changed, or when the slot still holds the
            // empty marker on first composition.
            int homeStartInvalid = (homeBits == 4 ? 1 : 0) | (themeBits == 256 ? 1 : 0);
            Object homeStartValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (homeStartInvalid != 0 || homeStartValue == empty) {
                long mixed;
                if (darkTheme) {
                    mixed = ColorFactory.lerpColor(ColorFactory.ofColor(4278848530L), homeColor, 0.92F);
                } else {
                    mixed = ColorFactory.lerpColor(ColorFactory.ofColor(4294178298L), homeColor, 0.24F);
                }
                homeStartValue = Color2.box(mixed);
                composer.updateRememberedValue(homeStartValue);
            }
            // Slots hold objects, so the color is boxed in Color2. Unboxing gives the raw long
            // that changedLong later compares.
            long homeStart = Color2.unbox(homeStartValue);
            composer.endGroup(false);
            composer.startReplaceGroup(-578264971);
            int homeChanged;
            if (homeBits == 4) {
                homeChanged = 1;
            } else {
                homeChanged = 0;
            }
            int homeEndInvalid = homeChanged | (themeBits == 256 ? 1 : 0);
            Object homeEndValue = composer.rememberedValue();
            if (homeEndInvalid != 0 || homeEndValue == empty) {
                long mixed;
                if (darkTheme) {
                    mixed = ColorFactory.lerpColor(ColorFactory.ofColor(4278716685L), homeColor, 0.56F);
                } else {
                    mixed = ColorFactory.lerpColor(ColorFactory.ofColor(4293389557L), homeColor, 0.16F);
                }
                homeEndValue = Color2.box(mixed);
                composer.updateRememberedValue(homeEndValue);
            }
            long homeEnd = Color2.unbox(homeEndValue);
            composer.endGroup(false);
            composer.startReplaceGroup(-578259467);
            // The away pair sits at 0x70, and 32 there means changed. The away colors repeat the
            // home recipe with the same bases and fractions, so both halves of the card are
            // treated alike.
            int awayBits = flags & 0x70;
            int awayStartInvalid = (awayBits == 32 ? 1 : 0) | (themeBits == 256 ? 1 : 0);
            Object awayStartValue = composer.rememberedValue();
            if (awayStartInvalid != 0 || awayStartValue == empty) {
                long mixed = darkTheme ? ColorFactory.lerpColor(ColorFactory.ofColor(4278848530L), awayColor, 0.92F)
                        : ColorFactory.lerpColor(ColorFactory.ofColor(4294178298L), awayColor, 0.24F);
                awayStartValue = Color2.box(mixed);
                composer.updateRememberedValue(awayStartValue);
            }
            long awayStart = Color2.unbox(awayStartValue);
            composer.endGroup(false);
            composer.startReplaceGroup(-578253963);
            int awayEndInvalid = (awayBits == 32 ? 1 : 0) | (themeBits == 256 ? 1 : 0);
            Object awayEndValue = composer.rememberedValue();
            if (awayEndInvalid != 0 || awayEndValue == empty) {
                long mixed;
                if (darkTheme) {
                    mixed = ColorFactory.lerpColor(ColorFactory.ofColor(4278716685L), awayColor, 0.56F);
                } else {
                    mixed = ColorFactory.lerpColor(ColorFactory.ofColor(4293389557L), awayColor, 0.16F);
                }
                awayEndValue = Color2.box(mixed);
                composer.updateRememberedValue(awayEndValue);
            }
            long awayEnd = Color2.unbox(awayEndValue);
            composer.endGroup(false);
            composer.startReplaceGroup(-578246699);
            // The drawer is keyed on the four computed colors rather than on the raw inputs, so it
            // is rebuilt only when a mix actually produced a different value. The
            // non-short-circuit | makes every changedLong call run, and each call also stores its
            // value for the next comparison.
            boolean drawerInvalid = composer.changedLong(homeStart) | composer.changedLong(homeEnd)
                    | composer.changedLong(awayStart) | composer.changedLong(awayEnd) | themeBits == 256;
            Object drawerValue = composer.rememberedValue();
            if (drawerInvalid || drawerValue == empty) {
                drawerValue = new BackgroundDrawer(homeStart, homeEnd, awayStart, awayEnd, darkTheme);
                composer.updateRememberedValue(drawerValue);
            }
            Lambda1 drawer = (Lambda1) drawerValue;
            composer.endGroup(false);
            // (flags >> 9) & 0xe moves modifier's pair from bits 10-11 down to bits 1-2, the
            // position of surface's first argument, so surface inherits what is already known
            // about modifier.
            ColorFactory.surface(modifier, drawer, composer, flags >> 9 & 0xe);
        }
        // A non-null scope means this function can be re-executed alone. The stored block keeps
        // the original arguments and changed bits so that rerun repeats this exact call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new MatchCardBackgroundRestart(homeColor, awayColor, darkTheme, modifier, changed));
        }
    }

    /**
     * Shows the channels matched to one match, either as a modal bottom sheet or as a dialog, with
     * one content lambda shared by both. The rows reach onSelectChannel and onLongPressChannel
     * only through ChannelListContent, and onDismiss closes whichever container is shown.
     */
    public static final void ChannelPickerSheet(SportsEventItem match, List matchedChannels, boolean indonesian,
            boolean useBottomSheet, Function2 onSelectChannel, Function1 onLongPressChannel, Function0 onDismiss,
            long nowMillis, boolean blinkOn, Composer composer, int changed) {
        composer.startRestartGroup(-2125646279);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(match) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(matchedChannels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(indonesian) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(useBottomSheet) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelectChannel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onLongPressChannel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedLong(nowMillis) ? 8388608 : 4194304;
        }
        int flags = (0x6000000 & changed) == 0 ? dirty | (composer.changedBoolean(blinkOn) ? 67108864 : 33554432)
                : dirty;
        // 0x2492493 covers bit 0 and the low bit of all nine pairs, and 38347922 is that mask
        // without bit 0. The sheet is skipped only when every argument is reported unchanged, so
        // any new nowMillis or blinkOn value makes it recompose.
        if ((flags & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Theme colors come from the composition local, so the sheet follows whatever
            // AppColors is provided above it.
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            composer.startReplaceGroup(-85119645);
            // The plain channel list is rebuilt only when composer.changed reports a different
            // matchedChannels. It keeps input order and one entry per MatchedChannel, duplicates
            // included, and is presized from CollectionSizes.sizeOf.
            boolean listChanged = composer.changed(matchedChannels);
            Object channelsValue = composer.rememberedValue();
            if (listChanged || channelsValue == ComposerDefaults.EMPTY) {
                ArrayList channels = new ArrayList<>(CollectionSizes.sizeOf(matchedChannels));
                channelsValue = channels;
                Iterator iterator = matchedChannels.iterator();
                while (iterator.hasNext()) {
                    channels.add(((MatchedChannel) iterator.next()).channel);
                }
                composer.updateRememberedValue(channelsValue);
            }
            List channelList = (List) channelsValue;
            composer.endGroup(false);
            // Wrapping the rows in a keyed composable lambda lets the same content run inside
            // either container below. It captures both the MatchedChannel list and the unwrapped
            // channelList.
            androidx.compose.runtime.internal.ComposableLambda content = Coroutines.composableLambda(-318285224,
                    new MatchChannelListContent(matchedChannels, colors, useBottomSheet, onLongPressChannel, channelList,
                            onSelectChannel, match, nowMillis, indonesian, blinkOn),
                    composer);
            // The two branches open replace groups with different keys, so flipping useBottomSheet
            // discards the other container's composition state instead of reusing it. When it is set
            // (TV mode), Sheets.modalBottomSheet shows a dialog: the close button, then the list as its
            // text; else PickerDialogs.dialog shows the list in a bottom sheet.
            if (useBottomSheet) {
                composer.startReplaceGroup(1665604834);
                long containerColor = colors.surface;
                CornerBasedShape shape = Shapes.roundedDp(22);
                // (flags >> 18) & 0xe moves onDismiss's pair (0x180000) down to bits 1-2, because
                // onDismiss is the first argument of both modalBottomSheet and dialog.
                Sheets.modalBottomSheet(onDismiss,
                        Coroutines.composableLambda(25191814, new SheetTitleBar(onDismiss, indonesian, colors, 0),
                                composer),
                        null, null, null, null,
                        Coroutines.composableLambda(-1797630389, new DialogBody(content, 6), composer), shape,
                        containerColor, 0L, 0L, 0L, 0.0F, null, composer, flags >> 18 & 0xe | 0x1b0030, 0, 15900);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666144606);
                long containerColor = colors.surface;
                float corner = 24;
                // The bottom sheet rounds only its top corners, with radius 24 on both sides, while
                // the dialog above uses a uniform 22.
                PickerDialogs.dialog(onDismiss, null, null, 0.0F, Shapes.roundedTop(corner, corner), containerColor, 0L,
                        0.0F, 0L, null, null, null,
                        Coroutines.composableLambda(-1120060456, new SheetContentSlot(content, 0), composer), composer,
                        flags >> 18 & 0xe, 384);
                composer.endGroup(false);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new TextFieldContent(match, matchedChannels, indonesian, useBottomSheet,
                    onSelectChannel, onLongPressChannel, onDismiss, nowMillis, blinkOn, changed));
        }
    }

    /**
     * Emits one match card: a box with the team-tinted background, under a column of three rows.
     * The header row holds league and status chip, the teams row holds home column, score or
     * kickoff, and away column, and the info row holds channel names and channel count. The status
     * is picked once from nowMillis, and blinkOn only changes alphas, so the caller toggles it to
     * pulse the live dot, the soon dot and the kickoff colon.
     */
    public static final void MatchCard(SportsEventItem match, int channelCount, int listIndex, int listSize,
            boolean indonesian, boolean selected, Function0 onClick, Modifier modifier, long nowMillis,
            boolean blinkOn, Composer composer, int changed) {
        composer.startRestartGroup(1214182236);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(match) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(channelCount) ? 32 : 16;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(indonesian) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(selected) ? 131072 : 65536;
        }
        int dirtyWithClick = ((0x180000 & changed) == 0
                ? dirty | (composer.changedInstance(onClick) ? 1048576 : 524288)
                : dirty) | 0xc00000;
        if ((0x6000000 & changed) == 0) {
            dirtyWithClick |= composer.changedLong(nowMillis) ? 67108864 : 33554432;
        }
        int flags = (0x30000000 & changed) == 0
                ? dirtyWithClick | (composer.changedBoolean(blinkOn) ? 536870912 : 268435456)
                : dirtyWithClick;
        Modifier resolvedModifier;
        // The card skips only when every masked argument reports unchanged. Because nowMillis and
        // blinkOn are in the mask, each clock tick or blink toggle recomposes the whole card.
        if ((flags & 0x12492013) == 306782226 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            composer.startDefaults();
            Modifier empty = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = empty;
            }
            composer.endDefaults();
            AppColors colors = (AppColors) composer.consume(ThemeLocals.localColors());
            // The Context read here is needed for the reminder action and for loading team logos.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Live and starting-soon are judged against nowMillis. Finished is a text comparison
            // of status with FINAL through TextMatching.sameText, independent of the clock.
            boolean live = match.isInProgress(nowMillis);
            boolean startingSoon = match.isUpcomingSoon(nowMillis);
            boolean finished = TextMatching.sameText(match.state, "FINAL");
            String homeLogo = match.homeLogo;
            String awayLogo = match.awayLogo;
            // The returned tints start from a cached or derived color and may be replaced later by
            // loaders started inside rememberTeamColors. Reading them here keeps the card tied to
            // those updates.
            Pair teamColors = rememberTeamColors(homeLogo, awayLogo, match.getHomeTeam(), match.getAwayTeam(),
                    composer);
            long homeTint = Color2.unbox(teamColors.getFirst());
            long awayTint = Color2.unbox(teamColors.getSecond());
            composer.startReplaceGroup(-783737703);
            Object shapeValue = composer.rememberedValue();
            Object emptyMarker = ComposerDefaults.EMPTY;
            // The card shape has no keys, so it is created once for this card position and reused
            // on every pass.
            if (shapeValue == emptyMarker) {
                shapeValue = Shapes.roundedDp(18);
                composer.updateRememberedValue(shapeValue);
            }
            CornerBasedShape cardShape = (CornerBasedShape) shapeValue;
            composer.endReplaceGroup();
            long chipBase;
            float chipAlpha;
            // The translucent chip color is black at 0.34 alpha on dark themes and white at 0.62
            // on light ones. It backs the finished and upcoming chips, the reminder button, the
            // score box when not live, and the count pill when there are no channels.
            if (colors.isDark()) {
                int stable = Color2.STABLE;
                chipBase = Palette.black();
                chipAlpha = 0.34F;
            } else {
                int stable = Color2.STABLE;
                chipBase = Palette.white();
                chipAlpha = 0.62F;
            }
            long chipColor = Color2.withAlpha(chipAlpha, chipBase);
            // The modifier is built inside out. The resolved modifier is clipped to cardShape,
            // then passed to Borders.selectionBorder with selected, then to the outer call that
            // receives onClick.
            Modifier cardModifier = androidx.compose.foundation.a.f(
                    Borders.selectionBorder(
                            Clipping.clip(androidx.compose.foundation.layout.c.f(resolvedModifier), cardShape),
                            selected, cardShape),
                    false, null, onClick, 7);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy cardPolicy = BoxFactory.boxMeasurePolicy(topStart, false);
            // Every layout node below follows the same sequence. It captures the composite key
            // hash and local map, materializes the modifier, and creates the node when inserting
            // or reuses the current one otherwise. It then applies the measure policy and locals,
            // rewrites the key hash only when it differs from the remembered one, and sets the
            // modifier. Each node must be closed by exactly one matching endNode.
            int cardKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap cardLocals = composer.currentLocalMap();
            Modifier cardNode = Modifier2.materialize(composer, cardModifier);
            Function0 cardFactory = NodeSetup.factoryOf(LayoutNodes.COMPANION, composer);
            if (composer.isInserting()) {
                composer.createNode(cardFactory);
            } else {
                composer.useNode();
            }
            Function2 cardSetter = NodeSetup.applyBox(composer, cardPolicy, composer, cardLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
                Helpers.updateCompositeKeyHash(cardKeyHash, composer, cardKeyHash, cardSetter);
            }
            NodeUpdates.set(cardNode, composer, NodeSetters.setModifier());
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The background is the first child of the card box, so the content column emitted
            // after it is laid over it. Passing 0 for changed makes MatchCardBackground compare
            // every argument itself.
            MatchCardBackground(homeTint, awayTint, colors.isDark(), boxScope.b(), composer, 0);
            Modifier contentWidth = androidx.compose.foundation.layout.c.f(empty);
            float compactSize = 13;
            Modifier contentPadding = androidx.compose.foundation.layout.a.l(contentWidth, 14, compactSize);
            float mediumSpacing = 12;
            MeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.spacedBy(mediumSpacing), Alignments.START, composer, 6);
            int contentKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap contentLocals = composer.currentLocalMap();
            Modifier contentNode = Modifier2.materialize(composer, contentPadding);
            Function0 contentFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            Function2 contentSetter = NodeSetup.applyColumn(composer, contentPolicy, composer, contentLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                Helpers.updateCompositeKeyHash(contentKeyHash, composer, contentKeyHash, contentSetter);
            }
            NodeUpdates.set(contentNode, composer, NodeSetters.setModifier());
            Modifier headerWidth = androidx.compose.foundation.layout.c.f(empty);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // spaceBetween places the league row at the start of the header and the status row at
            // its end.
            MeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween,
                    centerVertically, composer, 54);
            int headerKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap headerLocals = composer.currentLocalMap();
            Modifier headerNode = Modifier2.materialize(composer, headerWidth);
            Function0 headerFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Function2 headerSetter = NodeSetup.applyRow(composer, headerPolicy, composer, headerLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                Helpers.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, headerSetter);
            }
            NodeUpdates.set(headerNode, composer, NodeSetters.setModifier());
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            float smallSpacing = 6;
            Arrangement.HorizontalOrVertical leagueSpacing = Arrangements.spacedBy(smallSpacing);
            // Weight 1 gives the league row all width the status row leaves, and the 8 of end
            // padding keeps a gap before the status. The same 8 is reused later as chipPadding.
            Modifier leagueWeight = RowWeights.weight(rowScope, 1.0F);
            float endPadding;
            float chipPadding = endPadding = 8;
            Modifier leaguePadding = androidx.compose.foundation.layout.a.o(leagueWeight, 0.0F, 0.0F, endPadding,
                    0.0F, 11);
            MeasurePolicy leaguePolicy = RowPolicies.rowMeasurePolicy(leagueSpacing, centerVertically, composer,
                    54);
            int leagueKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap leagueLocals = composer.currentLocalMap();
            Modifier leagueNode = Modifier2.materialize(composer, leaguePadding);
            Function0 leagueFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(leagueFactory);
            } else {
                composer.useNode();
            }
            Function2 leagueSetter = NodeSetup.applyRow(composer, leaguePolicy, composer, leagueLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), leagueKeyHash)) {
                Helpers.updateCompositeKeyHash(leagueKeyHash, composer, leagueKeyHash, leagueSetter);
            }
            NodeUpdates.set(leagueNode, composer, NodeSetters.setModifier());
            // Upper-casing with Locale.ROOT keeps the league text independent of the device
            // locale's case rules.
            String league = match.getLeagueName().toUpperCase(Locale.ROOT);
            long leagueColor = colors.isDark() ? Color2.withAlpha(0.86F, Palette.white()) : colors.getSecondaryText();
            long leagueSize = TextUnits.sp(10.5);
            FontWeight defaultWeight = FontWeights.DEFAULT_WEIGHT;
            Text.plain(league, null, leagueColor, leagueSize, null, Styles.boldWeight(), null, TextUnits.sp(0.5), null,
                    null, 0L, 2, false, 1, 0, null, null, composer, 12782592, 3120, 120658);
            composer.endNode();
            MeasurePolicy statusPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(smallSpacing),
                    centerVertically, composer, 54);
            int statusKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap statusLocals = composer.currentLocalMap();
            Modifier statusNode = Modifier2.materialize(composer, empty);
            Function0 statusFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(statusFactory);
            } else {
                composer.useNode();
            }
            Function2 statusSetter = NodeSetup.applyRow(composer, statusPolicy, composer, statusLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash)) {
                Helpers.updateCompositeKeyHash(statusKeyHash, composer, statusKeyHash, statusSetter);
            }
            NodeUpdates.set(statusNode, composer, NodeSetters.setModifier());
            String liveStatus = match.statusDetail;
            // Live takes precedence over every other status. The label is the feed's liveStatus,
            // or a localized fallback when that is blank. For example, liveStatus "67'" gives
            // "LIVE · 67'", and a blank one gives "LIVE · LIVE NOW" or "LIVE · BERLANGSUNG".
            if (live) {
                composer.startReplaceGroup(-965810778);
                Arrangement.HorizontalOrVertical badgeSpacing = Arrangements.spacedBy(5);
                Modifier badgeModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(
                        Clipping.clip(empty, Shapes.pill()), ColorFactory.ofColor(4293200148L)), 9, 3);
                MeasurePolicy badgePolicy = RowPolicies.rowMeasurePolicy(badgeSpacing, centerVertically,
                        composer, 54);
                int badgeKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
                CompositionLocalMap badgeLocals = composer.currentLocalMap();
                Modifier badgeNode = Modifier2.materialize(composer, badgeModifier);
                Function0 badgeFactory = NodeSetters.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(badgeFactory);
                } else {
                    composer.useNode();
                }
                Function2 badgeSetter = NodeSetup.applyRow(composer, badgePolicy, composer, badgeLocals);
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    Helpers.updateCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, badgeSetter);
                }
                NodeUpdates.set(badgeNode, composer, NodeSetters.setModifier());
                // The dot alternates between alpha 1.0 and 0.25 as blinkOn flips.
                BoxFactory.box(androidx.compose.foundation.a.c(
                        Clipping.clip(androidx.compose.foundation.layout.c.m(empty, smallSpacing), Shapes.pill()),
                        Color2.withAlpha(blinkOn ? 1.0F : 0.25F, Palette.white())), composer, 0);
                Text.plain("LIVE \u00b7 " + String.valueOf(StringUtils.isBlank(liveStatus)
                        ? indonesian ? "BERLANGSUNG" : "LIVE NOW"
                        : liveStatus), null, Palette.white(), TextUnits.sp(9.5), null, Styles.boldWeight(), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (startingSoon) {
                composer.startReplaceGroup(-964690283);
                int minutesLeft = match.minutesUntilKickoff(nowMillis);
                String soonLabel = indonesian ? "SEGERA" : "SOON";
                Arrangement.HorizontalOrVertical badgeSpacing = Arrangements.spacedBy(5);
                Modifier badgeModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(
                        Clipping.clip(empty, Shapes.pill()), ColorFactory.ofColor(4294231088L)), 9, 3);
                MeasurePolicy badgePolicy = RowPolicies.rowMeasurePolicy(badgeSpacing, centerVertically,
                        composer, 54);
                int badgeKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
                CompositionLocalMap badgeLocals = composer.currentLocalMap();
                Modifier badgeNode = Modifier2.materialize(composer, badgeModifier);
                Function0 badgeFactory = NodeSetters.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(badgeFactory);
                } else {
                    composer.useNode();
                }
                Function2 badgeSetter = NodeSetup.applyRow(composer, badgePolicy, composer, badgeLocals);
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    Helpers.updateCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, badgeSetter);
                }
                NodeUpdates.set(badgeNode, composer, NodeSetters.setModifier());
                BoxFactory.box(androidx.compose.foundation.a.c(
                        Clipping.clip(androidx.compose.foundation.layout.c.m(empty, smallSpacing), Shapes.pill()),
                        Color2.withAlpha(blinkOn ? 0.9F : 0.2F, Palette.black())), composer, 0);
                Text.plain(soonLabel + " \u00b7 " + minutesLeft + "m", null, Palette.black(), TextUnits.sp(9.5), null,
                        Styles.boldWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                        131026);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                String dateLabel = match.dateLabel;
                // Finished matches show the date label, then the status text, or FT when
                // liveStatus is blank. A dateLabel X with a blank status gives "X · FT".
                if (finished) {
                    composer.startReplaceGroup(-963516220);
                    Modifier chipModifier = androidx.compose.foundation.layout.a.l(
                            androidx.compose.foundation.a.c(Clipping.clip(empty, Shapes.pill()), chipColor),
                            chipPadding, 3);
                    MeasurePolicy chipPolicy = BoxFactory.boxMeasurePolicy(topStart, false);
                    int chipKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap chipLocals = composer.currentLocalMap();
                    Modifier chipNode = Modifier2.materialize(composer, chipModifier);
                    Function0 chipFactory = NodeSetters.constructor();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(chipFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 chipSetter = NodeSetup.applyBox(composer, chipPolicy, composer, chipLocals);
                    if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipKeyHash)) {
                        Helpers.updateCompositeKeyHash(chipKeyHash, composer, chipKeyHash, chipSetter);
                    }
                    NodeUpdates.set(chipNode, composer, NodeSetters.setModifier());
                    Text.plain(dateLabel + " \u00b7 " + String.valueOf(StringUtils.isBlank(liveStatus) ? "FT" : liveStatus),
                            null, colors.getSecondaryText(), TextUnits.sp(9.5), null, Styles.boldWeight(), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-962838684);
                    Modifier chipModifier = androidx.compose.foundation.layout.a.l(
                            androidx.compose.foundation.a.c(Clipping.clip(empty, Shapes.pill()), chipColor),
                            chipPadding, 3);
                    MeasurePolicy chipPolicy = BoxFactory.boxMeasurePolicy(topStart, false);
                    int chipKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap chipLocals = composer.currentLocalMap();
                    Modifier chipNode = Modifier2.materialize(composer, chipModifier);
                    Function0 chipFactory = NodeSetters.constructor();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(chipFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 chipSetter = NodeSetup.applyBox(composer, chipPolicy, composer, chipLocals);
                    if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipKeyHash)) {
                        Helpers.updateCompositeKeyHash(chipKeyHash, composer, chipKeyHash, chipSetter);
                    }
                    NodeUpdates.set(chipNode, composer, NodeSetters.setModifier());
                    // Upcoming matches show their date label, or Upcoming or Jadwal when it is
                    // blank.
                    Text.plain(StringUtils.isBlank(dateLabel) ? indonesian ? "Jadwal" : "Upcoming" : dateLabel, null,
                            colors.getSecondaryText(), TextUnits.sp(9.5), null, Styles.boldWeight(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.endNode();
                    // The reminder button is added only while the start time is later than the
                    // device clock at the moment this group runs.
                    if (match.kickoffEpochMs > System.currentTimeMillis()) {
                        // Reminder button for matches that have not started yet.
                        Modifier reminderBackground = androidx.compose.foundation.a.c(Clipping.clip(
                                androidx.compose.foundation.layout.c.m(empty, 26), Shapes.pill()), chipColor);
                        composer.startReplaceGroup(-1693595912);
                        // The click action is remembered per context and match. (flags & 0xe) == 4
                        // means the match argument changed, so a new match gets a fresh
                        // IndexedAction.
                        boolean reminderInvalid = composer.changedInstance(context) | (flags & 0xe) == 4;
                        Object reminderValue = composer.rememberedValue();
                        if (reminderInvalid || reminderValue == emptyMarker) {
                            reminderValue = new ActionTask(context, 9, match);
                            composer.updateRememberedValue(reminderValue);
                        }
                        Function0 onRemind = (Function0) reminderValue;
                        composer.endReplaceGroup();
                        Modifier reminderModifier = androidx.compose.foundation.a.f(reminderBackground, false, null,
                                onRemind, 7);
                        MeasurePolicy reminderPolicy = BoxFactory.boxMeasurePolicy(Alignments.CENTER, false);
                        int reminderKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
                        CompositionLocalMap reminderLocals = composer.currentLocalMap();
                        Modifier reminderNode = Modifier2.materialize(composer, reminderModifier);
                        Function0 reminderFactory = NodeSetters.constructor();
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(reminderFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 reminderSetter = NodeSetup.applyBox(composer, reminderPolicy, composer,
                                reminderLocals);
                        if (composer.isInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), reminderKeyHash)) {
                            Helpers.updateCompositeKeyHash(reminderKeyHash, composer, reminderKeyHash, reminderSetter);
                        }
                        NodeUpdates.set(reminderNode, composer, NodeSetters.setModifier());
                        ImageVector reminderIcon = Sheets.reminderIcon();
                        long accent = colors.getAccent();
                        // The icon carries a fixed content description for accessibility services,
                        // and its size reuses compactSize (13).
                        IconViews.icon(reminderIcon, "Ingatkan",
                                androidx.compose.foundation.layout.c.m(empty, compactSize), accent, composer, 432, 0);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                }
            }
            // These close the status row and then the header row.
            composer.endNode();
            composer.endNode();
            boolean captionFlag = match.showsTeamDetail();
            String homeName = match.getHomeTeam();
            composer.startReplaceGroup(572041545);
            boolean homeNameChanged = composer.changed(homeName);
            String homeDetail = match.homeCity;
            // Each caption is cached and recomputed only when the team name, its detail text or
            // the showsTeamDetail flag changes. A blank result is skipped later rather than drawn
            // as an empty line.
            boolean homeCaptionInvalid = homeNameChanged | composer.changed(homeDetail)
                    | composer.changedBoolean(captionFlag);
            Object homeCaptionValue = composer.rememberedValue();
            if (homeCaptionInvalid || homeCaptionValue == emptyMarker) {
                TeamCaptions captions = TeamCaptions.INSTANCE;
                homeCaptionValue = TeamCaptions.caption(match.getHomeTeam(), homeDetail, captionFlag);
                composer.updateRememberedValue(homeCaptionValue);
            }
            String homeCaption = (String) homeCaptionValue;
            composer.endReplaceGroup();
            String awayName = match.getAwayTeam();
            composer.startReplaceGroup(572047433);
            boolean awayNameChanged = composer.changed(awayName);
            String awayDetail = match.awayCity;
            boolean awayCaptionInvalid = awayNameChanged | composer.changed(awayDetail)
                    | composer.changedBoolean(captionFlag);
            Object awayCaptionValue = composer.rememberedValue();
            if (awayCaptionInvalid || awayCaptionValue == emptyMarker) {
                TeamCaptions captions = TeamCaptions.INSTANCE;
                awayCaptionValue = TeamCaptions.caption(match.getAwayTeam(), awayDetail, captionFlag);
                composer.updateRememberedValue(awayCaptionValue);
            }
            String awayCaption = (String) awayCaptionValue;
            composer.endReplaceGroup();
            String awayScore = match.awayScore;
            String homeScore = match.homeScore;
            // The score replaces the kickoff only for live or finished matches where at least one
            // score is non-blank. Upcoming matches, and live or finished ones with both scores
            // blank, show the kickoff clock instead.
            int showScore = !live && !finished || StringUtils.isBlank(homeScore) && StringUtils.isBlank(awayScore)
                    ? 0 : 1;
            Modifier teamsWidth = androidx.compose.foundation.layout.c.f(empty);
            MeasurePolicy teamsPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(chipPadding),
                    centerVertically, composer, 54);
            int teamsKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap teamsLocals = composer.currentLocalMap();
            Modifier teamsNode = Modifier2.materialize(composer, teamsWidth);
            Function0 teamsFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(teamsFactory);
            } else {
                composer.useNode();
            }
            Function2 teamsSetter = NodeSetup.applyRow(composer, teamsPolicy, composer, teamsLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), teamsKeyHash)) {
                Helpers.updateCompositeKeyHash(teamsKeyHash, composer, teamsKeyHash, teamsSetter);
            }
            NodeUpdates.set(teamsNode, composer, NodeSetters.setModifier());
            Modifier homeColumnWeight = RowWeights.weight(rowScope, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            float teamSpacing = 5;
            MeasurePolicy homePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(teamSpacing),
                    centerHorizontally, composer, 54);
            int homeKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap homeLocals = composer.currentLocalMap();
            Modifier homeNode = Modifier2.materialize(composer, homeColumnWeight);
            Function0 homeFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(homeFactory);
            } else {
                composer.useNode();
            }
            Function2 homeSetter = NodeSetup.applyColumn(composer, homePolicy, composer, homeLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), homeKeyHash)) {
                Helpers.updateCompositeKeyHash(homeKeyHash, composer, homeKeyHash, homeSetter);
            }
            NodeUpdates.set(homeNode, composer, NodeSetters.setModifier());
            String homeShortName = match.homeAbbr;
            // The initials fallback is the short name when it has text, otherwise the first three
            // characters of the full name. TeamLogoOrInitials upper-cases it and uses it only when
            // the logo URL is blank.
            TeamLogoOrInitials(homeLogo,
                    StringUtils.isBlank(homeShortName) ? StringUtils.take(3, match.getHomeTeam()) : homeShortName,
                    context, 38, composer, 3072);
            String homeTitle = match.getHomeTeam();
            long homePrimary = colors.getPrimaryText();
            // Names of finished matches are dimmed to 0.8 of the primary text alpha.
            long homeTextColor = finished ? Color2.withAlpha(0.8F, homePrimary) : homePrimary;
            long homeTextSize = TextUnits.sp(12.5);
            FontWeight homeWeight = Styles.semiBoldWeight();
            long homeLineHeight = TextUnits.spInt(15);
            Text.plain(homeTitle, null, homeTextColor, homeTextSize, null, homeWeight, null, 0L, null,
                    TextAlignments.center(), homeLineHeight, 2, false, 2, 0, null, null, composer, 199680, 3126,
                    119250);
            composer.startReplaceGroup(-1693495051);
            if (!StringUtils.isBlank(homeCaption)) {
                Text.plain(homeCaption, null, Color2.withAlpha(0.78F, colors.getSecondaryText()), TextUnits.sp(9.5),
                        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                        120818);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The score box gets a fixed color when live and the shared chip color otherwise,
            // inside a 12-radius rounded clip.
            Modifier scoreModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(
                    Clipping.clip(empty, Shapes.rounded(mediumSpacing)),
                    live ? ColorFactory.ofColorInt(686098708) : chipColor), mediumSpacing, 7);
            MeasurePolicy scorePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(1),
                    centerHorizontally, composer, 54);
            int scoreKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap scoreLocals = composer.currentLocalMap();
            Modifier scoreNode = Modifier2.materialize(composer, scoreModifier);
            Function0 scoreFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(scoreFactory);
            } else {
                composer.useNode();
            }
            Function2 scoreSetter = NodeSetup.applyColumn(composer, scorePolicy, composer, scoreLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), scoreKeyHash)) {
                Helpers.updateCompositeKeyHash(scoreKeyHash, composer, scoreKeyHash, scoreSetter);
            }
            NodeUpdates.set(scoreNode, composer, NodeSetters.setModifier());
            if (showScore != 0) {
                composer.startReplaceGroup(-957866377);
                String score = homeScore + " - " + awayScore;
                long scoreColor;
                if (live) {
                    int stable = Color2.STABLE;
                    scoreColor = Palette.white();
                } else {
                    scoreColor = colors.getPrimaryText();
                }
                // The score reads home first, e.g. "2 - 1". It is white on the live box and
                // primary text otherwise.
                Text.plain(score, null, scoreColor, TextUnits.spInt(16), null, Styles.boldWeight(), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-957512760);
                String kickoff = StringUtils.trim(match.timeWib).toString();
                String clock = StringUtils.trim(TextMatching.replace(kickoff, "WIB", "", true)).toString();
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                int colonIndex = StringUtils.indexOf(clock, ':', 0, false, 6);
                // Only a colon after the first character splits the clock, and the split happens
                // at the first colon, so "19:30" becomes "19", a styled ":" and "30". A clock with
                // no usable colon is shown whole, and a blank one becomes VS.
                if (colonIndex > 0) {
                    String hours = clock.substring(0, colonIndex);
                    builder.append(hours);
                    // The colon blinks together with the live indicator.
                    SpanStyle colonStyle;
                    colonStyle = MatchCardPartsKt.spanColor(Color2.withAlpha(blinkOn ? 1.0F : 0.25F, colors.getAccent()));
                    // Popping in finally keeps the builder's style stack balanced even if append
                    // throws. Without the pop, the minutes would also take the blinking style.
                    int styleIndex = builder.pushStyle(colonStyle);
                    try {
                        builder.append(":");
                    } finally {
                        builder.pop(styleIndex);
                    }
                    String minutes = clock.substring(colonIndex + 1);
                    builder.append(minutes);
                } else {
                    builder.append(StringUtils.isBlank(clock) ? "VS" : clock);
                }
                // A starting-soon kickoff uses the same fixed color as the soon badge, otherwise
                // the primary text color.
                Text.annotated(builder.toAnnotatedString(), null,
                        startingSoon ? ColorFactory.ofColor(4294231088L) : colors.getPrimaryText(),
                        TextUnits.spInt(14), null, Styles.boldWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, null, composer, 199680, 0, 262098);
                if (StringUtils.contains(kickoff, "WIB", true)) {
                    Text.plain("WIB", null, colors.getSecondaryText(), TextUnits.spInt(9), null,
                            Styles.semiBoldWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199686, 0, 131026);
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The away column mirrors the home column with weight 1, so both team columns share
            // the width left by the score box equally.
            Modifier awayColumnWeight = RowWeights.weight(rowScope, 1.0F);
            MeasurePolicy awayPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(teamSpacing),
                    centerHorizontally, composer, 54);
            int awayKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap awayLocals = composer.currentLocalMap();
            Modifier awayNode = Modifier2.materialize(composer, awayColumnWeight);
            Function0 awayFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(awayFactory);
            } else {
                composer.useNode();
            }
            Function2 awaySetter = NodeSetup.applyColumn(composer, awayPolicy, composer, awayLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), awayKeyHash)) {
                Helpers.updateCompositeKeyHash(awayKeyHash, composer, awayKeyHash, awaySetter);
            }
            NodeUpdates.set(awayNode, composer, NodeSetters.setModifier());
            String awayShortName = match.awayAbbr;
            TeamLogoOrInitials(awayLogo,
                    StringUtils.isBlank(awayShortName) ? StringUtils.take(3, match.getAwayTeam()) : awayShortName,
                    context, 38, composer, 3072);
            String awayTitle = match.getAwayTeam();
            long awayTextColor = finished ? Color2.withAlpha(0.8F, colors.getPrimaryText()) : colors.getPrimaryText();
            long awayTextSize = TextUnits.sp(12.5);
            FontWeight awayWeight = Styles.semiBoldWeight();
            long awayLineHeight = TextUnits.spInt(15);
            Text.plain(awayTitle, null, awayTextColor, awayTextSize, null, awayWeight, null, 0L, null,
                    TextAlignments.center(), awayLineHeight, 2, false, 2, 0, null, null, composer, 199680, 3126,
                    119250);
            composer.startReplaceGroup(-1693378923);
            if (!StringUtils.isBlank(awayCaption)) {
                Text.plain(awayCaption, null, Color2.withAlpha(0.78F, colors.getSecondaryText()), TextUnits.sp(9.5),
                        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                        120818);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            Modifier infoWidth = androidx.compose.foundation.layout.c.f(empty);
            float infoPadding = 10;
            Modifier infoClip = Clipping.clip(infoWidth, Shapes.rounded(infoPadding));
            long infoBackground;
            // The info strip uses a fixed translucent color on dark themes and the chip color at a
            // further 0.7 alpha on light ones.
            if (colors.isDark()) {
                infoBackground = ColorFactory.ofColorInt(1375731712);
            } else {
                infoBackground = Color2.withAlpha(0.7F, chipColor);
            }
            Modifier infoModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.a.c(infoClip, infoBackground), infoPadding, smallSpacing);
            MeasurePolicy infoPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically,
                    composer, 54);
            int infoKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap infoLocals = composer.currentLocalMap();
            Modifier infoNode = Modifier2.materialize(composer, infoModifier);
            Function0 infoFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(infoFactory);
            } else {
                composer.useNode();
            }
            Function2 infoSetter = NodeSetup.applyRow(composer, infoPolicy, composer, infoLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoKeyHash)) {
                Helpers.updateCompositeKeyHash(infoKeyHash, composer, infoKeyHash, infoSetter);
            }
            NodeUpdates.set(infoNode, composer, NodeSetters.setModifier());
            // At most three channel names are joined with " · ", so [A, B, C, D] becomes "A · B ·
            // C" and is shown as "TV: A · B · C". With no names, a fixed fallback line is shown
            // instead.
            String channelNames = ListUtils.joinToString(ListUtils.take(match.getChannelNames(), 3), " \u00b7 ", null,
                    null, null, 62);
            String channelLine = !StringUtils.isBlank(channelNames) ? "TV: ".concat(channelNames)
                    : "US #1 & UK #2 English";
            long channelLineColor = colors.getSecondaryText();
            long channelLineSize = TextUnits.sp(10.5);
            // The channel line takes the remaining width with weight 1 and keeps 8 of end padding
            // before the count pill.
            Text.plain(channelLine, androidx.compose.foundation.layout.a.o(RowWeights.weight(rowScope, 1.0F), 0.0F,
                    0.0F, chipPadding, 0.0F, 11), channelLineColor, channelLineSize, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
            Arrangement.HorizontalOrVertical countSpacing = Arrangements.spacedBy(4);
            // Pill color precedence: a fixed live color when live with channels, otherwise accent
            // at 0.16 alpha when there are channels, otherwise the chip color. The icon, icon tint
            // and label color below follow the same three cases.
            Modifier countModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(
                    Clipping.clip(empty, Shapes.pill()),
                    live && channelCount > 0 ? ColorFactory.ofColor(4293200148L)
                            : channelCount > 0 ? Color2.withAlpha(0.16F, colors.getAccent()) : chipColor), 9, 3);
            MeasurePolicy countPolicy = RowPolicies.rowMeasurePolicy(countSpacing, centerVertically, composer, 54);
            int countKeyHash = CompositionUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap countLocals = composer.currentLocalMap();
            Modifier countNode = Modifier2.materialize(composer, countModifier);
            Function0 countFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(countFactory);
            } else {
                composer.useNode();
            }
            Function2 countSetter = NodeSetup.applyRow(composer, countPolicy, composer, countLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), countKeyHash)) {
                Helpers.updateCompositeKeyHash(countKeyHash, composer, countKeyHash, countSetter);
            }
            NodeUpdates.set(countNode, composer, NodeSetters.setModifier());
            ImageVector countIcon = live && channelCount > 0 ? LiveIconSource.liveChannelsIcon()
                    : ChannelIconSource.channelsIcon();
            long countIconTint;
            if (live && channelCount > 0) {
                int stable = Color2.STABLE;
                countIconTint = Palette.white();
            } else {
                countIconTint = channelCount > 0 ? colors.getAccent() : colors.getSecondaryText();
            }
            IconViews.icon(countIcon, null, androidx.compose.foundation.layout.c.m(empty, mediumSpacing),
                    countIconTint, composer, 432, 0);
            // A count of 3 gives "3 ch" or "3 saluran". Zero or a negative count gives a prompt
            // label instead of a number.
            String countLabel = channelCount > 0
                    ? Helpers.appendToNumber(channelCount, indonesian ? " saluran" : " ch")
                    : indonesian ? "Buka Saluran" : "Channels";
            long countLabelColor;
            if (live && channelCount > 0) {
                int stable = Color2.STABLE;
                countLabelColor = Palette.white();
            } else {
                countLabelColor = channelCount > 0 ? colors.getAccent() : colors.getSecondaryText();
            }
            Text.plain(countLabel, null, countLabelColor, TextUnits.spInt(10), null, Styles.semiBoldWeight(), null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // These close, in order, the count pill, the info row, the content column and the card
            // box, balancing the nodes opened above.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart passes resolvedModifier, not the original argument, so a rerun reuses the
        // modifier chosen during this pass.
        if (scope != null) {
            scope.updateScope((Function2) new ComposableInvoker(match, channelCount, listIndex, listSize, indonesian, selected,
                    onClick, resolvedModifier, nowMillis, blinkOn, changed));
        }
    }

    /**
     * Draws a circle of the given size with a radial gradient backdrop, centering either the
     * remote logo or text initials. The choice depends only on whether logoUrl is blank. Any
     * non-blank URL takes the image branch whatever the load outcome, so initials appear only for
     * a missing URL.
     */
    public static final void TeamLogoOrInitials(String logoUrl, String fallbackName, Context context, int size,
            Composer composer, int changed) {
        composer.startRestartGroup(-342192087);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(logoUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fallbackName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(context) ? 256 : 128;
        }
        // The same four-pair skip check as MatchCardBackground: the body is skipped only when
        // logoUrl, fallbackName, context and size are all reported unchanged.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInt(size) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            Modifier empty = Modifier.Companion;
            Modifier clipped = Clipping.clip(androidx.compose.foundation.layout.c.m(empty, size), Shapes.CIRCLE);
            long innerBase;
            float innerAlpha;
            // Both gradient stops use the same backdrop base. Dark themes keep them faint (0.14 at
            // the center, 0.05 at the edge), and light themes use 0.75 and 0.45.
            if (colors.isDark) {
                innerBase = Color2.LOGO_BACKDROP;
                innerAlpha = 0.14F;
            } else {
                innerBase = Color2.LOGO_BACKDROP;
                innerAlpha = 0.75F;
            }
            long innerColor = Color2.withAlpha(innerAlpha, innerBase);
            Object inner = Color2.box(innerColor);
            long outerBase;
            float outerAlpha;
            if (colors.isDark) {
                outerBase = Color2.LOGO_BACKDROP;
                outerAlpha = 0.05F;
            } else {
                outerBase = Color2.LOGO_BACKDROP;
                outerAlpha = 0.45F;
            }
            long outerColor = Color2.withAlpha(outerAlpha, outerBase);
            Modifier backdrop = androidx.compose.foundation.a.a(clipped,
                    EmptyMarker2.radialGradient(Styles.listOf(new Object[]{inner, Color2.box(outerColor)}), 0L, 0.0F,
                            14));
            MeasurePolicy policy = BoxFactory.boxMeasurePolicy(Alignments.CENTER, false);
            // This node reads the composer fields directly and sets measure policy and local map
            // one by one, but follows the same create-or-reuse, update-hash, set-modifier order as
            // the nodes in MatchCard.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.localMap();
            Modifier node = Modifier2.materialize(composer, backdrop);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(policy, composer, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdates.set(locals, composer, NodeSetters.SET_LOCAL_MAP);
            Function2 hashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Helpers.updateCompositeKeyHash(keyHash, composer, keyHash, hashSetter);
            }
            NodeUpdates.set(node, composer, NodeSetters.SET_MODIFIER);
            if (!StringUtils.isBlank(logoUrl)) {
                composer.startReplaceGroup(2128584533);
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                requestBuilder.data(logoUrl);
                requestBuilder.crossfade(true);
                ImageRequest request = requestBuilder.build();
                ContentScale contentScale = PlaceholderColors.COVER;
                // The image is 10 smaller than the circle, leaving a 5 ring of backdrop around it,
                // so size 38 gives a 28 image. crossfade(true) fades it in once it has loaded.
                AsyncImageComposable.asyncImage(request, null,
                        androidx.compose.foundation.layout.c.m(empty, size - 10), null, contentScale, 0, composer,
                        1572912, 4024);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2128939421);
                // take(3, ...) keeps at most three characters, so "Rovers" becomes "ROV" and a
                // two-letter name stays two letters. Locale.ROOT avoids locale-specific
                // upper-casing.
                String initials = StringUtils.take(3, fallbackName).toUpperCase(Locale.ROOT);
                long textSize = TextUnits.spInt(10);
                FontWeight weight = FontWeights.HEAVY;
                Text.plain(initials, null, colors.textPrimary, textSize, null, weight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ImageLoaderAction(logoUrl, fallbackName, context, size, changed));
        }
    }

    public static final boolean equalsValue(int value, int other) {
        return value == other;
    }

    /**
     * Returns a home/away pair of tint colors for a card. Each side starts as a mutable state
     * seeded from the resolver's cache or a name-based fallback. A loader lambda receives that
     * state and is launched keyed on logo and seed, so anything it writes later is what this
     * function returns on following passes. A change of logo or seed replaces the state with a
     * fresh seeded one, dropping any color loaded for the old inputs.
     */
    public static final Pair rememberTeamColors(String homeLogo, String awayLogo, String homeSeed, String awaySeed,
            Composer composer) {
        composer.startReplaceGroup(432541344);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceGroup(-477674465);
        boolean homeInvalid = composer.changed(homeLogo) | composer.changed(homeSeed);
        Object homeValue = composer.rememberedValue();
        Object empty = ComposerDefaults.EMPTY;
        androidx.compose.runtime.SnapshotMutationPolicy policy = StatePolicies.STRUCTURAL;
        if (homeInvalid || homeValue == empty) {
            TeamColorResolver resolver = TeamColorResolver.INSTANCE;
            Object cached = TeamColorResolver.cachedColor(homeLogo);
            // The initial color is the resolver's cached color for the logo when there is one,
            // otherwise fallbackColor from the name seed. The flag is false here and true for the
            // away side, so both sides can differ even with equal seeds.
            long color = cached != null ? Color2.unbox(cached) : TeamColorResolver.fallbackColor(homeSeed, false);
            homeValue = TextUnits.mutableStateOf(Color2.box(color), policy);
            composer.updateRememberedValue(homeValue);
        }
        MutableValue homeState = (MutableValue) homeValue;
        composer.endGroup(false);
        composer.startReplaceGroup(-477666850);
        boolean awayInvalid = composer.changed(awayLogo) | composer.changed(awaySeed);
        Object awayValue = composer.rememberedValue();
        if (awayInvalid || awayValue == empty) {
            TeamColorResolver resolver = TeamColorResolver.INSTANCE;
            Object cached = TeamColorResolver.cachedColor(awayLogo);
            long color = cached != null ? Color2.unbox(cached) : TeamColorResolver.fallbackColor(awaySeed, true);
            awayValue = TextUnits.mutableStateOf(Color2.box(color), policy);
            composer.updateRememberedValue(awayValue);
        }
        MutableValue awayState = (MutableValue) awayValue;
        composer.endGroup(false);
        composer.startReplaceGroup(-477658682);
        boolean homeLoaderInvalid = composer.changed(homeLogo) | composer.changed(homeState)
                | composer.changedInstance(context) | composer.changed(homeSeed);
        Object homeLoaderValue = composer.rememberedValue();
        if (homeLoaderInvalid || homeLoaderValue == empty) {
            HomeColorLoader loader = new HomeColorLoader(homeLogo, context, homeSeed, homeState, null);
            composer.updateRememberedValue(loader);
            homeLoaderValue = loader;
        }
        Lambda2 homeLoader = (Lambda2) homeLoaderValue;
        composer.endGroup(false);
        ColorFactory.launchedEffect(homeLogo, homeSeed, homeLoader, composer);
        composer.startReplaceGroup(-477650267);
        boolean awayLoaderInvalid = composer.changed(awayLogo) | composer.changed(awayState)
                | composer.changedInstance(context) | composer.changed(awaySeed);
        Object awayLoaderValue = composer.rememberedValue();
        if (awayLoaderInvalid || awayLoaderValue == empty) {
            AwayColorLoader loader = new AwayColorLoader(awayLogo, context, awaySeed, awayState, null);
            composer.updateRememberedValue(loader);
            awayLoaderValue = loader;
        }
        Lambda2 awayLoader = (Lambda2) awayLoaderValue;
        composer.endGroup(false);
        ColorFactory.launchedEffect(awayLogo, awaySeed, awayLoader, composer);
        // Reading both states at the end returns whatever the loaders have stored so far. On the
        // first pass these are the seeded colors.
        long homeColorValue = Color2.unbox(homeState.getValue());
        Object homeColor = Color2.box(homeColorValue);
        long awayColorValue = Color2.unbox(awayState.getValue());
        Object awayColor = Color2.box(awayColorValue);
        Pair result = new Pair(homeColor, awayColor);
        composer.endGroup(false);
        return result;
    }

    /**
     * Builds the rounded search glyph on a 24 by 24 viewport from path commands on first use and
     * stores it in searchIcon. Every later call returns the stored instance.
     */
    public static final ImageVector getSearchIcon() {
        ImageVector cached = MatchScreenUtils.searchIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int stable = VectorDefaults.STABLE;
        SolidFill fill = new SolidFill(Color2.ICON_FILL);
        PathDataBuilder path = new PathDataBuilder(2);
        path.moveTo(15.5F, 14.0F);
        path.horizontalLineToRelative(-0.79F);
        path.lineToRelative(-0.28F, -0.27F);
        path.curveToRelative(1.2F, -1.4F, 1.82F, -3.31F, 1.48F, -5.34F);
        path.curveToRelative(-0.47F, -2.78F, -2.79F, -5.0F, -5.59F, -5.34F);
        path.curveToRelative(-4.23F, -0.52F, -7.79F, 3.04F, -7.27F, 7.27F);
        path.curveToRelative(0.34F, 2.8F, 2.56F, 5.12F, 5.34F, 5.59F);
        path.curveToRelative(2.03F, 0.34F, 3.94F, -0.28F, 5.34F, -1.48F);
        path.lineToRelative(0.27F, 0.28F);
        path.verticalLineToRelative(0.79F);
        path.lineToRelative(4.25F, 4.25F);
        path.curveToRelative(0.41F, 0.41F, 1.08F, 0.41F, 1.49F, 0.0F);
        path.curveToRelative(0.41F, -0.41F, 0.41F, -1.08F, 0.0F, -1.49F);
        path.lineTo(15.5F, 14.0F);
        path.close();
        path.moveTo(9.5F, 14.0F);
        path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
        path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
        path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
        path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
        path.close();
        // addPath attaches all recorded nodes, both subpaths, as one path with the solid fill.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        return MatchScreenUtils.searchIcon = builder.build();
    }

    /**
     * Builds the rounded sync glyph on a 24 by 24 viewport on first use and stores it in syncIcon.
     * Later calls return the stored instance.
     */
    public static final ImageVector getSyncIcon() {
        ImageVector cached = MatchScreenUtils.syncIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Sync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int stable = VectorDefaults.STABLE;
        SolidFill fill = new SolidFill(Color2.ICON_FILL);
        PathDataBuilder path = Helpers.pathFromLine(12.0F, 4.0F, 12.0F, 2.21F);
        path.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
        path.lineToRelative(-2.8F, 2.79F);
        path.curveToRelative(-0.2F, 0.2F, -0.2F, 0.51F, 0.0F, 0.71F);
        path.lineToRelative(2.79F, 2.79F);
        path.curveToRelative(0.32F, 0.31F, 0.86F, 0.09F, 0.86F, -0.36F);
        path.lineTo(12.0F, 6.0F);
        path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
        path.curveToRelative(0.0F, 0.79F, -0.15F, 1.56F, -0.44F, 2.25F);
        path.curveToRelative(-0.15F, 0.36F, -0.04F, 0.77F, 0.23F, 1.04F);
        path.curveToRelative(0.51F, 0.51F, 1.37F, 0.33F, 1.64F, -0.34F);
        path.curveToRelative(0.37F, -0.91F, 0.57F, -1.91F, 0.57F, -2.95F);
        path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
        path.close();
        path.moveTo(12.0F, 18.0F);
        path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
        path.curveToRelative(0.0F, -0.79F, 0.15F, -1.56F, 0.44F, -2.25F);
        path.curveToRelative(0.15F, -0.36F, 0.04F, -0.77F, -0.23F, -1.04F);
        path.curveToRelative(-0.51F, -0.51F, -1.37F, -0.33F, -1.64F, 0.34F);
        path.curveTo(4.2F, 9.96F, 4.0F, 10.96F, 4.0F, 12.0F);
        path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
        path.verticalLineToRelative(1.79F);
        path.curveToRelative(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
        path.lineToRelative(2.79F, -2.79F);
        path.curveToRelative(0.2F, -0.2F, 0.2F, -0.51F, 0.0F, -0.71F);
        path.lineToRelative(-2.79F, -2.79F);
        path.curveToRelative(-0.31F, -0.31F, -0.85F, -0.09F, -0.85F, 0.36F);
        path.lineTo(12.0F, 18.0F);
        path.close();
        // Both closed subpaths go into a single filled path.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        return MatchScreenUtils.syncIcon = builder.build();
    }

    /**
     * Builds the rounded visibility-off glyph from four closed subpaths on first use and stores it
     * in visibilityOffIcon. Later calls return the stored instance.
     */
    public static final ImageVector getVisibilityOffIcon() {
        ImageVector cached = MatchScreenUtils.visibilityOffIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        int stable = VectorDefaults.STABLE;
        SolidFill fill = new SolidFill(Color2.ICON_FILL);
        PathDataBuilder path = Helpers.pathFrom(12.0F, 6.5F);
        path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
        path.curveToRelative(0.0F, 0.51F, -0.1F, 1.0F, -0.24F, 1.46F);
        path.lineToRelative(3.06F, 3.06F);
        path.curveToRelative(1.39F, -1.23F, 2.49F, -2.77F, 3.18F, -4.53F);
        path.curveTo(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
        path.curveToRelative(-1.27F, 0.0F, -2.49F, 0.2F, -3.64F, 0.57F);
        path.lineToRelative(2.17F, 2.17F);
        path.curveToRelative(0.47F, -0.14F, 0.96F, -0.24F, 1.47F, -0.24F);
        path.close();
        path.moveTo(2.71F, 3.16F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.lineToRelative(1.97F, 1.97F);
        path.curveTo(3.06F, 7.83F, 1.77F, 9.53F, 1.0F, 11.5F);
        path.curveTo(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
        path.curveToRelative(1.52F, 0.0F, 2.97F, -0.3F, 4.31F, -0.82F);
        path.lineToRelative(2.72F, 2.72F);
        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.lineTo(4.13F, 3.16F);
        path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
        path.close();
        path.moveTo(12.0F, 16.5F);
        path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
        path.curveToRelative(0.0F, -0.77F, 0.18F, -1.5F, 0.49F, -2.14F);
        path.lineToRelative(1.57F, 1.57F);
        path.curveToRelative(-0.03F, 0.18F, -0.06F, 0.37F, -0.06F, 0.57F);
        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
        path.curveToRelative(0.2F, 0.0F, 0.38F, -0.03F, 0.57F, -0.07F);
        path.lineTo(14.14F, 16.0F);
        path.curveToRelative(-0.65F, 0.32F, -1.37F, 0.5F, -2.14F, 0.5F);
        path.close();
        path.moveTo(14.97F, 11.17F);
        path.curveToRelative(-0.15F, -1.4F, -1.25F, -2.49F, -2.64F, -2.64F);
        path.lineToRelative(2.64F, 2.64F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        return MatchScreenUtils.visibilityOffIcon = builder.build();
    }

    /**
     * Always throws. It is declared void so callers can use it as a plain statement.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Always throws an IllegalStateException carrying the given message.
     */
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Puts a '+' only between entries. An empty builder given "a" then "b" ends as "a+b", and a
     * builder that already had text gets a leading '+' before the first new entry.
     */
    public static final void appendPlusSeparated(StringBuilder sb, String str) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }
}
