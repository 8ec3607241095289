/*
 * Builds four Jetpack Compose building blocks for a channel or poster browser: a selectable chip
 * with a trailing arrow, a titled banner over a row of progress placeholders, a poster card that
 * shows an image or a fallback, and a thumbnail with a caption. Every function runs the same
 * composer sequence. It packs per-argument change bits, skips the body when nothing changed, and
 * reads theme colors from LocalColors. It then emits layout nodes in a fixed order and finally
 * stores its arguments as the restart block. Derived values are cached with rememberedValue and
 * updateRememberedValue inside replace groups keyed on the inputs they depend on. The static
 * regular expressions at the top are shared constants.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Declared abstract and holding only static members, so nothing here keeps per-instance state and
 * every function depends only on its arguments and the composer.
 */
public abstract class CardComponents {

    /**
     * Anchored at either end, it matches a run of opening or closing brackets, pipes, hyphens, en
     * or em dashes, bullets, colons, semicolons or whitespace at the start or end of a string; in
     * "[ Name ] -" both the leading "[ " and the trailing " ] -" match.
     */
    public static final Console edgeSeparatorPattern = new Console("^[\\[\\(\\{\\|\\-–—•:;\\s]+|[\\]\\)\\}\\|\\-–—•:;\\s]+$");
    /**
     * The word boundaries keep it from matching four digits buried inside a longer number, so
     * "12015" yields no match while a standalone year inside the alternation does.
     */
    public static final Console yearPattern = new Console("\\b(202[0-6]|201\\d)\\b");
    /**
     * Captures one digit, optionally followed by a dot and one more digit, as in "5.1" or "2";
     * with no word boundary, "1080" matches its first "1".
     */
    public static final Console numberPattern = new Console("(\\d(?:\\.\\d)?)");
    /**
     * This pattern and the next three match one uppercase token only as a whole word, so a longer
     * word that merely contains the token does not match.
     */
    public static final Console primePattern = new Console("\\bPRIME\\b");
    public static final Console maxPattern = new Console("\\bMAX\\b");
    public static final Console VIU_PATTERN = new Console("\\bVIU\\b");
    public static final Console vidioPattern = new Console("\\bVIDIO\\b");
    /**
     * Matches every run of characters other than lowercase a to z and digits; uppercase letters
     * count as separators here, so "hello world!" yields the runs " " and "!".
     */
    public static final Console SLUG_PATTERN = new Console("[^a-z0-9]+");

    /**
     * Draws a row with the label and an arrow icon, clickable and focusable, with text size and
     * weight chosen by selection and theme. The changedp argument carries the caller's change
     * bits, three per parameter, and the same value is stored for restarts.
     */
    public static final void Chip(String label, float horizontalPadding, boolean selected, Action onClick, Composer composer, int changedp) {
        composer.startRestartGroup(-468178855);
        int $dirty;
        // Each parameter owns a three-bit slot: label bits 0 to 2, horizontalPadding 3 to 5,
        // selected 6 to 8, onClick 9 to 11. When the caller left a slot at zero, the composer
        // compares against the last value and writes 4 for changed or 2 for same, shifted into
        // place (32/16, 256/128, 2048/1024).
        if ((changedp & 6) == 0) {
            $dirty = (composer.changed(label) ? 4 : 2) | changedp;
        } else {
            $dirty = changedp;
        }
        if ((changedp & 0x30) == 0) {
            $dirty |= composer.changedFloat(horizontalPadding) ? 32 : 16;
        }
        if ((changedp & 0x180) == 0) {
            $dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        if ((changedp & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the low "same" bit of each slot, and 1170 is
        // 2+16+128+1024. So the body is skipped only when all four arguments compared equal, bit 0
        // is clear and the composer allows skipping.
        if (($dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // In dark mode the text and icon colors come from the fixed DarkColors values, and
            // otherwise from the theme object.
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            boolean dark = colors.isDark;
            long textColor = dark ? DarkColors.text : colors.textColor;
            long iconTint = dark ? DarkColors.icon : colors.iconColor;
            // Four cases: selected and dark gives 18, selected and light 20, unselected and dark
            // 15.5, unselected and light 19. Selection therefore enlarges the text in both themes.
            long fontSize = selected ? dark ? ObserverRegistry.spInt(18) : ObserverRegistry.spInt(20) : dark ? ObserverRegistry.spFloat(15.5) : ObserverRegistry.spInt(19);
            boolean darkWeight = colors.isDark;
            // Weight and letter spacing both follow isDark, giving semiBold and -0.15 in dark mode
            // and bold and -0.35 in light mode.
            FontWeight fontWeight = darkWeight ? FontWeight.semiBold : FontWeight.bold;
            long letterSpacing = ObserverRegistry.spFloat(darkWeight ? -0.15 : -0.35);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.m(companion, horizontalPadding, 0.0F, 2);
            // The same 8 dp value is used for the graphics-layer shape and for the focus modifier,
            // so the focus outline follows the chip's rounded corners.
            float cornerSize = 8;
            Modifier chipModifier = ChannelUi.clickableFocus(CategoryUtils.withGraphicsLayer(paddedModifier, Dp.of(cornerSize)), false, Dp.of(cornerSize), onClick, 3);
            float spacing = 2;
            Modifier rowModifier = androidx.compose.foundation.layout.a.m(chipModifier, 0.0F, spacing, 1);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Children of the row are spaced 2 dp apart and centered vertically.
            RowPolicy measurePolicy = ConstraintsKt.rememberConstraints(Arrangement2.spaced(spacing), centerVertically, composer, 54);
            int compositeKeyHashCode = composer.compoundKeyHash;
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierToMeasure = CornerRadius.materialize(composer, rowModifier);
            ComposeBlock factory = ComposeNode.factory;
            // Opens a reusable layout node. It is created on first composition (inserting) and
            // reused afterwards, and then receives its measure policy, locals, key hash and
            // modifier in that fixed order. The node is closed by end(true) further down.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.setLocalMap);
            ContextFold setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered value
            // differs, so an existing node is not touched when the key is stable.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHashCode)) {
                ComposerRecreate.reconcile(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHash);
            }
            TvConnectUi.updateIfChanged(modifierToMeasure, composer, ComposeNode.setModifier);
            // The mask $dirty & 0xe forwards the label's change slot unchanged, because the label
            // is also Text's first argument, which lets Text skip its own comparison.
            ComposeStringKt.Text(label, null, textColor, fontSize, null, fontWeight, AppFonts.main, letterSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    $dirty & 0xe | 0x180000, 3120, 120594);
            // The arrow is 21 dp in light mode and 18 dp in dark mode, tinted with iconTint.
            ICU.Icon(CoroutineUtils2.arrowIcon(), null, androidx.compose.foundation.layout.c.m(companion, !darkWeight ? 21 : 18), iconTint, composer, 48, 0);
            composer.end(true);
        }
        // endRestartGroup returns null when the scope needs no restart. Otherwise the arguments
        // and the original changedp are saved in ChipArgs so a recomposition can call Chip again
        // with the same values.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipArgs(label, horizontalPadding, selected, onClick, changedp);
        }
    }

    /**
     * Emits a column spaced 10 dp holding the title text and then a surface whose content draws
     * with the arc, ring and corner sizes plus a shimmer brush. verticalPadding is used as the
     * spacing between surface items, not as padding.
     */
    public static final void Banner(String text, float horizontalPadding, float verticalPadding, float arcSize, float ringWidth, float cornerRadius, Composer composer, int changedp) {
        composer.startRestartGroup(447123573);
        int $dirty;
        if ((changedp & 6) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | changedp;
        } else {
            $dirty = changedp;
        }
        if ((changedp & 0x30) == 0) {
            $dirty |= composer.changedFloat(horizontalPadding) ? 32 : 16;
        }
        if ((changedp & 0x180) == 0) {
            $dirty |= composer.changedFloat(verticalPadding) ? 256 : 128;
        }
        if ((changedp & 0xc00) == 0) {
            $dirty |= composer.changedFloat(arcSize) ? 2048 : 1024;
        }
        if ((changedp & 0x6000) == 0) {
            $dirty |= composer.changedFloat(ringWidth) ? 16384 : 8192;
        }
        // cornerRadius takes the sixth slot, bits 15 to 17, so its changed and same values are
        // 131072 and 65536.
        int $dirty2 = (0x30000 & changedp) == 0 ? $dirty | (composer.changedFloat(cornerRadius) ? 131072 : 65536) : $dirty;
        // 74898 is 0x12492, the "same" bit of all six slots with bit 0 clear, so the whole banner
        // is skipped only when every argument compared equal.
        if ((0x12493 & $dirty2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            // The brush is fetched on every composition. It is compared at the cache check below,
            // so a new brush instance rebuilds the cached content.
            ImageLoaderHolder shimmerBrush = ChannelUi.shimmerBrush(composer);
            SpacedArrangement columnSpacing = Arrangement2.spaced(10);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            ColumnPolicy measurePolicy = RowFactory.measurePolicy(columnSpacing, Alignments.start, composer, 6);
            int compositeKeyHashCode = composer.compoundKeyHash;
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierToMeasure = CornerRadius.materialize(composer, companion);
            ComposeBlock factory = ComposeNode.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.setLocalMap);
            ContextFold setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHashCode)) {
                ComposerRecreate.reconcile(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHash);
            }
            TvConnectUi.updateIfChanged(modifierToMeasure, composer, ComposeNode.setModifier);
            AppFontFamily fontFamily = AppFonts.main;
            boolean dark = colors.isDark;
            long textColor = dark ? DarkColors.text : colors.textColor;
            long fontSize = dark ? ObserverRegistry.spFloat(15.5) : ObserverRegistry.spInt(19);
            FontWeight fontWeight = colors.isDark ? FontWeight.semiBold : FontWeight.bold;
            // Only the title gets the horizontal padding here; the surface receives its own
            // padding value built from the same number.
            ComposeStringKt.Text(text, androidx.compose.foundation.layout.a.m(companion, horizontalPadding, 0.0F, 2), textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, $dirty2 & 0xe | 0x180000, 0, 130960);
            PaddingHorizontal contentPadding = androidx.compose.foundation.layout.a.b(horizontalPadding, 0.0F, 2);
            SpacedArrangement itemSpacing = Arrangement2.spaced(verticalPadding);
            // The replace group caches the content lambda. It is rebuilt when the arcSize,
            // ringWidth or cornerRadius slot reads changed (for example ($dirty2 & 0x1c00) == 2048
            // means arcSize's slot holds 4) or when the brush changed. The two padding values are
            // not keys because the lambda does not capture them.
            composer.startReplaceGroup(-1236742515);
            boolean invalid = ($dirty2 & 0x1c00) == 2048 | (0xe000 & $dirty2) == 16384 | ($dirty2 & 0x70000) == 131072 | composer.changed(shimmerBrush);
            Object cachedContent = composer.rememberedValue();
            // EmptyValue.INSTANCE is the sentinel for a slot with nothing remembered yet, which is
            // always the case on first composition.
            if (invalid || cachedContent == EmptyValue.INSTANCE) {
                cachedContent = new ProgressLambda(arcSize, ringWidth, cornerRadius, shimmerBrush);
                composer.updateRememberedValue(cachedContent);
            }
            ActionCallback content = (ActionCallback) cachedContent;
            // Closes the replace group; passing false marks it as a group and not a node.
            composer.end(false);
            CoroutineUtils.surface(null, null, contentPadding, false, itemSpacing, null, null, false, content, composer, 12582912, 107);
            // Closes the column node opened above.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BannerArgs(text, horizontalPadding, verticalPadding, arcSize, ringWidth, cornerRadius, changedp);
        }
    }

    /**
     * Builds a fixed-size rounded card that reacts to click and long click. Inside, it shows the
     * poster image, a gradient fallback with a type badge once loading has failed, or a centered
     * type icon when there is no poster URL. The parsed and trimmed name is reused by all three
     * branches.
     */
    public static final void PosterCard(ChannelItem item, float width, float height, Action onClick, Action onLongClick, Composer composer, int changedp) {
        composer.startRestartGroup(-407354334);
        int $dirty;
        if ((changedp & 6) == 0) {
            $dirty = (composer.changed(item) ? 4 : 2) | changedp;
        } else {
            $dirty = changedp;
        }
        if ((changedp & 0x30) == 0) {
            $dirty |= composer.changedFloat(width) ? 32 : 16;
        }
        if ((changedp & 0x180) == 0) {
            $dirty |= composer.changedFloat(height) ? 256 : 128;
        }
        if ((changedp & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // onLongClick's bits are merged inline, and 9362 (0x2492) requires all five slots to read
        // "same" with bit 0 clear before the card is skipped.
        if ((((changedp & 0x6000) == 0 ? $dirty | (composer.changedInstance(onLongClick) ? 16384 : 8192) : $dirty) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            // The consumed value is used only to construct the image request builder below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            String title = item.title;
            // The parsed info is cached against both title and subtitle, so a change to either
            // re-parses it.
            composer.startReplaceGroup(-1079657099);
            boolean titleChanged = composer.changed(title);
            String subtitle = item.subtitle;
            boolean infoChanged = titleChanged | composer.changed(subtitle);
            Object cachedInfo = composer.rememberedValue();
            BrushFactory empty = EmptyValue.INSTANCE;
            if (infoChanged || cachedInfo == empty) {
                cachedInfo = ChannelUi.parseChannelInfo(item.title, subtitle, true);
                composer.updateRememberedValue(cachedInfo);
            }
            ChannelInfo info = (ChannelInfo) cachedInfo;
            composer.end(false);
            String infoName = info.name;
            // A second cache depends only on the parsed name. An unrelated subtitle change that
            // leaves the name the same therefore does not rerun trimPunctuation.
            composer.startReplaceGroup(-1079652400);
            boolean nameChanged = composer.changed(infoName);
            Object cachedName = composer.rememberedValue();
            if (nameChanged || cachedName == empty) {
                cachedName = trimPunctuation(info.name);
                composer.updateRememberedValue(cachedName);
            }
            String normalizedName = (String) cachedName;
            // Remembered with no key, so the 12 dp corner shape is created on first composition
            // only and reused from then on.
            Object cornerShape = ComposerGroups.nextRememberedValue(-1079649954, composer, false);
            if (cornerShape == empty) {
                cornerShape = Dp.of(12);
                composer.updateRememberedValue(cornerShape);
            }
            CornerShape shape = (CornerShape) cornerShape;
            composer.end(false);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // The card is sized to the given width and height and shaped with the cached corner
            // shape; the same shape is also passed to the focus handler.
            Modifier cardModifier = CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(companion, width), height), shape);
            long cardColor = colors.isDark ? DarkColors.card : colors.cardColor;
            RectShape rectangle = CornerRadius.shape;
            // Note the argument order: onLongClick is passed before onClick.
            Modifier clickable = ChannelUi.longClickableFocus(androidx.compose.foundation.a.b(cardModifier, cardColor, rectangle), shape, onLongClick, onClick, 7);
            BoxAlignment topStart = Alignments.topStart;
            // A box aligned to the top start stacks whichever branch is emitted below over the
            // card background.
            BoxPolicy measurePolicy = BoxFactory.measurePolicy(topStart, false);
            int compositeKeyHashCode = composer.compoundKeyHash;
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierToMeasure = CornerRadius.materialize(composer, clickable);
            ComposeBlock factory = ComposeNode.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ContextFold setMeasurePolicy = ComposeNode.setMeasurePolicy;
            TvConnectUi.updateIfChanged(measurePolicy, composer, setMeasurePolicy);
            ContextFold setLocalMap = ComposeNode.setLocalMap;
            TvConnectUi.updateIfChanged(localMap, composer, setLocalMap);
            ContextFold setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHashCode)) {
                ComposerRecreate.reconcile(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHash);
            }
            ContextFold setModifier = ComposeNode.setModifier;
            TvConnectUi.updateIfChanged(modifierToMeasure, composer, setModifier);
            String posterUrl = item.posterUrl;
            // Three branches follow: a non-blank URL whose load has not failed shows the image, a
            // non-blank URL that failed shows the gradient fallback, and a blank URL shows the
            // icon placeholder. Every branch opens and closes its own replace group so slots do
            // not collide when the card switches branch.
            boolean blank = StringChecks.isBlank(posterUrl);
            ContentType series = ContentType.SERIES;
            ContentType type = item.type;
            if (!blank) {
                composer.startReplaceGroup(-1876988132);
                // The isCompact() result, stored as isTv, only selects the decode size of the
                // request.
                boolean isTv = ((WindowSize) composer.consume(WindowSizeLocal.current)).isCompact();
                composer.startReplaceGroup(-1861661857);
                boolean urlChanged = composer.changed(posterUrl);
                Object cachedUrl = composer.rememberedValue();
                if (urlChanged || cachedUrl == empty) {
                    AtomicBoolean initialized = ImageCacheManager.initialized;
                    // The normalized URL is cached against the raw posterUrl, so normalization
                    // runs again only when the item's URL changes.
                    cachedUrl = ImageCacheManager.normalizeUrl(posterUrl);
                    composer.updateRememberedValue(cachedUrl);
                }
                String imageUrl = (String) cachedUrl;
                composer.end(false);
                composer.startReplaceGroup(-1861656584);
                // Keying the failure flag on imageUrl resets it whenever the URL changes, so a new
                // poster is tried again even if the previous one failed.
                boolean imageUrlChanged = composer.changed(imageUrl);
                Object cachedState = composer.rememberedValue();
                if (imageUrlChanged || cachedState == empty) {
                    // an empty url counts as a failed load right away
                    cachedState = ObserverRegistry.mutableStateOf(imageUrl.length() == 0, BooleanFactory.DEFAULT_FALSE);
                    composer.updateRememberedValue(cachedState);
                }
                MutableState iconLoadFailed = (MutableState) cachedState;
                composer.end(false);
                // Reading the state value here ties this scope to it, so flipping the flag
                // recomposes the card into the fallback branch.
                if (!(Boolean) iconLoadFailed.getValue()) {
                    composer.startReplaceGroup(-1876660648);
                    composer.startReplaceGroup(-1861652079);
                    // The request depends on both the URL and the size flag, so a window-size
                    // change rebuilds it.
                    boolean requestChanged = composer.changed(imageUrl) | composer.changedBoolean(isTv);
                    Object cachedRequest = composer.rememberedValue();
                    if (requestChanged || cachedRequest == empty) {
                        ImageRequestBuilder builder = new ImageRequestBuilder(context);
                        builder.data = imageUrl;
                        // Hardware bitmaps are disabled, and RGB_565 stores 2 bytes per pixel
                        // instead of ARGB_8888's 4, halving memory per poster; INEXACT scale lets
                        // the loader decode near the target size without matching it exactly.
                        builder.allowHardware(false);
                        builder.scale = ScaleMode.INEXACT;
                        builder.bitmapConfig = Bitmap.Config.RGB_565;
                        builder.allowRgb565 = Boolean.TRUE;
                        // A compact window requests 176 by 260 and any other window requests 260
                        // by 384.
                        builder.size(isTv ? 176 : 260, isTv ? 260 : 384);
                        cachedRequest = builder.build();
                        composer.updateRememberedValue(cachedRequest);
                    }
                    ImageRequestConfig request = (ImageRequestConfig) cachedRequest;
                    composer.end(false);
                    Alignments contentScale = PlaceholderColors.crop;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                    composer.startReplaceGroup(-1861629812);
                    boolean stateChanged = composer.changed(iconLoadFailed);
                    Object cachedOnError = composer.rememberedValue();
                    if (stateChanged || cachedOnError == empty) {
                        // The callback wraps the failure state and is handed to PlayerIconButton;
                        // it is rebuilt only when the state object changes, which happens when
                        // imageUrl changes.
                        cachedOnError = new StateSetter(20, iconLoadFailed);
                        composer.updateRememberedValue(cachedOnError);
                    }
                    ActionCallback onError = (ActionCallback) cachedOnError;
                    composer.end(false);
                    // The image fills the card and is cropped to it.
                    PlayerUiUtils.PlayerIconButton(request, normalizedName, fillMaxSize, onError, null, contentScale, 0, composer, 384, 64248);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1875775660);
                    // the title's hash picks one of five gradients for the fallback card
                    List gradient;
                    // String.hashCode is deterministic, so a title always gets the same gradient;
                    // for "ab" the hash is 97*31+98 = 3105 and 3105 % 5 = 0. A hash of
                    // Integer.MIN_VALUE stays negative after Math.abs and gives -3, which no case
                    // matches, so it falls to default.
                    switch (Math.abs(normalizedName.hashCode()) % 5) {
                        case 0:
                            // Each case builds a two-color list that becomes a vertical gradient.
                            gradient = CoroutineUtils2.listOf(new Color2(ColorFactory.fromArgb(4280232766L)), new Color2(ColorFactory.fromArgb(4279112477L)));
                            break;
                        case 1:
                            gradient = CoroutineUtils2.listOf(new Color2(ColorFactory.fromArgb(4281147707L)), new Color2(ColorFactory.fromArgb(4279373337L)));
                            break;
                        case 2:
                            gradient = CoroutineUtils2.listOf(new Color2(ColorFactory.fromArgb(4279971884L)), new Color2(ColorFactory.fromArgb(4278982164L)));
                            break;
                        case 3:
                            gradient = CoroutineUtils2.listOf(new Color2(ColorFactory.fromArgb(4281476381L)), new Color2(ColorFactory.fromArgb(4279570445L)));
                            break;
                        default:
                            gradient = CoroutineUtils2.listOf(new Color2(ColorFactory.fromArgb(4280493620L)), new Color2(ColorFactory.fromArgb(4279243289L)));
                            break;
                    }
                    // The gradient is painted over a full-size area before the column is laid out
                    // on top of it.
                    Modifier gradientModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c,
                            BrushFactory.verticalGradient(gradient)), 10, 12);
                    // spaceBetween pushes the badge to the top of the fallback and the name to the
                    // bottom.
                    ColumnPolicy columnPolicy = RowFactory.measurePolicy(Arrangement2.spaceBetween, Alignments.start, composer, 54);
                    int columnKeyHashCode = composer.compoundKeyHash;
                    LocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = CornerRadius.materialize(composer, gradientModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TvConnectUi.updateIfChanged(columnPolicy, composer, setMeasurePolicy);
                    TvConnectUi.updateIfChanged(columnLocalMap, composer, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHashCode)) {
                        ComposerRecreate.reconcile(columnKeyHashCode, composer, columnKeyHashCode, setCompositeKeyHash);
                    }
                    TvConnectUi.updateIfChanged(columnModifier, composer, setModifier);
                    // The badge is a small 5 dp rounded box with white at 12% alpha behind its
                    // label.
                    Modifier badgeShape = CategoryUtils.withGraphicsLayer(companion, Dp.of(5));
                    long white = Color2.WHITE;
                    Modifier badgeModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(badgeShape, Color2.withAlpha(0.12F, white),
                            rectangle), 6, 2);
                    BoxPolicy badgePolicy = BoxFactory.measurePolicy(topStart, false);
                    int badgeKeyHashCode = composer.compoundKeyHash;
                    LocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier badgeToMeasure = CornerRadius.materialize(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TvConnectUi.updateIfChanged(badgePolicy, composer, setMeasurePolicy);
                    TvConnectUi.updateIfChanged(badgeLocalMap, composer, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHashCode)) {
                        ComposerRecreate.reconcile(badgeKeyHashCode, composer, badgeKeyHashCode, setCompositeKeyHash);
                    }
                    TvConnectUi.updateIfChanged(badgeToMeasure, composer, setModifier);
                    // Only SERIES gets "SERI"; every other type, including null, gets "FILM".
                    String typeLabel = type == series ? "SERI" : "FILM";
                    long labelColor = Color2.withAlpha(0.82F, white);
                    long labelSize = ObserverRegistry.spFloat(8.5);
                    FontWeight semiBold = FontWeight.semiBold;
                    ComposeStringKt.Text(typeLabel, null, labelColor, labelSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                            131026);
                    // Closes the badge node; the next two ends close the gradient column node and
                    // then this branch's replace group.
                    composer.end(true);
                    // The name is drawn in white at 92% alpha with semiBold weight.
                    ComposeStringKt.Text(normalizedName, null, Color2.withAlpha(0.92F, white), ObserverRegistry.spFloat(11.5), null, semiBold, null, 0L, null, null, ObserverRegistry.spFloat(14.5), 2, false,
                            4, 0, null, null, composer, 200064, 3126, 119762);
                    composer.end(true);
                    composer.end(false);
                }
                // Closes the replace group opened for the non-blank URL branch.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1873830689);
                // With no poster URL, a centered column holds the type icon, a 6 dp spacer and the
                // name.
                Modifier placeholderModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c, 10);
                ColumnPolicy placeholderPolicy = RowFactory.measurePolicy(Arrangement2.center, Alignments.centerHorizontally, composer, 54);
                int placeholderKeyHashCode = composer.compoundKeyHash;
                LocalMap placeholderLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier placeholderToMeasure = CornerRadius.materialize(composer, placeholderModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(placeholderPolicy, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(placeholderLocalMap, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), placeholderKeyHashCode)) {
                    ComposerRecreate.reconcile(placeholderKeyHashCode, composer, placeholderKeyHashCode, setCompositeKeyHash);
                }
                TvConnectUi.updateIfChanged(placeholderToMeasure, composer, setModifier);
                // The icon follows the same SERIES test as the badge, and it always uses
                // colors.iconColor, with no dark-mode override.
                ICU.Icon(type == series ? SplashUtilsKt.seriesIcon() : AppHelpers.movieIcon(), null, androidx.compose.foundation.layout.c.m(companion, 26), colors.iconColor, composer, 432, 0);
                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.g(companion, 6));
                long titleSize = ObserverRegistry.spInt(11);
                FontWeight medium = FontWeight.medium;
                TextAlignment centered = new TextAlignment(3);
                ComposeStringKt.Text(normalizedName, null, colors.textColor, titleSize, null, medium, null, 0L, null, centered, 0L, 2, false, 2, 0, null, null, composer, 199680, 3120,
                        120274);
                composer.end(true);
                composer.end(false);
            }
            // Closes the box node opened for the whole card.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PosterCardArgs(item, width, height, onClick, onLongClick, changedp);
        }
    }

    /**
     * Emits a column centered horizontally and spaced 5 dp, using the caller's modifier. It shows
     * either a 96 by 96 image or a circular placeholder with the text, and always finishes with a
     * one-line caption.
     */
    public static final void Thumbnail(String thumbnailUrl, String text, float padding, Context context, Modifier modifier, Composer composer, int changedp) {
        composer.startRestartGroup(-832006741);
        int $dirty;
        if ((changedp & 6) == 0) {
            $dirty = (composer.changed(thumbnailUrl) ? 4 : 2) | changedp;
        } else {
            $dirty = changedp;
        }
        if ((changedp & 0x30) == 0) {
            $dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changedp & 0x180) == 0) {
            $dirty |= composer.changedFloat(padding) ? 256 : 128;
        }
        if ((changedp & 0xc00) == 0) {
            $dirty |= composer.changedInstance(context) ? 2048 : 1024;
        }
        // modifier takes the fifth slot, bits 12 to 14, giving the changed and same values 16384
        // and 8192.
        int $dirty2 = (changedp & 0x6000) == 0 ? $dirty | (composer.changed(modifier) ? 16384 : 8192) : $dirty;
        // As in PosterCard, 9362 requires all five slots to read "same" and bit 0 to be clear.
        if (($dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy measurePolicy = RowFactory.measurePolicy(Arrangement2.spaced(5), centerHorizontally, composer, 54);
            int compositeKeyHashCode = composer.compoundKeyHash;
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            // This is the only function here that takes a Modifier from its caller, and the
            // modifier is applied to the outer column.
            Modifier modifierToMeasure = CornerRadius.materialize(composer, modifier);
            ComposeBlock factory = ComposeNode.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ContextFold setMeasurePolicy = ComposeNode.setMeasurePolicy;
            TvConnectUi.updateIfChanged(measurePolicy, composer, setMeasurePolicy);
            ContextFold setLocalMap = ComposeNode.setLocalMap;
            TvConnectUi.updateIfChanged(localMap, composer, setLocalMap);
            ContextFold setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHashCode)) {
                ComposerRecreate.reconcile(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHash);
            }
            ContextFold setModifier = ComposeNode.setModifier;
            TvConnectUi.updateIfChanged(modifierToMeasure, composer, setModifier);
            boolean blank = StringChecks.isBlank(thumbnailUrl);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            if (!blank) {
                composer.startReplaceGroup(498961651);
                composer.startReplaceGroup(2094306043);
                // The request cache is keyed only on thumbnailUrl's slot reading changed (4); a
                // different context alone does not rebuild the request.
                int changed = ($dirty2 & 0xe) == 4 ? 1 : 0;
                Object cachedRequest = composer.rememberedValue();
                if (changed != 0 || cachedRequest == EmptyValue.INSTANCE) {
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.data = thumbnailUrl;
                    builder.allowHardware(false);
                    builder.size(96, 96);
                    cachedRequest = builder.build();
                    composer.updateRememberedValue(cachedRequest);
                }
                ImageRequestConfig request = (ImageRequestConfig) cachedRequest;
                composer.end(false);
                BrushFactory contentScale = PlaceholderColors.fit;
                // $dirty2 & 0x70 forwards the text slot in place, because text is also the second
                // argument of PlayerTextButton.
                PlayerUiUtils.PlayerTextButton(request, text, androidx.compose.foundation.layout.c.m(companion, padding), null, contentScale, 0, composer, $dirty2 & 0x70 | 0x180000, 4024);
                composer.end(false);
            } else {
                composer.startReplaceGroup(499421629);
                // The blank-URL placeholder is circular; the background is white at 8% alpha in
                // dark mode and black at 6% alpha in light mode.
                Modifier shadowedModifier = CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.c.m(companion, padding), Dp.circle);
                long overlayColor;
                float overlayAlpha;
                if (colors.isDark) {
                    overlayColor = Color2.WHITE;
                    overlayAlpha = 0.08F;
                } else {
                    overlayColor = Color2.BLACK;
                    overlayAlpha = 0.06F;
                }
                Modifier borderedModifier = androidx.compose.foundation.a.b(shadowedModifier, Color2.withAlpha(overlayAlpha, overlayColor), CornerRadius.shape);
                BoxPolicy boxPolicy = BoxFactory.measurePolicy(Alignments.center, false);
                int boxKeyHashCode = composer.compoundKeyHash;
                LocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxToMeasure = CornerRadius.materialize(composer, borderedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(boxPolicy, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(boxLocalMap, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHashCode)) {
                    ComposerRecreate.reconcile(boxKeyHashCode, composer, boxKeyHashCode, setCompositeKeyHash);
                }
                TvConnectUi.updateIfChanged(boxToMeasure, composer, setModifier);
                long placeholderSize = ObserverRegistry.spInt(10);
                FontWeight bold = FontWeight.bold;
                // $dirty2 >> 3 & 0xe moves text's slot from bits 3 to 5 down to bits 0 to 2,
                // because text is Text's first argument; a changed text has 4<<3 = 32, and 32>>3
                // gives back 4.
                ComposeStringKt.Text(text, null, colors.textColor, placeholderSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        $dirty2 >> 3 & 0xe | 0x30c00, 0, 131026);
                // Closes the placeholder box node and then the branch's replace group.
                composer.end(true);
                composer.end(false);
            }
            // The caption is drawn in both branches, so with a blank URL the text appears twice:
            // inside the circle and below it.
            ComposeStringKt.Text(text, null, colors.textColor, ObserverRegistry.spInt(11), null, FontWeight.bold, null, ObserverRegistry.spFloat(0.6), null, null, 0L, 0, false, 1, 0, null, null,
                    composer, $dirty2 >> 3 & 0xe | 0xc30c00, 3072, 122706);
            composer.end(true);
        }
        // The stored block replays the call with the original arguments and changedp when this
        // scope is recomposed.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThumbnailArgs(thumbnailUrl, text, padding, context, modifier, changedp);
        }
    }

}
