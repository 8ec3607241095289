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

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import com.eldatec.tv.R;

import java.util.List;

import kotlin.collections.ArraysKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

public abstract class ListItemsKt {
    /**
     * Display font family shared by every caller of getFontFamily. It is built once in the static
     * initializer from nine weight entries that point at only five font resources.
     */
    public static final FontFamily DisplayFontFamily;

    static {
        // Weights are listed from lightest to heaviest, each paired with the resource used when a
        // style asks for it. THIN, EXTRA_LIGHT, LIGHT and NORMAL all resolve to the regular face,
        // and EXTRA_BOLD and BLACK both resolve to the black face. A style asking for LIGHT
        // therefore renders with the regular file, while one asking for SEMI_BOLD gets the
        // semibold file.
        Font[] fontSpecs = {FontSpecFactory.create(R.font.ylow_display_regular, FontWeights.THIN),
                FontSpecFactory.create(R.font.ylow_display_regular, FontWeights.EXTRA_LIGHT),
                FontSpecFactory.create(R.font.ylow_display_regular, FontWeights.LIGHT),
                FontSpecFactory.create(R.font.ylow_display_regular, FontWeights.NORMAL),
                FontSpecFactory.create(R.font.ylow_display_medium, FontWeights.MEDIUM),
                FontSpecFactory.create(R.font.ylow_display_semibold, FontWeights.SEMI_BOLD),
                FontSpecFactory.create(R.font.ylow_display_bold, FontWeights.BOLD),
                FontSpecFactory.create(R.font.ylow_display_black, FontWeights.EXTRA_BOLD),
                FontSpecFactory.create(R.font.ylow_display_black, FontWeights.BLACK)};
        DisplayFontFamily = FontFamilyKt.FontFamily(ArraysKt.asList(fontSpecs));
    }

    /**
     * Renders one list row. Separator channels get an accent bar and a label and return early.
     * Other channels get a column that calls onClick and onLongClick, holding a logo, the name, a
     * subtitle, a badge when selected, an optional favorite button, a more button, and a progress
     * track when progress exceeds 0.01. onClick and onLongClick must be non-null; currentProgram
     * and onFavoriteClick may be null.
     */
    public static final void ItemCard(final ChannelItem channel, final boolean isSelected, final boolean isFocusable,
            final String currentProgram, final float progress, boolean isLive, final Action onClick,
            final Action onLongClick, final Action onFavoriteClick, Composer $composer, final int $changed) {
        Modifier companion = ModifierCompanion.INSTANCE;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        // The restart group key must not change between compositions, because the composer matches
        // this call's stored slots by it. Every path below, including the separator early return,
        // must end it with endRestartGroup.
        $composer.startRestartGroup(-694482201);
        int dirty;
        // Each parameter owns a three-bit slot in the dirty word, with the first slot at bits 1 to
        // 3. When the caller has not already filled a slot, the composer is asked, and the slot
        // gets 4 for a changed value or 2 for an unchanged one. For example, an unchanged channel
        // puts 2 in bits 1 to 3 and a new channel puts 4 there.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(channel) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(isSelected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(isFocusable) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changed(currentProgram) ? 2048 : 1024;
        }
        // progress uses bits 13 to 15. The OR with 0x30000 fills the isLive slot unconditionally,
        // so a different isLive value never by itself stops the body from being skipped.
        int dirtyFull = (($changed & 0x6000) == 0 ? dirty | ($composer.changed(progress) ? 16384 : 8192) : dirty)
                | 0x30000;
        // The three callbacks are compared by instance, not by content. A caller that builds a
        // fresh lambda on every composition therefore always marks these slots as changed.
        if (($changed & 0x180000) == 0) {
            dirtyFull |= $composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirtyFull |= $composer.changedInstance(onLongClick) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirtyFull |= $composer.changedInstance(onFavoriteClick) ? 67108864 : 33554432;
        }
        // The body is skipped only when each compared slot shows the unchanged bit, bit 0 (a
        // forced recomposition) is clear, and the composer allows skipping. Example: if channel
        // changed, bits 1 to 3 hold 4, so bit 1 is clear, the masked value differs from the
        // expected constant, and the row is drawn again.
        if ((dirtyFull & 0x2492493) == 38347922 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Reading the colors local subscribes this row to theme changes, so a theme switch
            // reruns the body even when all parameters are unchanged.
            AppColors colors = (AppColors) $composer.consume(ThemeLocals.LocalColors);
            // This replace group brackets the separator decision. The separator branch closes it
            // after its row node, and the normal branch closes it immediately, so the slot table
            // stays aligned whichever branch ran last time.
            $composer.startReplaceGroup(-1087628666);
            boolean isSeparator = channel.isSeparator();
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            Shape rectangleShape = LayoutUtils.RectangleShape;
            if (isSeparator) {
                // Separator rows show a short accent bar followed by the trimmed label.
                String name = channel.name;
                // The name is first trimmed of surrounding whitespace, then passed to trimChars
                // with '#', '=', '-' and space.
                String label = StringHelpers.trimChars(StringHelpers.trim(name).toString(), '#', '=', '-', ' ');
                Modifier separatorModifier = androidx.compose.foundation.layout.a
                        .l(androidx.compose.foundation.layout.c.e(companion, 1.0F), 16, 10);
                MeasurePolicy separatorPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8),
                        centerVertically, $composer, 54);
                // This is the node-emission sequence repeated for every layout in this file. It
                // captures the key hash, the locals and the materialized modifier, creates the
                // node when inserting or reuses the existing one otherwise, and then sets the
                // measure policy, locals, key hash and modifier in that order. Each
                // startReusableNode must later be matched by end(true) after the node's children.
                int separatorKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap separatorLocals = $composer.currentCompositionLocalMap();
                Modifier separatorMaterialized = LayoutUtils.materialize($composer, separatorModifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = NodeSetters.Constructor;
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(separatorPolicy, $composer, NodeSetters.SetMeasurePolicy);
                NodeUpdater.set(separatorLocals, $composer, NodeSetters.SetResolvedLocals);
                Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                // The key hash is written only on insertion or when the stored value differs, so a
                // recomposition with an unchanged hash does not touch the node.
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), separatorKeyHash)) {
                    NodeKeys.updateCompositeKeyHash(separatorKeyHash, $composer, separatorKeyHash, setKeyHash);
                }
                NodeUpdater.set(separatorMaterialized, $composer, NodeSetters.SetModifier);
                // The accent bar is a Box in textPrimary clipped to a radius-2 rounded shape; it
                // is the row's first child, placed before the label.
                BoxLayout.Box(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.c
                        .g(androidx.compose.foundation.layout.c.q(companion, 3), 14), RoundedShapes.rounded(2)),
                        colors.textPrimary, rectangleShape), $composer, 0);
                // When trimming leaves nothing but blanks, the untrimmed name is shown instead, so
                // a label stripped to nothing still falls back to the original text.
                String text = StringHelpers.isBlank(label) ? name : label;
                FontWeight bold = FontWeights.BOLD;
                long fontSize = ComposeUtils.sp(11);
                long letterSpacing = ComposeUtils.em(0.5);
                // The label uses bold 11 sp text with 0.5 em letter spacing in textPrimary, so
                // separators read as headings against the 14 sp channel names.
                TextComposables.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        TextStyleSpec.of(colors.textPrimary, fontSize, bold, null, null, letterSpacing, null, null, 0,
                                0L, 16777080),
                        $composer, 0, 3120, 55294);
                // end(true) closes the row node and end(false) closes the replace group opened
                // before the separator check. Both must be closed before the restart group can
                // end.
                $composer.end(true);
                $composer.end(false);
                // The separator branch returns before the shared ending, so it registers its own
                // restart block. It passes true for isLive and 0 as the final argument, where the
                // normal path passes 1.
                ScopeUpdateScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ItemCardRecompose(channel, isSelected, isFocusable, currentProgram, progress,
                            true, onClick, onLongClick, onFavoriteClick, $changed, 0));
                }
                return;
            }
            // Closes the separator-check replace group on the non-separator path, matching the
            // end(false) that the separator branch performs after its row.
            $composer.end(false);
            // Only selected rows get a background tint, textPrimary at 10% alpha; unselected rows
            // chain the empty companion modifier, so nothing is added.
            Modifier rowBase = androidx.compose.foundation.layout.c.e(companion, 1.0F)
                    .then(isSelected
                            ? androidx.compose.foundation.a.b(companion, Colors.withAlpha(0.1F, colors.textPrimary),
                                    rectangleShape)
                            : companion);
            float cornerRadius = 10;
            // The focus border gets isFocusable as its flag and the same radius-10 shape used for
            // the logo clip. onLongClick and onClick are handed to the outer wrapper. The same
            // onLongClick also drives the more button below, so a long press and that button lead
            // to the same action.
            Modifier clickableModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.h(
                    ChannelVisuals.focusBorder(rowBase, isFocusable, RoundedShapes.rounded(cornerRadius), true),
                    false, onLongClick, onClick, 47), 16, cornerRadius);
            float spacing = 6;
            Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(spacing);
            Alignment.Horizontal start = Alignments.Start;
            // The outer column stacks the header row above the optional progress track with 6
            // units between them.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnSpacing, start, $composer, 6);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = $composer.currentCompositionLocalMap();
            Modifier columnMaterialized = LayoutUtils.materialize($composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.Constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The four node setters are read once into locals and reused by every nested node in
            // this row.
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(columnPolicy, $composer, setMeasurePolicy);
            Function2 setLocals = NodeSetters.SetResolvedLocals;
            NodeUpdater.set(columnLocals, $composer, setLocals);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                NodeKeys.updateCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(columnMaterialized, $composer, setModifier);
            Modifier headerRowModifier = androidx.compose.foundation.layout.c.e(companion, 1.0F);
            // The header row spaces the logo box, the text column and the action row 12 units
            // apart and centers them vertically.
            MeasurePolicy headerRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(12), centerVertically,
                    $composer, 54);
            int headerKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = $composer.currentCompositionLocalMap();
            Modifier headerMaterialized = LayoutUtils.materialize($composer, headerRowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(headerRowPolicy, $composer, setMeasurePolicy);
            NodeUpdater.set(headerLocals, $composer, setLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), headerKeyHash)) {
                NodeKeys.updateCompositeKeyHash(headerKeyHash, $composer, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(headerMaterialized, $composer, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The logo box is clipped with the same 10-unit radius that ChannelLogo receives, so
            // the clip and the image corners match.
            Modifier logoModifier = ClipModifiers.clip(companion, RoundedShapes.rounded(cornerRadius)).then(companion);
            Alignment topStart = Alignments.TopStart;
            MeasurePolicy logoPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int logoKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap logoLocals = $composer.currentCompositionLocalMap();
            Modifier logoMaterialized = LayoutUtils.materialize($composer, logoModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(logoPolicy, $composer, setMeasurePolicy);
            NodeUpdater.set(logoLocals, $composer, setLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), logoKeyHash)) {
                NodeKeys.updateCompositeKeyHash(logoKeyHash, $composer, logoKeyHash, setKeyHash);
            }
            NodeUpdater.set(logoMaterialized, $composer, setModifier);
            ChannelVisuals.ChannelLogo(channel.logoUrl, 44, cornerRadius, $composer, 432);
            $composer.end(true);
            // Weight 1 with fill true makes the text column take all width the logo and the
            // actions leave, pushing the buttons to the row's end.
            Modifier textColumnModifier = rowScope.weight(1.0F, true);
            MeasurePolicy textColumnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, start, $composer,
                    0);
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
            FontWeight normal = FontWeights.NORMAL;
            long nameSize = ComposeUtils.sp(14);
            long nameColor;
            // Selected rows show the name in textPrimary; the rest use textSecondary, so the
            // selection reads even without focus.
            if (isSelected) {
                nameColor = colors.textPrimary;
            } else {
                nameColor = colors.textSecondary;
            }
            TextStyle nameStyle = TextStyleSpec.of(nameColor, nameSize, normal, null, null, 0L, null, null, 0,
                    0L, 16777208);
            TextComposables.Text(channel.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, nameStyle, $composer, 0, 3120, 55294);
            float barHeight = 2;
            // A 2-unit spacer separates the name from the info row. barHeight is reused below as
            // the progress track's corner radius.
            Spacers.Spacer($composer, androidx.compose.foundation.layout.c.g(companion, barHeight));
            MeasurePolicy infoRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(spacing),
                    centerVertically, $composer, 54);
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
            // The current program title is preferred. When currentProgram is null, the channel's
            // group name is shown instead.
            String subtitle = currentProgram == null ? channel.category : currentProgram;
            long subtitleSize = ComposeUtils.sp(11);
            // The selected subtitle uses textPrimary at 85% alpha; otherwise it uses textTertiary.
            long subtitleColor = isSelected ? Colors.withAlpha(0.85F, colors.textPrimary) : colors.textTertiary;
            TextStyle subtitleStyle = TextStyleSpec.of(subtitleColor, subtitleSize, normal, null, null, 0L, null,
                    null, 0, 0L, 16777208);
            // Weight 1 with fill false lets the subtitle shrink to leave room for the badge beside
            // it without forcing it to take the full width.
            TextComposables.Text(subtitle, rowScope.weight(1.0F, false), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, subtitleStyle, $composer, 0, 3120, 55292);
            // The replace group around the conditional badge keeps the slots of the calls after it
            // in the same positions whether or not the badge was emitted last time.
            $composer.startReplaceGroup(-1357711244);
            if (isSelected) {
                FontWeight badgeWeight = FontWeights.BOLD;
                long badgeSize = ComposeUtils.sp(10);
                long badgeColor = Palette.BADGE;
                TextComposables.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.of(badgeColor, badgeSize, badgeWeight, null, null, 0L, null, null, 0, 0L,
                                16777208),
                        $composer, 6, 0, 65534);
            }
            // Closes three groups, innermost first: the badge replace group, the info row node and
            // the text column node. The flags must follow the order in which they were opened.
            GroupEnds.endGroups($composer, false, true, true);
            MeasurePolicy actionsPolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, centerVertically,
                    $composer, 48);
            int actionsKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap actionsLocals = $composer.currentCompositionLocalMap();
            Modifier actionsMaterialized = LayoutUtils.materialize($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(actionsPolicy, $composer, setMeasurePolicy);
            NodeUpdater.set(actionsLocals, $composer, setLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), actionsKeyHash)) {
                NodeKeys.updateCompositeKeyHash(actionsKeyHash, $composer, actionsKeyHash, setKeyHash);
            }
            NodeUpdater.set(actionsMaterialized, $composer, setModifier);
            $composer.startReplaceGroup(1590728105);
            Object empty = ComposerConstants.Empty;
            // The favorite button is emitted only when onFavoriteClick is non-null, at size 32.
            // The surrounding replace group keeps its presence or absence from shifting the more
            // button's slots.
            if (onFavoriteClick != null) {
                Modifier favoriteSize = androidx.compose.foundation.layout.c.m(companion, 32);
                $composer.startReplaceGroup(1590735259);
                Modifier favoriteFocus;
                if (isFocusable) {
                    $composer.startReplaceGroup(1590736454);
                    // On the first composition the focus-properties callback is created and
                    // stored. Later compositions read the same instance back, so the resulting
                    // modifier stays equal and does not trigger node updates.
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ResultMapper(19);
                        $composer.updateRememberedValue(remembered);
                    }
                    ActionCallback focusProperties = (ActionCallback) remembered;
                    $composer.end(false);
                    favoriteFocus = androidx.compose.ui.focus.a.a(companion, focusProperties);
                } else {
                    favoriteFocus = companion;
                }
                $composer.end(false);
                // The change flags move onFavoriteClick's slot from bits 25 to 27 down to bits 1
                // to 3, IconButton's first slot. The OR with 0x30000 marks its sixth slot, which
                // receives the remembered content lambda, as unchanged.
                IconButtons.IconButton(onFavoriteClick, favoriteSize.then(favoriteFocus), false, null, null,
                        ComposableLambdas.remember(357927709, new ChannelIconContent(channel, colors, 2), $composer),
                        $composer, dirtyFull >> 24 & 0xe | 0x30000, 28);
            }
            $composer.end(false);
            // The more button is always present at size 32. Its focus handling follows the same
            // isFocusable rule as the favorite button, with its own stored callback.
            Modifier moreSize = androidx.compose.foundation.layout.c.m(companion, 32);
            $composer.startReplaceGroup(1590757435);
            Modifier moreFocus;
            if (isFocusable) {
                $composer.startReplaceGroup(1590758630);
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ResultMapper(20);
                    $composer.updateRememberedValue(remembered);
                }
                ActionCallback focusProperties = (ActionCallback) remembered;
                $composer.end(false);
                moreFocus = androidx.compose.ui.focus.a.a(companion, focusProperties);
            } else {
                moreFocus = companion;
            }
            $composer.end(false);
            // onLongClick's slot sits at bits 22 to 24, so shifting right by 21 and masking with
            // 0xe places it at bits 1 to 3 for IconButton.
            IconButtons.IconButton(onLongClick, moreSize.then(moreFocus), false, null, null,
                    ComposableLambdas.remember(-1113084414, new ThemedIconContent(colors, 4), $composer), $composer,
                    dirtyFull >> 21 & 0xe | 0x30000, 28);
            // Closes the action row and then the header row; the outer column stays open for the
            // progress track.
            $composer.end(true);
            $composer.end(true);
            $composer.startReplaceGroup(1711561926);
            // The track is drawn only when progress exceeds 0.01, so 0.005 emits nothing. The
            // inner box receives progress clamped to 0..1, so 1.4 is passed as 1.0 and -0.2 never
            // gets here. The track uses cardBackground and the fill uses textPrimary.
            if (progress > 0.01F) {
                Modifier trackModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(
                        androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(companion, 1.0F),
                                (float) 2.5),
                        RoundedShapes.rounded(barHeight)), colors.cardBackground, rectangleShape);
                MeasurePolicy trackPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                int trackKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap trackLocals = $composer.currentCompositionLocalMap();
                Modifier trackMaterialized = LayoutUtils.materialize($composer, trackModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(trackPolicy, $composer, setMeasurePolicy);
                NodeUpdater.set(trackLocals, $composer, setLocals);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), trackKeyHash)) {
                    NodeKeys.updateCompositeKeyHash(trackKeyHash, $composer, trackKeyHash, setKeyHash);
                }
                NodeUpdater.set(trackMaterialized, $composer, setModifier);
                BoxLayout.Box(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.c
                        .e(companion, ClampUtils.clampFloat(progress, 0.0F, 1.0F))
                        .then(androidx.compose.foundation.layout.c.b), RoundedShapes.rounded(barHeight)),
                        colors.textPrimary, rectangleShape), $composer, 0);
                $composer.end(true);
            }
            // Closes the track replace group and then the outer column node opened for the whole
            // row.
            $composer.end(false);
            $composer.end(true);
            isLive = true;
        }
        // The restart group ends here for the normal path and for the skip path. The stored block
        // reruns ItemCard with the same arguments when state read inside it changes.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemCardRecompose(channel, isSelected, isFocusable, currentProgram, progress, isLive,
                    onClick, onLongClick, onFavoriteClick, $changed, 1));
        }
    }

    /**
     * Returns the single instance built at class load, so repeated calls share one family.
     */
    public static final FontFamily getFontFamily() {
        return DisplayFontFamily;
    }
}
