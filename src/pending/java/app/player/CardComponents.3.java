/*
 * Draws two clickable content cards with the Jetpack Compose composer API: a fixed card inviting
 * the user to open live TV, and a media card with artwork, a gradient scrim, metadata badges, and
 * Play and list buttons. Each function first folds its parameters into dirty bits and skips its
 * whole body when every input reports unchanged. Otherwise it derives its display values through
 * remember slots, so parsing and formatting rerun only when their inputs change. Layout nodes are
 * emitted in strict start and end pairs, so any added node or conditional group must be closed in
 * the reverse order it was opened. On exit each function registers a restart block that calls it
 * again with the same arguments.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Arrays;
import java.util.Locale;

/**
 * Holds only static members, so nothing here depends on an instance; the patterns below are built
 * once, when the class is initialised.
 */
public abstract class CardComponents {

    /**
     * Has two alternatives, one anchored at the start and one at the end. Each matches a run of
     * opening or closing brackets, pipes, hyphens, en and em dashes, bullets, colons, semicolons
     * or whitespace. For "- Title |", for example, it matches the leading "- " and the trailing "
     * |".
     */
    public static final Console edgeSeparatorPattern = new Console("^[\\[\\(\\{\\|\\-\u2013\u2014\u2022:;\\s]+|[\\]\\)\\}\\|\\-\u2013\u2014\u2022:;\\s]+$");
    /**
     * Word boundaries on both sides keep a year from matching inside a longer digit run. The 202
     * branch accepts only final digits 0 through 6, while the 201 branch accepts any final digit.
     */
    public static final Console yearPattern = new Console("\\b(202[0-6]|201\\d)\\b");
    /**
     * Captures one digit, optionally followed by a dot and exactly one more digit. In "8.45" the
     * first match is "8.4"; in "10" it is "1", because only a single leading digit is allowed.
     */
    public static final Console numberPattern = new Console("(\\d(?:\\.\\d)?)");
    /**
     * The NF, PRIME, MAX and VIDIO patterns each match their token only as a whole word and only
     * in upper case, so "MAXIMUM" or "max" does not match MAX.
     */
    public static final Console netflixPattern = new Console("\\bNF\\b");
    public static final Console primePattern = new Console("\\bPRIME\\b");
    public static final Console maxPattern = new Console("\\bMAX\\b");
    public static final Console vidioPattern = new Console("\\bVIDIO\\b");

    /**
     * Draws a full-width rounded card with a bottom-left column holding a title and a one-line
     * localized hint; onClick runs when the card is activated. The changed argument carries the
     * caller's per-parameter change bits and is passed back into the restart block.
     */
    public static final void liveTvPrompt(boolean isIndonesian, ClickAction onClick, Composer composer, int changed) {
        composer.startRestartGroup(-811256530);
        int dirty;
        // In Compose's changed-flag scheme each parameter has a 3-bit slot. When the caller leaves
        // the slot at 0 (unknown), the composer is asked, and the slot becomes 4 for changed or 2
        // for same. Slot 1 (bits 0x30) is filled the same way for onClick, using an instance
        // comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isIndonesian) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Masking with 0x13 keeps bit 0 and the low bit of both slots. The result equals 18 (2
        // plus 16) only when neither argument changed and bit 0 is clear. Even then the body is
        // skipped only if the composer also allows skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reads the theme colors from the composition local; isDark selects the card fill
            // below.
            AppColors colors = (AppColors) composer.consume(LocalColors.localAppColors);
            composer.startReplaceableGroup(-1111833748);
            // The shape is remembered with no keys. It is created only when the slot holds the
            // empty sentinel, that is, on first composition at this position, and is reused
            // afterwards.
            Object shapeValue = composer.rememberedValue();
            if (shapeValue == ComposerDefaults.empty) {
                shapeValue = CornerShapes.of(16);
                composer.updateRememberedValue(shapeValue);
            }
            CornerShape shape = (CornerShape) shapeValue;
            composer.endReplaceableGroup(false);
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            // Clips to the remembered 16-unit shape and fills with the shared surface color in
            // dark mode or a fixed color otherwise. onClick and the same shape are handed to
            // UiHelpers.clickableFocus, so the clickable area follows the rounded outline.
            ComposeModifier cardModifier = androidx.compose.foundation.layout.a.k(UiHelpers.clickableFocus(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(modifierBase,
                    1.0F), 148), shape), colors.isDark ? ThemeColors.surface : ColorFactory.fromLong(4279506719L), ComposeHelpers.rectangleShape), false, shape, onClick, 3), 20);
            // The box aligns its child to the bottom start, so the text column sits in the
            // lower-left corner of the card.
            MeasurePolicy boxPolicy = BoxFactory.measurePolicy(Alignments.bottomStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier boxModifier = ComposeHelpers.materializeModifier(composer, cardModifier);
            NodeConstructor constructor = ComposeNode.constructor;
            // Opens the box's layout node. On first composition a new node is created; on later
            // passes the existing one is reused. The setters that follow push the measure policy,
            // composition locals and modifier onto that node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNode.setLocalMap;
            NodeUpdater.set(boxLocalMap, composer, setLocalMap);
            NodeSetter setKeyHash = ComposeNode.setCompositeKeyHash;
            // The key hash is written only when the node is new or the stored hash differs, which
            // avoids a redundant write on every recomposition.
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerRecreate.recordKey(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNode.setModifier;
            NodeUpdater.set(boxModifier, composer, setModifier);
            // The column spaces its children 4 units apart and starts them at the left edge,
            // inside the box opened above.
            ColumnMeasurePolicy columnPolicy = ColumnLayoutFactory.measurePolicy(Arrangements.spacedBy(4), Alignments.start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier columnModifier = ComposeHelpers.materializeModifier(composer, modifierBase);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(columnLocalMap, composer, setLocalMap);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerRecreate.recordKey(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(columnModifier, composer, setModifier);
            FontFamilyRef font = AppFonts.primary;
            long titleColor = ColorFactory.fromLong(4294967295L);
            long titleSize = TextUnits.sp(22);
            FontWeight titleWeight = FontWeight.bold;
            long titleSpacing = TextUnits.sp(-0.4);
            // Draws the fixed title in the primary font, bold at 22 sp, with slightly negative
            // letter spacing. It is limited to one line by the 1 passed among the arguments.
            Text.text("Streamora", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    new TextStyle(titleColor, titleSize, titleWeight, font, null, titleSpacing, null, null, 0, 0L, 16777048), composer, 6, 3072, 57342);
            // The hint switches to Indonesian when isIndonesian is true. Its color is white at 72%
            // alpha, so it reads as secondary to the title.
            Text.text(isIndonesian ? "Ketuk untuk menjelajahi saluran TV" : "Tap to explore Live TV channels", null,
                    ColorValue.withAlpha(0.72F, ColorFactory.fromLong(4294967295L)), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3456, 0, 131058);
            // These two closing calls end the column node and then the box node, the reverse of
            // the order they were opened.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        // A null scope means the runtime has no need to restart this function. Otherwise the
        // stored block calls liveTvPrompt again with the same isIndonesian, onClick and changed
        // values when the scope is invalidated.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BooleanActionRestart(isIndonesian, onClick, changed, 1);
        }
    }

    /**
     * Draws a media card for one item. playProgress and fadeProgress drive animation: progress
     * fades the action buttons and shifts the bottom padding, and fadeProgress feeds the artwork
     * layer. changed holds the change slots for the first ten parameters; changed1 holds them for
     * onSecondary and onCardClick.
     */
    public static final void movieCard(ChannelItem item, boolean isIndonesian, boolean isWide, float cardHeight, float cornerRadius, float playProgress,
            boolean isFocused, boolean isInWatchlist, float fadeProgress, ClickAction onPrimary, ClickAction onSecondary, ClickAction onCardClick,
            Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1333867875);
        int dirty;
        // Each parameter in order fills its own 3-bit slot in dirty: item at bits 1 to 2,
        // isIndonesian at 0x30, isWide at 0x180, and so on up to onPrimary at 0x30000000. A slot
        // is set to 4 for changed or 2 for same only when the caller left it unknown.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isIndonesian) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isWide) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(cardHeight) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(cornerRadius) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(playProgress) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(isFocused) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(isInWatchlist) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(fadeProgress) ? 67108864 : 33554432;
        }
        // Lambdas are compared by instance, so a new lambda passed on each recomposition always
        // counts as changed.
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onPrimary) ? 536870912 : 268435456;
        }
        int extraDirty;
        // A single int holds only ten slots, so the two remaining click callbacks start over at
        // slot 0 of a second flag word.
        if ((changed1 & 6) == 0) {
            extraDirty = changed1 | (composer.changedInstance(onSecondary) ? 4 : 2);
        } else {
            extraDirty = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? extraDirty | (composer.changedInstance(onCardClick) ? 32 : 16) : extraDirty;
        // 0x12492493 keeps bit 0 plus the low bit of all ten slots. 306783378 (0x12492492) is that
        // mask with every slot reading 2, meaning unchanged, and bit 0 clear. Together with the 18
        // test on dirty1, the body is skipped only when all twelve inputs are unchanged.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.localAppColors);
            // The Android context read here is needed only to construct the image request further
            // down.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceableGroup(1954815356);
            String name = item.name;
            boolean nameChanged = composer.changed(name);
            String category = item.category;
            boolean infoChanged = nameChanged | composer.changed(category);
            Object infoValue = composer.rememberedValue();
            ComposeUtil empty = ComposerDefaults.empty;
            // Channel info is parsed again only when name or category changed, or when this slot
            // is empty on first composition. Title, display name and year all derive from this
            // result.
            if (infoChanged || infoValue == empty) {
                infoValue = UiHelpers.parseChannelInfo(name, category, true);
                composer.updateRememberedValue(infoValue);
            }
            ChannelInfo channelInfo = (ChannelInfo) infoValue;
            composer.endReplaceableGroup(false);
            String title = channelInfo.title;
            composer.startReplaceableGroup(1954819683);
            boolean titleChanged = composer.changed(title);
            Object titleValue = composer.rememberedValue();
            // Keyed on the parsed title string, so trimPunctuation reruns only when that title
            // differs from the previous pass.
            if (titleChanged || titleValue == empty) {
                titleValue = trimPunctuation(channelInfo.title);
                composer.updateRememberedValue(titleValue);
            }
            String displayTitle = (String) titleValue;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1954822319);
            boolean platformChanged = composer.changed(category) | composer.changed(name);
            Object platformValue = composer.rememberedValue();
            // The platform is remembered under the same two inputs as channel info but in its own
            // slot. A change to category or name therefore recomputes both.
            if (platformChanged || platformValue == empty) {
                platformValue = platformOf(category, name);
                composer.updateRememberedValue(platformValue);
            }
            Platform platform = (Platform) platformValue;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1954826280);
            String rating = item.rating;
            boolean ratingChanged = composer.changed(rating);
            Object ratingValue = composer.rememberedValue();
            // The parsed rating is stored boxed in the slot, which is why it is read back through
            // Number.
            if (ratingChanged || ratingValue == empty) {
                ratingValue = parseRating(rating);
                composer.updateRememberedValue(ratingValue);
            }
            float parsedRating = ((Number) ratingValue).floatValue();
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1954829026);
            boolean parsedRatingChanged = composer.changed(parsedRating);
            Object ratingTextValue = composer.rememberedValue();
            if (parsedRatingChanged || ratingTextValue == empty) {
                // Locale.US forces a dot as the decimal separator whatever the device locale. For
                // example, 7.0 becomes "7.0". A rating of zero or below becomes an empty string,
                // which later suppresses the rating badge.
                ratingTextValue = parsedRating > 0.0F
                        ? String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(parsedRating)}, 1))
                        : "";
                composer.updateRememberedValue(ratingTextValue);
            }
            String formattedRating = (String) ratingTextValue;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1954833598);
            boolean yearInputsChanged = composer.changed(name) | composer.changed(category);
            String yearText = channelInfo.displayName;
            boolean yearChanged = yearInputsChanged | composer.changed(yearText);
            Object yearValue = composer.rememberedValue();
            // The display name from channel info is the default year text. It is replaced by the
            // extracted number only when extractYear returns a positive value, so without a year
            // the display name itself is shown in the year position.
            if (yearChanged || yearValue == empty) {
                int year = extractYear(item);
                if (year > 0) {
                    yearText = String.valueOf(year);
                }
                composer.updateRememberedValue(yearText);
                yearValue = yearText;
            }
            String releaseYear = (String) yearValue;
            composer.endReplaceableGroup(false);
            // Keeps progress within 0 to 1, so the alpha and padding formulas below stay in range
            // even if the caller passes an overshooting animation value.
            float progress = MathUtils.clamp(playProgress, 0.0F, 1.0F);
            CornerShape cardShape = CornerShapes.of(cornerRadius);
            composer.startReplaceableGroup(1954842916);
            ContentType mediaType = item.mediaType;
            // (dirty & 0x70) == 32 is true when the isIndonesian slot reports changed. The tag
            // text is therefore rebuilt on a language switch even when the type and year are the
            // same.
            boolean tagsChanged = composer.changed(mediaType) | composer.changed(releaseYear) | (dirty & 0x70) == 32;
            Object tagsValue = composer.rememberedValue();
            ContentType seriesType = ContentType.SERIES;
            if (tagsChanged || tagsValue == empty) {
                ListBuilder tags = ListBuilders.newBuilder();
                // SERIES gives "Series" or "Serial"; every other media type gives "Movie" or
                // "Film".
                tags.add(mediaType == seriesType ? isIndonesian ? "Serial" : "Series" : isIndonesian ? "Film" : "Movie");
                if (releaseYear.length() > 0) {
                    tags.add(releaseYear);
                }
                // Joins the tags with a spaced middle dot. A movie with an empty year text yields
                // just "Movie"; a series with a year yields "Series · " followed by that year.
                tagsValue = CollectionUtils.joinToString(ListBuilders.build(tags), " \u00b7 ", null, null, null, 62);
                composer.updateRememberedValue(tagsValue);
            }
            String subtitle = (String) tagsValue;
            composer.endReplaceableGroup(false);
            long backgroundColor;
            // In dark mode the scrim fades into the theme background; in light mode it uses a
            // fixed color, so the bottom of the card stays dark behind the white text in both
            // themes.
            if (colors.isDark) {
                backgroundColor = colors.background;
            } else {
                backgroundColor = ColorFactory.fromLong(4278585099L);
            }
            // Scrim gradient: darkened top, clear middle, fading into the background at the bottom
            composer.startReplaceableGroup(1954859017);
            boolean backgroundChanged = composer.changed(backgroundColor);
            Object brushValue = composer.rememberedValue();
            // Six stops from top to bottom: two fixed darkening colors at 0 and 0.12, fully
            // transparent from 0.24 to 0.62, then the background color at 62% alpha at 0.82 and
            // 94% alpha at 1.0. Only the background color is a key, so the brush is rebuilt only
            // on a theme change.
            if (backgroundChanged || brushValue == empty) {
                Pair[] stops = new Pair[6];
                Pair stop0 = new Pair(0.0F, new ColorValue(ColorFactory.fromLong(2550136832L)));
                Pair stop1 = new Pair(0.12F, new ColorValue(ColorFactory.fromInt(939524096)));
                long transparent = ColorValue.transparent;
                Pair stop2 = new Pair(0.24F, new ColorValue(transparent));
                Pair stop3 = new Pair(0.62F, new ColorValue(transparent));
                Pair stop4 = new Pair(0.82F, new ColorValue(ColorValue.withAlpha(0.62F, backgroundColor)));
                Pair stop5 = new Pair(1.0F, new ColorValue(ColorValue.withAlpha(0.94F, backgroundColor)));
                stops[0] = stop0;
                stops[1] = stop1;
                stops[2] = stop2;
                stops[3] = stop3;
                stops[4] = stop4;
                stops[5] = stop5;
                brushValue = ComposeUtil.verticalGradient(stops);
                composer.updateRememberedValue(brushValue);
            }
            GradientBrush scrimBrush = (GradientBrush) brushValue;
            // Every shadow input is a constant, so the shadow is created only when the slot holds
            // the empty sentinel. It is black at 78% alpha, offset 1.5 downward, with a blur
            // radius of 8.
            Object shadowValue = RememberHelpers.restartReplaceGroup(1954870733, composer, false);
            if (shadowValue == empty) {
                shadowValue = new TextShadow(ColorValue.withAlpha(0.78F, ColorValue.black), Offsets.of(0.0F, 1.5F), 8.0F);
                composer.updateRememberedValue(shadowValue);
            }
            TextShadow textShadow = (TextShadow) shadowValue;
            composer.endReplaceableGroup(false);
            // Buttons fade twice as fast as progress rises. At progress 0 alpha is 1, at 0.25 it
            // is 0.5, and from 0.5 upward it is clamped to 0.
            float actionsAlpha = MathUtils.clamp(1.0F - 2.0F * progress, 0.0F, 1.0F);
            // A focused card shrinks its bottom padding from 30 at progress 0 to 20 at progress 1,
            // for example 25 at progress 0.5. An unfocused card always uses 14, ignoring progress.
            float bottomPadding = isFocused ? progress * -10.0F + 30.0F : 14.0F;
            // Wide cards get 24 units of side padding and the others 16.
            float horizontalPadding = isWide ? 24 : 16;
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            ComposeModifier sizedModifier = ClipModifiers.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(modifierBase, 1.0F), cardHeight), cardShape);
            long cardBackground = ThemeColors.surfaceVariant;
            SimpleShape rectangle = ComposeHelpers.rectangleShape;
            // The card is clipped to its rounded shape before the fill is drawn, and onCardClick
            // goes to clickableFocus together with that shape. The play and list buttons have
            // their own click handlers inside this area.
            ComposeModifier cardModifier = UiHelpers.clickableFocus(androidx.compose.foundation.a.b(sizedModifier, cardBackground, rectangle), false, cardShape, onCardClick, 3);
            MeasurePolicy boxPolicy = BoxFactory.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier boxModifier = ComposeHelpers.materializeModifier(composer, cardModifier);
            NodeConstructor constructor = ComposeNode.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNode.setLocalMap;
            NodeUpdater.set(boxLocalMap, composer, setLocalMap);
            NodeSetter setKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerRecreate.recordKey(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNode.setModifier;
            NodeUpdater.set(boxModifier, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            String imageUrl = item.logoUrl;
            // A null or blank logo URL selects the placeholder-icon branch. The two branches use
            // different group keys, so switching between them replaces the content instead of
            // reusing mismatched slots.
            boolean noImage = StringUtils.isBlank(imageUrl);
            BoxAlignment center = Alignments.center;
            if (!noImage) {
                composer.startReplaceableGroup(-653266042);
                // Read from the device info local on every pass, and used both to size the request
                // and as one of its remember keys.
                boolean lowMemory = ((DeviceInfo) composer.consume(DeviceLocals.deviceInfo)).isLowMemory();
                // Wide cards load landscape artwork, the others portrait; smaller sizes on low-memory devices
                int imageWidth = lowMemory ? isWide ? 640 : 540 : isWide ? 1280 : 1080;
                // The four resulting sizes are 640 by 360 (low memory, wide), 540 by 720 (low
                // memory, tall), 1280 by 720 (wide) and 1080 by 1440 (tall).
                int imageHeight = 720;
                if (lowMemory) {
                    if (isWide) {
                        imageHeight = 360;
                    }
                } else if (!isWide) {
                    imageHeight = 1440;
                }
                composer.startReplaceableGroup(-1960725092);
                // (dirty & 0x380) == 256 is true when the isWide slot reports changed, so the
                // request is rebuilt when the URL, the card orientation or the memory class
                // changes.
                boolean requestChanged = composer.changed(imageUrl) | (dirty & 0x380) == 256 | composer.changed(lowMemory);
                Object requestValue = composer.rememberedValue();
                if (requestChanged || requestValue == empty) {
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.data = imageUrl;
                    builder.allowHardware(false);
                    builder.size(imageWidth, imageHeight);
                    builder.precision = Precision.INEXACT;
                    // RGB_565 stores 2 bytes per pixel and no alpha channel, half of ARGB_8888. A
                    // 1280 by 720 image therefore takes about 1.8 MB instead of 3.7 MB; the alpha
                    // from fadeProgress is applied through the layer rather than the bitmap.
                    builder.bitmapConfig = Bitmap.Config.RGB_565;
                    builder.premultipliedAlpha = Boolean.TRUE;
                    requestValue = builder.build();
                    composer.updateRememberedValue(requestValue);
                }
                ImageRequest imageRequest = (ImageRequest) requestValue;
                composer.endReplaceableGroup(false);
                Alignments cropScale = ContentScales.crop;
                BoxAlignment topCenter = Alignments.topCenter;
                FillElement fillSize = androidx.compose.foundation.layout.c.c;
                composer.startReplaceableGroup(-1960701207);
                // The mask 0xe000000 reads the whole fadeProgress slot, and 67108864 is its
                // changed value. The layer block capturing fadeProgress is rebuilt only then, or
                // when the slot is empty.
                boolean fadeChanged = (dirty & 0xe000000) == 67108864;
                Object imageLayerValue = composer.rememberedValue();
                if (fadeChanged || imageLayerValue == empty) {
                    imageLayerValue = new FloatLambda(fadeProgress, 2);
                    composer.updateRememberedValue(imageLayerValue);
                }
                LayerBlock imageLayer = (LayerBlock) imageLayerValue;
                composer.endReplaceableGroup(false);
                // The artwork is cropped to fill the card and anchored at the top center, so the
                // top of tall posters stays visible. The cleaned title serves as its content
                // description.
                AsyncImages.asyncImage(imageRequest, displayTitle, androidx.compose.ui.graphics.a.a(fillSize, imageLayer), topCenter, cropScale, 0, composer, 1769472, 3992);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-651787001);
                // Series get a series icon and all other types a movie icon, drawn at 25% white in
                // the center of the box with no content description.
                IconVector placeholderIcon = mediaType == seriesType ? TvIcons.series() : MovieIcons.movie();
                long placeholderTint = ColorValue.withAlpha(0.25F, ColorValue.white);
                IconComponents.icon(placeholderIcon, null, androidx.compose.foundation.layout.c.m(boxScope.a(modifierBase, center), 42), placeholderTint, composer, 3120, 0);
                composer.endReplaceableGroup(false);
            }
            // The scrim box is added after the artwork, so it draws over the image or placeholder.
            // It sits under the bottom row that follows.
            BoxFactory.box(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, scrimBrush), composer, 0);
            // The bottom row is aligned to the bottom center of the card and spans its width. The
            // side padding comes from horizontalPadding and the bottom inset from bottomPadding,
            // so focus and progress move the whole row.
            ComposeModifier bottomRowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(boxScope.a(modifierBase,
                    Alignments.bottomCenter), 1.0F), horizontalPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            VerticalAlignment bottom = Alignments.bottom;
            RowMeasurePolicy bottomRowPolicy = RowLayoutFactory.measurePolicy(Arrangements.start, bottom, composer, 54);
            int bottomRowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap bottomRowLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier bottomRowMaterialized = ComposeHelpers.materializeModifier(composer, bottomRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(bottomRowPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(bottomRowLocalMap, composer, setLocalMap);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), bottomRowKeyHash)) {
                ComposerRecreate.recordKey(bottomRowKeyHash, composer, bottomRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(bottomRowMaterialized, composer, setModifier);
            // Weight 1 with fill lets the info column take all width left over after the action
            // buttons. The 10 keeps a gap between the column and the buttons.
            ComposeModifier infoModifier = androidx.compose.foundation.layout.a.o(RowScopeImpl.INSTANCE.weight(1.0F, true), 0.0F, 0.0F, 10, 0.0F, 11);
            ColumnMeasurePolicy infoPolicy = ColumnLayoutFactory.measurePolicy(Arrangements.spacedBy(5), Alignments.start, composer, 6);
            int infoKeyHash = composer.compoundKeyHash;
            CompositionLocalMap infoLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier infoMaterialized = ComposeHelpers.materializeModifier(composer, infoModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(infoPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(infoLocalMap, composer, setLocalMap);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), infoKeyHash)) {
                ComposerRecreate.recordKey(infoKeyHash, composer, infoKeyHash, setKeyHash);
            }
            NodeUpdater.set(infoMaterialized, composer, setModifier);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            float badgeSpacing = 6;
            // The 6-unit spacing also serves as the rating badge's corner radius and horizontal
            // padding below.
            RowMeasurePolicy metaRowPolicy = RowLayoutFactory.measurePolicy(Arrangements.spacedBy(badgeSpacing), centerVertically, composer, 54);
            int metaRowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap metaRowLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier metaRowMaterialized = ComposeHelpers.materializeModifier(composer, modifierBase);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(metaRowPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(metaRowLocalMap, composer, setLocalMap);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), metaRowKeyHash)) {
                ComposerRecreate.recordKey(metaRowKeyHash, composer, metaRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(metaRowMaterialized, composer, setModifier);
            // The platform badge always comes first in the meta row, ahead of the optional rating
            // badge.
            platformBadge(platform, null, composer, 0);
            composer.startReplaceableGroup(-2048981377);
            // The rating badge is emitted only when formattedRating is non-empty, which means
            // parsedRating was above zero. Its node is opened and closed inside the branch, so the
            // surrounding group stays balanced either way.
            if (formattedRating.length() > 0) {
                ComposeModifier ratingModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(ClipModifiers.clip(modifierBase, CornerShapes.of(badgeSpacing)),
                        ColorFactory.fromLong(3642365708L), rectangle), badgeSpacing, 2);
                RowMeasurePolicy ratingPolicy = RowLayoutFactory.measurePolicy(Arrangements.spacedBy(3), centerVertically, composer, 54);
                int ratingKeyHash = composer.compoundKeyHash;
                CompositionLocalMap ratingLocalMap = composer.currentCompositionLocalMap();
                ComposeModifier ratingMaterialized = ComposeHelpers.materializeModifier(composer, ratingModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ratingPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(ratingLocalMap, composer, setLocalMap);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), ratingKeyHash)) {
                    ComposerRecreate.recordKey(ratingKeyHash, composer, ratingKeyHash, setKeyHash);
                }
                NodeUpdater.set(ratingMaterialized, composer, setModifier);
                IconVector imdbIcon = SpacerComposable.imdbIcon();
                long imdbColor = ColorFactory.fromLong(4294296856L);
                IconComponents.icon(imdbIcon, "IMDb", androidx.compose.foundation.layout.c.m(modifierBase, (float) 11.5), imdbColor, composer, 3504, 0);
                FontFamilyRef font = AppFonts.primary;
                Text.text(formattedRating, null, ColorFactory.fromLong(4294967295L), TextUnits.sp(11), null, FontWeight.bold, font, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1772928, 0, 130962);
                composer.endReplaceableGroup(true);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(1860827569);
            // The subtitle is allowed up to two lines at 12 sp and uses the remembered shadow so
            // it stays readable over bright artwork.
            if (!StringUtils.isBlank(subtitle)) {
                FontFamilyRef font = AppFonts.primary;
                long subtitleColor = ColorValue.withAlpha(0.9F, ColorFactory.fromLong(4294967295L));
                long subtitleSize = TextUnits.sp(12);
                FontWeight subtitleWeight = FontWeight.medium;
                long subtitleSpacing = TextUnits.sp(-0.1);
                Text.text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        new TextStyle(subtitleColor, subtitleSize, subtitleWeight, font, null, subtitleSpacing, textShadow, null, 0, 0L, 16768856), composer, 0, 3120, 55294);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(389212611);
            // Action buttons are hidden once they have almost faded out
            if (actionsAlpha > 0.04F) {
                composer.startReplaceableGroup(389213427);
                // Because the test is strictly greater than 0.04, the buttons are removed once
                // progress reaches 0.48, where alpha is exactly 0.04.
                boolean alphaChanged = composer.changed(actionsAlpha);
                Object actionsLayerValue = composer.rememberedValue();
                if (alphaChanged || actionsLayerValue == empty) {
                    // Rebuilt only when actionsAlpha changes, so the graphics layer receives the
                    // current fade value for the whole button row.
                    actionsLayerValue = new FloatLambda(actionsAlpha, 3);
                    composer.updateRememberedValue(actionsLayerValue);
                }
                LayerBlock actionsLayer = (LayerBlock) actionsLayerValue;
                composer.endReplaceableGroup(false);
                ComposeModifier actionsModifier = androidx.compose.ui.graphics.a.a(modifierBase, actionsLayer);
                RowMeasurePolicy actionsPolicy = RowLayoutFactory.measurePolicy(Arrangements.spacedBy(8), centerVertically, composer, 54);
                int actionsKeyHash = composer.compoundKeyHash;
                CompositionLocalMap actionsLocalMap = composer.currentCompositionLocalMap();
                ComposeModifier actionsMaterialized = ComposeHelpers.materializeModifier(composer, actionsModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(actionsPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(actionsLocalMap, composer, setLocalMap);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                    ComposerRecreate.recordKey(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
                }
                NodeUpdater.set(actionsMaterialized, composer, setModifier);
                // 38 is shared: it is the play button's height and both sides of the list button,
                // so the two line up.
                float buttonSize = 38;
                ComposeModifier playHeightModifier = androidx.compose.foundation.layout.c.g(modifierBase, buttonSize);
                CornerShape circle = CornerShapes.circle;
                // The play button is a white pill clipped to a circle shape, with 15 units of side
                // padding and onPrimary as its handler. Its icon and label sit centered in a row
                // with a 4-unit spacer between them.
                ComposeModifier playModifier = androidx.compose.foundation.layout.a.m(UiHelpers.clickableFocus(androidx.compose.foundation.a.b(ClipModifiers.clip(playHeightModifier, circle),
                        ColorFactory.fromLong(4294967295L), rectangle), false, circle, onPrimary, 3), 15, 0.0F, 2);
                RowMeasurePolicy playPolicy = RowLayoutFactory.measurePolicy(Arrangements.center, centerVertically, composer, 54);
                int playKeyHash = composer.compoundKeyHash;
                CompositionLocalMap playLocalMap = composer.currentCompositionLocalMap();
                ComposeModifier playMaterialized = ComposeHelpers.materializeModifier(composer, playModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(playPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(playLocalMap, composer, setLocalMap);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), playKeyHash)) {
                    ComposerRecreate.recordKey(playKeyHash, composer, playKeyHash, setKeyHash);
                }
                NodeUpdater.set(playMaterialized, composer, setModifier);
                IconVector playIcon = PlayIcons.play();
                long playColor = ColorFactory.fromLong(4278848270L);
                IconComponents.icon(playIcon, null, androidx.compose.foundation.layout.c.m(modifierBase, 19), playColor, composer, 3504, 0);
                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.q(modifierBase, 4));
                String playLabel = isIndonesian ? "Putar" : "Play";
                FontFamilyRef font = AppFonts.primary;
                Text.text(playLabel, null, ColorFactory.fromLong(4278848270L), TextUnits.sp(13.5), null, FontWeight.bold, font, TextUnits.sp(-0.2), null, null, 0L, 0, false,
                        1, 0, null, null, composer, 1772928, 3072, 122642);
                composer.endReplaceableGroup(true);
                // The list button is a 38 by 38 circle with its own background color and
                // onSecondary as its handler. Its box centers a single icon.
                ComposeModifier listButtonModifier = UiHelpers.clickableFocus(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.c.m(modifierBase, buttonSize), circle),
                        ColorFactory.fromLong(3004898854L), rectangle), false, circle, onSecondary, 3);
                MeasurePolicy listButtonPolicy = BoxFactory.measurePolicy(center, false);
                int listButtonKeyHash = composer.compoundKeyHash;
                CompositionLocalMap listButtonLocalMap = composer.currentCompositionLocalMap();
                ComposeModifier listButtonMaterialized = ComposeHelpers.materializeModifier(composer, listButtonModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(listButtonPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(listButtonLocalMap, composer, setLocalMap);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), listButtonKeyHash)) {
                    ComposerRecreate.recordKey(listButtonKeyHash, composer, listButtonKeyHash, setKeyHash);
                }
                NodeUpdater.set(listButtonMaterialized, composer, setModifier);
                // A check mark shows that the item is already in the watchlist and a plus sign
                // shows that it is not. The localized "My List" label serves as the icon's content
                // description.
                IconVector listIcon = isInWatchlist ? CommonUtils.check() : AddIcons.add();
                String listLabel = isIndonesian ? "Daftar Saya" : "My List";
                long listColor = ColorFactory.fromLong(4294967295L);
                IconComponents.icon(listIcon, listLabel, androidx.compose.foundation.layout.c.m(modifierBase, 20), listColor, composer, 3456, 0);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(true);
            }
            // Closes, in order, the conditional button group, the bottom row node and the outer
            // card box. These are the three groups still open at this point.
            GroupHelpers.closeGroups(composer, false, true, true);
        }
        // The restart block captures all twelve arguments and both flag words, so a restart
        // redraws the card with exactly the inputs of the last call.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MovieCardRestart(item, isIndonesian, isWide, cardHeight, cornerRadius, playProgress, isFocused, isInWatchlist, fadeProgress,
                    onPrimary, onSecondary, onCardClick, changed, changed1);
        }
    }
}
