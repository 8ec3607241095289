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
     * TitleCard:
     * Kartu dengan poster (atau latar gradien pengganti bila poster tidak ada / gagal dimuat),
     * baris judul dengan ikon putar, dan bilah progres di bagian bawah.
     */
    public static final void TitleCard(ChannelItem item, Float progress, boolean isLarge, Callback onClick, Callback onLongClick, Composer composer, int changed) {
        // Each parameter owns a slot in the changed bits (masks 6, 0x30, 0x180, 0xc00, 0x6000). If
        // the caller left a slot at zero, the composer is asked, and the slot gets the higher bit
        // when the value changed or the lower bit when it stayed the same.
        composer.startRestartGroup(-1646780560);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(progress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isLarge) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The body is skipped only when bit 0 is clear, every slot carries its "same" bit (2, 16,
        // 128, 1024 and 8192 add up to 9362), and the composer allows skipping. The onLongClick
        // check is folded in only for this test and is not kept in dirty.
        if ((((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onLongClick) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            String name = item.name;
            composer.startReplaceableGroup(-880068725);
            boolean nameChanged = composer.changed(name);
            String category = item.category;
            // A non-short-circuit OR is used so both changed() calls run on every composition. The
            // composer expects the same sequence of slot reads each time, and skipping one would
            // shift the slots.
            boolean invalid = nameChanged | composer.changed(category);
            Object infoValue = composer.rememberedValue();
            ComposeObject empty = ComposerDefaults.empty;
            if (invalid || infoValue == empty) {
                // The parsed info is rebuilt only when the name or the category changes. Here the
                // third argument is true, while TitleDetails passes false. The two caches are
                // separate groups, so their results are never shared.
                infoValue = ChannelUi.parseChannelInfo(item.name, category, true);
                composer.updateRememberedValue(infoValue);
            }
            ChannelInfo info = (ChannelInfo) infoValue;
            composer.end(false);
            String title = info.title;
            composer.startReplaceableGroup(-880064026);
            boolean titleChanged = composer.changed(title);
            Object titleValue = composer.rememberedValue();
            // The trimmed title is keyed on the parsed title string, so it is recomputed only when
            // parsing yields a different title.
            if (titleChanged || titleValue == empty) {
                titleValue = trimPunctuation(info.title);
                composer.updateRememberedValue(titleValue);
            }
            String cleanPosterTitle = (String) titleValue;
            // The shape is remembered with no keys, so it is created on the first composition at
            // this call site and reused after that.
            Object shapeValue = GroupHelper.restartGroup(-880061580, composer, false);
            if (shapeValue == empty) {
                shapeValue = DpValues.shapeOf(14);
                composer.updateRememberedValue(shapeValue);
            }
            CornerShape cardShape = (CornerShape) shapeValue;
            composer.end(false);
            // Large cards use 244 by 126 and regular cards use 212 by 110. Both values feed the
            // clipped card modifier below.
            float cardWidth = isLarge ? 244 : 212;
            float posterHeight = isLarge ? 126 : 110;
            composer.startReplaceableGroup(-880056417);
            Object gradientValue = composer.rememberedValue();
            // Built once with no keys: transparent at offset 0, then fixed colors at 0.46 and at
            // 1.0. It is drawn after the poster and before the title row, so it sits between them.
            if (gradientValue == empty) {
                ColorStop[] stops = new ColorStop[3];
                Float topOffset = 0.0F;
                long transparent = Color2.transparent;
                Color2 topColor = new Color2(transparent);
                stops[0] = new ColorStop(topOffset, topColor);
                Float middleOffset = 0.46F;
                long middleArgb = ColorFactory.ofInt(704643072);
                Color2 middleColor = new Color2(middleArgb);
                stops[1] = new ColorStop(middleOffset, middleColor);
                Float bottomOffset = 1.0F;
                long bottomArgb = ColorFactory.ofLong(3422947083L);
                Color2 bottomColor = new Color2(bottomArgb);
                stops[2] = new ColorStop(bottomOffset, bottomColor);
                gradientValue = ComposeObject.verticalGradient(stops);
                composer.updateRememberedValue(gradientValue);
            }
            BrushSpec gradient = (BrushSpec) gradientValue;
            composer.end(false);
            BaseModifier base = BaseModifier.instance;
            Modifier clipped = ClipUtils.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(base, cardWidth), posterHeight), cardShape);
            // The alternate scheme swaps the theme surface color for a fixed card background.
            long cardColor = colors.altScheme ? AltColors.cardBackground : colors.surface;
            ShapeSpec rectangle = LayoutNodes.rectangleShape;
            // Both click callbacks and the card shape are passed to the shared clickable helper,
            // which wraps the clipped and colored modifier.
            Modifier cardModifier = ChannelUi.clickableCard(androidx.compose.foundation.a.b(clipped, cardColor, rectangle), cardShape, onLongClick, onClick, 7);
            Alignment boxAlignment = Alignments.boxAlignment;
            MeasurePolicy cardPolicy = BoxFactory.boxMeasurePolicy(boxAlignment, false);
            int cardHash = composer.compositeKeyHash;
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = LayoutNodes.materialize(composer, cardModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            // Pattern for emitting one layout node: create it on first insertion or reuse the
            // existing one, then push measure policy, locals, key hash and modifier. Every such
            // node must later be closed by end(true), and everything emitted in between becomes
            // its children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(cardPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            Updater.set(cardLocals, composer, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids redundant node updates on recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), cardHash)) {
                CompositeKeys.update(cardHash, composer, cardHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(cardMaterialized, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            String logoUrl = item.logoUrl;
            // Only a blank raw URL goes straight to the icon branch. A non-blank URL can still
            // normalize to an empty string, and that case is handled by the missing-logo state
            // below.
            boolean logoBlank = StringUtils.isBlank(logoUrl);
            Alignment iconAlignment = Alignments.iconAlignment;
            if (!logoBlank) {
                composer.startReplaceableGroup(1704805408);
                // The device profile sets the decode size of the image request further down.
                boolean smallImages = ((DeviceProfile) composer.consume(ProfileLocals.deviceProfile)).prefersSmallImages();
                composer.startReplaceableGroup(-776288011);
                boolean urlChanged = composer.changed(logoUrl);
                Object urlValue = composer.rememberedValue();
                if (urlChanged || urlValue == empty) {
                    AtomicBoolean trimRunning = ImageCacheManager.trimRunning;
                    // The normalized URL is cached per raw logoUrl, so normalization runs only
                    // when the URL changes.
                    urlValue = ImageCacheManager.normalizeUrl(logoUrl);
                    composer.updateRememberedValue(urlValue);
                }
                String safeImageUrl = (String) urlValue;
                composer.end(false);
                composer.startReplaceableGroup(-776282806);
                boolean safeUrlChanged = composer.changed(safeImageUrl);
                Object missingValue = composer.rememberedValue();
                if (safeUrlChanged || missingValue == empty) {
                    // The state starts as true when the normalized URL is empty. Because it is
                    // keyed on safeImageUrl, a new URL replaces the state and gets a fresh load
                    // attempt even after an earlier failure.
                    missingValue = ComposeValues.mutableStateOf(safeImageUrl.length() == 0, SnapshotPolicies.structuralEquality);
                    composer.updateRememberedValue(missingValue);
                }
                MutableValue logoMissingState = (MutableValue) missingValue;
                composer.end(false);
                // While the state is false the async image is shown. Once it turns true (empty URL
                // or a failed load), the next composition shows the gradient placeholder instead.
                if (!(Boolean) logoMissingState.getValue()) {
                    composer.startReplaceableGroup(1705150717);
                    composer.startReplaceableGroup(-776278563);
                    boolean requestInvalid = composer.changed(safeImageUrl) | composer.changed(smallImages);
                    Object requestValue = composer.rememberedValue();
                    // The request is keyed on both the URL and smallImages, so switching device
                    // profile rebuilds it. Examples: small images decode at 240 by 135, otherwise
                    // at 360 by 200.
                    if (requestInvalid || requestValue == empty) {
                        ImageRequestBuilder builder = new ImageRequestBuilder(context);
                        builder.data = safeImageUrl;
                        // With hardware bitmaps off and RGB_565 at 2 bytes per pixel instead of
                        // ARGB_8888's 4, a 360 by 200 decode takes about 144 KB rather than 288
                        // KB. The inexact precision lets the loader settle near the requested
                        // size.
                        builder.allowHardware(false);
                        builder.precision = ScaleMode.INEXACT;
                        builder.bitmapConfig = Bitmap.Config.RGB_565;
                        builder.allowRgb565 = Boolean.TRUE;
                        builder.size(smallImages ? 240 : 360, smallImages ? 135 : 200);
                        requestValue = builder.build();
                        composer.updateRememberedValue(requestValue);
                    }
                    ImageRequestConfig request = (ImageRequestConfig) requestValue;
                    composer.end(false);
                    Alignments contentScale = ContentScales.crop;
                    Alignment imageAlignment = Alignments.imageAlignment;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                    composer.startReplaceableGroup(-776254976);
                    boolean stateChanged = composer.changed(logoMissingState);
                    Object errorValue = composer.rememberedValue();
                    // The error callback is keyed on the state object, so it always writes into
                    // the state that belongs to the current URL.
                    if (stateChanged || errorValue == empty) {
                        // Menandai logo sebagai hilang saat gambar gagal dimuat
                        errorValue = new StateSetter(21, logoMissingState);
                        composer.updateRememberedValue(errorValue);
                    }
                    ValueCallback onError = (ValueCallback) errorValue;
                    composer.end(false);
                    // The trimmed title, not the raw channel name, is passed alongside the
                    // request. The card is filled, cropped and aligned by the given constants.
                    AsyncImages.image(request, cleanPosterTitle, fillMaxSize, onError, imageAlignment, contentScale, 0, composer, 805306752, 63736);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(1706041905);
                    // Palet gradien pengganti dipilih dari hash judul
                    int paletteIndex = Math.abs(cleanPosterTitle.hashCode()) % 4;
                    List baseColors;
                    if (paletteIndex != 0) {
                        if (paletteIndex != 1) {
                            if (paletteIndex != 2) {
                                Color2[] pair = new Color2[2];
                                long first = ColorFactory.ofLong(4281148446L);
                                pair[0] = new Color2(first);
                                long second = ColorFactory.ofLong(4279505166L);
                                pair[1] = new Color2(second);
                                baseColors = Lists.of(pair);
                            } else {
                                Color2[] pair = new Color2[2];
                                long first = ColorFactory.ofLong(4279905835L);
                                pair[0] = new Color2(first);
                                long second = ColorFactory.ofLong(4279047958L);
                                pair[1] = new Color2(second);
                                baseColors = Lists.of(pair);
                            }
                        } else {
                            Color2[] pair = new Color2[2];
                            long first = ColorFactory.ofLong(4281016632L);
                            pair[0] = new Color2(first);
                            long second = ColorFactory.ofLong(4279373594L);
                            pair[1] = new Color2(second);
                            baseColors = Lists.of(pair);
                        }
                    } else {
                        Color2[] pair = new Color2[2];
                        long first = ColorFactory.ofLong(4280100922L);
                        pair[0] = new Color2(first);
                        long second = ColorFactory.ofLong(4279112477L);
                        pair[1] = new Color2(second);
                        baseColors = Lists.of(pair);
                    }
                    // The chosen pair of colors becomes the placeholder's gradient background, and
                    // its children are laid out with iconAlignment.
                    Modifier placeholderModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c,
                            new GradientSpec(baseColors, null, 0L, 9187343241974906880L, 0)), 12);
                    MeasurePolicy placeholderPolicy = BoxFactory.boxMeasurePolicy(iconAlignment, false);
                    int placeholderHash = composer.compositeKeyHash;
                    CompositionLocalMap placeholderLocals = composer.currentCompositionLocalMap();
                    Modifier placeholderMaterialized = LayoutNodes.materialize(composer, placeholderModifier);
                    // The placeholder node is closed by end(true) below. The two end(false) calls
                    // after it close the fallback group and the non-blank-logo group, in that
                    // order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(placeholderPolicy, composer, setMeasurePolicy);
                    Updater.set(placeholderLocals, composer, setLocalMap);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), placeholderHash)) {
                        CompositeKeys.update(placeholderHash, composer, placeholderHash, setKeyHash);
                    }
                    Updater.set(placeholderMaterialized, composer, setModifier);
                    VectorIcon movieIcon = AppHelpers.getMovieIcon();
                    long iconTint = Color2.withAlpha(0.28F, Color2.white);
                    // The movie icon is tinted white at 28% alpha, so it shows faintly over the
                    // gradient.
                    IconComponents.icon(movieIcon, null, androidx.compose.foundation.layout.c.m(base, 34), iconTint, composer, 3504, 0);
                    composer.end(true);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1707055729);
                MediaType series = MediaType.SERIES;
                // With no logo URL at all, series items show the series icon and everything else
                // shows the movie icon. It is aligned by iconAlignment and tinted with the theme
                // icon color.
                IconComponents.icon(item.mediaType == series ? IconSeries.icon() : AppHelpers.getMovieIcon(), null, androidx.compose.foundation.layout.c.m(boxScope.a(base, iconAlignment), 28), colors.iconTint,
                        composer, 48, 0);
                composer.end(false);
            }
            // Emitted after the poster and before the title row, so the scrim gradient layers
            // above the image and beneath the text.
            BoxFactory.Box(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, gradient), composer, 6);
            Alignment bottomAlignment = Alignments.bottomAlignment;
            Modifier bottomRow = androidx.compose.foundation.layout.c.e(boxScope.a(base, bottomAlignment), 1.0F);
            float edgePadding = 10;
            // The title row is aligned to the bottom, with 10 of padding at the start, end and
            // bottom and none at the top.
            Modifier titleRowModifier = androidx.compose.foundation.layout.a.o(bottomRow, edgePadding, 0.0F, edgePadding, edgePadding, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Badge and title are spaced 7 apart and centered vertically.
            RowMeasurePolicy titleRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(7), centerVertically, composer, 54);
            int titleRowHash = composer.compositeKeyHash;
            CompositionLocalMap titleRowLocals = composer.currentCompositionLocalMap();
            Modifier titleRowMaterialized = LayoutNodes.materialize(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(titleRowPolicy, composer, setMeasurePolicy);
            Updater.set(titleRowLocals, composer, setLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), titleRowHash)) {
                CompositeKeys.update(titleRowHash, composer, titleRowHash, setKeyHash);
            }
            Updater.set(titleRowMaterialized, composer, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier badgeModifier = ClipUtils.clip(androidx.compose.foundation.layout.c.m(base, 22), DpValues.defaultShape);
            long white = Color2.white;
            // The circular badge uses 90% white behind the play icon.
            Modifier badgeBackground = androidx.compose.foundation.a.b(badgeModifier, Color2.withAlpha(0.9F, white), rectangle);
            MeasurePolicy badgePolicy = BoxFactory.boxMeasurePolicy(iconAlignment, false);
            int badgeHash = composer.compositeKeyHash;
            CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
            Modifier badgeMaterialized = LayoutNodes.materialize(composer, badgeBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(badgePolicy, composer, setMeasurePolicy);
            Updater.set(badgeLocals, composer, setLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), badgeHash)) {
                CompositeKeys.update(badgeHash, composer, badgeHash, setKeyHash);
            }
            Updater.set(badgeMaterialized, composer, setModifier);
            VectorIcon playIcon = PlayIcons.get();
            long playTint = ColorFactory.ofLong(4278848528L);
            IconComponents.icon(playIcon, null, androidx.compose.foundation.layout.c.m(base, 14), playTint, composer, 3504, 0);
            composer.end(true);
            long fontSize = ComposeValues.sp(isLarge ? 13 : 12);
            FontWeight bold = FontWeight.bold;
            // weight(1f, true) lets the title take the row width left over after the badge. The
            // title uses the trimmed text and a larger size on large cards (13 against 12).
            TextComponents.text(cleanPosterTitle, rowScope.weight(1.0F, true), white, fontSize, null, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 196992,
                    3120, 120784);
            // Closes the title row node, which also closes the badge node nested inside it.
            composer.end(true);
            // A null progress shows 0.12, and every value is clamped to 0.06 to 0.98. For example,
            // 0.0 becomes 0.06 and 1.5 becomes 0.98, so the bar is never empty or full.
            float progressFraction = MathUtils.coerceIn(progress != null ? progress.floatValue() : 0.12F, 0.06F, 0.98F);
            Modifier progressRow = androidx.compose.foundation.layout.c.e(boxScope.a(base, bottomAlignment), 1.0F);
            float barHeight = 3;
            // The track is the 3-high bottom strip in white at 24% alpha. It is built with 1.0
            // where the accent bar below uses progressFraction.
            Modifier trackModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.g(progressRow, barHeight), Color2.withAlpha(0.24F, white),
                    rectangle);
            MeasurePolicy trackPolicy = BoxFactory.boxMeasurePolicy(boxAlignment, false);
            int trackHash = composer.compositeKeyHash;
            CompositionLocalMap trackLocals = composer.currentCompositionLocalMap();
            Modifier trackMaterialized = LayoutNodes.materialize(composer, trackModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(trackPolicy, composer, setMeasurePolicy);
            Updater.set(trackLocals, composer, setLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), trackHash)) {
                CompositeKeys.update(trackHash, composer, trackHash, setKeyHash);
            }
            Updater.set(trackMaterialized, composer, setModifier);
            // The accent bar nests inside the track. It uses progressFraction in place of the
            // track's 1.0, the same barHeight, and the theme accent color.
            BoxFactory.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(base,
                    progressFraction), barHeight), colors.accent, rectangle), composer, 0);
            composer.end(true);
            // Closes the outer card node. Every node opened in this branch is now balanced.
            composer.end(true);
        }
        // A scope is returned only when the body read state. The attached block reruns TitleCard
        // with the same arguments and the original changed bits.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TitleCardContent(item, progress, isLarge, onClick, onLongClick, changed);
        }
    }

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
            endRestartGroup.block = new ComposeRecomposeFunction(title, onClick, changed, 4);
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
            endRestartGroup.block = new LoadingPlaceholderContent(height, horizontalPadding, changed, fullBleed, indonesian);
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
            endRestartGroup.block = new TitleDetailsContent(item, isLarge, onClick, onLongClick, changed, 1);
        }
    }
}
