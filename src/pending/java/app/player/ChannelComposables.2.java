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
     * The main browser screen. It holds the per-playlist UI state (selected category, filters,
     * search text, loaded groups, dialogs and detail state) in remembered states, and starts
     * effects that reset filters, apply a requested tab, debounce the search and load categories.
     * All of that is passed to ChannelScreenContent inside a Surface. After the surface, it
     * overlays the group channel sheet, the category menu (a dialog on TV, a bottom sheet
     * elsewhere), the PIN dialog for locking, and the channel detail sheet, each shown only while
     * its state holds a value.
     */
    public static final void ChannelScreen(PlaylistProfile playlist, ContentType mode, IptvRepository repository,
            ExoPlayer player, ChannelItem currentChannel, boolean isPlaying, PlayerMode playerMode,
            Set lockedCategories, String pinCode, AppSettings2 strings, boolean isTv, Action onBackHome,
            ActionCallback onToggleLockCategory, ActionCallback onToggleFavorite,
            SuspendFunction2 onSelectChannelInline, ComposableContent onLaunchPlayer,
            ActionCallback onLongPressChannel, Action onTogglePlayPause, Action onOpenActivePlayer,
            Action onFloatCurrent, Action onOpenProfileMenu, Map groupKeys, ChannelItem lastChannel,
            Action onSearch, int columns, boolean showClock, List defaultRequestParams,
            ActionCallback addFavoriteFilter, int requestedTab, Action onFavoriteFilterRemove, Action onShowAll,
            boolean embedded, boolean autoPlay, boolean showHeaderBar, Composer composer, int changed,
            int changed1, int changed2, int changed3, int defaults, int defaults1) {
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        composer.startRestartGroup(-2042243558);
        int dirty;
        // The 37 parameters are spread over four changed words: changed covers playlist through
        // strings, changed1 covers isTv through onTogglePlayPause, changed2 covers groupKeys
        // through onFavoriteFilterRemove, and changed3 covers onShowAll, autoPlay and
        // showHeaderBar. Slots that are never filled in here are simply left as the caller passed
        // them.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(playlist) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(mode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(repository) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(player) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(currentChannel) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(isPlaying) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(playerMode) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(lockedCategories) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(pinCode) ? 67108864 : 33554432;
        }
        // strings occupies bits 28–30 of the first word. 536870912 is 4 << 27 (changed) and
        // 268435456 is 2 << 27 (same).
        int dirtyA = (changed & 0x30000000) == 0 ? dirty | (composer.changed(strings) ? 536870912 : 268435456)
                : dirty;
        int dirtyB0;
        if ((changed1 & 6) == 0) {
            dirtyB0 = changed1 | (composer.changedBoolean(isTv) ? 4 : 2);
        } else {
            dirtyB0 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyB0 |= composer.changedInstance(onBackHome) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyB0 |= composer.changedInstance(onToggleLockCategory) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyB0 |= composer.changedInstance(onToggleFavorite) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtyB0 |= composer.changedInstance(onSelectChannelInline) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtyB0 |= composer.changedInstance(onLaunchPlayer) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtyB0 |= composer.changedInstance(onLongPressChannel) ? 1048576 : 524288;
        }
        int dirtyB = (changed1 & 0xc00000) == 0
                ? dirtyB0 | (composer.changedInstance(onTogglePlayPause) ? 8388608 : 4194304) : dirtyB0;
        int dirtyC;
        if ((changed2 & 0x30) == 0) {
            dirtyC = changed2 | (composer.changedInstance(groupKeys) ? 32 : 16);
        } else {
            dirtyC = changed2;
        }
        // Defaults bits: 0x400000 lastChannel, 0x800000 onSearch, 0x2000000 showClock, 0x4000000
        // defaultRequestParams, 0x8000000 addFavoriteFilter, 0x10000000 requestedTab, 0x20000000
        // onFavoriteFilterRemove and 0x40000000 onShowAll. Bit 1 of defaults1 controls embedded. A
        // defaulted slot is forced to value 3, the static state, so it never blocks skipping.
        int lastChannelDefault = defaults & 0x400000;
        if (lastChannelDefault != 0) {
            dirtyC |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirtyC |= composer.changed(lastChannel) ? 256 : 128;
        }
        int onSearchDefault = defaults & 0x800000;
        if (onSearchDefault != 0) {
            dirtyC |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirtyC |= composer.changedInstance(onSearch) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirtyC |= composer.changedInt(columns) ? 16384 : 8192;
        }
        int showClockDefault = defaults & 0x2000000;
        if (showClockDefault != 0) {
            dirtyC |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            dirtyC |= composer.changedBoolean(showClock) ? 131072 : 65536;
        }
        int requestedTabDefault = defaults & 0x10000000;
        if (requestedTabDefault != 0) {
            dirtyC |= 0x6000000;
        } else if ((changed2 & 0x6000000) == 0) {
            dirtyC |= composer.changedInt(requestedTab) ? 67108864 : 33554432;
        }
        int tabConsumedDefault = defaults & 0x20000000;
        if (tabConsumedDefault != 0) {
            dirtyC |= 0x30000000;
        } else if ((changed2 & 0x30000000) == 0) {
            dirtyC |= composer.changedInstance(onFavoriteFilterRemove) ? 536870912 : 268435456;
        }
        int showAllDefault = defaults & 0x40000000;
        int dirtyD0;
        // A defaulted onShowAll sets its slot to 6, which is slot value 3 (static) in the first
        // position of changed3.
        if (showAllDefault != 0) {
            dirtyD0 = changed3 | 6;
        } else if ((changed3 & 6) == 0) {
            dirtyD0 = changed3 | (composer.changedInstance(onShowAll) ? 4 : 2);
        } else {
            dirtyD0 = changed3;
        }
        if ((changed3 & 0x180) == 0) {
            dirtyD0 |= composer.changedBoolean(autoPlay) ? 256 : 128;
        }
        int dirtyD = (changed3 & 0xc00) == 0 ? dirtyD0 | (composer.changedBoolean(showHeaderBar) ? 2048 : 1024)
                : dirtyD0;
        ChannelItem lastChannelValue;
        Action onSearchValue;
        List extraItems;
        ActionCallback onFavoriteFilterValue;
        Action onTabConsumedValue;
        Action onShowAllValue;
        // Skipping requires every tracked "same" bit in all four dirty words and the composer's
        // permission. The four targets are each mask minus bit 0, except the third: 0x12012491
        // minus 1 is 302064784.
        if ((dirtyA & 0x12492493) == 306783378 && (0x492493 & dirtyB) == 4793490
                && (dirtyC & 0x12012491) == 302064784 && (dirtyD & 0x483) == 1154 && composer.getSkipping()) {
            // On the skip path, the caller's raw arguments are kept so that the restart object
            // below receives them unchanged.
            composer.skipToGroupEnd();
            lastChannelValue = lastChannel;
            onSearchValue = onSearch;
            extraItems = defaultRequestParams;
            onFavoriteFilterValue = addFavoriteFilter;
            onTabConsumedValue = onFavoriteFilterRemove;
            onShowAllValue = onShowAll;
        } else {
            // Applies the defaults on the composing path. lastChannel becomes null, the callbacks
            // become remembered no-op objects, showClock becomes true, defaultRequestParams
            // becomes the shared empty list, requestedTab becomes 0 and embedded becomes false.
            if (lastChannelDefault != 0) {
                lastChannelValue = null;
            } else {
                lastChannelValue = lastChannel;
            }
            ComposeSupport empty = ComposerDefaults.empty;
            if (onSearchDefault != 0) {
                // Each defaulted callback gets its own replace group and a no-op object created
                // once. Because the instance stays the same across recompositions, blocks keyed on
                // it are not rebuilt.
                composer.startReplaceGroup(686692254);
                Object defaultValue = composer.rememberedValue();
                if (defaultValue == empty) {
                    defaultValue = new NoOpAction(3);
                    composer.updateRememberedValue(defaultValue);
                }
                onSearchValue = (Action) defaultValue;
                composer.endReplaceGroup();
            } else {
                onSearchValue = onSearch;
            }
            if (showClockDefault != 0) {
                showClock = true;
            }
            int extraItemsDefault = defaults & 0x4000000;
            List emptyList = kotlin.collections.CollectionsKt.emptyList();
            extraItems = extraItemsDefault != 0 ? emptyList : defaultRequestParams;
            if ((defaults & 0x8000000) != 0) {
                composer.startReplaceGroup(686697886);
                Object defaultValue = composer.rememberedValue();
                if (defaultValue == empty) {
                    defaultValue = new NoOpCallback(7);
                    composer.updateRememberedValue(defaultValue);
                }
                onFavoriteFilterValue = (ActionCallback) defaultValue;
                composer.endReplaceGroup();
            } else {
                onFavoriteFilterValue = addFavoriteFilter;
            }
            if (requestedTabDefault != 0) {
                requestedTab = 0;
            }
            if (tabConsumedDefault != 0) {
                composer.startReplaceGroup(686700318);
                Object defaultValue = composer.rememberedValue();
                if (defaultValue == empty) {
                    defaultValue = new NoOpAction(3);
                    composer.updateRememberedValue(defaultValue);
                }
                onTabConsumedValue = (Action) defaultValue;
                composer.endReplaceGroup();
            } else {
                onTabConsumedValue = onFavoriteFilterRemove;
            }
            if (showAllDefault != 0) {
                composer.startReplaceGroup(686701694);
                Object defaultValue = composer.rememberedValue();
                if (defaultValue == empty) {
                    defaultValue = new NoOpAction(3);
                    composer.updateRememberedValue(defaultValue);
                }
                onShowAllValue = (Action) defaultValue;
                composer.endReplaceGroup();
            } else {
                onShowAllValue = onShowAll;
            }
            embedded = (defaults1 & 1) != 0 ? false : embedded;
            AppColors colors = (AppColors) composer.consume(LocalColors.getCurrent());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Reuses the stored scope holder, otherwise creates one from the composition's
            // coroutine context. Click actions later use this scope to start work tied to the
            // screen.
            Object scopeValue = composer.rememberedValue();
            CoroutineScope uiScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (scopeValue == empty
                    ? GroupHelpers.rememberScope(ColorFactory.coroutineContext(composer), composer)
                    : scopeValue)).getCoroutineScope();
            long playlistId = playlist.getId();
            composer.startReplaceGroup(686710110);
            // The selected category is keyed on the playlist id and on whether the mode slot
            // reported "changed" (modeBits == 32). Opening another playlist or switching mode
            // therefore starts with no category selected.
            boolean playlistChanged = composer.changedLong(playlistId);
            int modeBits = dirtyA & 0x70;
            boolean selectedChanged = playlistChanged | modeBits == 32;
            Object selectedValue = composer.rememberedValue();
            if (selectedChanged || selectedValue == empty) {
                selectedValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedCategory = (MutableState) selectedValue;
            // The following states share one pattern. Each opens a new group, compares the
            // playlist, and resets to its initial value when the playlist or the mode changed. The
            // initial values are: filter "ALL", empty search, sort off, empty inputs, search
            // hidden, sort menu hidden and categories shown.
            boolean filterChanged = Helpers.startAndChanged(composer, playlist, 686713174) | modeBits == 32;
            Object filterValue = composer.rememberedValue();
            if (filterChanged || filterValue == empty) {
                filterValue = TextUnits.mutableStateOf("ALL");
                composer.updateRememberedValue(filterValue);
            }
            MutableState categoryFilter = (MutableState) filterValue;
            boolean searchChanged = Helpers.startAndChanged(composer, playlist, 686715891) | modeBits == 32;
            Object searchValue = composer.rememberedValue();
            if (searchChanged || searchValue == empty) {
                searchValue = TextUnits.mutableStateOf("");
                composer.updateRememberedValue(searchValue);
            }
            MutableState searchQuery = (MutableState) searchValue;
            boolean sortChanged = Helpers.startAndChanged(composer, playlist, 686718358) | modeBits == 32;
            Object sortValue = composer.rememberedValue();
            if (sortChanged || sortValue == empty) {
                sortValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sortValue);
            }
            MutableState sortByName = (MutableState) sortValue;
            boolean inputChanged = Helpers.startAndChanged(composer, playlist, 686721203) | modeBits == 32;
            Object inputValue = composer.rememberedValue();
            if (inputChanged || inputValue == empty) {
                inputValue = TextUnits.mutableStateOf("");
                composer.updateRememberedValue(inputValue);
            }
            MutableState queryInput = (MutableState) inputValue;
            boolean queryChanged = Helpers.startAndChanged(composer, playlist, 686724083) | modeBits == 32;
            Object queryValue = composer.rememberedValue();
            if (queryChanged || queryValue == empty) {
                queryValue = TextUnits.mutableStateOf("");
                composer.updateRememberedValue(queryValue);
            }
            MutableState channelQuery = (MutableState) queryValue;
            boolean showSearchChanged = Helpers.startAndChanged(composer, playlist, 686726678) | modeBits == 32;
            Object showSearchValue = composer.rememberedValue();
            if (showSearchChanged || showSearchValue == empty) {
                showSearchValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showSearchValue);
            }
            MutableState showSearch = (MutableState) showSearchValue;
            boolean sortMenuChanged = Helpers.startAndChanged(composer, playlist, 686729398) | modeBits == 32;
            Object sortMenuValue = composer.rememberedValue();
            if (sortMenuChanged || sortMenuValue == empty) {
                sortMenuValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sortMenuValue);
            }
            MutableState showSortMenu = (MutableState) sortMenuValue;
            boolean showCategoriesChanged = Helpers.startAndChanged(composer, playlist, 686732181)
                    | modeBits == 32;
            Object showCategoriesValue = composer.rememberedValue();
            if (showCategoriesChanged || showCategoriesValue == empty) {
                showCategoriesValue = TextUnits.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(showCategoriesValue);
            }
            MutableState showCategories = (MutableState) showCategoriesValue;
            // Unlocked categories are keyed on the playlist only, not on the mode. So a category
            // unlocked with the PIN stays unlocked when switching between modes of the same
            // playlist.
            boolean unlockedChanged = Helpers.startAndChanged(composer, playlist, 686735133);
            Object unlockedValue = composer.rememberedValue();
            if (unlockedChanged || unlockedValue == empty) {
                unlockedValue = TextUnits.mutableStateOf(kotlin.collections.SetsKt.emptySet());
                composer.updateRememberedValue(unlockedValue);
            }
            MutableState unlockedCategories = (MutableState) unlockedValue;
            // The reload counter, category menu, event counter and open group use keyless groups.
            // They are created once and survive playlist and mode changes.
            Object reloadValue = GroupHelpers.nextGroup(686738045, composer);
            if (reloadValue == empty) {
                reloadValue = IntStates.mutableIntStateOf(0);
                composer.updateRememberedValue(reloadValue);
            }
            CounterFlow reloadCounter = (CounterFlow) reloadValue;
            composer.endReplaceGroup();
            LazyListState listState = ListStates.remember(0, 0, composer, 3);
            composer.startReplaceGroup(686741155);
            boolean contextChanged = composer.changed(context);
            Object storeValue = composer.rememberedValue();
            // The CategoryStore is recreated only when the Context changes. The hidden categories
            // list below is loaded from it synchronously during composition, for the current
            // playlist id and mode.
            if (contextChanged || storeValue == empty) {
                storeValue = new CategoryStore(context);
                composer.updateRememberedValue(storeValue);
            }
            CategoryStore categoryStore = (CategoryStore) storeValue;
            boolean hiddenChanged = Helpers.startAndChanged(composer, playlist, 686743406) | modeBits == 32;
            Object hiddenValue = composer.rememberedValue();
            if (hiddenChanged || hiddenValue == empty) {
                hiddenValue = TextUnits.mutableStateOf(categoryStore.load(playlist.getId(), mode));
                composer.updateRememberedValue(hiddenValue);
            }
            MutableState hiddenCategories = (MutableState) hiddenValue;
            Object menuValue = GroupHelpers.nextGroup(686748053, composer);
            if (menuValue == empty) {
                menuValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(menuValue);
            }
            MutableState categoryMenu = (MutableState) menuValue;
            // The event, sports, loading, filter and selection states reset on a playlist or mode
            // change. The sport type starts as "FOOTBALL" and the event filter as "ALL".
            boolean eventsChanged = modeBits == 32 | Helpers.startAndChanged(composer, playlist, 686751731);
            Object eventsValue = composer.rememberedValue();
            if (eventsChanged || eventsValue == empty) {
                eventsValue = TextUnits.mutableStateOf(emptyList);
                composer.updateRememberedValue(eventsValue);
            }
            MutableState eventItems = (MutableState) eventsValue;
            boolean sportsChanged = Helpers.startAndChanged(composer, playlist, 686755442) | modeBits == 32;
            Object sportsValue = composer.rememberedValue();
            if (sportsChanged || sportsValue == empty) {
                sportsValue = TextUnits.mutableStateOf(emptyList);
                composer.updateRememberedValue(sportsValue);
            }
            MutableState sportsItems = (MutableState) sportsValue;
            boolean eventsLoadingChanged = Helpers.startAndChanged(composer, playlist, 686759062) | modeBits == 32;
            Object eventsLoadingValue = composer.rememberedValue();
            if (eventsLoadingChanged || eventsLoadingValue == empty) {
                eventsLoadingValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(eventsLoadingValue);
            }
            MutableState eventsLoading = (MutableState) eventsLoadingValue;
            boolean sheetLoadingChanged = Helpers.startAndChanged(composer, playlist, 686761846) | modeBits == 32;
            Object sheetLoadingValue = composer.rememberedValue();
            if (sheetLoadingChanged || sheetLoadingValue == empty) {
                sheetLoadingValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sheetLoadingValue);
            }
            MutableState sheetLoading = (MutableState) sheetLoadingValue;
            boolean filtersChanged = Helpers.startAndChanged(composer, playlist, 686764598) | modeBits == 32;
            Object filtersValue = composer.rememberedValue();
            if (filtersChanged || filtersValue == empty) {
                filtersValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(filtersValue);
            }
            MutableState showFilters = (MutableState) filtersValue;
            boolean sportFilterChanged = Helpers.startAndChanged(composer, playlist, 686767318) | modeBits == 32;
            Object sportFilterValue = composer.rememberedValue();
            if (sportFilterChanged || sportFilterValue == empty) {
                sportFilterValue = TextUnits.mutableStateOf("ALL");
                composer.updateRememberedValue(sportFilterValue);
            }
            MutableState sportFilter = (MutableState) sportFilterValue;
            boolean eventSelectChanged = Helpers.startAndChanged(composer, playlist, 686769950) | modeBits == 32;
            Object eventSelectValue = composer.rememberedValue();
            if (eventSelectChanged || eventSelectValue == empty) {
                eventSelectValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(eventSelectValue);
            }
            MutableState selectedEvent = (MutableState) eventSelectValue;
            boolean sportTypeChanged = Helpers.startAndChanged(composer, playlist, 686773019) | modeBits == 32;
            Object sportTypeValue = composer.rememberedValue();
            if (sportTypeChanged || sportTypeValue == empty) {
                sportTypeValue = TextUnits.mutableStateOf("FOOTBALL");
                composer.updateRememberedValue(sportTypeValue);
            }
            MutableState sportType = (MutableState) sportTypeValue;
            boolean eventFilterChanged = Helpers.startAndChanged(composer, playlist, 686775990) | modeBits == 32;
            Object eventFilterValue = composer.rememberedValue();
            if (eventFilterChanged || eventFilterValue == empty) {
                eventFilterValue = TextUnits.mutableStateOf("ALL");
                composer.updateRememberedValue(eventFilterValue);
            }
            MutableState eventFilter = (MutableState) eventFilterValue;
            Object eventCounterValue = GroupHelpers.nextGroup(686778781, composer);
            if (eventCounterValue == empty) {
                eventCounterValue = IntStates.mutableIntStateOf(0);
                composer.updateRememberedValue(eventCounterValue);
            }
            CounterFlow eventCounter = (CounterFlow) eventCounterValue;
            boolean groupItemsChanged = Helpers.startAndChanged(composer, playlist, 686780867) | modeBits == 32;
            Object groupItemsValue = composer.rememberedValue();
            if (groupItemsChanged || groupItemsValue == empty) {
                groupItemsValue = TextUnits.mutableStateOf(emptyMap);
                composer.updateRememberedValue(groupItemsValue);
            }
            MutableState groupItems = (MutableState) groupItemsValue;
            Object openGroupValue = GroupHelpers.nextGroup(686785264, composer);
            if (openGroupValue == empty) {
                openGroupValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(openGroupValue);
            }
            MutableState openGroup = (MutableState) openGroupValue;
            composer.endReplaceGroup();
            // The reset effect is keyed on the selected category and the category filter, so it
            // restarts whenever either one changes. The block that runs is rebuilt only when one
            // of the states it captures is replaced.
            String selectedKey = (String) selectedCategory.getValue();
            String filterKey = getCategoryFilter(categoryFilter);
            composer.startReplaceGroup(686790042);
            boolean resetChanged = composer.changed(selectedCategory) | composer.changed(categoryFilter)
                    | modeBits == 32 | composer.changed(queryInput) | composer.changed(channelQuery)
                    | composer.changed(showFilters) | composer.changed(showSortMenu) | composer.changed(sportFilter);
            Object resetValue = composer.rememberedValue();
            if (resetChanged || resetValue == empty) {
                CategoryResetEffect resetEffect = new CategoryResetEffect(mode, selectedCategory, categoryFilter,
                        openGroup, queryInput, channelQuery, showFilters, showSortMenu, sportFilter, null);
                composer.updateRememberedValue(resetEffect);
                resetValue = resetEffect;
            }
            SuspendFunction2 resetBlock = (SuspendFunction2) resetValue;
            composer.endReplaceGroup();
            ColorFactory.launchedEffectPair(selectedKey, filterKey, resetBlock, composer);
            // The tab effect is keyed on requestedTab. It receives the mode, the consumed callback
            // and the two category states, so the callback can be told once the tab has been
            // applied.
            Integer tabKey = requestedTab;
            composer.startReplaceGroup(686803362);
            boolean tabChanged = (dirtyC & 0xe000000) == 67108864 | modeBits == 32
                    | composer.changed(selectedCategory) | composer.changed(categoryFilter)
                    | (dirtyC & 0x70000000) == 536870912;
            Object tabValue = composer.rememberedValue();
            if (tabChanged || tabValue == empty) {
                tabValue = new InitialFocusEffect(requestedTab, mode, onTabConsumedValue, selectedCategory,
                        categoryFilter, null);
                composer.updateRememberedValue(tabValue);
            }
            SuspendFunction2 tabBlock = (SuspendFunction2) tabValue;
            composer.endReplaceGroup();
            ColorFactory.launchedEffect(tabKey, composer, tabBlock);
            // The debounce effect is keyed on the current input text, so every keystroke restarts
            // it. Only the last restart runs long enough to copy queryInput into channelQuery.
            String inputKey = getQueryInput(queryInput);
            composer.startReplaceGroup(686810890);
            boolean debounceChanged = composer.changed(channelQuery) | composer.changed(queryInput);
            Object debounceValue = composer.rememberedValue();
            if (debounceChanged || debounceValue == empty) {
                debounceValue = new QueryDebounceEffect(queryInput, channelQuery, null);
                composer.updateRememberedValue(debounceValue);
            }
            SuspendFunction2 debounceBlock = (SuspendFunction2) debounceValue;
            composer.endReplaceGroup();
            ColorFactory.launchedEffect(inputKey, composer, debounceBlock);
            // The groups list is keyed on the playlist id and the mode. The loading flag starts
            // true so the first frame shows loading before the load effect runs.
            long groupsPlaylistId = playlist.getId();
            composer.startReplaceGroup(686814160);
            boolean groupsChanged = composer.changedLong(groupsPlaylistId) | modeBits == 32;
            Object groupsValue = composer.rememberedValue();
            if (groupsChanged || groupsValue == empty) {
                groupsValue = TextUnits.mutableStateOf(emptyList);
                composer.updateRememberedValue(groupsValue);
            }
            MutableState groups = (MutableState) groupsValue;
            boolean loadingChanged = Helpers.startAndChanged(composer, playlist, 686817845) | modeBits == 32;
            Object loadingValue = composer.rememberedValue();
            if (loadingChanged || loadingValue == empty) {
                loadingValue = TextUnits.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loadingGroups = (MutableState) loadingValue;
            boolean channelsMapChanged = Helpers.startAndChanged(composer, playlist, 686820758) | modeBits == 32;
            Object channelsMapValue = composer.rememberedValue();
            if (channelsMapChanged || channelsMapValue == empty) {
                channelsMapValue = TextUnits.mutableStateOf(emptyMap);
                composer.updateRememberedValue(channelsMapValue);
            }
            MutableState groupChannels = (MutableState) channelsMapValue;
            boolean primaryChanged = Helpers.startAndChanged(composer, playlist, 686824527) | modeBits == 32;
            Object primaryValue = composer.rememberedValue();
            if (primaryChanged || primaryValue == empty) {
                primaryValue = TextUnits.mutableStateOf(emptyList);
                composer.updateRememberedValue(primaryValue);
            }
            MutableState primaryItems = (MutableState) primaryValue;
            boolean secondaryChanged = Helpers.startAndChanged(composer, playlist, 686828303) | modeBits == 32;
            Object secondaryValue = composer.rememberedValue();
            if (secondaryChanged || secondaryValue == empty) {
                secondaryValue = TextUnits.mutableStateOf(emptyList);
                composer.updateRememberedValue(secondaryValue);
            }
            MutableState secondaryItems = (MutableState) secondaryValue;
            composer.endReplaceGroup();
            // The load effect restarts when any of these five values changes: playlist id, mode,
            // locked categories, reload counter value and columns. Incrementing the reload counter
            // with setReloadCounter is therefore enough to force a fresh load with everything else
            // unchanged.
            Object[] loadKeys = {playlist.getId(), mode, lockedCategories, getReloadCounter(reloadCounter), columns};
            composer.startReplaceGroup(686835787);
            boolean repositoryChanged = composer.changedInstance(repository);
            int playlistBits = dirtyA & 0xe;
            // playlistBits == 4 means the playlist slot reported "changed" and modeBits == 32 the
            // same for mode. Together with the other checks, any true result rebuilds the
            // LoadCategoriesEffect that writes into the group and item states.
            boolean loadChanged = repositoryChanged | playlistBits == 4 | modeBits == 32
                    | composer.changedInstance(lockedCategories) | composer.changed(groups)
                    | composer.changed(loadingGroups) | composer.changed(primaryItems)
                    | composer.changed(secondaryItems) | composer.changed(groupChannels);
            Object loadValue = composer.rememberedValue();
            if (loadChanged || loadValue == empty) {
                loadValue = new LoadCategoriesEffect(repository, playlist, mode, lockedCategories, groups,
                        loadingGroups, primaryItems, secondaryItems, groupChannels, null);
                composer.updateRememberedValue(loadValue);
            }
            SuspendFunction2 loadBlock = (SuspendFunction2) loadValue;
            composer.endReplaceGroup();
            ColorFactory.launchedEffectKeys(loadKeys, loadBlock, composer);
            List groupsList = (List) groups.getValue();
            String searchText = (String) searchQuery.getValue();
            boolean sortEnabled = (Boolean) sortByName.getValue();
            composer.startReplaceGroup(686898807);
            boolean filteredChanged = composer.changed(groupsList) | composer.changed(searchText)
                    | composer.changedBoolean(sortEnabled) | modeBits == 32;
            Object filteredValue = composer.rememberedValue();
            ContentType liveMode = ContentType.LIVE;
            // The filtered list is recomputed when the groups, the search text, the sort flag or
            // the mode change. An empty trimmed query returns the groups list itself.
            if (filteredChanged || filteredValue == empty) {
                String query = StringUtils.trim((String) searchQuery.getValue()).toString();
                List result;
                if (query.length() == 0) {
                    result = (List) groups.getValue();
                } else {
                    Iterable source = (List) groups.getValue();
                    ArrayList matches = new ArrayList<>();
                    for (Object element : source) {
                        CategoryItem item = (CategoryItem) element;
                        boolean matched;
                        // In LIVE mode, a group matches if the query appears, ignoring case, in
                        // its parsed title, in its normalized parsed text or in its raw name, or
                        // if TextMatch.matches accepts the parsed text. Other modes only check the
                        // raw name. For example, "bein" matches "ID | beIN Sports" through the raw
                        // name.
                        if (mode == liveMode) {
                            AtomicBoolean parserReady = TitleParser.initialized;
                            ParsedTitle parsed = TitleParser.parse(item.name);
                            String normalized = TitleParser.normalize(parsed.c);
                            String parsedTitle = parsed.getTitle();
                            matched = true;
                            if (!StringUtils.contains(parsedTitle, query, true) && !TextMatch.matches(parsed.c, query)
                                    && !StringUtils.contains(normalized, query, true)
                                    && !StringUtils.contains(item.name, query, true)) {
                                matched = false;
                            }
                        } else {
                            matched = StringUtils.contains(item.name, query, true);
                        }
                        if (matched) {
                            matches.add(element);
                        }
                    }
                    result = matches;
                }
                // Sorting by name is applied after filtering and produces a new list, so the
                // groups state itself is never reordered.
                if ((Boolean) sortByName.getValue()) {
                    NameComparator comparator = new NameComparator(8);
                    result = CollectionUtils.sortedWith(result, new SelectorLambda(2, comparator));
                }
                filteredValue = result;
                composer.updateRememberedValue(filteredValue);
            }
            List filteredGroups = (List) filteredValue;
            composer.endReplaceGroup();
            List groupsForCount = (List) groups.getValue();
            composer.startReplaceGroup(686932082);
            boolean countChanged = composer.changed(groupsForCount);
            Object countValue = composer.rememberedValue();
            // Sums getCount over all groups, not just the filtered ones, so the total ignores the
            // search. An empty list gives 0.
            if (countChanged || countValue == empty) {
                Iterator iterator = ((List) groups.getValue()).iterator();
                int total = 0;
                while (iterator.hasNext()) {
                    total += ((CategoryItem) iterator.next()).getCount();
                }
                countValue = total;
                composer.updateRememberedValue(countValue);
            }
            int totalCount = ((Number) countValue).intValue();
            composer.endReplaceGroup();
            // The primary and secondary sizes are read on every composing pass with no memo,
            // because they are cheap list sizes.
            int primaryCount = getPrimaryItems(primaryItems).size();
            int secondaryCount = getSecondaryItems(secondaryItems).size();
            composer.startReplaceGroup(686937606);
            // The dialog, detail and program states have no keys and survive playlist changes.
            // pinRequired starts true, so the first lock action asks for the PIN. detailExpanded
            // is the exception: it resets with the playlist or mode.
            Object lockCategoryValue = composer.rememberedValue();
            if (lockCategoryValue == empty) {
                lockCategoryValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(lockCategoryValue);
            }
            MutableState lockDialogCategory = (MutableState) lockCategoryValue;
            Object lockActionValue = GroupHelpers.nextGroup(686939771, composer);
            if (lockActionValue == empty) {
                lockActionValue = TextUnits.mutableStateOf("");
                composer.updateRememberedValue(lockActionValue);
            }
            MutableState lockDialogAction = (MutableState) lockActionValue;
            Object pinRequiredValue = GroupHelpers.nextGroup(686941789, composer);
            if (pinRequiredValue == empty) {
                pinRequiredValue = TextUnits.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(pinRequiredValue);
            }
            MutableState pinRequired = (MutableState) pinRequiredValue;
            Object detailValue = GroupHelpers.nextGroup(686943812, composer);
            if (detailValue == empty) {
                detailValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(detailValue);
            }
            MutableState detailChannel = (MutableState) detailValue;
            boolean expandedChanged = Helpers.startAndChanged(composer, playlist, 686947318) | modeBits == 32;
            Object expandedValue = composer.rememberedValue();
            if (expandedChanged || expandedValue == empty) {
                expandedValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState detailExpanded = (MutableState) expandedValue;
            Object programInfoValue = GroupHelpers.nextGroup(686949995, composer);
            if (programInfoValue == empty) {
                programInfoValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(programInfoValue);
            }
            MutableState programInfo = (MutableState) programInfoValue;
            Object programLoadingValue = GroupHelpers.nextGroup(686952350, composer);
            if (programLoadingValue == empty) {
                programLoadingValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(programLoadingValue);
            }
            MutableState programLoading = (MutableState) programLoadingValue;
            Object programsValue = GroupHelpers.nextGroup(686954135, composer);
            if (programsValue == empty) {
                programsValue = TextUnits.mutableStateOf(emptyList);
                composer.updateRememberedValue(programsValue);
            }
            MutableState programs = (MutableState) programsValue;
            Object programsLoadingValue = GroupHelpers.nextGroup(686956894, composer);
            if (programsLoadingValue == empty) {
                programsLoadingValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(programsLoadingValue);
            }
            MutableState programsLoading = (MutableState) programsLoadingValue;
            Object selectedProgramValue = GroupHelpers.nextGroup(686958723, composer);
            if (selectedProgramValue == empty) {
                selectedProgramValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(selectedProgramValue);
            }
            MutableState selectedProgram = (MutableState) selectedProgramValue;
            Object programDetailValue = GroupHelpers.nextGroup(686960835, composer);
            if (programDetailValue == empty) {
                programDetailValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(programDetailValue);
            }
            MutableState programDetail = (MutableState) programDetailValue;
            composer.endReplaceGroup();
            // Labels switch to Indonesian when the history string equals "Riwayat", ignoring case.
            // The same flag later chooses the title words, the unit word and the search hint.
            boolean indonesian = TextMatch.textEquals(strings.getHistory(), "Riwayat", true);
            int ordinal = mode.ordinal();
            String screenTitle;
            // This relies on MediaType's declaration order. Ordinal 0 always gives "TV" in either
            // language, 1 gives Film or Movies, 2 gives Serial or Series, and any further constant
            // throws UnmatchedBranchError.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    screenTitle = indonesian ? "Serial" : "Series";
                } else {
                    screenTitle = indonesian ? "Film" : "Movies";
                }
            } else {
                screenTitle = "TV";
            }
            String unitLabel;
            // Only LIVE uses the supplied channelsLabel. Every other mode uses "judul" or
            // "titles".
            switch (mode) {
                case LIVE:
                    unitLabel = strings.channelsLabel;
                    break;
                default:
                    unitLabel = indonesian ? "judul" : "titles";
                    break;
            }
            String searchHint = indonesian ? "Cari kategori..." : "Search categories...";
            composer.startReplaceGroup(686980343);
            Object startTimeValue = composer.rememberedValue();
            // Captured once at first composition and never updated. The channel sheet receives
            // this fixed start time.
            if (startTimeValue == empty) {
                startTimeValue = LongStates.mutableLongStateOf(System.currentTimeMillis());
                composer.updateRememberedValue(startTimeValue);
            }
            LongState startTime = (LongState) startTimeValue;
            composer.endReplaceGroup();
            WeakHashMap insetsCache = InsetsHolder.cache;
            // The bottom system-bar inset is passed into the content, so the lists can clear the
            // navigation bar.
            float bottomInset = NodeUpdater.insetsPadding(ShapeSupport.windowInsets(composer).systemBars, composer)
                    .calculateBottomPadding();
            String previewKey = (String) selectedCategory.getValue();
            Map channelsByGroup = (Map) groupChannels.getValue();
            String currentName = currentChannel != null ? currentChannel.getName() : null;
            composer.startReplaceGroup(686989682);
            boolean previewKeysChanged = composer.changed(previewKey) | modeBits == 32
                    | composer.changed(channelsByGroup);
            boolean previewChanged = composer.changed(currentName) | previewKeysChanged;
            Object previewValue = composer.rememberedValue();
            // For no selection or one of the pseudo-keys ALL, FAV, HIST and EVENT, the preview is
            // chosen differently by mode. Non-LIVE modes take the first name from the first
            // non-empty channel list, otherwise the current channel's name. LIVE prefers the
            // current channel's name, otherwise the first name from the first non-empty list. For
            // example, lists {A: [], B: ["X", "Y"]} give "X", with the order following the map's
            // value order.
            if (previewChanged || previewValue == empty) {
                String preview;
                if ((String) selectedCategory.getValue() == null
                        || CollectionUtils.contains((Iterable) ArraysUtil.asList(new String[]{"ALL", "FAV", "HIST",
                        "EVENT"}), (String) selectedCategory.getValue())) {
                    if (mode != liveMode) {
                        Iterator iterator = ((Iterable) ((Map) groupChannels.getValue()).values()).iterator();
                        Object firstNonEmpty;
                        do {
                            if (!iterator.hasNext()) {
                                firstNonEmpty = null;
                                break;
                            }
                            firstNonEmpty = iterator.next();
                        } while (((List) firstNonEmpty).isEmpty());
                        List firstList = (List) firstNonEmpty;
                        if (firstList == null || (preview = (String) CollectionUtils.firstOrNull(firstList)) == null) {
                            if (currentChannel != null) {
                                preview = currentChannel.getName();
                            } else {
                                preview = null;
                            }
                        }
                    } else if (currentChannel == null || (preview = currentChannel.getName()) == null) {
                        Iterator iterator = ((Iterable) ((Map) groupChannels.getValue()).values()).iterator();
                        Object firstNonEmpty;
                        do {
                            if (!iterator.hasNext()) {
                                firstNonEmpty = null;
                                break;
                            }
                            firstNonEmpty = iterator.next();
                        } while (((List) firstNonEmpty).isEmpty());
                        List firstList = (List) firstNonEmpty;
                        if (firstList != null) {
                            preview = (String) CollectionUtils.firstOrNull(firstList);
                        } else {
                            preview = null;
                        }
                    }
                } else {
                    // For a real category, the preview is the first name in that category's list.
                    // If the list is missing or empty, the current channel's name is used, and if
                    // there is no current channel either, the preview is null.
                    List categoryList = (List) ((Map) groupChannels.getValue()).get((String) selectedCategory.getValue());
                    if (categoryList == null || (preview = (String) CollectionUtils.firstOrNull(categoryList)) == null) {
                        if (currentChannel != null) {
                            preview = currentChannel.getName();
                        } else {
                            preview = null;
                        }
                    }
                }
                composer.updateRememberedValue(preview);
                previewValue = preview;
            }
            String previewChannel = (String) previewValue;
            composer.endReplaceGroup();
            // Prefetch runs on every composing pass with the remembered preview name, which may be
            // null.
            PreviewLoader.prefetch(previewChannel, composer, 0);
            Modifier screenModifier = androidx.compose.foundation.layout.c.d(ModifierCompanion.instance);
            int unspecified = Color2.unspecifiedHash;
            // The surface fills the screen with the gradient background. All states, derived
            // values and callbacks are captured in one ChannelScreenContent inside a composable
            // lambda. Overlays emitted after this call are drawn above it.
            Surfaces.surface(androidx.compose.foundation.a.c(screenModifier, Backgrounds.gradient()), null, false,
                    ComposeHelpers.composableLambda(-752756240,
                    new ChannelListContent(isTv, playerMode, selectedCategory, queryInput, showSortMenu,
                    showHeaderBar, onBackHome, lockedCategories, mode, uiScope, playlist, columns, showClock,
                    eventsLoading, sheetLoading, eventItems, selectedEvent, repository, groupKeys, sportsItems,
                    groupItems, indonesian, channelQuery, unlockedCategories, lastChannelValue, categoryFilter,
                    detailExpanded, onLaunchPlayer, autoPlay, onSearchValue, colors, detailChannel, openGroup,
                    startTime, eventCounter, sportType, eventFilter, reloadCounter, context, showFilters, sportFilter,
                    showSearch, selectedProgram, programDetail, programInfo, programLoading, programs,
                    programsLoading, totalCount, primaryCount, secondaryCount, filteredGroups, listState, screenTitle,
                    unitLabel, hiddenCategories, groups, categoryMenu, lockDialogCategory, lockDialogAction,
                    pinRequired, bottomInset, strings, searchQuery, searchHint, loadingGroups, groupChannels,
                    onShowAllValue, showCategories, currentChannel, onLongPressChannel, onToggleFavorite,
                    onSelectChannelInline, player, onTogglePlayPause, isPlaying), composer), composer, 3078, 6);
            composer.startReplaceGroup(689965545);
            // The channel sheet is suppressed in SPLIT and FULLSCREEN player modes. In all other
            // modes it opens whenever openGroup holds a pair of the group and a fallback item
            // list.
            if (playerMode != PlayerMode.SPLIT && playerMode != PlayerMode.FULLSCREEN) {
                ValuePair openPair = getOpenGroup(openGroup);
                if (openPair != null) {
                    SelectedGroup group = (SelectedGroup) openPair.first();
                    List fallbackItems = (List) openPair.second();
                    List sheetItems = emptyList;
                    // Items already loaded for the group key take priority. An empty or missing
                    // entry falls back to the list stored in the pair. For example, groupItems {k:
                    // []} together with a pair list of three items shows those three.
                    List loadedItems = (List) getGroupItems(groupItems).get(group.key);
                    if (loadedItems != null) {
                        sheetItems = loadedItems;
                    }
                    if (sheetItems.isEmpty()) {
                        sheetItems = fallbackItems;
                    }
                    // The spinner shows only while loading and with nothing to display. Once
                    // fallback items exist, they are shown even though a load is still running.
                    boolean sheetBusy = isSheetLoading(sheetLoading) && sheetItems.isEmpty();
                    long sheetStart = getStartTime(startTime);
                    composer.startReplaceGroup(191677871);
                    // The bit checks cover isTv ((dirtyB & 0xe) == 4), autoPlay ((dirtyD & 0x380)
                    // == 256), onLaunchPlayer ((dirtyB & 0x70000) == 131072) and
                    // onSelectChannelInline ((dirtyB & 0xe000) == 16384). Any change to these, or
                    // to the scope or repository, rebuilds the launch action.
                    boolean launchChanged = composer.changedInstance(uiScope) | composer.changedInstance(repository)
                            | (dirtyB & 0xe) == 4 | (dirtyD & 0x380) == 256 | (dirtyB & 0x70000) == 131072
                            | (0xe000 & dirtyB) == 16384;
                    Object launchValue = composer.rememberedValue();
                    if (launchChanged || launchValue == empty) {
                        ChannelSelectAction launchAction = new ChannelSelectAction(uiScope, isTv, autoPlay,
                                onLaunchPlayer, onSelectChannelInline, repository, openGroup);
                        composer.updateRememberedValue(launchAction);
                        launchValue = launchAction;
                    }
                    SuspendFunction2 onChannelChosen = (SuspendFunction2) launchValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(191693659);
                    boolean longPressChanged = (dirtyB & 0x380000) == 1048576;
                    Object longPressValue = composer.rememberedValue();
                    if (longPressChanged || longPressValue == empty) {
                        longPressValue = new LongPressAction(1, onLongPressChannel);
                        composer.updateRememberedValue(longPressValue);
                    }
                    ActionCallback onChannelLongPress = (ActionCallback) longPressValue;
                    // The dismiss action is created once and clears openGroup, which closes the
                    // sheet on the next composition.
                    Object dismissValue = GroupHelpers.nextGroup(191695644, composer);
                    if (dismissValue == empty) {
                        dismissValue = new ClearStateAction(3, openGroup);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Action onDismiss = (Action) dismissValue;
                    composer.endReplaceGroup();
                    // dirtyB << 9 & 0x1c00 moves the isTv slot from bits 1–3 to bits 10–12, the
                    // sheet's fourth parameter slot. For example, 4 << 9 = 2048. The 0x180000 part
                    // marks the dismiss slot as static because that action never changes.
                    ChannelSheet.show(group, sheetItems, indonesian, isTv, onChannelChosen, onChannelLongPress,
                            onDismiss, sheetStart, sheetBusy, composer, dirtyB << 9 & 0x1c00 | 0x180000);
                }
            }
            composer.endReplaceGroup();
            ValuePair menu = getCategoryMenu(categoryMenu);
            composer.startReplaceGroup(690008949);
            // The menu pair holds the category key and a flag. In LIVE mode the title shown is
            // TitleParser.displayName of the key, while the hidden and locked lookups use the raw
            // key.
            if (menu != null) {
                String menuCategory = (String) menu.first();
                boolean menuFlag = (Boolean) menu.second();
                String menuTitle = mode == liveMode ? TitleParser.displayName(menuCategory) : menuCategory;
                boolean hidden = getHiddenCategories(hiddenCategories).contains(menuCategory);
                boolean locked = lockedCategories.contains(menuCategory);
                ComposableLambda menuContent = ComposeHelpers.composableLambda(-642334383,
                        new CategoryMenuContent(colors, hiddenCategories, categoryStore, playlist, mode, menuCategory,
                        context, hidden, indonesian, menuTitle, menuFlag, categoryMenu, lockDialogCategory,
                        lockDialogAction, pinRequired, locked, strings), composer);
                // TV shows the menu as an alert dialog with a 22dp rounded shape. Other devices
                // show a modal bottom sheet with 24dp top corners. Both dismiss actions clear
                // categoryMenu and are created once.
                if (isTv) {
                    composer.startReplaceGroup(1651421427);
                    long containerColor = colors.getText();
                    Shape dialogShape = Dp.rounded(22);
                    composer.startReplaceGroup(191820378);
                    Object dismissValue = composer.rememberedValue();
                    if (dismissValue == empty) {
                        dismissValue = new ClearStateAction(4, categoryMenu);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Action onDismiss = (Action) dismissValue;
                    composer.endReplaceGroup();
                    DialogSupport.alertDialog(onDismiss, ComposeHelpers.composableLambda(48723250,
                            new DialogTitle(categoryMenu, strings, colors, 0), composer), null, null, null,
                            ComposeHelpers.composableLambda(-2122703818, new DialogHeader(colors, menuTitle, 0),
                            composer), ComposeHelpers.composableLambda(1629406711, new DialogBody(menuContent, 0),
                            composer), dialogShape, containerColor, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0,
                            15900);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1652062383);
                    long containerColor = colors.getText();
                    float cornerRadius = 24;
                    Shape sheetShape = Dp.roundedTop(cornerRadius, cornerRadius);
                    composer.startReplaceGroup(191840826);
                    Object dismissValue = composer.rememberedValue();
                    if (dismissValue == empty) {
                        dismissValue = new ClearStateAction(5, categoryMenu);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Action onDismiss = (Action) dismissValue;
                    composer.endReplaceGroup();
                    BottomSheets.modalSheet(onDismiss, null, null, 0.0F, sheetShape, containerColor, 0L, 0.0F, 0L,
                            null, null, null, ComposeHelpers.composableLambda(-264893564,
                            new SheetContent(colors, menuTitle, menuContent, 0), composer), composer, 6, 384);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            String lockTarget = getLockDialogCategory(lockDialogCategory);
            composer.startReplaceGroup(690178575);
            // The lock dialog is open while lockDialogCategory holds a key. In LIVE mode the title
            // is the parsed display name, and whether the category is locked comes from
            // lockedCategories.
            if (lockTarget != null) {
                String lockTitle;
                if (mode == liveMode) {
                    lockTitle = TitleParser.displayName(lockTarget);
                } else {
                    lockTitle = lockTarget;
                }
                boolean targetLocked = lockedCategories.contains(lockTarget);
                // The action "OPEN_LOCKED" produces "<unlock title>: <name>". Any other action
                // asks to unlock when the category is already locked and to lock it otherwise.
                String message = Checks.areEqual(getLockDialogAction(lockDialogAction), "OPEN_LOCKED")
                        ? Helpers.concat(strings.getUnlockTitle(), ": ", lockTitle)
                        : targetLocked ? strings.getUnlockCategory() : strings.getLockCategory();
                composer.startReplaceGroup(191890359);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ClearStateAction(6, lockDialogCategory);
                    composer.updateRememberedValue(dismissValue);
                }
                Action onDismiss = (Action) dismissValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(191892816);
                // (dirtyB & 0x380) == 256 checks whether onToggleLockCategory changed, and (dirtyA
                // & 0x70000000) == 536870912 checks the strings slot. Either one, or any changed
                // captured state or value, rebuilds the confirm action.
                boolean confirmChanged = composer.changed(unlockedCategories) | composer.changed(lockTarget)
                        | composer.changed(selectedCategory) | composer.changed(categoryFilter)
                        | (dirtyB & 0x380) == 256 | composer.changedBoolean(targetLocked)
                        | composer.changedInstance(context) | (dirtyA & 0x70000000) == 536870912
                        | composer.changed(lockTitle);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    LockConfirmAction confirmAction = new LockConfirmAction(lockTarget, onToggleLockCategory,
                            targetLocked, context, strings, lockTitle, lockDialogAction, unlockedCategories,
                            pinRequired, selectedCategory, categoryFilter, lockDialogCategory);
                    composer.updateRememberedValue(confirmAction);
                    confirmValue = confirmAction;
                }
                ActionCallback onPinConfirmed = (ActionCallback) confirmValue;
                composer.endReplaceGroup();
                int shifted = dirtyA >> 21;
                // dirtyA >> 21 moves pinCode from bits 25–27 to 4–6 and strings from bits 28–30 to
                // 7–9, the dialog's second and third slots. For example, a changed pinCode
                // 0x4000000 >> 21 = 32. The 0xc00 part marks the remembered dismiss action as
                // static.
                AppHelpers.pinDialog(message, pinCode, strings, onDismiss, onPinConfirmed, composer,
                        shifted & 0x380 | (shifted & 0x70 | 0xc00));
            }
            composer.endReplaceGroup();
            ValuePair detail = getDetailChannel(detailChannel);
            // The detail sheet is shown while detailChannel holds a pair of the chosen item and
            // the list it came from.
            if (detail != null) {
                ChannelItem detailItem = (ChannelItem) detail.first();
                List detailList = (List) detail.second();
                String detailRating = detailItem.getRating();
                composer.startReplaceGroup(191920054);
                boolean relatedChanged = composer.changed(detailRating) | composer.changed(detailList);
                Object relatedValue = composer.rememberedValue();
                if (relatedChanged || relatedValue == empty) {
                    // Related items are at most 10 entries from the detail list that pass
                    // SameGroupFilter, ordered by the selector built from the detail item. They
                    // are recomputed only when the detail rating or the list changes.
                    relatedValue = Sequences.toList(Sequences.take(Sequences.sortedBy(Sequences.filter(
                            CollectionUtils.asSequence(detailList), new SameGroupFilter(detailItem, 0)),
                            new SelectorLambda(3, detailItem)), 10));
                    composer.updateRememberedValue(relatedValue);
                }
                List related = (List) relatedValue;
                composer.endReplaceGroup();
                VodMetadata info = getProgramInfo(programInfo);
                boolean infoLoading = isProgramLoading(programLoading);
                List programList = getPrograms(programs);
                boolean listLoading = isProgramsLoading(programsLoading);
                composer.startReplaceGroup(192019493);
                // The play action is rebuilt when the item, scope, repository, list,
                // onLaunchPlayer, isTv or autoPlay changes. It uses launchBits == 131072, tvBits
                // == 4 and autoPlayBits == 256 as the "changed" tests on the stored slots.
                boolean playBaseChanged = composer.changed(detailItem) | composer.changedInstance(uiScope)
                        | composer.changedInstance(repository);
                int launchBits = dirtyB & 0x70000;
                boolean playListChanged = playBaseChanged | launchBits == 131072
                        | composer.changedInstance(detailList);
                int tvBits = dirtyB & 0xe;
                int autoPlayBits = dirtyD & 0x380;
                boolean playChanged = playListChanged | tvBits == 4 | autoPlayBits == 256;
                Object playValue = composer.rememberedValue();
                if (playChanged || playValue == empty) {
                    ChannelPlayAction playAction = new ChannelPlayAction(detailItem, uiScope, onLaunchPlayer,
                            detailList, isTv, autoPlay, detailChannel, repository);
                    composer.updateRememberedValue(playAction);
                    playValue = playAction;
                }
                Action onPlay = (Action) playValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(192029176);
                // The open-program action captures the item, context, playlist and launch
                // settings, and it is rebuilt when the playlist slot reports a change.
                boolean openChanged = composer.changed(detailItem) | composer.changedInstance(context)
                        | playlistBits == 4 | launchBits == 131072 | tvBits == 4 | autoPlayBits == 256;
                Object openValue = composer.rememberedValue();
                if (openChanged || openValue == empty) {
                    ChannelSelectAction openAction = new ChannelSelectAction(detailItem, context, playlist,
                            onLaunchPlayer, isTv, autoPlay, detailChannel);
                    composer.updateRememberedValue(openAction);
                    openValue = openAction;
                }
                SuspendFunction2 onOpenProgram = (SuspendFunction2) openValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(192045119);
                boolean longPressChanged = (dirtyB & 0x380000) == 1048576;
                Object longPressValue = composer.rememberedValue();
                if (longPressChanged || longPressValue == empty) {
                    longPressValue = new LongPressAction(0, onLongPressChannel);
                    composer.updateRememberedValue(longPressValue);
                }
                ActionCallback onDetailLongPress = (ActionCallback) longPressValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(192047698);
                // (dirtyB & 0x1c00) == 2048 means onToggleFavorite changed. The action also
                // receives reloadCounter, through which a favorite toggle can trigger a reload.
                boolean favoriteChanged = (dirtyB & 0x1c00) == 2048;
                Object favoriteValue = composer.rememberedValue();
                if (favoriteChanged || favoriteValue == empty) {
                    favoriteValue = new FavoriteToggleAction(onToggleFavorite, detailChannel, reloadCounter, 1);
                    composer.updateRememberedValue(favoriteValue);
                }
                ActionCallback onDetailFavorite = (ActionCallback) favoriteValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(191943054);
                // Selecting a related item needs the program and detail states so the sheet can
                // switch to that item. The indonesian flag is included because it is captured for
                // the labels.
                boolean selectChanged = composer.changedInstance(uiScope) | composer.changedInstance(repository)
                        | launchBits == 131072 | tvBits == 4 | autoPlayBits == 256
                        | composer.changedInstance(detailList) | modeBits == 32 | playlistBits == 4
                        | composer.changedBoolean(indonesian);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    RelatedSelectAction selectAction = new RelatedSelectAction(uiScope, onLaunchPlayer, isTv, autoPlay,
                            detailList, mode, playlist, repository, detailChannel, selectedProgram, programDetail,
                            programInfo, programLoading, programs, programsLoading, indonesian);
                    composer.updateRememberedValue(selectAction);
                    selectValue = selectAction;
                }
                ActionCallback onRelatedSelected = (ActionCallback) selectValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(192061488);
                // The back action captures isTv, onBackHome and the selection, program and detail
                // states. (dirtyB & 0x70) == 32 tracks a change of onBackHome.
                boolean backChanged = composer.changed(detailExpanded) | tvBits == 4
                        | composer.changed(selectedCategory) | (dirtyB & 0x70) == 32;
                Object backValue = composer.rememberedValue();
                if (backChanged || backValue == empty) {
                    BackAction backAction = new BackAction(isTv, onBackHome, selectedProgram, programDetail,
                            detailChannel, detailExpanded, selectedCategory);
                    composer.updateRememberedValue(backAction);
                    backValue = backAction;
                }
                Action onDetailBack = (Action) backValue;
                composer.endReplaceGroup();
                // Remaps the slots: dirtyA << 3 & 0x70 moves the playlist from slot 0 to slot 1,
                // dirtyA >> 9 & 0x380000 moves strings from bits 28–30 to 19–21 (slot 6), and
                // dirtyB << 21 & 0x1c00000 moves isTv to bits 22–24 (slot 7).
                ChannelDetailSheet.show(detailItem, playlist, info, infoLoading, programList, listLoading, strings,
                        isTv, onPlay, onOpenProgram, onDetailLongPress, onDetailFavorite, related, onRelatedSelected,
                        onDetailBack, composer, dirtyA << 3 & 0x70 | dirtyA >> 9 & 0x380000 | dirtyB << 21 & 0x1c00000,
                        0);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved defaults and the same defaults masks, so a re-run
            // substitutes the same defaults again instead of using these values.
            scope.updateScope(new ChannelScreenRestart(playlist, mode, repository, player, currentChannel,
                    isPlaying, playerMode, lockedCategories, pinCode, strings, isTv, onBackHome, onToggleLockCategory,
                    onToggleFavorite, onSelectChannelInline, onLaunchPlayer, onLongPressChannel, onTogglePlayPause,
                    onOpenActivePlayer, onFloatCurrent, onOpenProfileMenu, groupKeys, lastChannelValue, onSearchValue,
                    columns, showClock, extraItems, onFavoriteFilterValue, requestedTab, onTabConsumedValue,
                    onShowAllValue, embedded, autoPlay, showHeaderBar, changed, changed1, changed2, changed3,
                    defaults, defaults1));
        }
    }

    /**
     * Unwraps the secondary item list whose size is shown on the screen.
     */
    public static final List getSecondaryItems(MutableState state) {
        return (List) state.getValue();
    }

    /**
     * A null result means no lock dialog is pending; ChannelScreen shows the PIN dialog only for a
     * non-null key.
     */
    public static final String getLockDialogCategory(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Returns the action tag for the lock dialog. The value "OPEN_LOCKED" switches the message to
     * the unlock-and-open wording.
     */
    public static final String getLockDialogAction(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Returns the pair of the chosen channel and its source list, or null when no detail sheet is
     * open.
     */
    public static final ValuePair getDetailChannel(MutableState state) {
        return (ValuePair) state.getValue();
    }

    /**
     * May be null before program info has loaded, and ChannelScreen passes it to the detail sheet
     * as is.
     */
    public static final VodMetadata getProgramInfo(MutableState state) {
        return (VodMetadata) state.getValue();
    }

    /**
     * Unboxing a null Boolean would throw. The state is created as FALSE, so this only happens if
     * a writer stores null.
     */
    public static final boolean isProgramLoading(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Boxes the flag into the state, which recomposes every reader of it.
     */
    public static final void setProgramLoading(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final List getPrograms(MutableState state) {
        return (List) state.getValue();
    }

    /**
     * Reads the flag for the program list, which is separate from the single program info flag
     * above.
     */
    public static final boolean isProgramsLoading(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setProgramsLoading(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Returns the category filter key, which is "ALL" after a playlist or mode reset.
     */
    public static final String getCategoryFilter(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Returns the start time captured when the screen first composed, in milliseconds since the
     * epoch.
     */
    public static final long getStartTime(LongState state) {
        return state.getLongValue();
    }

    /**
     * Returns the raw search text that the debounce effect later copies into channelQuery.
     */
    public static final String getQueryInput(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Requires an IntStateImpl, like readInt. Its value is one of the load effect's keys.
     */
    public static final int getReloadCounter(CounterFlow state) {
        return ((IntStateImpl) state).getIntValue();
    }

    /**
     * Writing a new value restarts the category load, because the counter value is one of the load
     * keys.
     */
    public static final void setReloadCounter(int value, CounterFlow state) {
        ((IntStateImpl) state).setIntValue(value);
    }

    /**
     * Holds the hidden category keys loaded from CategoryStore for the current playlist and mode.
     */
    public static final List getHiddenCategories(MutableState state) {
        return (List) state.getValue();
    }

    /**
     * Returns the pair of the category key and the flag for the open menu, or null when no menu is
     * open.
     */
    public static final ValuePair getCategoryMenu(MutableState state) {
        return (ValuePair) state.getValue();
    }

    /**
     * True while the group sheet's items are loading. The spinner shows only if, in addition, no
     * items are available.
     */
    public static final boolean isSheetLoading(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Maps a group key to its loaded items. A missing key or an empty list makes the sheet use its
     * fallback list.
     */
    public static final Map getGroupItems(MutableState state) {
        return (Map) state.getValue();
    }

    /**
     * Returns the pair of the selected group and its fallback items, or null when the sheet is
     * closed.
     */
    public static final ValuePair getOpenGroup(MutableState state) {
        return (ValuePair) state.getValue();
    }

    public static final List getPrimaryItems(MutableState state) {
        return (List) state.getValue();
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
