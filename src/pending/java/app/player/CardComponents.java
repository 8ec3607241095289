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

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Locale;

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
    public static final Regex CLUB_PREFIX_PATTERN = new Regex(0, "^(?:FC|AC|SC|AS|CF|RC|CD|SV|TSG|RB|SL|SS|US|UD|CA|CS|FK|SK|NK|IF|BK|AIK|BSC|VFB|VFL|FSV)\\s+");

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
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new PageIndicatorRestart(pageCount, currentPage, pageOffset, clickDisabled, onPageClick, modifier, changed, 0);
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
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(6), Alignments.centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier rowModifier = LayoutHelpers.materializeModifier(composer, modifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, UiNodeSetters.setMeasurePolicy);
            Updater.set(locals, composer, UiNodeSetters.setCompositionLocals);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The composite key hash is only rewritten when inserting or when the remembered hash
            // differs, which avoids redundant updates on recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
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
                    EmptyMarker empty = ComposerCompanion.empty;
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
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PageIndicatorRestart(pageCount, currentPage, pageOffset, clickDisabled, onPageClick, modifier, changed, 1);
        }
    }

    /**
     * Draws one match card for the event as it stands at the time now, in milliseconds like
     * event.startTime. localized switches the fallback status wording, large picks the bigger size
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
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localColors);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean live = event.isLive(now);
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
            EmptyMarker empty = ComposerCompanion.empty;
            // The 14-radius card shape has no keys, so it is created once per composition slot and
            // reused.
            if (shapeValue == empty) {
                shapeValue = Shapes.rounded(14);
                composer.updateRememberedValue(shapeValue);
            }
            RoundedShape cardShape = (RoundedShape) shapeValue;
            composer.end(false);
            // Large cards are 244 by 126 with 38 logos; normal cards are 212 by 110 with 34 logos.
            float cardWidth = large ? 244 : 212;
            float cardHeight = large ? 126 : 110;
            float logoSize = large ? 38 : 34;
            String homeShort = event.homeShort;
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
            String awayShort = event.awayShort;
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
            String time = event.timeText;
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
            ColorPair teamColors = MatchCardParts.teamColors(homeLogo, awayLogo, homeTeam, awayTeam, composer);
            long homeColor = ((ColorValue) teamColors.first).value;
            long awayColor = ((ColorValue) teamColors.second).value;
            composer.startReplaceGroup(2063873746);
            Object styleValue = composer.rememberedValue();
            if (styleValue == empty) {
                // Tabular figures keep scores and countdowns from shifting.
                styleValue = new TextStyle(0L, 0L, null, null, "tnum", 0L, null, null, 0, 0L, 16777151);
                composer.updateRememberedValue(styleValue);
            }
            TextStyle tabularStyle = (TextStyle) styleValue;
            composer.end(false);
            Modifier root = ModifierCompanion.empty;
            // The card is sized, clipped to the rounded shape and made clickable with the same
            // shape, so taps and the ripple stay inside the rounded corners.
            Modifier cardModifier = Clickables.clickable(Clip.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(root, cardWidth), cardHeight),
                    cardShape), false, cardShape, onClick, 3);
            BoxAlignment topStart = Alignments.topStart;
            MeasurePolicy cardPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int cardKeyHash = composer.compoundKeyHash;
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = LayoutHelpers.materializeModifier(composer, cardModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updater.set(cardPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.setCompositionLocals;
            Updater.set(cardLocals, composer, setLocals);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), cardKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Updater.set(cardMaterialized, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The background is emitted first inside a top-start box, so the content column drawn
            // after it sits on top.
            MatchCardParts.CardBackground(homeColor, awayColor, colors.isDark, boxScope.b(), composer, 0);
            FillElement fillMax = androidx.compose.foundation.layout.c.c;
            float iconSize = 12;
            Modifier contentModifier = androidx.compose.foundation.layout.a.l(fillMax, iconSize, 10);
            SpacingArrangement spaceBetween = Arrangements.spaceBetween;
            // spaceBetween pushes the header row to the top of the card and the teams row to the
            // bottom.
            ColumnMeasurePolicy contentPolicy = ColumnLayout.columnMeasurePolicy(spaceBetween, Alignments.start, composer, 6);
            int contentKeyHash = composer.compoundKeyHash;
            CompositionLocalMap contentLocals = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = LayoutHelpers.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(contentPolicy, composer, setMeasurePolicy);
            Updater.set(contentLocals, composer, setLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), contentKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            Updater.set(contentMaterialized, composer, setModifier);
            Modifier headerModifier = androidx.compose.foundation.layout.c.e(root, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = LayoutHelpers.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(headerPolicy, composer, setMeasurePolicy);
            Updater.set(headerLocals, composer, setLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            Updater.set(headerMaterialized, composer, setModifier);
            RowScope rowScope = RowScope.instance;
            String league = event.league;
            Locale locale = Locale.US;
            // Locale.US makes upper-casing independent of the device locale, which matters for
            // letters such as the dotted and dotless i.
            String leagueText = Helpers.upperCase(locale, "US", league, locale, "toUpperCase(...)");
            long leagueColor = colors.mutedText;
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
            FontWeight semiBold = FontWeight.semiBold;
            long letterSpacing = Sp.of(0.6);
            // Weight 1 with fill lets the league name take the free width, truncating instead of
            // pushing the status group off the card.
            Modifier leagueModifier = rowScope.weight(1.0F, true);
            float gap = 6;
            TextComposable.Text(leagueText, androidx.compose.foundation.layout.a.o(leagueModifier, 0.0F, 0.0F, gap, 0.0F, 11), leagueColor, leagueSize, null, semiBold, null, letterSpacing,
                    null, null, 0L, 2, false, 1, 0, null, null, composer, 12782592, 3120, 120656);
            RowMeasurePolicy statusPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(4), centerVertically, composer, 54);
            int statusKeyHash = composer.compoundKeyHash;
            CompositionLocalMap statusLocals = composer.currentCompositionLocalMap();
            Modifier statusMaterialized = LayoutHelpers.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(statusPolicy, composer, setMeasurePolicy);
            Updater.set(statusLocals, composer, setLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), statusKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(statusKeyHash, composer, statusKeyHash, setKeyHash);
            }
            Updater.set(statusMaterialized, composer, setModifier);
            composer.startReplaceGroup(195343651);
            // The highlight icon is placed first in the status row, ahead of whichever status
            // badge follows.
            if (highlighted) {
                IconImage icon = Graphics.badgeIcon();
                long iconTint = Graphics.fromArgb(4294626325L);
                IconComposable.Icon(icon, null, androidx.compose.foundation.layout.c.m(root, iconSize), iconTint, composer, 3504, 0);
            }
            composer.end(false);
            Shape rectangle = LayoutHelpers.rectangleShape;
            // Exactly one of three status forms is emitted: the live badge, the minute countdown,
            // or plain status text. Each sits in its own replace group so switching between them
            // replaces the content cleanly.
            if (live) {
                composer.startReplaceGroup(1761093227);
                RoundedShape circle = Shapes.circle;
                Modifier badgeModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(Clip.clip(root, circle), AppColors.liveBackground, rectangle),
                        gap, (float) 1.5);
                RowMeasurePolicy badgePolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(3), centerVertically, composer, 54);
                int badgeKeyHash = composer.compoundKeyHash;
                CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
                Modifier badgeMaterialized = LayoutHelpers.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(badgePolicy, composer, setMeasurePolicy);
                Updater.set(badgeLocals, composer, setLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    ComposeUtils.applyCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                Updater.set(badgeMaterialized, composer, setModifier);
                Modifier dotModifier = Clip.clip(androidx.compose.foundation.layout.c.m(root, (float) 4.5), circle);
                long white = ColorValue.white;
                Boxes.Box(androidx.compose.foundation.a.b(dotModifier, white, rectangle), composer, 0);
                TextComposable.Text("LIVE", null, white, Sp.ofInt(8), null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        200070, 0, 131026);
                composer.end(true);
                composer.end(false);
            } else if (startingSoon) {
                composer.startReplaceGroup(1762079089);
                long startTime = event.startTime;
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
                    minutesLeft = event.minutesUntil(now);
                    if (minutesLeft < 1) {
                        minutesLeft = 1;
                    }
                }
                Modifier countdownModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(Clip.clip(root, Shapes.circle), AppColors.upcomingBackground,
                        rectangle), gap, (float) 1.5);
                MeasurePolicy countdownPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int countdownKeyHash = composer.compoundKeyHash;
                CompositionLocalMap countdownLocals = composer.currentCompositionLocalMap();
                Modifier countdownMaterialized = LayoutHelpers.materializeModifier(composer, countdownModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(countdownPolicy, composer, setMeasurePolicy);
                Updater.set(countdownLocals, composer, setLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), countdownKeyHash)) {
                    ComposeUtils.applyCompositeKeyHash(countdownKeyHash, composer, countdownKeyHash, setKeyHash);
                }
                Updater.set(countdownMaterialized, composer, setModifier);
                // The countdown uses the tabular style so the width of the text does not jump as
                // the minutes tick down.
                TextComposable.Text(minutesLeft + "m", null, Graphics.fromArgb(4278848528L), Sp.of(8.5), null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, tabularStyle, composer, 200064, 1572864, 65490);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1762917825);
                String status = event.statusText;
                // A blank status falls back to "Jadwal" when localized and to "Soon" otherwise.
                if (TextUtils.isBlank(status)) {
                    if (localized) {
                        status = "Jadwal";
                    } else {
                        status = "Soon";
                    }
                }
                TextComposable.Text(status, null, ColorValue.withAlpha(0.85F, statusColor), Sp.of(9.5), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        null, composer, 199680, 3072, 122834);
                composer.end(false);
            }
            // These two calls close the status row and then the header row.
            composer.end(true);
            composer.end(true);
            Modifier teamsModifier = androidx.compose.foundation.layout.c.e(root, 1.0F);
            RowMeasurePolicy teamsPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int teamsKeyHash = composer.compoundKeyHash;
            CompositionLocalMap teamsLocals = composer.currentCompositionLocalMap();
            Modifier teamsMaterialized = LayoutHelpers.materializeModifier(composer, teamsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(teamsPolicy, composer, setMeasurePolicy);
            Updater.set(teamsLocals, composer, setLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), teamsKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(teamsKeyHash, composer, teamsKeyHash, setKeyHash);
            }
            Updater.set(teamsMaterialized, composer, setModifier);
            // Both thumbnails take weight 1, so they share the leftover width equally and the
            // centre column stays in the middle.
            Thumbnail(homeLogo, homeLabel, logoSize, context, rowScope.weight(1.0F, true), composer, 0);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            SpacingArrangement center = Arrangements.center;
            Modifier centerModifier = androidx.compose.foundation.layout.a.m(root, gap, 0.0F, 2);
            ColumnMeasurePolicy centerPolicy = ColumnLayout.columnMeasurePolicy(center, centerHorizontally, composer, 54);
            int centerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap centerLocals = composer.currentCompositionLocalMap();
            Modifier centerMaterialized = LayoutHelpers.materializeModifier(composer, centerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(centerPolicy, composer, setMeasurePolicy);
            Updater.set(centerLocals, composer, setLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), centerKeyHash)) {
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
            TextComposable.Text(centerText, null, centerColor, centerSize, null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, tabularStyle, composer, 196608, 1575936,
                    57298);
            composer.end(true);
            Thumbnail(awayLogo, awayLabel, logoSize, context, rowScope.weight(1.0F, true), composer, 0);
            // The three nodes still open here are the teams row, the content column and the card
            // box, closed innermost first.
            Helpers.endNodes(composer, true, true, true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // As in PageIndicator, the restart block keeps the original arguments and changed
            // flags so the runtime can call MatchCard again.
            scope.block = new MatchCardRestart(event, now, localized, large, highlighted, onClick, changed);
        }
    }
}
