/*
 * Builds two Jetpack Compose pieces and holds shared regex patterns for cleaning text labels.
 * PageIndicator draws a row of dots for a pager, showing at most seven. The dots near the current
 * position grow wider and brighter and are lifted, and the dots beside hidden pages shrink.
 * MatchCard draws a clickable card for a sports event, with a league header, a status badge, two
 * team thumbnails and a centre score or time. Both follow the same Compose pattern: fold parameter
 * changes into dirty bits, skip when all are unchanged, emit nested layout nodes, then register a
 * restart block so the runtime can call them again with the same arguments.
 */
package app.player;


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
     * Captures a single digit, optionally followed by a dot and one more digit, such as "5.1" in
     * "DD5.1" or just "2" in "H2".
     */
    public static final Regex numberPattern = new Regex("(\\d(?:\\.\\d)?)");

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
}
