/*
 * Builds the channel-browser part of a Jetpack Compose UI by driving the Composer directly: poster
 * cards, numbered rows, chips, a letter index rail, a count badge, and ChannelScreen, which owns
 * dozens of remembered states and feeds them into effects, sheets and dialogs. Every composable
 * follows the same pattern: it folds the caller's changed flags into a dirty bitmask, skips when
 * every input reports unchanged, otherwise emits nodes inside balanced groups, and finally stores
 * a restart object that holds its arguments. ChannelScreen keys most of its state on the playlist
 * and the mode, so switching either one resets filters, search text and loaded lists. The small
 * static readers at the end unwrap those states for the screen's helper objects.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.CoroutineScope;
/* Piece of ChannelComposables (cards, grids, ChannelScreen and its state readers) that does not build yet; its members move into ChannelComposables as they do. */
abstract class ChannelComposables2 {
    /**
     * Draws a 16:9 event or media card. It shows the image or a fallback icon on a gradient, a
     * bottom-darkening overlay, an optional lock or marker icon in the top-start corner, and the
     * name in white at the bottom. Locked items never load their image. The shape, fill brush and
     * overlay gradient are created once, and the image request is rebuilt only when imageUrl
     * changes.
     */
    public static final void EventCard(CategoryItem event, String imageUrl, boolean isSeries, boolean locked,
            boolean marked, String label, Action onFavorite, Action onReminder, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-680852122);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(imageUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isSeries) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(locked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(marked) ? 16384 : 8192;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onFavorite) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onReminder) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        // The mask 0x2482493 checks bit 0 and the "same" bits of the event, imageUrl, isSeries,
        // locked, marked, onFavorite, onReminder and modifier slots. The target 38282386 equals
        // 0x2482492, so the card skips only when all of those report unchanged.
        if ((0x2482493 & dirty) == 38282386 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The shape, the two-color fill brush and the vertical overlay gradient have no keys.
            // Each is built on first composition and reused for the card's lifetime.
            composer.startReplaceGroup(1656404591);
            Object shapeValue = composer.rememberedValue();
            ComposeSupport empty = ComposerDefaults.empty;
            if (shapeValue == empty) {
                shapeValue = Dp.rounded(12);
                composer.updateRememberedValue(shapeValue);
            }
            Shape cardShape = (Shape) shapeValue;
            Object brushValue = GroupHelpers.restartGroup(1656406744, composer, false);
            if (brushValue == empty) {
                Color2[] colorsList = new Color2[2];
                long startColor = ColorFactory.color(4280230960L);
                colorsList[0] = Color2.box(startColor);
                long endColor = ColorFactory.color(4278980116L);
                colorsList[1] = Color2.box(endColor);
                List gradientColors = ListUtils.listOf(colorsList);
                brushValue = new GradientBrush(gradientColors, null, 0L, 9187343241974906880L, 0);
                composer.updateRememberedValue(brushValue);
            }
            FontFamily2 brush = (FontFamily2) brushValue;
            Object gradientValue = GroupHelpers.restartGroup(1656410242, composer, false);
            if (gradientValue == empty) {
                // The overlay is transparent from the top down to 54% of the height, then shades
                // through one color constant at 78% to another at 100%.
                ValuePair[] stops = new ValuePair[4];
                Float firstStop = 0.0F;
                long transparent = Color2.transparent;
                Color2 firstColor = Color2.box(transparent);
                stops[0] = new ValuePair(firstStop, firstColor);
                Float secondStop = 0.54F;
                Color2 secondColor = Color2.box(transparent);
                stops[1] = new ValuePair(secondStop, secondColor);
                Float thirdStop = 0.78F;
                long thirdShade = ColorFactory.color(2483027968L);
                Color2 thirdColor = Color2.box(thirdShade);
                stops[2] = new ValuePair(thirdStop, thirdColor);
                Float lastStop = 1.0F;
                long lastShade = ColorFactory.color(3758425609L);
                Color2 lastColor = Color2.box(lastShade);
                stops[3] = new ValuePair(lastStop, lastColor);
                gradientValue = ComposeSupport.verticalGradient(stops);
                composer.updateRememberedValue(gradientValue);
            }
            FontFamily2 gradientLinear = (FontFamily2) gradientValue;
            composer.end(false);
            // Takes the caller's modifier with the ratio argument 1.7777778 (16/9) and clips it to
            // the 12dp shape over a fixed color fill. onReminder and onFavorite sit in the
            // positions where ChannelCard passes onLongClick and onClick.
            Modifier cardModifier = ChannelUi.longClickableFocus(androidx.compose.foundation.a.b(
                    CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.a.e(modifier, 1.7777778F),
                    cardShape), ColorFactory.color(4279375132L), CornerRadius.rectangle), cardShape, onReminder,
                    onFavorite, 7);
            Alignment.Vertical topStart = Alignments.topStart;
            MeasurePolicy cardPolicy = BoxFactory.measurePolicy(topStart, false);
            int cardHash = composer.getCompoundKeyHash();
            Applier cardLocals = composer.currentLocalMap();
            Modifier cardMaterialized = CornerRadius.materialize(composer, cardModifier);
            NodeCompanion.instance.getClass();
            Function0 constructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
            NodeUpdater.set(cardPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNode.setLocalMap;
            NodeUpdater.set(cardLocals, composer, setLocalMap);
            Function2 setHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), cardHash)) {
                Helpers.applyCompositeKeyHash(cardHash, composer, cardHash, setHash);
            }
            Function2 setModifier = ComposeNode.setModifier;
            NodeUpdater.set(cardMaterialized, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            boolean noImage = StringUtils.isBlank(imageUrl);
            ModifierCompanion base = ModifierCompanion.instance;
            String name = event.name;
            // The image is loaded only when the URL is non-blank and the item is not locked. A
            // locked item always shows the fallback, even when it has an image.
            if (!noImage && !locked) {
                composer.startReplaceGroup(1192618840);
                composer.startReplaceGroup(-1485548552);
                // This reuses the imageUrl slot answer from dirty (32 means changed) instead of
                // asking the composer again. The request targets 384×216, which keeps the card's
                // 16:9 ratio.
                boolean imageChanged = (dirty & 0x70) == 32;
                Object requestValue = composer.rememberedValue();
                if (imageChanged || requestValue == empty) {
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.data = imageUrl;
                    builder.allowHardware(false);
                    builder.bitmapConfig = Bitmap.Config.RGB_565;
                    builder.allowRgb565 = Boolean.TRUE;
                    builder.size(384, 216);
                    builder.precision = ScalePrecision.INEXACT;
                    requestValue = builder.build();
                    composer.updateRememberedValue(requestValue);
                }
                ImageLoadRequest request = (ImageLoadRequest) requestValue;
                composer.end(false);
                Alignments crop = PlaceholderColors.crop;
                Alignment.Vertical topCenter = Alignments.topCenter;
                AsyncImageComposable.image(request, name, androidx.compose.foundation.layout.c.c, topCenter, crop, 0,
                        composer, 1769856, 3992);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1193320928);
                Modifier fallbackBackground = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c,
                        brush);
                MeasurePolicy fallbackPolicy = BoxFactory.measurePolicy(Alignments.center, false);
                int fallbackHash = composer.getCompoundKeyHash();
                Applier fallbackLocals = composer.currentLocalMap();
                Modifier fallbackModifier = CornerRadius.materialize(composer, fallbackBackground);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(fallbackPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(fallbackLocals, composer, setLocalMap);
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), fallbackHash)) {
                    Helpers.applyCompositeKeyHash(fallbackHash, composer, fallbackHash, setHash);
                }
                NodeUpdater.set(fallbackModifier, composer, setModifier);
                // Chooses the fallback icon in priority order: the lock icon when locked, then the
                // video-library icon for series, otherwise the movie icon. The icon is drawn in
                // white at 22% alpha over the gradient fill.
                IconImage fallbackIcon = locked ? LockIcons.lock()
                        : isSeries ? SplashUtilsKt.getVideoLibraryIcon() : AppHelpers.getMovieIcon();
                long iconColor = Color2.copy(0.22F, Color2.white);
                IconComponents.icon(fallbackIcon, null, androidx.compose.foundation.layout.c.m(base, 34), iconColor,
                        composer, 3504, 0);
                composer.end(true);
                composer.end(false);
            }
            // The gradient overlay box is emitted after the image or fallback, so it paints over
            // them. The corner icon and the title are emitted after it and therefore sit on top.
            BoxFactory.box(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, gradientLinear),
                    composer, 6);
            composer.startReplaceGroup(-1485497621);
            // Locked has priority over marked for the top-start icon. The group is opened in every
            // case, so toggling either flag does not shift the title's slots.
            if (locked || marked) {
                IconImage cornerIcon = locked ? LockIcons.lock() : StatusIcons.badge();
                long cornerColor = colors.accent;
                IconComponents.icon(cornerIcon, null,
                        androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.a.k(
                        boxScope.a(base, topStart), 8), 14), cornerColor, composer, 48, 0);
            }
            composer.end(false);
            TypefaceSpec family = Fonts.defaultFamily;
            long textColor = Color2.white;
            long textSize = TextUnits.sp(14);
            FontWeight weight = FontWeight.semiBold;
            long letterSpacing = TextUnits.sp(-0.2);
            long lineHeight = TextUnits.sp(16.5);
            // The name is white, 14sp, semi-bold, with -0.2sp letter spacing and a 16.5sp line
            // height. It is placed full width at bottom-start with padding arguments 10 and 9.
            Text.text(name,
                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.e(
                    boxScope.a(base, Alignments.bottomStart), 1.0F), 10, 9), textColor, textSize, null, weight,
                    family, letterSpacing, null, null, lineHeight, 2, false, 2, 0, null, null, composer, 1772928,
                    3126, 119568);
            composer.end(true);
        }
        // Stores an EventCardRestart with every argument and the original flags, so the card can
        // be re-run on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EventCardRestart(event, imageUrl, isSeries, locked, marked, label, onFavorite,
                    onReminder, modifier, changed);
        }
    }

    /**
     * Draws a pill-shaped badge 33 high holding a single-line label. Its click and long-click
     * handlers are read from the badge state object.
     */
    public static final void CountBadge(CountBadgeState badge, Composer composer, int changed) {
        composer.startRestartGroup(1463882622);
        // There is only one parameter slot. Masking with 3 keeps bit 0 and the "same" bit, so the
        // badge skips only when that result is 2 and the composer allows skipping.
        if ((((changed & 6) == 0 ? (composer.changed(badge) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            Modifier height = androidx.compose.foundation.layout.c.g(ModifierCompanion.instance, 33);
            Shape circle = Dp.circle;
            // The dark theme uses a fixed color constant as the fill. The light theme uses white
            // at 65% alpha.
            Modifier background = androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(height, circle),
                    colors.dark ? ColorFactory.color(3423999771L) : Color2.copy(0.65F, Color2.white),
                    CornerRadius.rectangle);
            Action onClick = badge.onClick;
            // badge.onLongClick and onClick are passed in the same order ChannelCard uses. The
            // circle shape is passed to both the clip and the focus handling.
            Modifier badgeModifier = androidx.compose.foundation.layout.a.m(ChannelUi.longClickableFocus(background,
                    circle, badge.onLongClick, onClick, 3), 12, 0.0F, 2);
            RowAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = ConstraintsKt.rowPolicy(Arrangement2.start, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            Applier rowLocals = composer.currentLocalMap();
            Modifier rowModifier = CornerRadius.materialize(composer, badgeModifier);
            NodeCompanion.instance.getClass();
            Function0 constructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, ComposeNode.setMeasurePolicy);
            NodeUpdater.set(rowLocals, composer, ComposeNode.setLocalMap);
            Function2 setHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                Helpers.applyCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }
            NodeUpdater.set(rowModifier, composer, ComposeNode.setModifier);
            long labelSize = TextUnits.sp(12.5);
            FontWeight labelWeight = FontWeight.normal;
            // The label uses the text color at 12.5sp normal weight. The flags 199680 (0x30C00)
            // mark the size and weight slots as static.
            Text.text(badge.label, null, colors.text, labelSize, null, labelWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 199680, 3120, 120786);
            composer.end(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart holds the flags, a 0 tag and the badge object, so the badge can be
            // re-run on its own.
            scope.updateBlock = new CountBadgeRestart(changed, 0, badge);
        }
    }
}
