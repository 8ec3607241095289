/*
 * Static Jetpack Compose building blocks for channel and title lists: a wide poster card with a
 * title row and a progress bar, a clickable text chip, a shimmering loading box, and a smaller
 * poster card with its title underneath. Each function opens a restart group and works out which
 * parameters changed. It skips the body when nothing changed, and otherwise emits nested layout
 * nodes through the composer. Values that cost work to build (parsed channel info, trimmed titles,
 * shapes, gradients, image requests) are cached in remembered slots and keyed on the inputs they
 * depend on. Every function ends by registering a block that replays it with the same arguments
 * when its scope is invalidated.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds only static patterns and static composable functions, so the shown code never instantiates
 * it.
 */
public abstract class CardComponents {
    // Pola regex untuk membersihkan judul: karakter pemisah di tepi
    public static final RegexPattern edgeSeparatorPattern = new RegexPattern("^[\\[\\(\\{\\|\\-\u2013\u2014\u2022:;\\s]+|[\\]\\)\\}\\|\\-\u2013\u2014\u2022:;\\s]+$");
    /**
     * Matches 2010 to 2026 only as a whole word. For example, "2019" matches, while "2027" and
     * "12019" do not, because of the digit ranges and the word boundaries.
     */
    public static final RegexPattern yearPattern = new RegexPattern("\\b(202[0-6]|201\\d)\\b");
    /**
     * Captures a single digit with an optional one-digit decimal part. For example, in "5.1" it
     * captures "5.1", and in "10" the first match is just "1".
     */
    public static final RegexPattern numberPattern = new RegexPattern("(\\d(?:\\.\\d)?)");
    /**
     * Matches the token NF only as a whole word, so it does not match inside a longer word such as
     * NFL.
     */
    public static final RegexPattern netflixPattern = new RegexPattern("\\bNF\\b");
    /**
     * Matches PRIME only as a whole word, with the same boundary rule as the NF pattern.
     */
    public static final RegexPattern primePattern = new RegexPattern("\\bPRIME\\b");

    /***
     * Heading:
     * Chip teks satu baris yang bisa diklik.
     */
    public static final void Heading(String title, Callback onClick, Composer composer, int changed) {
        // Two parameter slots: title at mask 6 and onClick at 0x30, using the same changed and
        // same encoding as above.
        composer.startRestartGroup(-982806781);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Skipped only when bit 0 is clear, both "same" bits (2 and 16, adding up to 18) are set,
        // and skipping is allowed.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            Modifier heightModifier = androidx.compose.foundation.layout.c.g(BaseModifier.instance, 33);
            CornerShape shape = DpValues.defaultShape;
            Modifier chipModifier = androidx.compose.foundation.layout.a.m(ChannelUi.clickableChip(androidx.compose.foundation.a.b(ClipUtils.clip(heightModifier, shape),
                    colors.altScheme ? ColorFactory.ofLong(3423999771L) : Color2.white, LayoutNodes.rectangleShape), false, shape, onClick, 3), 13, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutNodes.materialize(composer, chipModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
            Updater.set(locals, composer, NodeSetters.setCompositionLocalMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeys.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            Updater.set(materialized, composer, NodeSetters.setModifier);
            long fontSize = ComposeValues.sp(12.5);
            FontWeight medium = FontWeight.medium;
            TextComponents.text(title, null, colors.onSurface, fontSize, null, medium, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    dirty & 0xe | 0x30c00, 3072, 122834);
            composer.end(true);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay block captures the title, the callback and the original changed bits.
            endRestartGroup.updateScope(new ComposeRecomposeFunction(title, onClick, changed, 4));
        }
    }

    /***
     * - LoadingPlaceholder:
     * Kotak shimmer dengan indikator progres dan teks "Menyiapkan katalog..." / "Preparing catalog...".
     */
    public static final void LoadingPlaceholder(float height, boolean fullBleed, float horizontalPadding, boolean indonesian, Composer composer, int changed) {
        // Four parameter slots: height, fullBleed, horizontalPadding and the language flag.
        composer.startRestartGroup(-275735031);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fullBleed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(horizontalPadding) ? 256 : 128;
        }
        // The language flag's bits are tested only here and are not stored in dirty. 1170 is the
        // sum of the four "same" bits.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(indonesian) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            BrushSpec shimmer = ChannelUi.shimmerBrush(composer);
            // Full-bleed boxes get square corners, and all others get a radius of 16.
            CornerShape shape = DpValues.shapeOf(fullBleed ? (float) 0 : 16);
            long baseShade;
            if (colors.altScheme) {
                // The base shade follows the theme background in the alternate scheme and is a
                // fixed dark color otherwise. It becomes the bottom stop of the overlay.
                baseShade = colors.background;
            } else {
                baseShade = ColorFactory.ofLong(4278585099L);
            }
            composer.startReplaceableGroup(1496694305);
            boolean shadeChanged = composer.changed(baseShade);
            Object overlayValue = composer.rememberedValue();
            // The overlay is keyed on baseShade, so switching schemes rebuilds it. Stops: a fixed
            // color at 0, transparent from 0.22 to 0.66, and baseShade at 1.0, so the box fades
            // into the base shade at its bottom edge.
            if (shadeChanged || overlayValue == ComposerDefaults.empty) {
                ColorStop[] stops = new ColorStop[4];
                Float topOffset = 0.0F;
                long topArgb = ColorFactory.ofInt(1711276032);
                Color2 topColor = new Color2(topArgb);
                stops[0] = new ColorStop(topOffset, topColor);
                Float upperOffset = 0.22F;
                long transparent = Color2.transparent;
                Color2 upperColor = new Color2(transparent);
                stops[1] = new ColorStop(upperOffset, upperColor);
                Float lowerOffset = 0.66F;
                Color2 lowerColor = new Color2(transparent);
                stops[2] = new ColorStop(lowerOffset, lowerColor);
                Float bottomOffset = 1.0F;
                Color2 bottomColor = new Color2(baseShade);
                stops[3] = new ColorStop(bottomOffset, bottomColor);
                overlayValue = ComposeObject.verticalGradient(stops);
                composer.updateRememberedValue(overlayValue);
            }
            BrushSpec overlay = (BrushSpec) overlayValue;
            composer.end(false);
            BaseModifier base = BaseModifier.instance;
            // The modifier chain includes horizontalPadding only when fullBleed is false. A
            // full-bleed box ignores the padding argument entirely.
            Modifier boxModifier = androidx.compose.foundation.a.a(ClipUtils.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(base,
                    1.0F).then(fullBleed ? base : androidx.compose.foundation.layout.a.m(base, horizontalPadding, 0.0F, 2)), height), shape), shimmer);
            MeasurePolicy boxPolicy = BoxFactory.boxMeasurePolicy(Alignments.boxAlignment, false);
            int boxHash = composer.compositeKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = LayoutNodes.materialize(composer, boxModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            Updater.set(boxLocals, composer, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxHash)) {
                CompositeKeys.update(boxHash, composer, boxHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(boxMaterialized, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The overlay box is emitted first, so the label row drawn after it sits on top.
            BoxFactory.Box(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, overlay), composer, 0);
            // The label is aligned to the bottom of the box. It reuses horizontalPadding together
            // with 22, on a fixed background color with the default chip shape.
            Modifier labelBackground = androidx.compose.foundation.a.b(ClipUtils.clip(androidx.compose.foundation.layout.a.l(boxScope.a(base, Alignments.bottomAlignment), horizontalPadding, 22),
                    DpValues.defaultShape), ColorFactory.ofLong(2568099101L), LayoutNodes.rectangleShape);
            float labelInset = 13;
            Modifier labelModifier = androidx.compose.foundation.layout.a.l(labelBackground, labelInset, 7);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy labelPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(8), centerVertically, composer, 54);
            int labelHash = composer.compositeKeyHash;
            CompositionLocalMap labelLocals = composer.currentCompositionLocalMap();
            Modifier labelMaterialized = LayoutNodes.materialize(composer, labelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(labelPolicy, composer, setMeasurePolicy);
            Updater.set(labelLocals, composer, setLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), labelHash)) {
                CompositeKeys.update(labelHash, composer, labelHash, setKeyHash);
            }
            Updater.set(labelMaterialized, composer, setModifier);
            long spinnerColor = ColorFactory.ofLong(4294967295L);
            // The spinner is drawn in a fixed color with stroke width 2. Its size comes from the
            // same 13 used for the label inset.
            ProgressIndicators.circular(androidx.compose.foundation.layout.c.m(base, labelInset), spinnerColor, 2, 0L, 0, composer, 438, 24);
            // The flag selects only between the two fixed label strings. There is no other
            // localization here.
            String str = indonesian ? "Menyiapkan katalog..." : "Preparing catalog...";
            FontFamily fontFamily = FontFamilies.defaultFamily;
            TextComponents.text(str, null, Color2.withAlpha(0.9F, ColorFactory.ofLong(4294967295L)), ComposeValues.sp(12), null, FontWeight.semiBold, fontFamily, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1772928, 0, 130962);
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay block takes the floats first and the two booleans last, an order that
            // differs from the parameter list.
            endRestartGroup.updateScope(new LoadingPlaceholderContent(height, horizontalPadding, changed, fullBleed, indonesian));
        }
    }

    // Kartu poster kecil dengan judul di bawahnya
    public static final void TitleDetails(ChannelItem item, boolean isLarge, Callback onClick, Callback onLongClick, Composer composer, int changed) {
        // Slots are item, isLarge, onClick and onLongClick. As in TitleCard, the long-click check
        // feeds only the skip test.
        composer.startRestartGroup(1138728125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isLarge) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onLongClick) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            String name = item.name;
            composer.startReplaceableGroup(1978600079);
            boolean nameChanged = composer.changed(name);
            String category = item.category;
            boolean invalid = nameChanged | composer.changed(category);
            Object infoValue = composer.rememberedValue();
            ComposeObject empty = ComposerDefaults.empty;
            if (invalid || infoValue == empty) {
                // Unlike TitleCard, the parse here is called with false. Its result and the
                // trimmed title are cached in this function's own groups.
                infoValue = ChannelUi.parseChannelInfo(item.name, category, false);
                composer.updateRememberedValue(infoValue);
            }
            ChannelInfo info = (ChannelInfo) infoValue;
            composer.end(false);
            String title = info.title;
            composer.startReplaceableGroup(1978604809);
            boolean titleChanged = composer.changed(title);
            Object titleValue = composer.rememberedValue();
            if (titleChanged || titleValue == empty) {
                titleValue = trimPunctuation(info.title);
                composer.updateRememberedValue(titleValue);
            }
            String cleanTitle = (String) titleValue;
            Object shapeValue = GroupHelper.restartGroup(1978607255, composer, false);
            if (shapeValue == empty) {
                shapeValue = DpValues.shapeOf(12);
                composer.updateRememberedValue(shapeValue);
            }
            CornerShape shape = (CornerShape) shapeValue;
            composer.end(false);
            float posterWidth;
            // Large posters use 148 by 86 and regular posters use 128 by 74. The width also goes
            // to the clickable column that wraps the poster and the title.
            if (isLarge) {
                posterWidth = 148;
            } else {
                posterWidth = 128;
            }
            float posterHeight = isLarge ? 86 : 74;
            BaseModifier base = BaseModifier.instance;
            Modifier cardModifier = ChannelUi.clickableCard(ClipUtils.clip(androidx.compose.foundation.layout.c.q(base, posterWidth), shape), shape, onLongClick, onClick, 7);
            // The column stacks the poster card and the title text, 5 apart.
            ColumnMeasurePolicy columnPolicy = ColumnLayoutFactory.columnMeasurePolicy(Arrangements.spacedBy(5), Alignments.columnAlignment, composer, 6);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutNodes.materialize(composer, cardModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(columnPolicy, composer, NodeSetters.setMeasurePolicy);
            Updater.set(locals, composer, NodeSetters.setCompositionLocalMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeys.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            Updater.set(materialized, composer, NodeSetters.setModifier);
            Modifier posterModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(base, posterWidth), posterHeight);
            // The poster card receives the raw logoUrl and the trimmed title, and its load and
            // fallback are handled inside ChannelCard. It is not routed through the URL
            // normalization used in TitleCard.
            ChannelUi.ChannelCard(item.logoUrl, cleanTitle, posterModifier, shape, 12, 9, false, false, 26, 220, composer, 906193920, 192);
            // The title is wrapped in the alternate scheme's text color or the theme onSurface
            // color, sized 12.5 or 11.5 by isLarge.
            TextComponents.text(cleanTitle, null, colors.altScheme ? AltColors.text : colors.onSurface, ComposeValues.sp(isLarge ? 12.5 : 11.5), null, FontWeight.semiBold, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, null, composer, 196608, 3120, 120786);
            composer.end(true);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay block reruns TitleDetails with the same item, flags, callbacks and
            // changed bits.
            endRestartGroup.updateScope(new TitleDetailsContent(item, isLarge, onClick, onLongClick, changed, 1));
        }
    }
}
