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

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Locale;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

public abstract class CardComponents {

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
            Object empty = ComposerCompanion.empty;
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
            MatchCardParts.CardBackground(homeColor, awayColor, colors.isDark, boxScope.b(), composer, 0);
            Modifier fillMax = androidx.compose.foundation.layout.c.c;
            float iconSize = 12;
            Modifier contentModifier = androidx.compose.foundation.layout.a.l(fillMax, iconSize, 10);
            SpacingArrangement spaceBetween = Arrangements.spaceBetween;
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
            SpacingArrangement center = Arrangements.center;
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
            TextComposable.Text(centerText, null, centerColor, centerSize, null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, tabularStyle, composer, 196608, 1575936,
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
}
