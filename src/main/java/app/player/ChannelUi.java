/*
 * ChannelUi's two shared caches of the channel browser, which ImageCacheManager clears on memory
 * trims.
 */
package app.player;

import android.content.Context;
import android.util.LruCache;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.request.ImageRequest;
import coil.size.Precision;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class ChannelUi {
    /**
     * Parsed ChannelInfo results keyed by "V|" or "L|" plus name and category, capped at 4096
     * entries. Android's LruCache evicts the least recently used entry once that count is reached.
     * Both ChannelCard and its remember layer go through parseChannelInfo, so this cache also
     * serves cards that leave and re-enter composition.
     */
    // The capacity is an entry count. Each ChannelInfo counts as one entry under LruCache's
    // default sizing.
    public static final LruCache categoryCache = new LruCache<>(4096);

    /**
     * Looked up by logo URL in ChannelLogo inside synchronized(lruOrderMap). A URL present in the
     * map makes a logo start in the failed state and show the placeholder icon. Any code that
     * writes to it must lock the same object for that check to stay consistent.
     */
    // An access-ordered map (AccessOrderMap(256, 0.75F, true, 0) in the logo code); the map is
    // shared by every ChannelLogo instance across the app.
    public static final LinkedHashMap lruOrderMap = new LinkedHashMap(256, 0.75F, true);

    /**
     * Strips a leading run of one or more channel-group tokens, each followed by separator
     * characters. For example "UK | FR: News" loses "UK | FR: " and leaves "News". The alternation
     * is written in upper case and anchored with ^, so it only removes tokens at the very start of
     * the string.
     */
    public static final Console countryPrefixRegex;

    /**
     * Finds a four-digit year beginning with 19 or 20 at the end of a title, after a dash, an
     * opening paren or bracket, or whitespace, with an optional closing bracket. Group 1 holds the
     * year digits, so "Movie (1999)" yields "1999". parseChannelInfo only consults it for entries
     * flagged as movies.
     */
    public static final Console yearSuffixRegex;

    /**
     * Case-insensitive through (?i). A tag counts only when it sits at the start or after a
     * separator and is followed by the end or another separator. The trailing side is a lookahead,
     * so it is not consumed and the next tag in "x HD|60fps" can still match. The leading
     * separator is consumed, which is why callers replace matches with a space rather than with
     * nothing.
     */
    public static final Console qualityTagRegex;

    /**
     * Removes brackets that the tag removal has left empty, as in "Film [HD]" becoming "Film [ ]"
     * and then just spaces.
     */
    public static final Console emptyBracketsRegex;

    /**
     * Collapses any run of whitespace into one space after the two earlier replacements have left
     * gaps.
     */
    public static final Console whitespaceRegex;

    /**
     * The resolution, frame-rate and codec patterns below are applied to an upper-cased string, so
     * they are written in upper case only. \b keeps "8K" from matching inside a longer token. The
     * FPS patterns allow optional spaces, so "60 FPS" and "60FPS" both count.
     */
    public static final Console regex8K;

    public static final Console regex4K;

    public static final Console regexFhd;

    public static final Console regexHd;

    public static final Console regex60Fps;

    public static final Console regex50Fps;

    public static final Console regexRaw;

    public static final Console regexHevc;

    static {
        // Console takes a leading 0 argument here only. The other patterns use the single-argument
        // form.
        countryPrefixRegex = new Console(0, "^(?:(?:US|UK|ID|PH|AM|USA|AU|CA|EU|AS|VIP|VOD|SRS|EN|KR|JP|CN|MY|SG|TH|IN|FR|DE|ES|IT|NL|TR|AR|MULTI|TV|NEXT|LIVE|PPV)\\s*[\\|:\\-•/]+\\s*)+");
        yearSuffixRegex = new Console("(?:\\s*[\\-\\(\\[]\\s*|\\s+)((?:19|20)\\d{2})\\s*[\\)\\]]?\\s*$");
        qualityTagRegex = new Console("(?i)(?:^|[\\s\\[\\(\\|:\\-/])(8k|4k|uhd|2160p|3840p|fhd|1080p|hd|720p|sd|480p|raw|hevc|h\\.?265|h\\.?264|60\\s*fps|50\\s*fps|vip|multi[\\-\\s]*sub|multi)(?=$|[\\s\\]\\)\\|:\\-/])");
        emptyBracketsRegex = new Console("\\[\\s*\\]|\\(\\s*\\)");
        whitespaceRegex = new Console("\\s+");
        regex8K = new Console("\\b8K\\b");
        regex4K = new Console("\\b(4K|UHD|2160P|3840P)\\b");
        regexFhd = new Console("\\b(FHD|1080P)\\b");
        regexHd = new Console("\\b(HD|720P)\\b");
        regex60Fps = new Console("\\b60\\s*FPS\\b");
        regex50Fps = new Console("\\b50\\s*FPS\\b");
        regexRaw = new Console("\\bRAW\\b");
        regexHevc = new Console("\\b(HEVC|H\\.?265)\\b");
    }

    /**
     * Turns a raw name and category into a display title, a cleaned category, a year and quality
     * tags, and caches the result. Tags come from the upper-cased merge of the normalized name and
     * category, with at most one per group: resolution (8K over 4K over FHD over HD), frame rate
     * (60 over 50), and RAW over HEVC. The title has the group prefix stripped, the year taken off
     * when isMovie, quality tags and empty brackets removed, and whitespace collapsed. It falls
     * back to less-cleaned forms when the cleaned title is shorter than two characters.
     */
    public static final ChannelInfo parseChannelInfo(String rawName, String rawCategory, boolean isMovie) {
        Intrinsics.checkNotNullParameter(rawName, "rawName");
        Intrinsics.checkNotNullParameter(rawCategory, "rawCategory");
        // The key prefix keeps VOD and live entries apart in the cache.
        String key = (isMovie ? new StringBuilder("V|") : new StringBuilder("L|")).append(rawName).append("|")
                .append(rawCategory).toString();
        LruCache cache = categoryCache;
        // A hit returns the shared ChannelInfo object itself. Callers receive the same instance
        // for the same key and must not modify it.
        ChannelInfo cachedInfo = (ChannelInfo) cache.get(key);
        if (cachedInfo != null) {
            return cachedInfo;
        }
        String normalizedName = StringUtils.trim(ChannelClassifier.normalizeName(rawName)).toString();
        String normalizedCategory = StringUtils.trim(ChannelClassifier.normalizeName(rawCategory)).toString();
        // The category is merged in only for tag detection, so a tag such as "4K" in the category
        // still produces a chip even though the title cleaning below works on the name alone.
        String merged = ComposerRecreate.join(normalizedName, " ", normalizedCategory);
        Locale locale = Locale.US;
        String upper = HashMixKt.toUpperCase(locale, "US", merged, locale, "toUpperCase(...)");
        List tags = CoroutineUtils2.mutableListOf();
        // The if/else chain stops at the first match, so "8K UHD" yields only "8K". Three
        // independent chains give at most three tags.
        if (regex8K.containsMatchIn(upper)) {
            tags.add("8K");
        } else if (regex4K.containsMatchIn(upper)) {
            tags.add("4K");
        } else if (regexFhd.containsMatchIn(upper)) {
            tags.add("FHD");
        } else if (regexHd.containsMatchIn(upper)) {
            tags.add("HD");
        }
        if (regex60Fps.containsMatchIn(upper)) {
            tags.add("60FPS");
        } else if (regex50Fps.containsMatchIn(upper)) {
            tags.add("50FPS");
        }
        if (regexRaw.containsMatchIn(upper)) {
            tags.add("RAW");
        } else if (regexHevc.containsMatchIn(upper)) {
            tags.add("HEVC");
        }
        List tagList = CollectionUtils.take(CoroutineUtils2.toList(tags), 2);
        Console prefixRegex = countryPrefixRegex;
        // Prefix stripping happens once, up front. It uses the normalized name, not the
        // upper-cased merge, so the prefix tokens must already be in upper case to match.
        String normalizedTitle = StringUtils.trim(prefixRegex.replace(normalizedName, "")).toString();
        String extractedYear;
        // The year is looked for only when isMovie is true. Without a match, or when the remaining
        // title is shorter than two characters, extractedYear is "" and the title is left as is.
        if (isMovie) {
            RegexMatch match = yearSuffixRegex.find(normalizedTitle, 0);
            if (match != null) {
                String yearStart = normalizedTitle.substring(0, match.range().getFirst());
                Intrinsics.checkNotNullExpressionValue(yearStart, "substring(...)");
                String trimmedTitle = StringUtils.replaceChars(yearStart, ' ', '-', '|', ':', '\u2022');
                if (trimmedTitle.length() >= 2) {
                    extractedYear = (String) match.groupValues().get(1);
                    normalizedTitle = trimmedTitle;
                } else {
                    extractedYear = "";
                }
            } else {
                extractedYear = "";
            }
        } else {
            extractedYear = "";
        }
        Console qualityRegex = qualityTagRegex;
        // Each quality match is replaced with a space because the match includes its leading
        // separator. Removing it outright could join neighbouring words.
        String titleCleaned = qualityRegex.replace(normalizedTitle, " ");
        Console bracketsRegex = emptyBracketsRegex;
        String titleCleaned2 = bracketsRegex.replace(titleCleaned, " ");
        Console spaceRegex = whitespaceRegex;
        String titleBuilder = StringUtils.replaceChars(spaceRegex.replace(titleCleaned2, " "), ' ', '-', '|', ':',
                '\u2022', '/');
        // Fallback order: the fully cleaned title if at least two characters long, then the
        // prefix-stripped title, then the trimmed raw name if the normalized name is blank.
        // Otherwise the normalized name is kept.
        if (titleBuilder.length() >= 2) {
            normalizedName = titleBuilder;
        } else if (normalizedTitle.length() >= 2) {
            normalizedName = normalizedTitle;
        } else if (StringUtils.isBlank(normalizedName)) {
            normalizedName = StringUtils.trim(rawName).toString();
        }
        // The category goes through the same prefix, quality, bracket and whitespace cleaning as
        // the title, with no year step.
        String catCleaned = StringUtils.replaceChars(spaceRegex.replace(bracketsRegex.replace(
                qualityRegex.replace(prefixRegex.replace(normalizedCategory, ""), " "), " "), " "), ' ', '-', '|', ':',
                '\u2022', '/');
        // A blank cleaned category falls back to the normalized category. If that is blank too, it
        // becomes "VOD" for movies and "TV" otherwise, so the category is never empty.
        String cleanedCategory = StringUtils.isBlank(catCleaned)
                ? StringUtils.isBlank(normalizedCategory) ? isMovie ? "VOD" : "TV" : normalizedCategory
                : catCleaned;
        ChannelInfo info = new ChannelInfo(normalizedName, cleanedCategory, extractedYear, tagList);
        // The cache is written after the full computation without any lock around the miss. Two
        // callers missing at once both compute, and the later put replaces the earlier entry under
        // the same key.
        cache.put(key, info);
        return info;
    }

    /**
     * The title cards' click handling, the same as longClickableFocus.
     */
    public static androidx.compose.ui.Modifier clickableCard(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick, int mask) {
        return longClickableFocus(modifier, shape, onLongClick, onClick, mask);
    }

    /**
     * Long-clickable card modifier under the poster cards' name: clipped to the card's shape, a tap
     * runs onClick and a long press onLongClick.
     */
    public static androidx.compose.ui.Modifier longClickableFocus(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
        // A null shape is the defaulted one (the poster card passes null): no clip.
        return androidx.compose.foundation.a.h(shape == null ? modifier : Clip.clip(modifier, shape), true, onLongClick, onClick, 0);
    }

    /** The channel browser's search field (SearchFields.searchField in ChannelBrowserBridges.kt). */
    public static void searchField(String query, kotlin.jvm.functions.Function1 onQueryChange, String placeholder,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        SearchFields.searchField(query, onQueryChange, placeholder, modifier, composer, changed);
    }

    /*
     * The chip of the catalog's poster card (and ActionAdapter's restart): label in a small rounded
     * chip, accent when selected. changed and defaults are the caller's flags (nothing is defaulted).
     */
    public static void CategoryChip(int changed, int defaults, String label, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier, boolean selected) {
        CatalogChips.chip(label, modifier, selected, composer, 0);
    }

    /**
     * A focusable click target: flag bit 1 forces enabled to true whatever the given value. The
     * focus shape is kept for a focus outline, not drawn here.
     */
    public static androidx.compose.ui.Modifier clickableFocus(androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape focusShape, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
        return androidx.compose.foundation.a.f(modifier, (changedFlags & 1) != 0 || enabled, null, onClick, 0);
    }

    /**
     * Hosts a view for the given ExoPlayer in a centred box over a Secondary-coloured background,
     * then overlays a full-size box of the same colour at 74% alpha. The overlay is emitted after
     * the view, so it draws on top. The view factory and update callbacks are remembered against
     * the player instance and rebuilt only when a different player object is passed.
     */
    public static final void PlayerSurface(androidx.media3.exoplayer.ExoPlayer player, androidx.compose.ui.Modifier modifier, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-1008432007);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // changedInstance compares the player by identity, so a different ExoPlayer object
            // always counts as changed.
            dirty = (composer.changedInstance(player) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((((changedFlags & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long black = Color2.Secondary;
            androidx.compose.ui.graphics.Shape rect = CornerRadius.DefaultShape;
            androidx.compose.ui.Modifier modifierWithBg = androidx.compose.foundation.a.b(modifier, black, rect);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(Alignments.Center, false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = CornerRadius.materialize(composer, modifierWithBg);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.SetMeasurePolicy);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.SetLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeNode.SetNodeKey;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SetModifier);
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            composer.startReplaceGroup(-470136257);
            // The factory and update lambdas are built from the same player with arguments 2 and
            // 3. Each sits in its own replace group and is recreated only on a new player
            // instance.
            boolean playerChanged = composer.changedInstance(player);
            Object rememberedFactory = composer.rememberedValue();
            Object empty = ComposerDefaults.Empty;
            if (playerChanged || rememberedFactory == empty) {
                rememberedFactory = new PlayerViewLambda(player, 2);
                composer.updateRememberedValue(rememberedFactory);
            }
            ActionCallback createView = (ActionCallback) rememberedFactory;
            composer.end(false);
            composer.startReplaceGroup(-470125854);
            boolean playerChangedAgain = composer.changedInstance(player);
            Object rememberedUpdate = composer.rememberedValue();
            if (playerChangedAgain || rememberedUpdate == empty) {
                rememberedUpdate = new PlayerViewLambda(player, 3);
                composer.updateRememberedValue(rememberedUpdate);
            }
            ActionCallback updateView = (ActionCallback) rememberedUpdate;
            composer.end(false);
            androidx.compose.ui.viewinterop.a.a(createView, fillMaxSize, updateView, composer, 48);
            BoxFactory.Box(androidx.compose.foundation.a.b(fillMaxSize, Color2.copy(0.74F, black), rect), composer, 6);
            composer.end(true);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeRecomposeFunction(player, modifier, changedFlags, 0));
        }
    }

    /**
     * Draws a logo box with a theme placeholder tint behind it. It loads the image at a pixel size
     * scaled to the window class, or shows a placeholder icon when the trimmed URL is empty or
     * listed in lruOrderMap. Remembered values are keyed on the trimmed URL and the pixel size, so
     * a new URL rebuilds the request and the failed state. The defaultFlags bits used are 0x80 for
     * circular and 0x200 for size, which defaults to 220.
     */
    public static final void ChannelLogo(String logoUrl, String contentDescription, Modifier modifier,
            Shape layer, float width, float height, boolean highQuality,
            boolean circular, float iconPadding, int size, Composer composer, int changedFlags,
            int defaultFlags) {
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        composer.startRestartGroup(399424280);
        int dirty;
        // Each parameter owns a two-bit slot, three bits apart: 0x6 for logoUrl, 0x30 for
        // contentDescription, 0x180 for modifier and so on. When the caller leaves a slot at 0
        // (state unknown), the composer is asked: 4 means changed and 2 means same. When the
        // caller already filled the slot, its value is kept as is.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(logoUrl) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(layer) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(width) ? 16384 : 8192;
        }
        // height fills the 0x30000 slot in the same way. The highQuality slot 0x180000 is then set
        // without asking the composer, so that parameter never takes part in change detection.
        int dirtyAll = ((0x30000 & changedFlags) == 0 ? dirty | (composer.changed(height) ? 131072 : 65536) : dirty)
                | 0x180000;
        if ((0x6000000 & changedFlags) == 0) {
            dirtyAll |= composer.changed(iconPadding) ? 67108864 : 33554432;
        }
        // When the caller omits size (defaultFlags bit 0x200), its slot is filled with both bits
        // (0x30000000) instead of being compared. The value itself is replaced by 220 in the
        // defaults block below.
        int sizeDefault = defaultFlags & 0x200;
        if (sizeDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((0x30000000 & changedFlags) == 0) {
            dirtyAll |= composer.changed(size) ? 536870912 : 268435456;
        }
        // The mask picks bit 0, the forced-recompose bit, plus the "same" bit of every tracked
        // slot. 302589074 is 0x12092492, which is that mask with bit 0 cleared. So the body is
        // skipped only when every tracked parameter reports same or static, no recomposition is
        // forced, and the composer is currently skipping.
        if ((dirtyAll & 0x12092493) == 302589074 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 set and valid defaults, the default expressions are skipped so earlier
            // results are reused. Otherwise the omitted parameters are recomputed here, before
            // endDefaults.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if ((defaultFlags & 0x80) != 0) {
                    circular = false;
                }
                if (sizeDefault != 0) {
                    size = 220;
                }
                highQuality = false;
            }
            composer.endDefaults();
            // These values come from composition locals, so a theme, context or window-size change
            // recomposes this logo. ws.isCompact() is read more than once, and each read is used
            // on its own.
            AppColors c = (AppColors) composer.consume(LocalColors.Current);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ActionHandler2 ws = (ActionHandler2) composer.consume(WindowSizeLocal.LocalWindowSize);
            boolean compact = ws.isCompact();
            boolean compactAgain = ws.isCompact();
            float factor = 1.0F;
            float qualityFactor;
            // Window-class factor: 0.58 when compact, 0.82 at BALANCED level, 1.0 otherwise. Here
            // it only serves as a change key for the remembered size below. The same factor is
            // computed again inside that block.
            if (compactAgain) {
                qualityFactor = 0.58F;
            } else {
                QualityLevel balanced = QualityLevel.BALANCED;
                qualityFactor = ws.level == balanced ? 0.82F : 1.0F;
            }
            composer.startReplaceGroup(-1277466691);
            // 536870912 is 0x20000000, the value 4 ("changed") in the size slot 0x70000000.
            // Together with a changed qualityFactor, this decides whether the pixel size is
            // recomputed.
            boolean sizeChanged = (dirtyAll & 0x70000000) == 536870912;
            boolean pixelSizeInvalid = composer.changed(qualityFactor) | sizeChanged;
            Object rememberedSize = composer.rememberedValue();
            if (pixelSizeInvalid || rememberedSize == ComposerDefaults.Empty) {
                float sizeF = size;
                if (ws.isCompact()) {
                    factor = 0.58F;
                } else {
                    QualityLevel balanced = QualityLevel.BALANCED;
                    if (ws.level == balanced) {
                        factor = 0.82F;
                    }
                }
                // Scales the dp size by the window factor and clamps the result between 64 and
                // size. For example, size 220 when compact gives 220 × 0.58 = 127.6, truncated to
                // 127. At BALANCED level it gives 180.4, which becomes 180. On a full-size window
                // it stays 220.
                rememberedSize = RangesKt.coerceIn((int) (sizeF * factor), 64, size);
                composer.updateRememberedValue(rememberedSize);
            }
            int pixelSize = ((Number) rememberedSize).intValue();
            composer.endReplaceGroup(false);
            // Passed to PlayerIconButton: 0 when compact, 1 at BALANCED level, 2 otherwise. It
            // follows the same tiers as the size factor.
            int filterLevel = compact ? 0 : ws.level == QualityLevel.BALANCED ? 1 : 2;
            // The tint painted behind the logo while it loads, or behind the icon when it fails,
            // chosen by the theme's isDark flag.
            long placeholderTint = ColorFactory.colorOf(c.isDark ? 4279901476L : 4293586159L);
            composer.startReplaceGroup(-1277452817);
            // The URL is trimmed once and remembered, and only re-trimmed when logoUrl's slot
            // reports changed (value 4 in bits 0xe). The remembered string is what every later key
            // and request uses, so whitespace-only differences never rebuild requests.
            boolean urlChanged = (dirtyAll & 0xe) == 4;
            Object rememberedUrl = composer.rememberedValue();
            if (urlChanged || rememberedUrl == ComposerDefaults.Empty) {
                rememberedUrl = StringUtils.trim(logoUrl).toString();
                composer.updateRememberedValue(rememberedUrl);
            }
            String safeUrl = (String) rememberedUrl;
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(-1277450853);
            boolean safeUrlChanged = composer.changed(safeUrl);
            Object rememberedState = composer.rememberedValue();
            // The failed state is seeded only when the trimmed URL changes or on first
            // composition. A URL added to lruOrderMap later does not flip an existing state; only
            // the error callback or a new URL changes it. An empty URL always starts as failed.
            if (safeUrlChanged || rememberedState == ComposerDefaults.Empty) {
                boolean failed;
                if (safeUrl.length() != 0) {
                    LinkedHashMap lruMap = lruOrderMap;
                    boolean containsKey;
                    synchronized (lruMap) {
                        containsKey = lruMap.containsKey(safeUrl);
                    }
                    failed = containsKey;
                } else {
                    failed = true;
                }
                // Structural policy: writing an equal Boolean does not trigger recomposition. The
                // state is read at the image/icon branch below, so a change switches the logo to
                // the placeholder icon.
                rememberedState = SnapshotStateKt.mutableStateOf(failed, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState loadFailed = (MutableState) rememberedState;
            composer.endReplaceGroup(false);
            Modifier modifierWithBg = androidx.compose.foundation.a.b(Clip.clip(modifier, layer),
                    placeholderTint, CornerRadius.DefaultShape);
            // Node emission, repeated for every layout in this class: open a reusable node, create
            // it when inserting or reuse the existing one otherwise, then push the measure policy,
            // the locals and the modifier. The key hash is written only when inserting or when it
            // differs from the remembered one. Each startReusableNode must be closed by
            // composer.end(true) after the node's children.
            MeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CornerRadius.materialize(composer, modifierWithBg);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.SetMeasurePolicy);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.SetLocalMap);
            Function2 setKeyHash = ComposeNode.SetNodeKey;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SetModifier);
            // The image path needs a non-empty URL and a state not marked failed. Each branch sits
            // in its own replace group with a distinct key, so switching branches discards the
            // other branch's remembered requests instead of mixing slot contents.
            if (!(Boolean) loadFailed.getValue() && safeUrl.length() > 0) {
                composer.startReplaceGroup(-642923991);
                composer.startReplaceGroup(671996700);
                // The glow layer is drawn only for highQuality logos in a dark theme at HIGH level
                // on a non-compact window. Its request is remembered per URL at a fixed 96×96,
                // independent of pixelSize.
                if (highQuality && c.isDark && ws.level == QualityLevel.HIGH && !compact) {
                    composer.startReplaceGroup(672000172);
                    boolean glowUrlChanged = composer.changed(safeUrl);
                    Object rememberedGlow = composer.rememberedValue();
                    if (glowUrlChanged || rememberedGlow == ComposerDefaults.Empty) {
                        ImageRequest.Builder builder = new ImageRequest.Builder(context);
                        builder.data(safeUrl);
                        builder.allowHardware(false);
                        builder.crossfade(true);
                        builder.precision(Precision.INEXACT);
                        builder.size(96, 96);
                        rememberedGlow = builder.build();
                        composer.updateRememberedValue(rememberedGlow);
                    }
                    ImageRequest request = (ImageRequest) rememberedGlow;
                    composer.endReplaceGroup(false);
                    ContentScale placeholderColor = ContentScale.Companion.getCrop();
                    PlayerUiUtils.PlayerIconGlow(request, null,
                            androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.c.c, 0.08F), null,
                            placeholderColor, 1, composer, 1573296, 3512);
                }
                composer.endReplaceGroup(false);
                composer.startReplaceGroup(672024394);
                // The main request is rebuilt when the trimmed URL or the computed pixel size
                // changes. It asks for a square of pixelSize on both sides with inexact scaling
                // and crossfade enabled.
                boolean requestChanged = composer.changed(safeUrl) | composer.changed(pixelSize);
                Object rememberedRequest = composer.rememberedValue();
                if (requestChanged || rememberedRequest == ComposerDefaults.Empty) {
                    ImageRequest.Builder builder2 = new ImageRequest.Builder(context);
                    builder2.data(safeUrl);
                    builder2.allowHardware(false);
                    builder2.crossfade(true);
                    builder2.precision(Precision.INEXACT);
                    builder2.size(pixelSize, pixelSize);
                    rememberedRequest = builder2.build();
                    composer.updateRememberedValue(rememberedRequest);
                }
                ImageRequest request2 = (ImageRequest) rememberedRequest;
                composer.endReplaceGroup(false);
                ContentScale placeholderColor2 = ContentScale.Companion.getFit();
                Modifier imageModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c,
                        width, height);
                composer.startReplaceGroup(672043252);
                // The error callback is remembered against both the URL and the state object. It
                // is built from the URL and loadFailed and handed to PlayerIconButton, so the
                // image component can reach the same state that picks the branch above.
                boolean callbackChanged = composer.changed(safeUrl) | composer.changed(loadFailed);
                Object rememberedCallback = composer.rememberedValue();
                if (callbackChanged || rememberedCallback == ComposerDefaults.Empty) {
                    rememberedCallback = new ThunkAction(safeUrl, 1, loadFailed);
                    composer.updateRememberedValue(rememberedCallback);
                }
                ActionCallback onError = (ActionCallback) rememberedCallback;
                composer.endReplaceGroup(false);
                // dirtyAll & 0x70 forwards contentDescription's own slot bits, so PlayerIconButton
                // can skip when the description is unchanged.
                PlayerUiUtils.PlayerIconButton(request2, contentDescription, imageModifier, onError, null,
                        placeholderColor2, filterLevel, composer, dirtyAll & 0x70, 56056);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-641204917);
                // Fallback for an empty or failed URL: the placeholder icon in the theme's
                // secondary text colour, sized by iconPadding.
                ImageVector placeholderIcon = CoroutineUtils.getPlaceholderIcon();
                long iconTint = c.textSecondary;
                IconComponents.Icon(placeholderIcon, null,
                        androidx.compose.foundation.layout.c.m(EmptyModifier.INSTANCE, iconPadding), iconTint,
                        composer, 48, 0);
                composer.endReplaceGroup(false);
            }
            // Closes the outer Box node opened before the branch. It must stay after both
            // branches, or the node tree falls out of step with the slot table.
            composer.endReplaceGroup(true);
        }
        // Null when nothing in this call read observable state. Otherwise the block re-invokes
        // ChannelLogo with the original arguments and flags, so defaults are applied again on
        // restart.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChannelLogoScope(logoUrl, contentDescription, modifier, layer, width, height,
                    highQuality, circular, iconPadding, size, changedFlags, defaultFlags));
        }
    }

    /**
     * On compact windows this returns a solid brush remembered per isDark, with no animation cost.
     * Otherwise it runs an infinite linear 1250 ms tween from -320 to 960 and builds a
     * base→highlight→base gradient whose start and end move with the animated value. Callers are
     * recomposed on every animation frame on the non-compact path.
     */
    public static final Brush shimmerBrush(Composer composer) {
        composer.startReplaceGroup(1050535364);
        AppColors c = (AppColors) composer.consume(LocalColors.Current);
        composer.startReplaceGroup(-1152610509);
        if (((ActionHandler2) composer.consume(WindowSizeLocal.LocalWindowSize)).isCompact()) {
            boolean isDark = c.isDark;
            composer.startReplaceGroup(-1152608345);
            boolean darkChanged = composer.changed(isDark);
            Object remembered = composer.rememberedValue();
            if (darkChanged || remembered == ComposerDefaults.Empty) {
                remembered = new SolidColorBrush(ColorFactory.colorOf(c.isDark ? 4279506720L : 4293717747L));
                composer.updateRememberedValue(remembered);
            }
            SolidColorBrush solid = (SolidColorBrush) remembered;
            // The early return must close the three replace groups opened on this path, the outer
            // one, the isCompact one and the remember one, before leaving. Otherwise the caller's
            // groups would be misaligned.
            HashMixKt.endGroups(composer, false, false, false);
            return solid.getBrush();
        }
        // Closes the isCompact replace group on the animated path. The outer group is closed just
        // before the gradient is returned.
        composer.end(false);
        State shimmer = InfiniteTransitionKt.animateFloat(
                InfiniteTransitionKt.rememberInfiniteTransition("obsidianShimmer", composer, 0, 0), -320.0F, 960.0F,
                SpinnerSpecs.linearLoop(1250),
                "obsidianShimmerShift", composer, 29064, 0);
        long base = ColorFactory.colorOf(c.isDark ? 4279111701L : 4293520368L);
        long highlight = ColorFactory.colorOf(c.isDark ? 4280033324L : 4294441211L);
        List colorStops = CoroutineUtils2.listOf(new Object[]{Color2.box(base), Color2.box(highlight), Color2.box(base)});
        // The gradient runs from (x, 0) to (x + 340, 180), where x is the current animated value.
        // At x = 0 it spans (0, 0) to (340, 180); at x = 960 it spans (960, 0) to (1300, 180), so
        // the bright band sweeps diagonally across.
        long offset = CompositeKeys.offset(((Number) shimmer.getValue()).floatValue(), 0.0F);
        long offset2 = CompositeKeys.offset(((Number) shimmer.getValue()).floatValue() + 340.0F, 180.0F);
        Brush gradient = GradientSpec.of(colorStops, null, offset, offset2, 0);
        composer.end(false);
        return gradient;
    }
}
