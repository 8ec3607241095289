/*
 * Builds two Jetpack Compose pieces and holds shared regex patterns for cleaning text labels.
 * PageIndicator draws a row of dots for a pager, showing at most seven. The dots near the current
 * position grow wider and brighter and are lifted, and the dots beside hidden pages shrink.
 * MatchCard draws a clickable card for a sports event, with a league header, a status badge, two
 * team thumbnails and a centre score or time. Both follow the same Compose pattern: fold parameter
 * changes into dirty bits, skip when all are unchanged, emit nested layout nodes, then register a
 * restart block so the runtime can call them again with the same arguments. rankCandidates picks the
 * home screen's featured titles (seeded, so one half-day keeps one pick).
 */
package app.player;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import coil.request.ImageRequest;
import coil.size.Precision;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

public abstract class CardComponents {

    /**
     * Matches a leading or trailing run of brackets, pipes, dashes, bullets, colons, semicolons or
     * whitespace. For example, "[ Title ] -" leaves "Title" after both ends are replaced with
     * nothing.
     */
    public static final Regex edgeSeparatorPattern = new Regex("^[\\[\\(\\{\\|\\-–—•:;\\s]+|[\\]\\)\\}\\|\\-–—•:;\\s]+$");

    /**
     * Matches a listed club abbreviation at the start of the text together with the whitespace
     * after it. "FC Example" matches "FC ", but "FCExample" does not match, because at least one
     * whitespace character is required.
     */
    public static final Regex CLUB_PREFIX_PATTERN = new Regex("^(?:FC|AC|SC|AS|CF|RC|CD|SV|TSG|RB|SL|SS|US|UD|CA|CS|FK|SK|NK|IF|BK|AIK|BSC|VFB|VFL|FSV)\\s+", RegexOption.IGNORE_CASE);

    /**
     * Matches one character at a time that is not an ASCII letter or digit, so accented letters
     * count as non-alphanumeric too.
     */
    public static final Regex NON_ALNUM_PATTERN = new Regex("[^A-Za-z0-9]");

    /**
     * Matches 2010 to 2026 only as a whole word. In "Show.2023.1080p" the dots give word
     * boundaries, so 2023 matches, but digits inside a longer run of word characters do not.
     */
    public static final Regex yearPattern = new Regex("\\b(202[0-6]|201\\d)\\b");

    /**
     * Captures 10, or a single digit optionally followed by a dot and one more digit, such as
     * "5.1" in "DD5.1" or just "2" in "H2".
     */
    public static final Regex numberPattern = new Regex("(10|\\d(?:\\.\\d)?)");

    /**
     * This pattern and the next four match their upper-case token only as a whole word, so "NF"
     * matches in "WEB NF" but not in "INFO". Matching is case-sensitive here.
     */
    public static final Regex netflixPattern = new Regex("\\bNF\\b");

    public static final Regex primePattern = new Regex("\\bPRIME\\b");

    public static final Regex maxPattern = new Regex("\\bMAX\\b");

    public static final Regex VIU_PATTERN = new Regex("\\bVIU\\b");
    public static final Regex viuPattern = new Regex("\\bVIU\\b");

    public static final Regex vidioPattern = new Regex("\\bVIDIO\\b");

    /**
     * Matches runs of characters outside lowercase a-z and 0-9. Upper-case letters are matched
     * too, so text must be lowercased first if its letters are to survive.
     */
    public static final Regex nonAlnumRunPattern = new Regex("[^a-z0-9]+");

    /**
     * Draws a row of page dots; clicks report the page through onPageClick unless clickDisabled is
     * true. pageOffset is the fractional scroll past currentPage and moves the highlight smoothly
     * between dots.
     */
    public static final void PageIndicator(int pageCount, int currentPage, float pageOffset, boolean clickDisabled, Function1 onPageClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1789572421);
        int dirty;
        // Each parameter gets a three-bit field in dirty, starting at bit 1. A field is filled
        // only when the caller passed no knowledge for it: 4 marks the argument as changed and 2
        // as unchanged, both shifted into that parameter's slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(pageCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(currentPage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(pageOffset) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(clickDisabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPageClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // The mask 0x12493 covers bit 0 and the low bit of all six fields. Equality with 74898
        // (0x12492) means every field says unchanged and bit 0 is clear, so the body can be
        // skipped if the composer allows it.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With zero or one page no node is emitted at all. The restart scope still has to be
            // closed and set before returning, or the runtime could not call this again.
            if (pageCount <= 1) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PageIndicatorRestart(pageCount, currentPage, pageOffset, clickDisabled, onPageClick, modifier, changed, 0));
                }
                return;
            }
            // At most seven dots are shown; the visible window follows the current page.
            int visibleCount = Math.min(pageCount, 7);
            // Example: pageCount 10, currentPage 5, offset 0.3 gives visibleCount 7, position 5.3,
            // maxFirstVisible 3 and firstVisible clamp(3, 0, 3) = 3. That makes lastVisible 9,
            // hasMoreAfter false and hasMoreBefore true, and keeps the current page third in the
            // window where there is room.
            int lastPage = pageCount - 1;
            // Clamping keeps the interpolated position on a real page, even if the offset
            // overshoots at either end.
            float position = Ranges.clampFloat(currentPage + pageOffset, 0.0F, lastPage);
            int maxFirstVisible = pageCount - visibleCount;
            int firstVisible = Ranges.clampInt(currentPage - 2, 0, maxFirstVisible < 0 ? 0 : maxFirstVisible);
            int lastVisible = firstVisible + visibleCount - 1;
            boolean hasMoreAfter = lastVisible < lastPage;
            boolean hasMoreBefore = firstVisible > 0;
            // The dots sit in a row 6 apart and are centred vertically. Every node below follows
            // the same order: create or reuse the node, then set the measure policy, locals, key
            // hash and modifier.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(6), Alignments.centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier rowModifier = LayoutHelpers.materializeModifier(composer, modifier);
            Function0 constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, UiNodeSetters.setMeasurePolicy);
            Updater.set(locals, composer, UiNodeSetters.setCompositionLocals);
            Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The composite key hash is only rewritten when inserting or when the remembered hash
            // differs, which avoids redundant updates on recomposition.
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(rowModifier, composer, UiNodeSetters.setModifier);
            composer.startReplaceGroup(-1283760576);
            // Always true here, because pageCount above 1 gives at least two visible slots. The
            // loop runs inclusively from firstVisible to lastVisible and ends at the break below.
            if (firstVisible <= lastVisible) {
                int page = firstVisible;
                while (true) {
                    // Closeness is 1 at the exact position and drops linearly to 0 one page away.
                    // With position 5.3, page 5 gets 0.7, page 6 gets 0.3 and every other page
                    // gets 0.
                    float closeness = Ranges.clampFloat(1.0F - Math.abs(position - page), 0.0F, 1.0F);
                    // The lift is zero for a fully selected or fully distant dot and peaks at -2.8
                    // when closeness is 0.5. Both page 5 and page 6 above get 0.3 × 0.7 × 4 × -2.8
                    // = -2.352, so dots rise while the pager is between them.
                    float lift = (1.0F - closeness) * closeness * 4.0F * -2.8F;
                    int slot = page - firstVisible;
                    // Dots next to hidden pages are drawn smaller.
                    float edgeScale = 0.48F;
                    // The outermost slot beside hidden pages gets 0.48 and its neighbour 0.72, on
                    // each side where more pages exist. In the example, slot 0 (page 3) is 0.48,
                    // slot 1 (page 4) is 0.72 and the rest are 1.0.
                    if (!hasMoreAfter || slot != visibleCount - 1) {
                        if (!hasMoreAfter || slot != visibleCount - 2) {
                            if (!hasMoreBefore || slot != 0) {
                                if (!hasMoreBefore || slot != 1) {
                                    edgeScale = 1.0F;
                                } else {
                                    edgeScale = 0.72F;
                                }
                            }
                        } else {
                            edgeScale = 0.72F;
                        }
                    }
                    // The base size scales the 5.5 dot. scaleOffset blends toward the wide 22
                    // width as closeness rises, so the current dot stretches into a pill.
                    float baseSize = edgeScale * 5.5F;
                    float width = ComposeUtils.scaleOffset(22.0F, baseSize, closeness, baseSize);
                    // Height grows from baseSize back to 5.5 with closeness. For an edge dot at
                    // 0.48 the base is 2.64, so it never falls below 2.6 in this range.
                    float height = Ranges.atLeast((5.5F - baseSize) * closeness + baseSize, 2.6F);
                    float baseAlpha = 0.36F * edgeScale;
                    // The base alpha is dimmer for smaller edge dots, and the clamp keeps every
                    // dot's alpha between 0.24 and 1 whatever scaleOffset returns.
                    float alpha = Ranges.clampFloat(ComposeUtils.scaleOffset(1.0F, baseAlpha, closeness, baseAlpha), 0.24F, 1.0F);
                    Modifier clickModifier = ModifierCompanion.empty;
                    composer.startReplaceGroup(-1283726085);
                    boolean liftChanged = composer.changedFloat(lift);
                    Object layerValue = composer.rememberedValue();
                    Object empty = ComposerCompanion.empty;
                    // The lift lambda is remembered and rebuilt only when the lift value changes,
                    // so unchanged dots keep the same instance across recompositions.
                    if (liftChanged || layerValue == empty) {
                        layerValue = new FloatLambda(lift, 5);
                        composer.updateRememberedValue(layerValue);
                    }
                    Function1 layerBlock = (Function1) layerValue;
                    composer.end(false);
                    // The dot is built from the still-empty clickModifier, so it carries no click
                    // handling. Click handling is appended afterwards through then, with the dot
                    // clipped to a circle and given a white background at the computed alpha.
                    Modifier dot = androidx.compose.foundation.a.b(Clip.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(androidx.compose.ui.graphics.a.a(clickModifier,
                            layerBlock), width), height), Shapes.circle), ColorValue.withAlpha(alpha, Graphics.fromArgb(4294967295L)), LayoutHelpers.rectangleShape);
                    composer.startReplaceGroup(-1283716943);
                    if (!clickDisabled) {
                        composer.startReplaceGroup(-1283715927);
                        // (0xe000 & dirty) == 16384 means the onPageClick field is marked changed.
                        // The click lambda is rebuilt when the callback or the page number
                        // changes, and is reused otherwise.
                        boolean clickChanged = (0xe000 & dirty) == 16384 | composer.changedInt(page);
                        Object clickValue = composer.rememberedValue();
                        if (clickChanged || clickValue == empty) {
                            clickValue = new PageClick(page, 1, onPageClick);
                            composer.updateRememberedValue(clickValue);
                        }
                        Function0 onClick = (Function0) clickValue;
                        composer.end(false);
                        clickModifier = androidx.compose.foundation.a.f(clickModifier, false, null, onClick, 7);
                    }
                    composer.end(false);
                    Boxes.Box(dot.then(clickModifier), composer, 0);
                    // The loop stops after the last visible page is drawn, so exactly visibleCount
                    // dots are emitted.
                    if (page == lastVisible) {
                        break;
                    }
                    page++;
                }
            }
            // The first call closes the replace group around the dots and the second closes the
            // row node; the order has to mirror how they were opened.
            composer.end(false);
            composer.end(true);
        }
        // The restart block stores the original changed flags, not dirty, so a restart recomputes
        // which arguments changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageIndicatorRestart(pageCount, currentPage, pageOffset, clickDisabled, onPageClick, modifier, changed, 1));
        }
    }

    /**
     * Unboxes the holder's current value as a Boolean.
     */
    public static final boolean readFlag(StateHolder4 stateHolder4) {
        return (Boolean) stateHolder4.getValue();
    }

    /**
     * Adds fixed weights for each keyword group found anywhere in the uppercased text. Each group
     * counts once however many of its words appear. "Netflix 2025 4K" scores 90 + 68 + 42 = 200,
     * and text containing both 2025 and 2026 gets 190 from years alone.
     */
    public static final int scoreKeywords(String text) {
        Locale locale = Locale.US;
        String upperCase = text.toUpperCase(locale);
        int i = StringUtils.contains(upperCase, "2026", false) ? 100 : 0;
        if (StringUtils.contains(upperCase, "2025", false)) {
            i += 90;
        }
        if (StringUtils.contains(upperCase, "NEW RELEASE", false) || StringUtils.contains(upperCase, "LATEST", false) || StringUtils.contains(upperCase, "TERBARU", false) || StringUtils.contains(upperCase, "CINEMA", false)) {
            i += 78;
        }
        if (StringUtils.contains(upperCase, "IMDB", false) || StringUtils.contains(upperCase, "TOP", false) || StringUtils.contains(upperCase, "RECOMMENDED", false) || StringUtils.contains(upperCase, "BEST", false) || StringUtils.contains(upperCase, "OSCAR", false)) {
            i += 74;
        }
        if (StringUtils.contains(upperCase, "NETFLIX", false) || StringUtils.contains(upperCase, "APPLE TV", false) || StringUtils.contains(upperCase, "DISNEY", false) || StringUtils.contains(upperCase, "HBO", false) || StringUtils.contains(upperCase, "MAX", false) || StringUtils.contains(upperCase, "PRIME", false) || StringUtils.contains(upperCase, "AMAZON", false) || StringUtils.contains(upperCase, "PARAMOUNT", false) || StringUtils.contains(upperCase, "HULU", false) || StringUtils.contains(upperCase, "CRUNCHYROLL", false) || StringUtils.contains(upperCase, "PEACOCK", false) || StringUtils.contains(upperCase, "MARVEL", false)) {
            i += 68;
        }
        return (StringUtils.contains(upperCase, "4K", false) || StringUtils.contains(upperCase, "UHD", false)) ? i + 42 : i;
    }

    /**
     * The checks run in a fixed order and the first hit wins, so a string naming both Netflix and
     * Disney maps to NETFLIX. "HBO MAX" and the MAX word on the category alone are tested before
     * plain "HBO", so HBO_MAX wins over HBO. Anything unmatched, including empty input, maps to
     * ELDATEC.
     */
    public static final Platform platformOf(String category, String name) {
        String upperCase = ComposerRecreate.join(category, " ", name).toUpperCase(Locale.US);
        String upperCase2 = category.toUpperCase(Locale.US);
        return (StringUtils.contains(upperCase, "NETFLIX", false) || netflixPattern.matches(upperCase)) ? Platform.NETFLIX : (StringUtils.contains(upperCase, "APPLE TV", false) || StringUtils.contains(upperCase, "APPLETV", false) || StringUtils.contains(upperCase, "ATV+", false)) ? Platform.APPLE_TV : (StringUtils.contains(upperCase, "PRIME VIDEO", false) || StringUtils.contains(upperCase, "AMAZON", false) || primePattern.matches(upperCase)) ? Platform.PRIME_VIDEO : (StringUtils.contains(upperCase, "DISNEY", false) || StringUtils.contains(upperCase, "PIXAR", false)) ? Platform.DISNEY_PLUS : (StringUtils.contains(upperCase, "HBO MAX", false) || maxPattern.matches(upperCase2)) ? Platform.HBO_MAX : StringUtils.contains(upperCase, "HBO", false) ? Platform.HBO : StringUtils.contains(upperCase, "PARAMOUNT", false) ? Platform.PARAMOUNT_PLUS : StringUtils.contains(upperCase, "HULU", false) ? Platform.HULU : StringUtils.contains(upperCase, "CRUNCHYROLL", false) ? Platform.CRUNCHYROLL : StringUtils.contains(upperCase, "PEACOCK", false) ? Platform.PEACOCK : StringUtils.contains(upperCase, "MARVEL", false) ? Platform.MARVEL : VIU_PATTERN.matches(upperCase) ? Platform.VIU : vidioPattern.matches(upperCase) ? Platform.VIDIO : Platform.ELDATEC;
    }

    /**
     * True while the event is in progress, when kickoff lies from now up to exactly one hour
     * (3,600,000 ms) ahead, or when isUpcomingSoon says so. Kickoff 30 minutes ahead gives a
     * difference of 1,800,000 and returns true. A kickoff of 0 or less skips the window check
     * entirely.
     */
    public static final boolean isWithinHour(SportsEventItem sportsEventItem, long now) {
        if (sportsEventItem.isInProgress(now)) {
            return true;
        }
        long untilKickoff = sportsEventItem.kickoffEpochMs;
        return (untilKickoff > 0 && 0 <= (untilKickoff = untilKickoff - now) && untilKickoff < 0 + 3600001) || sportsEventItem.isUpcomingSoon(now);
    }

    /**
     * Takes the first number matched by numberPattern and keeps it only within 1.0..10.0. Blank
     * text, text with no digit, or a value such as "0.5" all return 0.
     */
    public static final float parseRating(String text) {
        String trimmed = StringUtils.trim(text).toString();
        if (trimmed.length() == 0) {
            return 0.0f;
        }
        RegexMatch match = RegexMatch.of(numberPattern.find(trimmed, 0));
        String number = match != null ? (String) CollectionUtils.getOrNull(1, match.groupValues()) : null;
        Float parsed = number != null ? FloatParser.parseOrNull(number) : null;
        if (parsed != null) {
            float value = parsed.floatValue();
            if (1.0f <= value && value <= 10.0f) {
                return value;
            }
        }
        return 0.0f;
    }

    /**
     * If stripping would leave nothing, as for "---", the trimmed original is returned instead; "[
     * HD ]" becomes "HD".
     */
    public static final String trimPunctuation(String text) {
        String trimmed = StringUtils.trim(text).toString();
        String stripped = StringUtils.trim(edgeSeparatorPattern.replace(trimmed, "")).toString();
        return stripped.length() == 0 ? StringUtils.trim(text).toString() : stripped;
    }

    /**
     * A cleaned short name of two or three characters is returned as is, and a longer one is cut
     * to three, so "M.U." gives "MU". An empty or one-character short name falls through to the
     * full name.
     */
    public static final String buildCode(String shortName, String fullName) {
        String cleaned = NON_ALNUM_PATTERN.replace(StringUtils.trim(shortName).toString(), "");
        Locale locale = Locale.US;
        String upperCase = cleaned.toUpperCase(locale);
        if (upperCase.length() >= 2 && upperCase.length() < 4) {
            return upperCase;
        }
        if (upperCase.length() > 3) {
            return StringUtils.take(3, upperCase);
        }
        String trimmedName = StringUtils.trim(fullName).toString();
        // Removes one leading club prefix, so "FC Porto" reduces to "Porto" and yields "POR".
        String withoutPrefix = StringUtils.trim(CLUB_PREFIX_PATTERN.replace(trimmedName, "")).toString();
        Iterable parts = new Console("[\\s\\-/]+").split(0, withoutPrefix);
        ArrayList words = new ArrayList<>();
        for (Object obj : parts) {
            if (!StringUtils.isBlank((String) obj)) {
                words.add(obj);
            }
        }
        String upperCase2 = NON_ALNUM_PATTERN.replace(withoutPrefix, "").toUpperCase(Locale.US);
        if (upperCase2.length() >= 3) {
            return StringUtils.take(3, upperCase2);
        }
        // Reached only when the full name has fewer than three letters and digits after cleaning.
        if (!words.isEmpty()) {
            String upperCase3 = CollectionUtils.joinToString(words, "", null, null, new MatchSelector(0), 30).toUpperCase(Locale.US);
            return StringUtils.take(3, upperCase3);
        }
        String upperCase4 = StringUtils.trim(fullName).toString().toUpperCase(Locale.US);
        String code = StringUtils.take(3, upperCase4);
        // "TBA" is returned only when the trimmed full name is itself empty.
        return code.length() == 0 ? "TBA" : code;
    }

    /***
     * TitleCard:
     * Kartu dengan poster (atau latar gradien pengganti bila poster tidak ada / gagal dimuat),
     * baris judul dengan ikon putar, dan bilah progres di bagian bawah.
     */
    public static final void TitleCard(ChannelItem item, Float progress, boolean isLarge, Function0 onClick, Function0 onLongClick, Composer composer, int changed) {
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
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String name = item.name;
            composer.startReplaceableGroup(-880068725);
            boolean nameChanged = composer.changed(name);
            String category = item.category;
            // A non-short-circuit OR is used so both changed() calls run on every composition. The
            // composer expects the same sequence of slot reads each time, and skipping one would
            // shift the slots.
            boolean invalid = nameChanged | composer.changed(category);
            Object infoValue = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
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
            RoundedCornerShape cardShape = (RoundedCornerShape) shapeValue;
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
                Pair[] stops = new Pair[3];
                Float topOffset = 0.0F;
                long transparent = Color2.transparent;
                Object topColor = Color2.box(transparent);
                stops[0] = new Pair(topOffset, topColor);
                Float middleOffset = 0.46F;
                long middleArgb = ColorFactory.ofInt(704643072);
                Object middleColor = Color2.box(middleArgb);
                stops[1] = new Pair(middleOffset, middleColor);
                Float bottomOffset = 1.0F;
                long bottomArgb = ColorFactory.ofLong(3422947083L);
                Object bottomColor = Color2.box(bottomArgb);
                stops[2] = new Pair(bottomOffset, bottomColor);
                gradientValue = ComposeObject.verticalGradient(stops);
                composer.updateRememberedValue(gradientValue);
            }
            Brush gradient = (Brush) gradientValue;
            composer.end(false);
            Modifier base = BaseModifier.instance;
            Modifier clipped = Clip.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(base, cardWidth), posterHeight), cardShape);
            // The alternate scheme swaps the theme surface color for a fixed card background.
            long cardColor = colors.altScheme ? AltColors.cardBackground : colors.surface;
            Shape rectangle = LayoutNodes.rectangleShape;
            // Both click callbacks and the card shape are passed to the shared clickable helper,
            // which wraps the clipped and colored modifier.
            Modifier cardModifier = ChannelUi.clickableCard(androidx.compose.foundation.a.b(clipped, cardColor, rectangle), cardShape, onLongClick, onClick, 7);
            Alignment boxAlignment = Alignments.topStart;
            MeasurePolicy cardPolicy = BoxFactory.boxMeasurePolicy(boxAlignment, false);
            int cardHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = LayoutNodes.materialize(composer, cardModifier);
            Function0 constructor = NodeSetters.constructor;
            // Pattern for emitting one layout node: create it on first insertion or reuse the
            // existing one, then push measure policy, locals, key hash and modifier. Every such
            // node must later be closed by end(true), and everything emitted in between becomes
            // its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(cardPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = NodeSetters.setCompositionLocalMap;
            Updater.set(cardLocals, composer, setLocalMap);
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids redundant node updates on recomposition.
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), cardHash)) {
                CompositeKeys.update(cardHash, composer, cardHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(cardMaterialized, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            String logoUrl = item.logoUrl;
            // Only a blank raw URL goes straight to the icon branch. A non-blank URL can still
            // normalize to an empty string, and that case is handled by the missing-logo state
            // below.
            boolean logoBlank = StringUtils.isBlank(logoUrl);
            Alignment iconAlignment = Alignments.center;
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
                    missingValue = ComposeValues.mutableStateOf(safeImageUrl.length() == 0, ColorDefaults.structuralPolicy);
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
                        ImageRequest.Builder builder = new ImageRequest.Builder(context);
                        builder.data(safeImageUrl);
                        // With hardware bitmaps off and RGB_565 at 2 bytes per pixel instead of
                        // ARGB_8888's 4, a 360 by 200 decode takes about 144 KB rather than 288
                        // KB. The inexact precision lets the loader settle near the requested
                        // size.
                        builder.allowHardware(false);
                        builder.precision(Precision.INEXACT);
                        builder.bitmapConfig(Bitmap.Config.RGB_565);
                        builder.allowRgb565(true);
                        builder.size(smallImages ? 240 : 360, smallImages ? 135 : 200);
                        requestValue = builder.build();
                        composer.updateRememberedValue(requestValue);
                    }
                    ImageRequest request = (ImageRequest) requestValue;
                    composer.end(false);
                    ContentScale contentScale = ContentScale.Companion.getCrop();
                    Alignment imageAlignment = Alignments.center;
                    Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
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
                    Function1 onError = (Function1) errorValue;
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
                                Object[] pair = new Object[2];
                                long first = ColorFactory.ofLong(4281148446L);
                                pair[0] = Color2.box(first);
                                long second = ColorFactory.ofLong(4279505166L);
                                pair[1] = Color2.box(second);
                                baseColors = Lists.of(pair);
                            } else {
                                Object[] pair = new Object[2];
                                long first = ColorFactory.ofLong(4279905835L);
                                pair[0] = Color2.box(first);
                                long second = ColorFactory.ofLong(4279047958L);
                                pair[1] = Color2.box(second);
                                baseColors = Lists.of(pair);
                            }
                        } else {
                            Object[] pair = new Object[2];
                            long first = ColorFactory.ofLong(4281016632L);
                            pair[0] = Color2.box(first);
                            long second = ColorFactory.ofLong(4279373594L);
                            pair[1] = Color2.box(second);
                            baseColors = Lists.of(pair);
                        }
                    } else {
                        Object[] pair = new Object[2];
                        long first = ColorFactory.ofLong(4280100922L);
                        pair[0] = Color2.box(first);
                        long second = ColorFactory.ofLong(4279112477L);
                        pair[1] = Color2.box(second);
                        baseColors = Lists.of(pair);
                    }
                    // The chosen pair of colors becomes the placeholder's gradient background, and
                    // its children are laid out with iconAlignment.
                    Modifier placeholderModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c,
                            GradientSpec.of(baseColors, null, 0L, 9187343241974906880L, 0)), 12);
                    MeasurePolicy placeholderPolicy = BoxFactory.boxMeasurePolicy(iconAlignment, false);
                    int placeholderHash = composer.getCompoundKeyHash();
                    CompositionLocalMap placeholderLocals = composer.currentCompositionLocalMap();
                    Modifier placeholderMaterialized = LayoutNodes.materialize(composer, placeholderModifier);
                    // The placeholder node is closed by end(true) below. The two end(false) calls
                    // after it close the fallback group and the non-blank-logo group, in that
                    // order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(placeholderPolicy, composer, setMeasurePolicy);
                    Updater.set(placeholderLocals, composer, setLocalMap);
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), placeholderHash)) {
                        CompositeKeys.update(placeholderHash, composer, placeholderHash, setKeyHash);
                    }
                    Updater.set(placeholderMaterialized, composer, setModifier);
                    ImageVector movieIcon = AppHelpers.getMovieIcon();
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
                ContentType series = ContentType.SERIES;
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
            Alignment bottomAlignment = Alignments.bottomCenter;
            Modifier bottomRow = androidx.compose.foundation.layout.c.e(boxScope.a(base, bottomAlignment), 1.0F);
            float edgePadding = 10;
            // The title row is aligned to the bottom, with 10 of padding at the start, end and
            // bottom and none at the top.
            Modifier titleRowModifier = androidx.compose.foundation.layout.a.o(bottomRow, edgePadding, 0.0F, edgePadding, edgePadding, 2);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // Badge and title are spaced 7 apart and centered vertically.
            MeasurePolicy titleRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(7), centerVertically, composer, 54);
            int titleRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleRowLocals = composer.currentCompositionLocalMap();
            Modifier titleRowMaterialized = LayoutNodes.materialize(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(titleRowPolicy, composer, setMeasurePolicy);
            Updater.set(titleRowLocals, composer, setLocalMap);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), titleRowHash)) {
                CompositeKeys.update(titleRowHash, composer, titleRowHash, setKeyHash);
            }
            Updater.set(titleRowMaterialized, composer, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier badgeModifier = Clip.clip(androidx.compose.foundation.layout.c.m(base, 22), DpValues.defaultShape);
            long white = Color2.white;
            // The circular badge uses 90% white behind the play icon.
            Modifier badgeBackground = androidx.compose.foundation.a.b(badgeModifier, Color2.withAlpha(0.9F, white), rectangle);
            MeasurePolicy badgePolicy = BoxFactory.boxMeasurePolicy(iconAlignment, false);
            int badgeHash = composer.getCompoundKeyHash();
            CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
            Modifier badgeMaterialized = LayoutNodes.materialize(composer, badgeBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(badgePolicy, composer, setMeasurePolicy);
            Updater.set(badgeLocals, composer, setLocalMap);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), badgeHash)) {
                CompositeKeys.update(badgeHash, composer, badgeHash, setKeyHash);
            }
            Updater.set(badgeMaterialized, composer, setModifier);
            ImageVector playIcon = PlayIcons.get();
            long playTint = ColorFactory.ofLong(4278848528L);
            IconComponents.icon(playIcon, null, androidx.compose.foundation.layout.c.m(base, 14), playTint, composer, 3504, 0);
            composer.end(true);
            long fontSize = ComposeValues.sp(isLarge ? 13 : 12);
            FontWeight bold = FontWeight.Companion.getBold();
            // weight(1f, true) lets the title take the row width left over after the badge. The
            // title uses the trimmed text and a larger size on large cards (13 against 12).
            TextComponents.text(cleanPosterTitle, rowScope.weight(base, 1.0F, true), white, fontSize, null, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 196992,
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
            int trackHash = composer.getCompoundKeyHash();
            CompositionLocalMap trackLocals = composer.currentCompositionLocalMap();
            Modifier trackMaterialized = LayoutNodes.materialize(composer, trackModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(trackPolicy, composer, setMeasurePolicy);
            Updater.set(trackLocals, composer, setLocalMap);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), trackHash)) {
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
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TitleCardContent(item, progress, isLarge, onClick, onLongClick, changed));
        }
    }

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
            FontWeight fontWeight = darkWeight ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getBold();
            long letterSpacing = ObserverRegistry.spFloat(darkWeight ? -0.15 : -0.35);
            Modifier companion = EmptyModifier.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.m(companion, horizontalPadding, 0.0F, 2);
            // The same 8 dp value is used for the graphics-layer shape and for the focus modifier,
            // so the focus outline follows the chip's rounded corners.
            float cornerSize = 8;
            Modifier chipModifier = ChannelUi.clickableFocus(CategoryUtils.withGraphicsLayer(paddedModifier, Dp.of(cornerSize)), false, Dp.of(cornerSize), onClick, 3);
            float spacing = 2;
            Modifier rowModifier = androidx.compose.foundation.layout.a.m(chipModifier, 0.0F, spacing, 1);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // Children of the row are spaced 2 dp apart and centered vertically.
            MeasurePolicy measurePolicy = ConstraintsKt.rememberConstraints(Arrangement2.spaced(spacing), centerVertically, composer, 54);
            int compositeKeyHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierToMeasure = CornerRadius.materialize(composer, rowModifier);
            Function0 factory = ComposeNode.factory;
            // Opens a reusable layout node. It is created on first composition (inserting) and
            // reused afterwards, and then receives its measure policy, locals, key hash and
            // modifier in that fixed order. The node is closed by end(true) further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.setLocalMap);
            Function2 setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered value
            // differs, so an existing node is not touched when the key is stable.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHashCode)) {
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
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipArgs(label, horizontalPadding, selected, onClick, changedp));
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
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String title = item.name;
            // The parsed info is cached against both title and subtitle, so a change to either
            // re-parses it.
            composer.startReplaceGroup(-1079657099);
            boolean titleChanged = composer.changed(title);
            String subtitle = item.category;
            boolean infoChanged = titleChanged | composer.changed(subtitle);
            Object cachedInfo = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (infoChanged || cachedInfo == empty) {
                cachedInfo = ChannelUi.parseChannelInfo(item.name, subtitle, true);
                composer.updateRememberedValue(cachedInfo);
            }
            ChannelInfo info = (ChannelInfo) cachedInfo;
            composer.end(false);
            String infoName = info.title;
            // A second cache depends only on the parsed name. An unrelated subtitle change that
            // leaves the name the same therefore does not rerun trimPunctuation.
            composer.startReplaceGroup(-1079652400);
            boolean nameChanged = composer.changed(infoName);
            Object cachedName = composer.rememberedValue();
            if (nameChanged || cachedName == empty) {
                cachedName = trimPunctuation(info.title);
                composer.updateRememberedValue(cachedName);
            }
            String normalizedName = (String) cachedName;
            // Remembered with no key, so the 12 dp corner shape is created on first composition
            // only and reused from then on.
            Object cornerShape = GroupHelper.restartGroup(-1079649954, composer, false);
            if (cornerShape == empty) {
                cornerShape = Dp.of(12);
                composer.updateRememberedValue(cornerShape);
            }
            Shape shape = (Shape) cornerShape;
            composer.end(false);
            Modifier companion = EmptyModifier.INSTANCE;
            // The card is sized to the given width and height and shaped with the cached corner
            // shape; the same shape is also passed to the focus handler.
            Modifier cardModifier = CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(companion, width), height), shape);
            long cardColor = colors.isDark ? DarkColors.card : colors.cardColor;
            Shape rectangle = LayoutNodes.rectangleShape;
            // Note the argument order: onLongClick is passed before onClick.
            Modifier clickable = ChannelUi.longClickableFocus(androidx.compose.foundation.a.b(cardModifier, cardColor, rectangle), shape, onLongClick, onClick, 7);
            Alignment topStart = Alignments.topStart;
            // A box aligned to the top start stacks whichever branch is emitted below over the
            // card background.
            MeasurePolicy measurePolicy = BoxFactory.measurePolicy(topStart, false);
            int compositeKeyHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierToMeasure = CornerRadius.materialize(composer, clickable);
            Function0 factory = ComposeNode.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
            TvConnectUi.updateIfChanged(measurePolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNode.setLocalMap;
            TvConnectUi.updateIfChanged(localMap, composer, setLocalMap);
            Function2 setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHashCode)) {
                ComposerRecreate.reconcile(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeNode.setModifier;
            TvConnectUi.updateIfChanged(modifierToMeasure, composer, setModifier);
            String posterUrl = item.logoUrl;
            // Three branches follow: a non-blank URL whose load has not failed shows the image, a
            // non-blank URL that failed shows the gradient fallback, and a blank URL shows the
            // icon placeholder. Every branch opens and closes its own replace group so slots do
            // not collide when the card switches branch.
            boolean blank = StringChecks.isBlank(posterUrl);
            ContentType series = ContentType.SERIES;
            ContentType type = item.mediaType;
            if (!blank) {
                composer.startReplaceGroup(-1876988132);
                // The isCompact() result, stored as isTv, only selects the decode size of the
                // request.
                boolean isTv = ((DeviceProfile) composer.consume(ProfileLocals.deviceProfile)).isCompact();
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
                    cachedState = ObserverRegistry.mutableStateOf(imageUrl.length() == 0, ColorDefaults.structuralPolicy);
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
                        ImageRequest.Builder builder = new ImageRequest.Builder(context);
                        builder.data(imageUrl);
                        // Hardware bitmaps are disabled, and RGB_565 stores 2 bytes per pixel
                        // instead of ARGB_8888's 4, halving memory per poster; INEXACT scale lets
                        // the loader decode near the target size without matching it exactly.
                        builder.allowHardware(false);
                        builder.precision(Precision.INEXACT);
                        builder.bitmapConfig(Bitmap.Config.RGB_565);
                        builder.allowRgb565(true);
                        // A compact window requests 176 by 260 and any other window requests 260
                        // by 384.
                        builder.size(isTv ? 176 : 260, isTv ? 260 : 384);
                        cachedRequest = builder.build();
                        composer.updateRememberedValue(cachedRequest);
                    }
                    ImageRequest request = (ImageRequest) cachedRequest;
                    composer.end(false);
                    ContentScale contentScale = ContentScale.Companion.getCrop();
                    Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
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
                            gradient = CoroutineUtils2.listOf(Color2.box(ColorFactory.fromArgb(4280232766L)), Color2.box(ColorFactory.fromArgb(4279112477L)));
                            break;
                        case 1:
                            gradient = CoroutineUtils2.listOf(Color2.box(ColorFactory.fromArgb(4281147707L)), Color2.box(ColorFactory.fromArgb(4279373337L)));
                            break;
                        case 2:
                            gradient = CoroutineUtils2.listOf(Color2.box(ColorFactory.fromArgb(4279971884L)), Color2.box(ColorFactory.fromArgb(4278982164L)));
                            break;
                        case 3:
                            gradient = CoroutineUtils2.listOf(Color2.box(ColorFactory.fromArgb(4281476381L)), Color2.box(ColorFactory.fromArgb(4279570445L)));
                            break;
                        default:
                            gradient = CoroutineUtils2.listOf(Color2.box(ColorFactory.fromArgb(4280493620L)), Color2.box(ColorFactory.fromArgb(4279243289L)));
                            break;
                    }
                    // The gradient is painted over a full-size area before the column is laid out
                    // on top of it.
                    Modifier gradientModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c,
                            BrushFactory.verticalGradient(gradient)), 10, 12);
                    // spaceBetween pushes the badge to the top of the fallback and the name to the
                    // bottom.
                    MeasurePolicy columnPolicy = RowFactory.measurePolicy(Arrangement2.spaceBetween, Alignments.start, composer, 54);
                    int columnKeyHashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = CornerRadius.materialize(composer, gradientModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TvConnectUi.updateIfChanged(columnPolicy, composer, setMeasurePolicy);
                    TvConnectUi.updateIfChanged(columnLocalMap, composer, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHashCode)) {
                        ComposerRecreate.reconcile(columnKeyHashCode, composer, columnKeyHashCode, setCompositeKeyHash);
                    }
                    TvConnectUi.updateIfChanged(columnModifier, composer, setModifier);
                    // The badge is a small 5 dp rounded box with white at 12% alpha behind its
                    // label.
                    Modifier badgeShape = CategoryUtils.withGraphicsLayer(companion, Dp.of(5));
                    long white = Color2.WHITE;
                    Modifier badgeModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(badgeShape, Color2.withAlpha(0.12F, white),
                            rectangle), 6, 2);
                    MeasurePolicy badgePolicy = BoxFactory.measurePolicy(topStart, false);
                    int badgeKeyHashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier badgeToMeasure = CornerRadius.materialize(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TvConnectUi.updateIfChanged(badgePolicy, composer, setMeasurePolicy);
                    TvConnectUi.updateIfChanged(badgeLocalMap, composer, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHashCode)) {
                        ComposerRecreate.reconcile(badgeKeyHashCode, composer, badgeKeyHashCode, setCompositeKeyHash);
                    }
                    TvConnectUi.updateIfChanged(badgeToMeasure, composer, setModifier);
                    // Only SERIES gets "SERI"; every other type, including null, gets "FILM".
                    String typeLabel = type == series ? "SERI" : "FILM";
                    long labelColor = Color2.withAlpha(0.82F, white);
                    long labelSize = ObserverRegistry.spFloat(8.5);
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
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
                MeasurePolicy placeholderPolicy = RowFactory.measurePolicy(Arrangement2.center, Alignments.centerHorizontally, composer, 54);
                int placeholderKeyHashCode = composer.getCompoundKeyHash();
                CompositionLocalMap placeholderLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier placeholderToMeasure = CornerRadius.materialize(composer, placeholderModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(placeholderPolicy, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(placeholderLocalMap, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), placeholderKeyHashCode)) {
                    ComposerRecreate.reconcile(placeholderKeyHashCode, composer, placeholderKeyHashCode, setCompositeKeyHash);
                }
                TvConnectUi.updateIfChanged(placeholderToMeasure, composer, setModifier);
                // The icon follows the same SERIES test as the badge, and it always uses
                // colors.iconColor, with no dark-mode override.
                ICU.Icon(type == series ? IconSeries.icon() : AppHelpers.getMovieIcon(), null, androidx.compose.foundation.layout.c.m(companion, 26), colors.iconColor, composer, 432, 0);
                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.g(companion, 6));
                long titleSize = ObserverRegistry.spInt(11);
                FontWeight medium = FontWeight.Companion.getMedium();
                TextAlign centered = TextAlignment.of(3);
                ComposeStringKt.Text(normalizedName, null, colors.textColor, titleSize, null, medium, null, 0L, null, centered, 0L, 2, false, 2, 0, null, null, composer, 199680, 3120,
                        120274);
                composer.end(true);
                composer.end(false);
            }
            // Closes the box node opened for the whole card.
            composer.end(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PosterCardArgs(item, width, height, onClick, onLongClick, changedp));
        }
    }

    /**
     * The shimmer shelf as the list items call (TitleRowRenderer, ShelfShimmerItem): Banner with the
     * same arguments, the last one the placeholders' corner radius.
     */
    public static final void sectionTitle(String title, float padding, float spacing, float cardWidth, float cardHeight, float cornerRadius, Composer composer, int changed) {
        Banner(title, padding, spacing, cardWidth, cardHeight, cornerRadius, composer, changed);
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
            Brush shimmerBrush = ChannelUi.shimmerBrush(composer);
            Arrangement.HorizontalOrVertical columnSpacing = Arrangement2.spaced(10);
            Modifier companion = EmptyModifier.INSTANCE;
            MeasurePolicy measurePolicy = RowFactory.measurePolicy(columnSpacing, Alignments.start, composer, 6);
            int compositeKeyHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierToMeasure = CornerRadius.materialize(composer, companion);
            Function0 factory = ComposeNode.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
            TvConnectUi.updateIfChanged(localMap, composer, ComposeNode.setLocalMap);
            Function2 setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHashCode)) {
                ComposerRecreate.reconcile(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHash);
            }
            TvConnectUi.updateIfChanged(modifierToMeasure, composer, ComposeNode.setModifier);
            androidx.compose.ui.text.font.FontFamily fontFamily = AppFonts.main;
            boolean dark = colors.isDark;
            long textColor = dark ? DarkColors.text : colors.textColor;
            long fontSize = dark ? ObserverRegistry.spFloat(15.5) : ObserverRegistry.spInt(19);
            FontWeight fontWeight = colors.isDark ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getBold();
            // Only the title gets the horizontal padding here; the surface receives its own
            // padding value built from the same number.
            ComposeStringKt.Text(text, androidx.compose.foundation.layout.a.m(companion, horizontalPadding, 0.0F, 2), textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, $dirty2 & 0xe | 0x180000, 0, 130960);
            androidx.compose.foundation.layout.PaddingValues contentPadding = androidx.compose.foundation.layout.a.b(horizontalPadding, 0.0F, 2);
            Arrangement.HorizontalOrVertical itemSpacing = Arrangement2.spaced(verticalPadding);
            // The replace group caches the content lambda. It is rebuilt when the arcSize,
            // ringWidth or cornerRadius slot reads changed (for example ($dirty2 & 0x1c00) == 2048
            // means arcSize's slot holds 4) or when the brush changed. The two padding values are
            // not keys because the lambda does not capture them.
            composer.startReplaceGroup(-1236742515);
            boolean invalid = ($dirty2 & 0x1c00) == 2048 | (0xe000 & $dirty2) == 16384 | ($dirty2 & 0x70000) == 131072 | composer.changed(shimmerBrush);
            Object cachedContent = composer.rememberedValue();
            // ComposerDefaults.EMPTY is the sentinel for a slot with nothing remembered yet, which is
            // always the case on first composition.
            if (invalid || cachedContent == ComposerDefaults.EMPTY) {
                cachedContent = new ShimmerRowLambda(arcSize, ringWidth, cornerRadius, shimmerBrush);
                composer.updateRememberedValue(cachedContent);
            }
            ActionCallback content = (ActionCallback) cachedContent;
            // Closes the replace group; passing false marks it as a group and not a node.
            composer.end(false);
            CoroutineUtils.surface(null, null, contentPadding, false, itemSpacing, null, null, false, content, composer, 12582912, 107);
            // Closes the column node opened above.
            composer.end(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BannerArgs(text, horizontalPadding, verticalPadding, arcSize, ringWidth, cornerRadius, changedp));
        }
    }

    /**
     * Draws one match card for the event as it stands at the time now, in milliseconds like
     * event.kickoffEpochMs. localized switches the fallback status wording, large picks the bigger size
     * set, highlighted adds a badge icon, and onClick fires when the card is tapped.
     */
    public static final void MatchCard(SportsEventItem event, long now, boolean localized, boolean large, boolean highlighted, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1572590980);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(now) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(localized) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(large) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 16384 : 8192;
        }
        // The onClick field is folded into the skip test inline instead of into dirty, so dirty
        // never carries that field, and the body uses no dirty bits afterwards.
        if ((((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty) & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Theme colors and the Android Context come from composition locals; the Context is
            // later passed to both team thumbnails.
            AppColors colors = (AppColors) composer.consume(ThemeLocals.localColors);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean live = event.isInProgress(now);
            // Starting soon only applies to events that are not live, so the live badge and the
            // countdown badge are never shown together.
            boolean startingSoon = !live && isWithinHour(event, now);
            String awayScore = event.awayScore;
            String homeScore = event.homeScore;
            // A score is shown only while live and only if at least one side has a non-blank
            // score; otherwise the centre shows the time or "VS".
            boolean showScore = live && (!TextUtils.isBlank(homeScore) || !TextUtils.isBlank(awayScore));
            composer.startReplaceGroup(2063847748);
            Object shapeValue = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            // The 14-radius card shape has no keys, so it is created once per composition slot and
            // reused.
            if (shapeValue == empty) {
                shapeValue = Shapes.rounded(14);
                composer.updateRememberedValue(shapeValue);
            }
            Shape cardShape = (Shape) shapeValue;
            composer.end(false);
            // Large cards are 244 by 126 with 38 logos; normal cards are 212 by 110 with 34 logos.
            float cardWidth = large ? 244 : 212;
            float cardHeight = large ? 126 : 110;
            float logoSize = large ? 38 : 34;
            String homeShort = event.homeAbbr;
            String homeTeam = event.homeTeam;
            composer.startReplaceGroup(2063854449);
            boolean homeChanged = composer.changed(homeShort) | composer.changed(homeTeam);
            Object homeLabelValue = composer.rememberedValue();
            // Each team label is recomputed only when that side's short name or full name changes.
            if (homeChanged || homeLabelValue == empty) {
                homeLabelValue = teamLabel(homeShort, homeTeam);
                composer.updateRememberedValue(homeLabelValue);
            }
            String homeLabel = (String) homeLabelValue;
            composer.end(false);
            String awayShort = event.awayAbbr;
            String awayTeam = event.awayTeam;
            composer.startReplaceGroup(2063858769);
            boolean awayChanged = composer.changed(awayShort) | composer.changed(awayTeam);
            Object awayLabelValue = composer.rememberedValue();
            if (awayChanged || awayLabelValue == empty) {
                awayLabelValue = teamLabel(awayShort, awayTeam);
                composer.updateRememberedValue(awayLabelValue);
            }
            String awayLabel = (String) awayLabelValue;
            composer.end(false);
            String time = event.timeWib;
            composer.startReplaceGroup(2063863104);
            boolean timeChanged = composer.changed(time);
            Object timeValue = composer.rememberedValue();
            if (timeChanged || timeValue == empty) {
                // Drops "WIB" from the time text and trims what is left, so "19:30 WIB" becomes
                // "19:30". It is recomputed only when timeText changes.
                timeValue = TextUtils.trim(TextReplace.replace(time, "WIB", "", true)).toString();
                composer.updateRememberedValue(timeValue);
            }
            String timeLabel = (String) timeValue;
            composer.end(false);
            String homeLogo = event.homeLogo;
            String awayLogo = event.awayLogo;
            // Gives one color per team, taken from the first and second values of the returned
            // pair, and feeds both into the card background.
            Pair teamColors = MatchScreenUtils.rememberTeamColors(homeLogo, awayLogo, homeTeam, awayTeam, composer);
            long homeColor = Color2.unbox(teamColors.getFirst());
            long awayColor = Color2.unbox(teamColors.getSecond());
            composer.startReplaceGroup(2063873746);
            Object styleValue = composer.rememberedValue();
            if (styleValue == empty) {
                // Tabular figures keep scores and countdowns from shifting.
                styleValue = TextStyleSpec.of(0L, 0L, null, null, "tnum", 0L, null, null, 0, 0L, 16777151);
                composer.updateRememberedValue(styleValue);
            }
            TextStyle tabularStyle = (TextStyle) styleValue;
            composer.end(false);
            Modifier root = ModifierCompanion.empty;
            // The card is sized, clipped to the rounded shape and made clickable with the same
            // shape, so taps and the ripple stay inside the rounded corners.
            Modifier cardModifier = Clickables.clickable(Clip.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(root, cardWidth), cardHeight),
                    cardShape), false, cardShape, onClick, 3);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy cardPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int cardKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = LayoutHelpers.materializeModifier(composer, cardModifier);
            Function0 constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updater.set(cardPolicy, composer, setMeasurePolicy);
            Function2 setLocals = UiNodeSetters.setCompositionLocals;
            Updater.set(cardLocals, composer, setLocals);
            Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), cardKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            Function2 setModifier = UiNodeSetters.setModifier;
            Updater.set(cardMaterialized, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The background is emitted first inside a top-start box, so the content column drawn
            // after it sits on top.
            MatchScreenUtils.MatchCardBackground(homeColor, awayColor, colors.isDark, boxScope.b(), composer, 0);
            Modifier fillMax = androidx.compose.foundation.layout.c.c;
            float iconSize = 12;
            Modifier contentModifier = androidx.compose.foundation.layout.a.l(fillMax, iconSize, 10);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangements.spaceBetween;
            // spaceBetween pushes the header row to the top of the card and the teams row to the
            // bottom.
            MeasurePolicy contentPolicy = ColumnLayout.columnMeasurePolicy(spaceBetween, Alignments.start, composer, 6);
            int contentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = LayoutHelpers.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(contentPolicy, composer, setMeasurePolicy);
            Updater.set(contentLocals, composer, setLocals);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), contentKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            Updater.set(contentMaterialized, composer, setModifier);
            Modifier headerModifier = androidx.compose.foundation.layout.c.e(root, 1.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = LayoutHelpers.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(headerPolicy, composer, setMeasurePolicy);
            Updater.set(headerLocals, composer, setLocals);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            Updater.set(headerMaterialized, composer, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            String league = event.leagueName;
            Locale locale = Locale.US;
            // Locale.US makes upper-casing independent of the device locale, which matters for
            // letters such as the dotted and dotless i.
            String leagueText = Helpers.upperCase(locale, "US", league, locale, "toUpperCase(...)");
            long leagueColor = colors.textSecondary;
            boolean dark = colors.isDark;
            long statusColor;
            // In dark mode the league text switches to white at 84% alpha while the status text
            // keeps the muted color; in light mode both use the muted color.
            if (dark) {
                statusColor = leagueColor;
                leagueColor = ColorValue.withAlpha(0.84F, ColorValue.white);
            } else {
                statusColor = leagueColor;
            }
            long leagueSize = Sp.of(9.5);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            long letterSpacing = Sp.of(0.6);
            // Weight 1 with fill lets the league name take the free width, truncating instead of
            // pushing the status group off the card.
            Modifier leagueModifier = rowScope.weight(1.0F, true);
            float gap = 6;
            UiText.Text(leagueText, androidx.compose.foundation.layout.a.o(leagueModifier, 0.0F, 0.0F, gap, 0.0F, 11), leagueColor, leagueSize, null, semiBold, null, letterSpacing,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, 12782592, 3120, 120656);
            MeasurePolicy statusPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(4), centerVertically, composer, 54);
            int statusKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap statusLocals = composer.currentCompositionLocalMap();
            Modifier statusMaterialized = LayoutHelpers.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(statusPolicy, composer, setMeasurePolicy);
            Updater.set(statusLocals, composer, setLocals);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), statusKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(statusKeyHash, composer, statusKeyHash, setKeyHash);
            }
            Updater.set(statusMaterialized, composer, setModifier);
            composer.startReplaceGroup(195343651);
            // The highlight icon is placed first in the status row, ahead of whichever status
            // badge follows.
            if (highlighted) {
                ImageVector icon = Graphics.badgeIcon();
                long iconTint = Graphics.fromArgb(4294626325L);
                IconComponents.Icon(icon, null, androidx.compose.foundation.layout.c.m(root, iconSize), iconTint, composer, 3504, 0);
            }
            composer.end(false);
            Shape rectangle = LayoutHelpers.rectangleShape;
            // Exactly one of three status forms is emitted: the live badge, the minute countdown,
            // or plain status text. Each sits in its own replace group so switching between them
            // replaces the content cleanly.
            if (live) {
                composer.startReplaceGroup(1761093227);
                Shape circle = Shapes.circle;
                Modifier badgeModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(Clip.clip(root, circle), AppColors.liveBackground, rectangle),
                        gap, (float) 1.5);
                MeasurePolicy badgePolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(3), centerVertically, composer, 54);
                int badgeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
                Modifier badgeMaterialized = LayoutHelpers.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(badgePolicy, composer, setMeasurePolicy);
                Updater.set(badgeLocals, composer, setLocals);
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    ComposeUtils.applyCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                Updater.set(badgeMaterialized, composer, setModifier);
                Modifier dotModifier = Clip.clip(androidx.compose.foundation.layout.c.m(root, (float) 4.5), circle);
                long white = ColorValue.white;
                Boxes.Box(androidx.compose.foundation.a.b(dotModifier, white, rectangle), composer, 0);
                UiText.Text("LIVE", null, white, Sp.ofInt(8), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        200070, 0, 131026);
                composer.end(true);
                composer.end(false);
            } else if (startingSoon) {
                composer.startReplaceGroup(1762079089);
                long startTime = event.kickoffEpochMs;
                // Whole minutes until kick-off, rounded up and never below one.
                int minutesLeft;
                // Example: 90,001 ms left gives (90,001 + 59,999) / 60,000 = 2, so "2m" is shown.
                // Once the start time is reached the value comes from event.minutesUntil instead,
                // still clamped to at least 1.
                if (startTime > now) {
                    minutesLeft = (int) ((startTime - now + 59999L) / 60000L);
                    if (minutesLeft < 1) {
                        minutesLeft = 1;
                    }
                } else {
                    minutesLeft = event.minutesUntilKickoff(now);
                    if (minutesLeft < 1) {
                        minutesLeft = 1;
                    }
                }
                Modifier countdownModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(Clip.clip(root, Shapes.circle), AppColors.upcomingBackground,
                        rectangle), gap, (float) 1.5);
                MeasurePolicy countdownPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int countdownKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap countdownLocals = composer.currentCompositionLocalMap();
                Modifier countdownMaterialized = LayoutHelpers.materializeModifier(composer, countdownModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(countdownPolicy, composer, setMeasurePolicy);
                Updater.set(countdownLocals, composer, setLocals);
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), countdownKeyHash)) {
                    ComposeUtils.applyCompositeKeyHash(countdownKeyHash, composer, countdownKeyHash, setKeyHash);
                }
                Updater.set(countdownMaterialized, composer, setModifier);
                // The countdown uses the tabular style so the width of the text does not jump as
                // the minutes tick down.
                UiText.Text(minutesLeft + "m", null, Graphics.fromArgb(4278848528L), Sp.of(8.5), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0,
                        0, null, tabularStyle, composer, 200064, 1572864, 65490);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1762917825);
                String status = event.statusDetail;
                // A blank status falls back to "Jadwal" when localized and to "Soon" otherwise.
                if (TextUtils.isBlank(status)) {
                    if (localized) {
                        status = "Jadwal";
                    } else {
                        status = "Soon";
                    }
                }
                UiText.Text(status, null, ColorValue.withAlpha(0.85F, statusColor), Sp.of(9.5), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        null, composer, 199680, 3072, 122834);
                composer.end(false);
            }
            // These two calls close the status row and then the header row.
            composer.end(true);
            composer.end(true);
            Modifier teamsModifier = androidx.compose.foundation.layout.c.e(root, 1.0F);
            MeasurePolicy teamsPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int teamsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap teamsLocals = composer.currentCompositionLocalMap();
            Modifier teamsMaterialized = LayoutHelpers.materializeModifier(composer, teamsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(teamsPolicy, composer, setMeasurePolicy);
            Updater.set(teamsLocals, composer, setLocals);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), teamsKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(teamsKeyHash, composer, teamsKeyHash, setKeyHash);
            }
            Updater.set(teamsMaterialized, composer, setModifier);
            // Both thumbnails take weight 1, so they share the leftover width equally and the
            // centre column stays in the middle.
            Thumbnail(homeLogo, homeLabel, logoSize, context, rowScope.weight(1.0F, true), composer, 0);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            Arrangement.HorizontalOrVertical center = Arrangements.center;
            Modifier centerModifier = androidx.compose.foundation.layout.a.m(root, gap, 0.0F, 2);
            MeasurePolicy centerPolicy = ColumnLayout.columnMeasurePolicy(center, centerHorizontally, composer, 54);
            int centerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap centerLocals = composer.currentCompositionLocalMap();
            Modifier centerMaterialized = LayoutHelpers.materializeModifier(composer, centerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(centerPolicy, composer, setMeasurePolicy);
            Updater.set(centerLocals, composer, setLocals);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), centerKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(centerKeyHash, composer, centerKeyHash, setKeyHash);
            }
            Updater.set(centerMaterialized, composer, setModifier);
            // Priority order is score, then the cleaned time label, then "VS". For example, scores
            // "2" and "1" show "2 - 1", and a blank time with no score shows "VS".
            String centerText = showScore ? ComposeUtils.concat3(homeScore, " - ", awayScore) : !TextUtils.isBlank(timeLabel) ? timeLabel : "VS";
            long centerColor;
            // Live centre text is white in dark mode and the live color in light mode.
            // Upcoming-soon text uses the upcoming color only in dark mode; otherwise the theme
            // text color is used.
            if (live) {
                centerColor = dark ? ColorValue.white : AppColors.liveBackground;
            } else {
                centerColor = colors.text;
                if (startingSoon && dark) {
                    centerColor = AppColors.upcomingBackground;
                }
            }
            long centerSize;
            // Scores use 16 or 18 sp; time or "VS" uses 13.5 or 15 sp, the larger values for large
            // cards.
            if (showScore) {
                if (!large) {
                    centerSize = Sp.ofInt(16);
                } else {
                    centerSize = Sp.ofInt(18);
                }
            } else if (!large) {
                centerSize = Sp.of(13.5);
            } else {
                centerSize = Sp.ofInt(15);
            }
            UiText.Text(centerText, null, centerColor, centerSize, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, tabularStyle, composer, 196608, 1575936,
                    57298);
            composer.end(true);
            Thumbnail(awayLogo, awayLabel, logoSize, context, rowScope.weight(1.0F, true), composer, 0);
            // The three nodes still open here are the teams row, the content column and the card
            // box, closed innermost first.
            Helpers.endNodes(composer, true, true, true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // As in PageIndicator, the restart block keeps the original arguments and changed
            // flags so the runtime can call MatchCard again.
            scope.updateScope(new MatchCardRestart(event, now, localized, large, highlighted, onClick, changed));
        }
    }

    /** A team's name on the match card: its abbreviation when it has one, else its name. */
    public static String teamLabel(String shortName, String name) {
        return shortName == null || TextUtils.isBlank(shortName) ? name : shortName;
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
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy measurePolicy = RowFactory.measurePolicy(Arrangement2.spaced(5), centerHorizontally, composer, 54);
            int compositeKeyHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // This is the only function here that takes a Modifier from its caller, and the
            // modifier is applied to the outer column.
            Modifier modifierToMeasure = CornerRadius.materialize(composer, modifier);
            Function0 factory = ComposeNode.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
            TvConnectUi.updateIfChanged(measurePolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNode.setLocalMap;
            TvConnectUi.updateIfChanged(localMap, composer, setLocalMap);
            Function2 setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHashCode)) {
                ComposerRecreate.reconcile(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeNode.setModifier;
            TvConnectUi.updateIfChanged(modifierToMeasure, composer, setModifier);
            boolean blank = StringChecks.isBlank(thumbnailUrl);
            Modifier companion = EmptyModifier.INSTANCE;
            if (!blank) {
                composer.startReplaceGroup(498961651);
                composer.startReplaceGroup(2094306043);
                // The request cache is keyed only on thumbnailUrl's slot reading changed (4); a
                // different context alone does not rebuild the request.
                int changed = ($dirty2 & 0xe) == 4 ? 1 : 0;
                Object cachedRequest = composer.rememberedValue();
                if (changed != 0 || cachedRequest == ComposerConstants.EMPTY) {
                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                    builder.data(thumbnailUrl);
                    builder.allowHardware(false);
                    builder.size(96, 96);
                    cachedRequest = builder.build();
                    composer.updateRememberedValue(cachedRequest);
                }
                ImageRequest request = (ImageRequest) cachedRequest;
                composer.end(false);
                ContentScale contentScale = ContentScale.Companion.getFit();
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
                Modifier borderedModifier = androidx.compose.foundation.a.b(shadowedModifier, Color2.withAlpha(overlayAlpha, overlayColor), LayoutHelpers.rectangleShape);
                MeasurePolicy boxPolicy = BoxFactory.measurePolicy(Alignments.center, false);
                int boxKeyHashCode = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxToMeasure = CornerRadius.materialize(composer, borderedModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(boxPolicy, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(boxLocalMap, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHashCode)) {
                    ComposerRecreate.reconcile(boxKeyHashCode, composer, boxKeyHashCode, setCompositeKeyHash);
                }
                TvConnectUi.updateIfChanged(boxToMeasure, composer, setModifier);
                long placeholderSize = ObserverRegistry.spInt(10);
                FontWeight bold = FontWeight.Companion.getBold();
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
            ComposeStringKt.Text(text, null, colors.textColor, ObserverRegistry.spInt(11), null, FontWeight.Companion.getBold(), null, ObserverRegistry.spFloat(0.6), null, null, 0L, 0, false, 1, 0, null, null,
                    composer, $dirty2 >> 3 & 0xe | 0xc30c00, 3072, 122706);
            composer.end(true);
        }
        // The stored block replays the call with the original arguments and changedp when this
        // scope is recomposed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThumbnailArgs(thumbnailUrl, text, padding, context, modifier, changedp));
        }
    }

    /**
     * Returns at most ten ChannelItems, or EmptyList when nothing survives filtering. Repeated
     * calls with the same seed and list give the same result, because both the jitter and the
     * shuffle are drawn from seeded generators.
     */
    public static final List rankCandidates(long seed, List list) {
        ArrayList eligible = new ArrayList<>();
        java.util.Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            ChannelItem item = (ChannelItem) obj;
            if (!StringUtils.isBlank(item.logoUrl) && !item.isSeparator() && !item.isAdult()) {
                eligible.add(obj);
            }
        }
        // The first item wins for each stream URL; later duplicates are dropped before scoring.
        java.util.HashSet seenUrls = new java.util.HashSet<>();
        ArrayList uniqueItems = new ArrayList<>();
        for (Object obj : eligible) {
            if (seenUrls.add(((ChannelItem) obj).streamUrl)) {
                uniqueItems.add(obj);
            }
        }
        if (uniqueItems.isEmpty()) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        ArrayList candidates = new ArrayList<>(IterableUtils.sizeOrDefault(uniqueItems));
        java.util.Iterator it = uniqueItems.iterator();
        while (it.hasNext()) {
            ChannelItem channelItem = (ChannelItem) it.next();
            String name = channelItem.name;
            String category = channelItem.category;
            ChannelInfo channelInfo = ChannelUi.parseChannelInfo(name, category, true);
            Locale locale = Locale.US;
            String lowerTitle = channelInfo.title.toLowerCase(locale);
            // The slug is the lowercase title with every run of characters outside a–z and 0–9
            // removed. It is used as the candidate label, so two titles that differ only in
            // punctuation or spacing count as one.
            String slug = nonAlnumRunPattern.replace(lowerTitle, "");
            int year = extractYear(channelItem);
            float rating = parseRating(channelItem.rating);
            Platform platform = platformOf(category, channelItem.name);
            String upperCategory = category.toUpperCase(locale);
            // Worked example: year 2025 gives 62, rating 7.8 gives 40, a category "TOP 4K" gives
            // 24 + 18, and a non-ELDATEC platform adds 30 below, for a total of 174. An item
            // with no year and no rating can still score 0.
            int score = (year >= 2026 ? 76 : year == 2025 ? 62 : year == 2024 ? 26 : 2021 <= year && year < 2024 ? 10 : 0) + (rating >= 8.2f ? 54 : rating >= 7.5f ? 40 : rating >= 7.0f ? 26 : rating >= 6.5f ? 12 : 0) + ((StringUtils.contains(upperCategory, "IMDB", false) || StringUtils.contains(upperCategory, "TOP", false) || StringUtils.contains(upperCategory, "RECOMMENDED", false) || StringUtils.contains(upperCategory, "BEST", false)) ? 24 : 0) + ((StringUtils.contains(upperCategory, "NEW RELEASE", false) || StringUtils.contains(upperCategory, "LATEST", false) || StringUtils.contains(upperCategory, "4K", false)) ? 18 : 0);
            if (platform != Platform.ELDATEC) {
                score += 30;
            }
            // Jitter lies in 0..37 and depends on both the seed and the item's URL. Candidate
            // keeps the plain score and the jittered score side by side.
            int jitter = kotlin.random.RandomKt.Random((seed * 31) ^ channelItem.streamUrl.hashCode()).nextInt(38);
            if (slug.length() == 0) {
                // Falls back to the stream URL when the title leaves no letters or digits, so
                // empty slugs never collide during label de-duplication.
                slug = channelItem.streamUrl;
            }
            candidates.add(new Candidate(channelItem, slug, platform, score, score + jitter));
        }
        ComparatorSwitch comparatorSwitch = new ComparatorSwitch(29, new SliceLimit(10));
        List sorted = CollectionUtils.sortedWith(candidates, new ComparatorSwitch(28, comparatorSwitch));
        // Multiplication binds before xor, so the seed is uniqueItems.size() ^ (9973 * seed). For
        // example, 5 items with seed 1 give 5 ^ 9973.
        kotlin.random.Random random = kotlin.random.RandomKt.Random(uniqueItems.size() ^ 9973L * seed);
        // Only the first 64 sorted candidates enter the shuffled pool. Candidates beyond that can
        // appear only through the top-up pass below.
        List shuffled = CollectionUtils.toMutableList(CollectionUtils.take(sorted, 64));
        // Seeded shuffle of the top candidates
        int lastIndex = CoroutineUtils2.lastIndex(shuffled);
        // Fisher–Yates shuffle: each position from the end is swapped with a random index at or
        // below it.
        while (lastIndex > 0) {
            int swapIndex = random.nextInt(lastIndex + 1);
            ArrayList shuffledList = (ArrayList) shuffled;
            Object current = shuffledList.get(lastIndex);
            shuffledList.set(lastIndex, shuffledList.get(swapIndex));
            shuffledList.set(swapIndex, current);
            lastIndex--;
        }
        ArrayList picked = new ArrayList<>(10);
        java.util.HashSet seenLabels = new java.util.HashSet<>();
        java.util.HashMap perPlatform = new java.util.HashMap<>();
        ArrayList pool = (ArrayList) shuffled;
        ContentType seriesType = ContentType.SERIES;
        // Whether the pool holds series and movies at all is computed first. A type cap applies
        // only when the other type exists, so an all-movie pool can still fill all ten slots with
        // movies.
        boolean hasSeries = false;
        java.util.Iterator seriesIterator = pool.iterator();
        while (seriesIterator.hasNext()) {
            if (((Candidate) seriesIterator.next()).item.mediaType == seriesType) {
                hasSeries = true;
                break;
            }
        }
        ContentType movieType = ContentType.MOVIE;
        boolean hasMovie = false;
        java.util.Iterator movieIterator = pool.iterator();
        while (movieIterator.hasNext()) {
            if (((Candidate) movieIterator.next()).item.mediaType == movieType) {
                hasMovie = true;
                break;
            }
        }
        java.util.Iterator poolIterator = pool.iterator();
        int movies = 0;
        int series = 0;
        while (poolIterator.hasNext()) {
            Candidate candidate = (Candidate) poolIterator.next();
            if (picked.size() >= 10) {
                break;
            }
            if (!seenLabels.contains(candidate.label)) {
                Platform platform = candidate.platform;
                Integer num = (Integer) perPlatform.get(platform);
                int count = num != null ? num.intValue() : 0;
                // At most two picks per named platform; movies and series are capped at six each when both kinds exist
                if (platform == Platform.ELDATEC || count < 2) {
                    ContentType mediaType = candidate.item.mediaType;
                    if (mediaType != movieType || movies < 6 || !hasSeries) {
                        if (mediaType != seriesType || series < 6 || !hasMovie) {
                            picked.add(candidate);
                            seenLabels.add(candidate.label);
                            // The platform count rises only when a candidate is actually picked; a
                            // candidate rejected by a type cap does not use up its platform's
                            // quota.
                            perPlatform.put(platform, Integer.valueOf(count + 1));
                            if (mediaType == seriesType) {
                                series++;
                            } else {
                                movies++;
                            }
                        }
                    }
                }
            }
        }
        // The top-up walks the full sorted list, not the shuffled pool, and ignores platform and
        // type caps. It still skips labels already picked, while candidates rejected by a cap
        // in the pool pass can still be added here.
        if (picked.size() < 10) {
            java.util.Iterator sortedIterator = sorted.iterator();
            while (true) {
                if (!sortedIterator.hasNext()) {
                    break;
                }
                Candidate candidate = (Candidate) sortedIterator.next();
                if (picked.size() >= 10) {
                    break;
                }
                if (seenLabels.add(candidate.label)) {
                    picked.add(candidate);
                }
            }
        }
        ArrayList result = new ArrayList<>(picked.size());
        List remaining = CollectionUtils.copyOf(picked);
        Platform previousPlatform = null;
        // Prefer the next candidate whose platform differs from the previous one
        while (!remaining.isEmpty()) {
            java.util.Iterator remainingIterator = remaining.iterator();
            int index = 0;
            while (true) {
                if (!remainingIterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (((Candidate) remainingIterator.next()).platform != previousPlatform) {
                    break;
                }
                index++;
            }
            Integer foundIndex = Integer.valueOf(index);
            if (index < 0) {
                foundIndex = null;
            }
            Candidate next = (Candidate) remaining.remove(foundIndex != null ? foundIndex.intValue() : 0);
            result.add(next.item);
            previousPlatform = next.platform;
        }
        return result;
    }

    /**
     * A year from parseChannelInfo is accepted only within 1950..2027. Otherwise the first
     * 2010–2026 match in the name is used, then the first in the category, and 0 means none was
     * found.
     */
    public static final int extractYear(ChannelItem channelItem) {
        String name = channelItem.name;
        String category = channelItem.category;
        Integer parsedYear = StringUtils2.parseIntOrNull(ChannelUi.parseChannelInfo(name, category, true).year);
        if (parsedYear != null) {
            kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1950, 2027);
            int value = parsedYear.intValue();
            if (1950 <= value && value <= range.getLast()) {
                return parsedYear.intValue();
            }
        }
        Integer fromName = (Integer) Sequences.firstOrNull(Sequences.mapNotNull(yearPattern.findAll(channelItem.name, 0), new MatchSelector(2)));
        if (fromName != null) {
            return fromName.intValue();
        }
        Integer fromCategory = (Integer) Sequences.firstOrNull(Sequences.mapNotNull(yearPattern.findAll(category, 0), new MatchSelector(3)));
        if (fromCategory != null) {
            return fromCategory.intValue();
        }
        return 0;
    }

    /* The platform badge of the hero card's meta row: ListingRenderer.ProviderLogo, its modifier left at the default. */
    public static final void platformBadge(Platform platform, Modifier modifier, Composer composer, int changed) {
        yl.ListingRenderer.ProviderLogo(platform, modifier, UiComposer.of(composer), changed);
    }

    /**
     * Draws a full-width rounded card with a bottom-left column holding a title and a one-line
     * localized hint; onClick runs when the card is activated. The changed argument carries the
     * caller's per-parameter change bits and is passed back into the restart block.
     */
    public static final void liveTvPrompt(boolean isIndonesian, Action onClick, Composer composer, int changed) {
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
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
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
                shapeValue = CornerShapes.rounded(16);
                composer.updateRememberedValue(shapeValue);
            }
            Shape shape = (Shape) shapeValue;
            composer.endReplaceableGroup(false);
            Modifier modifierBase = EmptyModifier.INSTANCE;
            // Clips to the remembered 16-unit shape and fills with the shared surface color in
            // dark mode or a fixed color otherwise. onClick and the same shape are handed to
            // UiHelpers.clickableFocus, so the clickable area follows the rounded outline.
            Modifier cardModifier = androidx.compose.foundation.layout.a.k(ChannelUi.clickableFocus(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(modifierBase,
                    1.0F), 148), shape), colors.isDark ? DarkColors.surface : ColorFactory.fromLong(4279506719L), LayoutNodes.rectangleShape), false, shape, onClick, 3), 20);
            // The box aligns its child to the bottom start, so the text column sits in the
            // lower-left corner of the card.
            MeasurePolicy boxPolicy = BoxFactory.measurePolicy(Alignments.bottomStart, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeHelpers.materializeModifier(composer, cardModifier);
            Function0 constructor = ComposeNode.constructor;
            // Opens the box's layout node. On first composition a new node is created; on later
            // passes the existing one is reused. The setters that follow push the measure policy,
            // composition locals and modifier onto that node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNode.setLocalMap;
            NodeUpdater.set(boxLocalMap, composer, setLocalMap);
            Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
            // The key hash is written only when the node is new or the stored hash differs, which
            // avoids a redundant write on every recomposition.
            if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerRecreate.recordKey(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNode.setModifier;
            NodeUpdater.set(boxModifier, composer, setModifier);
            // The column spaces its children 4 units apart and starts them at the left edge,
            // inside the box opened above.
            MeasurePolicy columnPolicy = ColumnLayoutFactory.measurePolicy(Arrangements.spacedBy(4), Alignments.start, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeHelpers.materializeModifier(composer, modifierBase);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(columnLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerRecreate.recordKey(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(columnModifier, composer, setModifier);
            androidx.compose.ui.text.font.FontFamily font = AppFonts.main;
            long titleColor = ColorFactory.fromLong(4294967295L);
            long titleSize = TextUnits.sp(22);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleSpacing = TextUnits.sp(-0.4);
            // Draws the fixed title in the primary font, bold at 22 sp, with slightly negative
            // letter spacing. It is limited to one line by the 1 passed among the arguments.
            Text.text("Streamora", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    TextStyleSpec.of(titleColor, titleSize, titleWeight, font, null, titleSpacing, null, null, 0, 0L, 16777048), composer, 6, 3072, 57342);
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
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BooleanActionRestart(isIndonesian, onClick, changed, 1));
        }
    }

    /**
     * Draws a media card for one item. playProgress and fadeProgress drive animation: progress
     * fades the action buttons and shifts the bottom padding, and fadeProgress feeds the artwork
     * layer. changed holds the change slots for the first ten parameters; changed1 holds them for
     * onSecondary and onCardClick.
     */
    public static final void movieCard(ChannelItem item, boolean isIndonesian, boolean isWide, float cardHeight, float cornerRadius, float playProgress,
            boolean isFocused, boolean isInWatchlist, float fadeProgress, Action onPrimary, Action onSecondary, Action onCardClick,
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
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.localAppColors);
            // The Android context read here is needed only to construct the image request further
            // down.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(1954815356);
            String name = item.name;
            boolean nameChanged = composer.changed(name);
            String category = item.category;
            boolean infoChanged = nameChanged | composer.changed(category);
            Object infoValue = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // Channel info is parsed again only when name or category changed, or when this slot
            // is empty on first composition. Title, display name and year all derive from this
            // result.
            if (infoChanged || infoValue == empty) {
                infoValue = ChannelUi.parseChannelInfo(name, category, true);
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
                        ? String.format(Locale.US, "%.1f", java.util.Arrays.copyOf(new Object[]{Float.valueOf(parsedRating)}, 1))
                        : "";
                composer.updateRememberedValue(ratingTextValue);
            }
            String formattedRating = (String) ratingTextValue;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1954833598);
            boolean yearInputsChanged = composer.changed(name) | composer.changed(category);
            String yearText = channelInfo.year;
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
            float progress = MathUtils.coerceIn(playProgress, 0.0F, 1.0F);
            Shape cardShape = CornerShapes.rounded(cornerRadius);
            composer.startReplaceableGroup(1954842916);
            ContentType mediaType = item.mediaType;
            // (dirty & 0x70) == 32 is true when the isIndonesian slot reports changed. The tag
            // text is therefore rebuilt on a language switch even when the type and year are the
            // same.
            boolean tagsChanged = composer.changed(mediaType) | composer.changed(releaseYear) | (dirty & 0x70) == 32;
            Object tagsValue = composer.rememberedValue();
            ContentType seriesType = ContentType.SERIES;
            if (tagsChanged || tagsValue == empty) {
                List tags = new ArrayList();
                // SERIES gives "Series" or "Serial"; every other media type gives "Movie" or
                // "Film".
                tags.add(mediaType == seriesType ? isIndonesian ? "Serial" : "Series" : isIndonesian ? "Film" : "Movie");
                if (releaseYear.length() > 0) {
                    tags.add(releaseYear);
                }
                // Joins the tags with a spaced middle dot. A movie with an empty year text yields
                // just "Movie"; a series with a year yields "Series · " followed by that year.
                tagsValue = CollectionUtils.joinToString(tags, " \u00b7 ", null, null, null, 62);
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
                Pair stop0 = new Pair(0.0F, Color2.box(ColorFactory.fromLong(2550136832L)));
                Pair stop1 = new Pair(0.12F, Color2.box(ColorFactory.fromInt(939524096)));
                long transparent = Color2.transparent;
                Pair stop2 = new Pair(0.24F, Color2.box(transparent));
                Pair stop3 = new Pair(0.62F, Color2.box(transparent));
                Pair stop4 = new Pair(0.82F, Color2.box(ColorValue.withAlpha(0.62F, backgroundColor)));
                Pair stop5 = new Pair(1.0F, Color2.box(ColorValue.withAlpha(0.94F, backgroundColor)));
                stops[0] = stop0;
                stops[1] = stop1;
                stops[2] = stop2;
                stops[3] = stop3;
                stops[4] = stop4;
                stops[5] = stop5;
                brushValue = ComposeObject.verticalGradient(stops);
                composer.updateRememberedValue(brushValue);
            }
            Brush scrimBrush = (Brush) brushValue;
            // Every shadow input is a constant, so the shadow is created only when the slot holds
            // the empty sentinel. It is black at 78% alpha, offset 1.5 downward, with a blur
            // radius of 8.
            Object shadowValue = GroupHelper.restartGroup(1954870733, composer, false);
            if (shadowValue == empty) {
                shadowValue = PulseSpec.of(ColorValue.withAlpha(0.78F, Color2.black), CompositeKeys.offset(0.0F, 1.5F), 8.0F);
                composer.updateRememberedValue(shadowValue);
            }
            androidx.compose.ui.graphics.Shadow textShadow = (androidx.compose.ui.graphics.Shadow) shadowValue;
            composer.endReplaceableGroup(false);
            // Buttons fade twice as fast as progress rises. At progress 0 alpha is 1, at 0.25 it
            // is 0.5, and from 0.5 upward it is clamped to 0.
            float actionsAlpha = MathUtils.coerceIn(1.0F - 2.0F * progress, 0.0F, 1.0F);
            // A focused card shrinks its bottom padding from 30 at progress 0 to 20 at progress 1,
            // for example 25 at progress 0.5. An unfocused card always uses 14, ignoring progress.
            float bottomPadding = isFocused ? progress * -10.0F + 30.0F : 14.0F;
            // Wide cards get 24 units of side padding and the others 16.
            float horizontalPadding = isWide ? 24 : 16;
            Modifier modifierBase = EmptyModifier.INSTANCE;
            Modifier sizedModifier = ClipModifiers.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(modifierBase, 1.0F), cardHeight), cardShape);
            long cardBackground = DarkColors.surfaceVariant;
            Shape rectangle = LayoutNodes.rectangleShape;
            // The card is clipped to its rounded shape before the fill is drawn, and onCardClick
            // goes to clickableFocus together with that shape. The play and list buttons have
            // their own click handlers inside this area.
            Modifier cardModifier = ChannelUi.clickableFocus(androidx.compose.foundation.a.b(sizedModifier, cardBackground, rectangle), false, cardShape, onCardClick, 3);
            MeasurePolicy boxPolicy = BoxFactory.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeHelpers.materializeModifier(composer, cardModifier);
            Function0 constructor = ComposeNode.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNode.setLocalMap;
            NodeUpdater.set(boxLocalMap, composer, setLocalMap);
            Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerRecreate.recordKey(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNode.setModifier;
            NodeUpdater.set(boxModifier, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            String imageUrl = item.logoUrl;
            // A null or blank logo URL selects the placeholder-icon branch. The two branches use
            // different group keys, so switching between them replaces the content instead of
            // reusing mismatched slots.
            boolean noImage = StringUtils.isBlank(imageUrl);
            Alignment center = Alignments.center;
            if (!noImage) {
                composer.startReplaceableGroup(-653266042);
                // Read from the device info local on every pass, and used both to size the request
                // and as one of its remember keys.
                boolean lowMemory = ((ActionHandler2) composer.consume(WindowSizeLocal.LocalWindowSize)).isLowMemory();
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
                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                    builder.data(imageUrl);
                    builder.allowHardware(false);
                    builder.size(imageWidth, imageHeight);
                    builder.precision(Precision.INEXACT);
                    // RGB_565 stores 2 bytes per pixel and no alpha channel, half of ARGB_8888. A
                    // 1280 by 720 image therefore takes about 1.8 MB instead of 3.7 MB; the alpha
                    // from fadeProgress is applied through the layer rather than the bitmap.
                    builder.bitmapConfig(Bitmap.Config.RGB_565);
                    builder.premultipliedAlpha(true);
                    requestValue = builder.build();
                    composer.updateRememberedValue(requestValue);
                }
                ImageRequest imageRequest = (ImageRequest) requestValue;
                composer.endReplaceableGroup(false);
                ContentScale cropScale = ContentScale.Companion.getCrop();
                Alignment topCenter = Alignments.topCenter;
                Modifier fillSize = androidx.compose.foundation.layout.c.c;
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
                Function1 imageLayer = (Function1) imageLayerValue;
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
                ImageVector placeholderIcon = mediaType == seriesType ? TvIcons.series() : MovieIcons.movie();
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
            Modifier bottomRowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(boxScope.a(modifierBase,
                    Alignments.bottomCenter), 1.0F), horizontalPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            Alignment.Vertical bottom = Alignments.bottom;
            MeasurePolicy bottomRowPolicy = RowLayoutFactory.measurePolicy(Arrangements.start, bottom, composer, 54);
            int bottomRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bottomRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier bottomRowMaterialized = ComposeHelpers.materializeModifier(composer, bottomRowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(bottomRowPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(bottomRowLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), bottomRowKeyHash)) {
                ComposerRecreate.recordKey(bottomRowKeyHash, composer, bottomRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(bottomRowMaterialized, composer, setModifier);
            // Weight 1 with fill lets the info column take all width left over after the action
            // buttons. The 10 keeps a gap between the column and the buttons.
            Modifier infoModifier = androidx.compose.foundation.layout.a.o(RowScopeImpl.INSTANCE.weight(1.0F, true), 0.0F, 0.0F, 10, 0.0F, 11);
            MeasurePolicy infoPolicy = ColumnLayoutFactory.measurePolicy(Arrangements.spacedBy(5), Alignments.start, composer, 6);
            int infoKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposeHelpers.materializeModifier(composer, infoModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(infoPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(infoLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), infoKeyHash)) {
                ComposerRecreate.recordKey(infoKeyHash, composer, infoKeyHash, setKeyHash);
            }
            NodeUpdater.set(infoMaterialized, composer, setModifier);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            float badgeSpacing = 6;
            // The 6-unit spacing also serves as the rating badge's corner radius and horizontal
            // padding below.
            MeasurePolicy metaRowPolicy = RowLayoutFactory.measurePolicy(Arrangements.spacedBy(badgeSpacing), centerVertically, composer, 54);
            int metaRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap metaRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier metaRowMaterialized = ComposeHelpers.materializeModifier(composer, modifierBase);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(metaRowPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(metaRowLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), metaRowKeyHash)) {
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
                Modifier ratingModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(ClipModifiers.clip(modifierBase, CornerShapes.rounded(badgeSpacing)),
                        ColorFactory.fromLong(3642365708L), rectangle), badgeSpacing, 2);
                MeasurePolicy ratingPolicy = RowLayoutFactory.measurePolicy(Arrangements.spacedBy(3), centerVertically, composer, 54);
                int ratingKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap ratingLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier ratingMaterialized = ComposeHelpers.materializeModifier(composer, ratingModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ratingPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(ratingLocalMap, composer, setLocalMap);
                if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), ratingKeyHash)) {
                    ComposerRecreate.recordKey(ratingKeyHash, composer, ratingKeyHash, setKeyHash);
                }
                NodeUpdater.set(ratingMaterialized, composer, setModifier);
                ImageVector imdbIcon = SpacerComposable.imdbIcon();
                long imdbColor = ColorFactory.fromLong(4294296856L);
                IconComponents.icon(imdbIcon, "IMDb", androidx.compose.foundation.layout.c.m(modifierBase, (float) 11.5), imdbColor, composer, 3504, 0);
                androidx.compose.ui.text.font.FontFamily font = AppFonts.main;
                Text.text(formattedRating, null, ColorFactory.fromLong(4294967295L), TextUnits.sp(11), null, FontWeight.Companion.getBold(), font, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1772928, 0, 130962);
                composer.endReplaceableGroup(true);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(1860827569);
            // The subtitle is allowed up to two lines at 12 sp and uses the remembered shadow so
            // it stays readable over bright artwork.
            if (!StringUtils.isBlank(subtitle)) {
                androidx.compose.ui.text.font.FontFamily font = AppFonts.main;
                long subtitleColor = ColorValue.withAlpha(0.9F, ColorFactory.fromLong(4294967295L));
                long subtitleSize = TextUnits.sp(12);
                FontWeight subtitleWeight = FontWeight.Companion.getMedium();
                long subtitleSpacing = TextUnits.sp(-0.1);
                Text.text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        TextStyleSpec.of(subtitleColor, subtitleSize, subtitleWeight, font, null, subtitleSpacing, textShadow, null, 0, 0L, 16768856), composer, 0, 3120, 55294);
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
                Function1 actionsLayer = (Function1) actionsLayerValue;
                composer.endReplaceableGroup(false);
                Modifier actionsModifier = androidx.compose.ui.graphics.a.a(modifierBase, actionsLayer);
                MeasurePolicy actionsPolicy = RowLayoutFactory.measurePolicy(Arrangements.spacedBy(8), centerVertically, composer, 54);
                int actionsKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ComposeHelpers.materializeModifier(composer, actionsModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(actionsPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(actionsLocalMap, composer, setLocalMap);
                if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                    ComposerRecreate.recordKey(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
                }
                NodeUpdater.set(actionsMaterialized, composer, setModifier);
                // 38 is shared: it is the play button's height and both sides of the list button,
                // so the two line up.
                float buttonSize = 38;
                Modifier playHeightModifier = androidx.compose.foundation.layout.c.g(modifierBase, buttonSize);
                Shape circle = CornerShapes.CIRCLE;
                // The play button is a white pill clipped to a circle shape, with 15 units of side
                // padding and onPrimary as its handler. Its icon and label sit centered in a row
                // with a 4-unit spacer between them.
                Modifier playModifier = androidx.compose.foundation.layout.a.m(ChannelUi.clickableFocus(androidx.compose.foundation.a.b(ClipModifiers.clip(playHeightModifier, circle),
                        ColorFactory.fromLong(4294967295L), rectangle), false, circle, onPrimary, 3), 15, 0.0F, 2);
                MeasurePolicy playPolicy = RowLayoutFactory.measurePolicy(Arrangements.center, centerVertically, composer, 54);
                int playKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap playLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier playMaterialized = ComposeHelpers.materializeModifier(composer, playModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(playPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(playLocalMap, composer, setLocalMap);
                if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), playKeyHash)) {
                    ComposerRecreate.recordKey(playKeyHash, composer, playKeyHash, setKeyHash);
                }
                NodeUpdater.set(playMaterialized, composer, setModifier);
                ImageVector playIcon = PlayIcons.play();
                long playColor = ColorFactory.fromLong(4278848270L);
                IconComponents.icon(playIcon, null, androidx.compose.foundation.layout.c.m(modifierBase, 19), playColor, composer, 3504, 0);
                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.q(modifierBase, 4));
                String playLabel = isIndonesian ? "Putar" : "Play";
                androidx.compose.ui.text.font.FontFamily font = AppFonts.main;
                Text.text(playLabel, null, ColorFactory.fromLong(4278848270L), TextUnits.sp(13.5), null, FontWeight.Companion.getBold(), font, TextUnits.sp(-0.2), null, null, 0L, 0, false,
                        1, 0, null, null, composer, 1772928, 3072, 122642);
                composer.endReplaceableGroup(true);
                // The list button is a 38 by 38 circle with its own background color and
                // onSecondary as its handler. Its box centers a single icon.
                Modifier listButtonModifier = ChannelUi.clickableFocus(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.c.m(modifierBase, buttonSize), circle),
                        ColorFactory.fromLong(3004898854L), rectangle), false, circle, onSecondary, 3);
                MeasurePolicy listButtonPolicy = BoxFactory.measurePolicy(center, false);
                int listButtonKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap listButtonLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier listButtonMaterialized = ComposeHelpers.materializeModifier(composer, listButtonModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(listButtonPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(listButtonLocalMap, composer, setLocalMap);
                if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), listButtonKeyHash)) {
                    ComposerRecreate.recordKey(listButtonKeyHash, composer, listButtonKeyHash, setKeyHash);
                }
                NodeUpdater.set(listButtonMaterialized, composer, setModifier);
                // A check mark shows that the item is already in the watchlist and a plus sign
                // shows that it is not. The localized "My List" label serves as the icon's content
                // description.
                ImageVector listIcon = isInWatchlist ? CommonUtils.check() : AddIcons.add();
                String listLabel = isIndonesian ? "Daftar Saya" : "My List";
                long listColor = ColorFactory.fromLong(4294967295L);
                IconComponents.icon(listIcon, listLabel, androidx.compose.foundation.layout.c.m(modifierBase, 20), listColor, composer, 3456, 0);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(true);
            }
            // Closes, in order, the conditional button group, the bottom row node and the outer
            // card box. These are the three groups still open at this point.
            HashMixKt.endGroups(composer, false, true, true);
        }
        // The restart block captures all twelve arguments and both flag words, so a restart
        // redraws the card with exactly the inputs of the last call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeroCardRestart(item, isIndonesian, isWide, cardHeight, cornerRadius, playProgress, isFocused, isInWatchlist, fadeProgress,
                    onPrimary, onSecondary, onCardClick, changed, changed1));
        }
    }
}
