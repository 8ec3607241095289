/*
 * Builds the channel-browser part of a Jetpack Compose UI by driving the Composer directly: poster
 * cards, numbered rows, chips, a letter index rail, a count badge, and ChannelScreen, which owns
 * dozens of remembered states and feeds them into effects, sheets and dialogs. Every composable
 * follows the same pattern: it folds the caller's changed flags into a dirty bitmask, skips when
 * every input reports unchanged, otherwise emits nodes inside balanced groups, and finally stores
 * a restart object that holds its arguments. ChannelScreen keys most of its state on the playlist
 * and the mode, so switching either one resets filters, search text and loaded lists. The small
 * static readers at the end unwrap those states for the screen's helper objects. ChannelScreen
 * and the event card wait in src/pending/java/app/player/ChannelComposables.2.java.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.Shape;
import coil.request.ImageRequest;
import coil.size.Precision;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.CharRange;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly, so it acts as a
 * namespace for the composables, the shared patterns and the state readers.
 */
public abstract class ChannelComposables {
    /**
     * Matches quality tags case-insensitively as whole words. For example, "Movie 4K HEVC" hits on
     * both 4k and hevc, while "4kids" does not, because \b needs a word boundary right after the
     * k. It is also exposed through getQualityPattern.
     */
    public static final Console qualityPattern;
    /**
     * Matches sports brands and keywords as whole words, ignoring case. Multi-word alternatives
     * such as "sky sports" and "fox sports" only match with exactly one space between the words,
     * so "Sky  Sports" with two spaces still matches only through the single-word "sport" branch.
     */
    public static final Console sportsPattern;
    /**
     * Has two alternative branches. The first matches any listed Indonesian channel or country
     * word anywhere as a whole word. The second matches a leading "id" followed by optional spaces
     * and one of ':', '|' or '-'. For example, "ID | Kompas" matches through both branches, and
     * "Kompas TV" matches through the first.
     */
    public static final Console indonesianPattern;

    static {
        Pattern.compile("^\\s*(?:US|UK|ID|AM|USA|VIP)\\s*[\\|:\\-]\\s*", 66);
        // All three shared patterns are built once, when the class is initialized. After that,
        // every reader of the static fields reuses the same Console objects instead of building
        // new ones.
        qualityPattern = new Console("(?i)\\b(4k|uhd|50fps|60fps|raw|hevc)\\b");
        sportsPattern = new Console("(?i)\\b(sport|espn|bein|dazn|nba|nfl|sky sports|tnt|fox sports|astro|bola|f1|ufc|motogp)\\b");
        indonesianPattern = new Console("(?i)(\\b(id|indo|indonesia|rcti|sctv|indosiar|trans|mnctv|antv|gtv|tvone|metro|kompas|net|inews)\\b|^id\\s*[:\\|\\-])");
    }

    /** Matches the current or the previous year as a whole word. */
    public static final Console yearPattern() {
        // Calendar.get(1) reads Calendar.YEAR from the default time zone on every call, so the
        // pattern follows the device clock across a year change. If the year is Y, the regex text
        // is \b(Y-1|Y)\b.
        int year = Calendar.getInstance().get(1);
        return new Console(Helpers.concat("\\b(", year - 1, "|", year, ")\\b"));
    }

    /**
     * Returns the shared instance built in the static initializer, not a copy.
     */
    public static final Console getQualityPattern() {
        return qualityPattern;
    }

    /**
     * Draws a selectable list row. An inner weighted row holds an optional lock icon, the title
     * and an optional subtitle badge, and the count text sits at the far end. The subtitle may be
     * omitted by the caller through the defaults bitmask, in which case it becomes the empty
     * string and no badge is shown.
     */
    public static final void NumberedRow(String title, int count, boolean selected, boolean locked,
            boolean highlighted, Action onClick, Action onLongClick, String subtitle, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(154781264);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(locked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 1048576 : 524288;
        }
        // Bit 0x80 of defaults means the caller omitted subtitle. Its slot is then forced to
        // 0xc00000, which is slot value 3, the static state, so it never blocks skipping. The
        // actual default "" is substituted only on the composing path further down.
        int subtitleDefault = defaults & 0x80;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0xc00000;
            subtitleValue = subtitle;
        } else if ((0xc00000 & changed) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 8388608 : 4194304;
        } else {
            subtitleValue = subtitle;
        }
        // The mask 0x492493 covers bit 0 and the "same" bits of all eight slots. The target
        // 4793490 equals 0x492492, so the row skips only when every parameter reports "same" and
        // bit 0 is clear.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // On the skip path, subtitleValue keeps the caller's value. The restart object always
            // receives the same defaults mask, so the empty default is applied again on every
            // composing run.
            if (subtitleDefault != 0) {
                subtitleValue = "";
            }
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            Modifier base = ModifierCompanion.instance;
            Modifier fullWidth = androidx.compose.foundation.layout.c.e(base, 1.0F);
            float radius = 10;
            Modifier clipped = CategoryUtils.withGraphicsLayer(fullWidth, Dp.rounded(radius));
            long background;
            // A selected row gets the accent color at 22% alpha as its background. Any other row
            // is transparent.
            if (selected) {
                background = Color2.copy(0.22F, colors.accent);
            } else {
                background = Color2.transparent;
            }
            // The modifier is built from the inside out. It starts with a full-width clip to a
            // 10dp rounded shape, then the background fill, then a 0.9-wide accent border only
            // when the row is selected. AppHelpers.focusHighlight, driven by highlighted, comes
            // next, and the click and long-click handlers are last.
            Modifier rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.h(
                    AppHelpers.focusHighlight(androidx.compose.foundation.a.b(clipped, background,
                    CornerRadius.rectangle).then(selected ? DialogSupport.border(base, (float) 0.9, colors.accent,
                    Dp.rounded(radius)) : base), highlighted, Dp.rounded(radius), true), false, onLongClick, onClick,
                    47), radius, 9);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = ConstraintsKt.rowPolicy(Arrangement2.spaceBetween, centerVertically,
                    composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = CornerRadius.materialize(composer, rowModifier);
            NodeCompanion.instance.getClass();
            Function0 constructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNode.setLocalMap;
            NodeUpdater.set(rowLocals, composer, setLocalMap);
            Function2 setHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                Helpers.applyCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }
            Function2 setModifier = ComposeNode.setModifier;
            NodeUpdater.set(rowMaterialized, composer, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            Arrangement.HorizontalOrVertical innerSpacing = Arrangement2.spacedBy(6);
            // The inner row takes weight 1 with fill. Together with the outer spaceBetween
            // arrangement, this keeps the count text at the end edge however long the title is.
            Modifier innerWeight = rowScope.weight(1.0F, true);
            MeasurePolicy innerPolicy = ConstraintsKt.rowPolicy(innerSpacing, centerVertically, composer, 54);
            int innerHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.currentLocalMap();
            Modifier innerModifier = CornerRadius.materialize(composer, innerWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(innerPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(innerLocals, composer, setLocalMap);
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), innerHash)) {
                Helpers.applyCompositeKeyHash(innerHash, composer, innerHash, setHash);
            }
            NodeUpdater.set(innerModifier, composer, setModifier);
            composer.startReplaceGroup(1673129788);
            // The lock icon's group is opened whether or not locked is true. So toggling locked
            // changes only the contents of that group and never shifts the slots of the title and
            // badge after it.
            if (locked) {
                ImageVector lockIcon = LockIcons.lock();
                long lockColor = colors.accent;
                IconComponents.icon(lockIcon, "Locked", androidx.compose.foundation.layout.c.m(base, 14), lockColor,
                        composer, 432, 0);
            }
            composer.end(false);
            FontWeight titleWeight = selected ? FontWeights.bold : FontWeights.medium;
            long titleSize = TextUnits.sp(12);
            long titleColor = selected ? colors.accent : colors.text;
            TextStyle titleStyle = TextStyleSpec.of(titleColor, titleSize, titleWeight, null, null, 0L, null,
                    null, 0, 0L, 16777208);
            // Only the title's own slot bits (dirty & 0xe) go to Text, so Text can skip when the
            // title string is unchanged. Weight 1 without fill lets a long title shrink before the
            // subtitle badge loses space.
            Text.text(title, rowScope.weight(1.0F, false), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, titleStyle, composer, dirty & 0xe, 3120, 55292);
            composer.startReplaceGroup(1673149390);
            // The subtitle badge appears only for a non-empty subtitle. Its slot bits are shifted
            // down into the first position: a static subtitle slot of 0xc00000 becomes 0xc00000 >>
            // 21 = 6, and 6 & 0xe = 6. That value is combined with the fixed flags 0xd80.
            if (subtitleValue.length() > 0) {
                CategoryUtils.countBadge(subtitleValue, null, 15, radius, composer, dirty >> 21 & 0xe | 0xd80, 2);
            }
            composer.end(false);
            composer.end(true);
            // The count is printed as a plain decimal with no grouping, so 1200 shows as "1200".
            // It uses the accent color when selected and the secondary text color otherwise.
            String countText = String.valueOf(count);
            long countSize = TextUnits.sp(11);
            long countColor = selected ? colors.accent : colors.textSecondary;
            Text.text(countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.of(countColor, countSize, null, null, null, 0L, null, null, 0, 0L, 16777212),
                    composer, 0, 0, 65534);
            composer.end(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NumberedRowRestart(title, count, selected, locked, highlighted, onClick,
                    onLongClick, subtitleValue, changed, defaults));
        }
    }

    /**
     * Unwraps a state that holds a String. The cast fails if the state holds any other type.
     */
    public static final String readString(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Reads a long state without boxing, through getLongValue.
     */
    public static final long readLong(LongState state) {
        return state.getLongValue();
    }

    /**
     * Unwraps a state whose value is a List, with no element type check.
     */
    public static final List readList(MutableState state) {
        return (List) state.getValue();
    }

    /**
     * Requires an IntStateImpl, because the CounterFlow is cast before reading. Any other
     * CounterFlow implementation throws ClassCastException.
     */
    public static final int readInt(CounterFlow state) {
        return ((IntStateImpl) state).getIntValue();
    }

    /**
     * Shows a vertical pill of letter cells built from the channel names, with '#' first and then
     * the present letters A to Z. Tapping a cell passes its character to onLetter. The rail is
     * drawn only when at least three distinct letters exist.
     */
    public static final void AlphabetIndex(List channels, ActionCallback onLetter, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(184103885);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(channels) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onLetter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Three slots: the mask 0x93 keeps bit 0 and the "same" bits 1, 4 and 7, and 146 equals
        // 0x92.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            composer.startReplaceGroup(-2037446848);
            boolean channelsChanged = composer.changed(channels);
            Object lettersValue = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // The letter list is recomputed only when the channels list changes. Each name is
            // trimmed, its first character is upper-cased, and anything outside A–Z, including a
            // blank name, becomes '#'. For example, " bola" gives 'B', "9 Sport" gives '#', and ""
            // gives '#'. The HashSet removes duplicates.
            if (channelsChanged || lettersValue == empty) {
                HashSet set = new HashSet<>();
                Iterator iterator = channels.iterator();
                int letter;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // letter is reset to 65 ('A') on every pass, so when the iteration ends it
                    // holds 'A'. That value is the start of the ordered A–Z scan below.
                    letter = 65;
                    if (!hasNext) {
                        break;
                    }
                    String trimmed = StringUtils.trim((String) iterator.next()).toString();
                    Character first;
                    if (trimmed.length() == 0) {
                        first = null;
                    } else {
                        first = trimmed.charAt(0);
                    }
                    Character upper;
                    if (first != null) {
                        upper = Character.toUpperCase(first.charValue());
                    } else {
                        upper = null;
                    }
                    if (upper != null) {
                        CharRange bounds = new CharRange('A', 'Z');
                        char upperChar = upper;
                        // The first test is true when the character is below 'A', and the second
                        // when it is above bounds.last ('Z'). Accented capitals such as 'É' are
                        // above 'Z', so they fall into '#'.
                        if (Checks.compare(65, upperChar) > 0 || Checks.compare(upperChar, bounds.getLast()) > 0) {
                            upper = '#';
                        }
                    } else {
                        upper = '#';
                    }
                    set.add(upper);
                }
                ArrayList letters = new ArrayList<>();
                lettersValue = letters;
                // The output order is fixed: '#' first if present, then the letters in ascending
                // order from 65 up to and including 90. For example, names "Zee", "ANTV" and "8TV"
                // give ['#', 'A', 'Z'].
                if (set.contains('#')) {
                    letters.add(Character.valueOf('#'));
                }
                for (; letter < 91; letter++, letter = (char) letter) {
                    if (set.contains((char) letter)) {
                        letters.add(Character.valueOf((char) letter));
                    }
                }
                composer.updateRememberedValue(lettersValue);
            }
            List letters = (List) lettersValue;
            composer.end(false);
            // With fewer than three letters, the rail emits no nodes. It still closes its restart
            // group and stores a restart with flag 0 before returning, so it can appear later when
            // more letters exist.
            if (letters.size() < 3) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new AlphabetIndexRestart(channels, onLetter, modifier, changed, 0));
                }
                return;
            }
            // The pill has corner radius 999, so the ends are fully round. It uses the surface
            // color at 76% alpha, padding arguments 3 and 6, and 1dp spacing between the centred
            // cells.
            Modifier columnBackground = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(
                    CategoryUtils.withGraphicsLayer(modifier, Dp.rounded(999)), Color2.copy(0.76F, colors.surface),
                    CornerRadius.rectangle), 3, 6);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = RowFactory.measurePolicy(Arrangement2.spacedBy(1),
                    centerHorizontally, composer, 54);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = CornerRadius.materialize(composer, columnBackground);
            NodeCompanion.instance.getClass();
            Function0 constructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, ComposeNode.setMeasurePolicy);
            NodeUpdater.set(columnLocals, composer, ComposeNode.setLocalMap);
            Function2 setHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), columnHash)) {
                Helpers.applyCompositeKeyHash(columnHash, composer, columnHash, setHash);
            }
            NodeUpdater.set(columnModifier, composer, ComposeNode.setModifier);
            composer.startReplaceGroup(-1358376245);
            // Each cell is 18 by 16, clipped to a circle, with the letter centred in the accent
            // color at 9sp bold.
            for (Character character : (List<Character>) letters) {
                char letterChar = character;
                Modifier cellShape = CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.c.n(
                        ModifierCompanion.instance, 18, 16), Dp.circle);
                composer.startReplaceGroup(-495385389);
                // The click action is rebuilt when the onLetter slot reported "changed" (32) or
                // when this cell's stored character differs from letterChar. nextSlot/updateValue
                // keep that character in the slot table beside the action.
                boolean callbackChanged = (dirty & 0x70) == 32;
                Object previousLetter = composer.nextSlot();
                boolean letterChanged;
                if (previousLetter instanceof Character && letterChar == ((Character) previousLetter).charValue()) {
                    letterChanged = false;
                } else {
                    composer.updateValue(character);
                    letterChanged = true;
                }
                boolean clickChanged = letterChanged | callbackChanged;
                Object clickValue = composer.rememberedValue();
                if (clickChanged || clickValue == empty) {
                    clickValue = new LetterClickAction(onLetter, letterChar);
                    composer.updateRememberedValue(clickValue);
                }
                Action onClick = (Action) clickValue;
                composer.end(false);
                Modifier cellClickable = androidx.compose.foundation.a.f(cellShape, false, null, onClick, 7);
                MeasurePolicy cellPolicy = BoxFactory.measurePolicy(Alignments.center, false);
                int cellHash = composer.getCompoundKeyHash();
                CompositionLocalMap cellLocals = composer.currentLocalMap();
                Modifier cellModifier = CornerRadius.materialize(composer, cellClickable);
                NodeCompanion.instance.getClass();
                Function0 cellConstructor = ComposeNode.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(cellPolicy, composer, ComposeNode.setMeasurePolicy);
                NodeUpdater.set(cellLocals, composer, ComposeNode.setLocalMap);
                Function2 cellSetHash = ComposeNode.setCompositeKeyHash;
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), cellHash)) {
                    Helpers.applyCompositeKeyHash(cellHash, composer, cellHash, cellSetHash);
                }
                NodeUpdater.set(cellModifier, composer, ComposeNode.setModifier);
                String letterText = String.valueOf(letterChar);
                long letterSize = TextUnits.sp(9);
                FontWeight letterWeight = FontWeights.bold;
                Text.text(letterText, null, colors.accent, letterSize, null, letterWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AlphabetIndexRestart(channels, onLetter, modifier, changed, 1));
        }
    }

    /**
     * Draws a pill-shaped chip that can be clicked or focused, holding a one-line label. A
     * selected chip uses the accent fill and the onAccent text color.
     */
    public static final void ChipButton(String label, boolean selected, Action onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1795219774);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            // An unselected chip uses white at 8% alpha in the dark theme and white at 65% alpha
            // in the light theme.
            long idleColor = colors.dark ? Color2.copy(0.08F, Color2.white) : Color2.copy(0.65F, Color2.white);
            if (colors.dark) {
                Color2.copy(0.13F, Color2.white);
            } else {
                Color2.copy(0.08F, Color2.black);
            }
            // Clips to a circle, fills with the accent or idle color, adds click and focus
            // handling for onClick, then applies the padding arguments 13 and 7.
            Modifier chipModifier = androidx.compose.foundation.layout.a.l(ChannelUi.clickableFocus(
                    androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(ModifierCompanion.instance,
                    Dp.circle), selected ? colors.accent : idleColor, CornerRadius.rectangle), false, null, onClick,
                    11), 13, 7);
            MeasurePolicy chipPolicy = BoxFactory.measurePolicy(Alignments.topStart, false);
            int chipHash = composer.getCompoundKeyHash();
            CompositionLocalMap chipLocals = composer.currentLocalMap();
            Modifier chipMaterialized = CornerRadius.materialize(composer, chipModifier);
            NodeCompanion.instance.getClass();
            Function0 constructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(chipPolicy, composer, ComposeNode.setMeasurePolicy);
            NodeUpdater.set(chipLocals, composer, ComposeNode.setLocalMap);
            Function2 setHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), chipHash)) {
                Helpers.applyCompositeKeyHash(chipHash, composer, chipHash, setHash);
            }
            NodeUpdater.set(chipMaterialized, composer, ComposeNode.setModifier);
            // The flags combine the label's own slot bits (dirty & 0xe) with 0x30C00, which marks
            // the font size and weight slots of Text as static. The color slot stays uncertain
            // because it depends on selected.
            Text.text(label, null, selected ? colors.onAccent : colors.text, TextUnits.sp(12), null,
                    FontWeights.normal, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    dirty & 0xe | 0x30c00, 3072, 122834);
            composer.end(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipButtonRestart(label, selected, onClick, changed));
        }
    }

    /**
     * Forwards directly to ChannelUi.searchField and adds only skipping and restart handling on
     * top.
     */
    public static final void InputField(String searchQuery, ActionCallback onQueryChange, String placeholder,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(235335052);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(searchQuery) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Four slots: the mask 0x493 keeps bit 0 and the "same" bits 1, 4, 7 and 10, and 1170
        // equals 0x492.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes dirty & 0x1ffe, which is bits 1–12 and so all four parameter slots without
            // bit 0. This works because searchField takes the same four parameters in the same
            // order.
            ChannelUi.searchField(searchQuery, onQueryChange, placeholder, modifier, composer, dirty & 0x1ffe);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InputFieldRestart(searchQuery, onQueryChange, placeholder, modifier, changed, 0));
        }
    }

    /**
     * Draws one poster card. The card is a clipped poster box holding either a logo image or a
     * media-type icon, with a favorite button in the top-end corner, a rating or tag badge at
     * bottom-start, and the title below. The parsed title info, the cleaned rating, the shape and
     * the image request are each remembered and rebuilt only when their own inputs change. So a
     * recomposition caused only by a change in selected reuses all of them and just recolors the
     * title.
     */
    public static final void ChannelCard(ChannelItem channel, boolean selected, Action onClick, Action onLongClick,
            Action onFavorite, Modifier modifier, boolean isTv, Composer composer, int changed) {
        // The restart group opened here must be closed by the endRestartGroup call at the end of
        // the method. That call runs on both the skip path and the full path, which keeps the slot
        // table balanced.
        composer.startRestartGroup(-1558943141);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty: channel uses bits 1–3,
        // selected uses bits 4–6, and so on, three bits per parameter. When the caller left a slot
        // at zero, the composer is asked whether the value changed. The answer is stored as 4
        // (changed) or 2 (same), shifted into that parameter's slot. So the pairs are 4/2 for
        // channel, 32/16 for selected and 256/128 for onClick.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Callbacks are compared with changedInstance, which compares identity. Data values
            // and the modifier use changed, which compares with equals. As a result, a new lambda
            // instance that does the same thing still counts as a change.
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onFavorite) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // The isTv slot is folded in, then the mask 0x92493 keeps bit 0 and the "same" bit of each
        // of the seven slots (bits 1, 4, 7, 10, 13, 16 and 19). The target 599186 equals 0x92492,
        // so the card skips only when every slot reports "same", bit 0 is clear, and the composer
        // itself allows skipping.
        if ((((0x180000 & changed) == 0 ? dirty | (composer.changedBoolean(isTv) ? 1048576 : 524288) : dirty)
                & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The theme colors and the Android Context come from composition locals. They are read
            // only on the non-skipped path, where the image request builder and the color choices
            // need them.
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(918692169);
            String name = channel.name;
            // ChannelUi.parseInfo runs only on the first pass or when the name or category
            // changed. The resulting ChannelInfo supplies the title, the tags and the subtitle
            // used further down.
            boolean nameChanged = composer.changed(name);
            String category = channel.category;
            boolean infoChanged = nameChanged | composer.changed(category);
            Object infoValue = composer.rememberedValue();
            // ComposerDefaults.empty is the sentinel that a fresh slot holds. Comparing a slot
            // against it by identity is how every remember block in this file detects first
            // composition.
            Object empty = ComposerDefaults.empty;
            if (infoChanged || infoValue == empty) {
                infoValue = ChannelUi.parseChannelInfo(name, category, true);
                composer.updateRememberedValue(infoValue);
            }
            ChannelInfo info = (ChannelInfo) infoValue;
            composer.end(false);
            composer.startReplaceGroup(918696528);
            String rating = channel.rating;
            boolean ratingChanged = composer.changed(rating);
            Object ratingValue = composer.rememberedValue();
            if (ratingChanged || ratingValue == empty) {
                // A rating that is blank, "0" or "0.0" counts as absent and becomes null, which
                // later suppresses the star badge. Any other value goes through
                // StringUtils.takeChars with a limit of 3. For example, " 0.0 " trims to "0.0" and
                // gives null, and "   " trims to "" and also gives null. But "0.00" is not caught
                // by these checks and is kept.
                String trimmed = StringUtils.trim(rating).toString();
                if (trimmed.length() <= 0 || trimmed.equals("0") || trimmed.equals("0.0")) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    ratingValue = StringUtils.takeChars(3, trimmed);
                } else {
                    ratingValue = null;
                }
                composer.updateRememberedValue(ratingValue);
            }
            String parsedRating = (String) ratingValue;
            // The rating group opened above is not closed separately, so this call has to close
            // it, open the shape group and hand back that group's slot. The 10dp rounded shape has
            // no keys, so it is created once for this card's position and reused afterwards.
            Object shapeValue = GroupHelpers.restartGroup(918701054, composer, false);
            if (shapeValue == empty) {
                shapeValue = Dp.rounded(10);
                composer.updateRememberedValue(shapeValue);
            }
            Shape cardShape = (Shape) shapeValue;
            composer.end(false);
            // Clips the caller's modifier to the card shape, then adds
            // ChannelUi.longClickableFocus with onLongClick and onClick in that argument order.
            // The same shape object is passed to both calls.
            Modifier cardModifier = ChannelUi.longClickableFocus(CategoryUtils.withGraphicsLayer(modifier, cardShape),
                    cardShape, onLongClick, onClick, 7);
            // The value 5 serves as the column spacing between poster and title. It is also the
            // padding argument for the top-end favorite button and the bottom-start badge
            // placements.
            float padding = 5;
            MeasurePolicy columnPolicy = RowFactory.measurePolicy(Arrangement2.spacedBy(padding),
                    Alignments.start, composer, 6);
            // Node emission follows a fixed sequence that recurs throughout the file. First it
            // captures the compound key hash and the current local map and materializes the
            // modifier. Then it starts a reusable node and either creates it, when inserting, or
            // reuses the existing one. The measure policy, locals and modifier are pushed through
            // NodeUpdater.set, and the key hash is reapplied only when inserting or when the
            // stored value differs. Each node opened this way is later closed with end(true).
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = CornerRadius.materialize(composer, cardModifier);
            NodeCompanion.instance.getClass();
            Function0 constructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNode.setLocalMap;
            NodeUpdater.set(columnLocals, composer, setLocalMap);
            Function2 setHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), columnHash)) {
                Helpers.applyCompositeKeyHash(columnHash, composer, columnHash, setHash);
            }
            Function2 setModifier = ComposeNode.setModifier;
            NodeUpdater.set(columnModifier, composer, setModifier);
            Modifier base = ModifierCompanion.instance;
            // The poster area takes the full width with the 0.68 argument and is clipped to the
            // same 10dp card shape. It is then filled with the theme surface color, so the area is
            // painted even when no logo is drawn.
            Modifier posterShape = CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.a.e(
                    androidx.compose.foundation.layout.c.e(base, 1.0F), 0.68F), cardShape);
            long surface = colors.surface;
            Shape rectangle = CornerRadius.rectangle;
            Modifier posterBackground = androidx.compose.foundation.a.b(posterShape, surface, rectangle);
            MeasurePolicy posterPolicy = BoxFactory.measurePolicy(Alignments.topStart, false);
            int posterHash = composer.getCompoundKeyHash();
            CompositionLocalMap posterLocals = composer.currentLocalMap();
            Modifier posterModifier = CornerRadius.materialize(composer, posterBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(posterPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(posterLocals, composer, setLocalMap);
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), posterHash)) {
                Helpers.applyCompositeKeyHash(posterHash, composer, posterHash, setHash);
            }
            NodeUpdater.set(posterModifier, composer, setModifier);
            // This box scope instance aligns the overlays inside the poster: the favorite button
            // at topEnd and the badge at bottomStart.
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            String logoUrl = channel.logoUrl;
            // A blank or missing logo URL switches to the icon fallback. The two branches open
            // different replace-group keys. That way, flipping between them discards the other
            // branch's slots instead of reading them with the wrong shape.
            boolean noLogo = StringUtils.isBlank(logoUrl);
            Alignment center = Alignments.center;
            if (!noLogo) {
                composer.startReplaceGroup(758097967);
                composer.startReplaceGroup(2102665548);
                // The request is rebuilt only when logoUrl changes. It targets 220×324 with
                // INEXACT precision, disables hardware bitmaps and asks for RGB_565, which uses
                // two bytes per pixel instead of the four bytes of ARGB_8888.
                boolean logoChanged = composer.changed(logoUrl);
                Object requestValue = composer.rememberedValue();
                if (logoChanged || requestValue == empty) {
                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                    builder.data(logoUrl);
                    builder.allowHardware(false);
                    builder.bitmapConfig(Bitmap.Config.RGB_565);
                    builder.allowRgb565(true);
                    builder.size(220, 324);
                    builder.precision(Precision.INEXACT);
                    requestValue = builder.build();
                    composer.updateRememberedValue(requestValue);
                }
                ImageRequest request = (ImageRequest) requestValue;
                composer.end(false);
                String title = info.title;
                ContentScale crop = PlaceholderColors.COVER;
                // The parsed title doubles as the image's content description. The image fills the
                // poster box using the crop value from PlaceholderColors.
                PlayerUiUtils.PlayerTextButton(request, title, androidx.compose.foundation.layout.c.c, null, crop, 0,
                        composer, 1573248, 4024);
                composer.end(false);
            } else {
                composer.startReplaceGroup(758822623);
                Modifier fillSize = androidx.compose.foundation.layout.c.c;
                MeasurePolicy fallbackPolicy = BoxFactory.measurePolicy(center, false);
                int fallbackHash = composer.getCompoundKeyHash();
                CompositionLocalMap fallbackLocals = composer.currentLocalMap();
                Modifier fallbackModifier = CornerRadius.materialize(composer, fillSize);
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
                // Series items show the video-library icon. Every other media type shows the movie
                // icon. The icon is drawn in the secondary text color with size argument 26,
                // centred in a box that fills the poster.
                ContentType series = ContentType.SERIES;
                IconComponents.icon(channel.mediaType == series ? SeriesIcons.tvIcon()
                        : AppHelpers.getMovieIcon(), null, androidx.compose.foundation.layout.c.m(base, 26),
                        colors.textSecondary, composer, 432, 0);
                // end(true) closes the centred icon box node, and end(false) closes the fallback's
                // replace group.
                composer.end(true);
                composer.end(false);
            }
            // The favorite button is placed at the poster's top-end corner with the 5dp padding
            // argument. It gets size argument 24, is clipped to a circle and is filled with a
            // fixed color constant.
            Modifier favoriteBase = androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(
                    androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.a.k(boxScope.a(base,
                    Alignments.topEnd), padding), 24), Dp.circle), ColorFactory.color(2566914048L), rectangle);
            composer.startReplaceGroup(2102711616);
            Modifier favoriteAction;
            // On TV, the button gets no click handler here, only a focus-changed callback (a
            // NoOpCallback with tag 8) that is created once and remembered. On touch devices, it
            // becomes clickable and calls onFavorite. The TV branch has its own nested group, so
            // its remembered slot exists only in that mode.
            if (isTv) {
                composer.startReplaceGroup(2102712778);
                Object focusValue = composer.rememberedValue();
                if (focusValue == empty) {
                    focusValue = new NoOpAction(8);
                    composer.updateRememberedValue(focusValue);
                }
                ActionCallback onFocusChanged = (ActionCallback) focusValue;
                composer.end(false);
                favoriteAction = androidx.compose.ui.focus.a.a(base, onFocusChanged);
            } else {
                favoriteAction = androidx.compose.foundation.a.f(base, false, null, onFavorite, 7);
            }
            composer.end(false);
            // The click or focus modifier is chained after the placement, size, clip and
            // background, so it applies to the already-shaped circle.
            Modifier favoriteCombined = favoriteBase.then(favoriteAction);
            MeasurePolicy favoritePolicy = BoxFactory.measurePolicy(center, false);
            int favoriteHash = composer.getCompoundKeyHash();
            CompositionLocalMap favoriteLocals = composer.currentLocalMap();
            Modifier favoriteModifier = CornerRadius.materialize(composer, favoriteCombined);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(favoritePolicy, composer, setMeasurePolicy);
            NodeUpdater.set(favoriteLocals, composer, setLocalMap);
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), favoriteHash)) {
                Helpers.applyCompositeKeyHash(favoriteHash, composer, favoriteHash, setHash);
            }
            NodeUpdater.set(favoriteModifier, composer, setModifier);
            boolean isFavorite = channel.isFavorite;
            // A favorite shows the filled icon in a fixed color constant. A non-favorite shows the
            // outlined icon in white. "Fav" is the content description in both cases.
            ImageVector favoriteIcon = isFavorite ? CoroutineBuilders.favoriteIcon() : AppHelpers.getFavoriteBorderIcon();
            long favoriteColor = isFavorite ? ColorFactory.color(4294668677L) : Color2.white;
            IconComponents.icon(favoriteIcon, "Fav", androidx.compose.foundation.layout.c.m(base, 13), favoriteColor,
                    composer, 432, 0);
            composer.end(true);
            // The bottom badge text is the first parsed tag, falling back to the parsed subtitle
            // when there are no tags. For example, tags ["HD", "ID"] give "HD", and an empty tag
            // list gives info.subtitle.
            String firstTag = (String) CollectionUtils.firstOrNull(info.tags);
            String tagText = firstTag == null ? info.subtitle : firstTag;
            Alignment bottomStart = Alignments.bottomStart;
            // The rating has priority over the tag. When there is no rating and tagText is empty,
            // an empty group is still opened and closed, so each of the three outcomes keeps its
            // own group key.
            if (parsedRating != null) {
                composer.startReplaceGroup(760200015);
                Modifier badgePosition = androidx.compose.foundation.layout.a.k(boxScope.a(base, bottomStart),
                        padding);
                float badgeRadius = 4;
                Modifier badgeBackground = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(
                        CategoryUtils.withGraphicsLayer(badgePosition, Dp.rounded(badgeRadius)),
                        ColorFactory.color(3355443200L), rectangle), badgeRadius, (float) 1.5);
                Alignment.Vertical centerVertically = Alignments.centerVertically;
                // The star badge is a row with 2dp spacing, vertically centred, on a 4dp-rounded
                // fixed color background. It holds a star icon with size argument 9 followed by
                // the rating in white, 8sp, bold.
                MeasurePolicy badgePolicy = ConstraintsKt.rowPolicy(Arrangement2.spacedBy(2), centerVertically,
                        composer, 54);
                int badgeHash = composer.getCompoundKeyHash();
                CompositionLocalMap badgeLocals = composer.currentLocalMap();
                Modifier badgeModifier = CornerRadius.materialize(composer, badgeBackground);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(badgePolicy, composer, setMeasurePolicy);
                NodeUpdater.set(badgeLocals, composer, setLocalMap);
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), badgeHash)) {
                    Helpers.applyCompositeKeyHash(badgeHash, composer, badgeHash, setHash);
                }
                NodeUpdater.set(badgeModifier, composer, setModifier);
                ImageVector starIcon = RatingIcons.star();
                long starColor = ColorFactory.color(4294231088L);
                IconComponents.icon(starIcon, null, androidx.compose.foundation.layout.c.m(base, 9), starColor, composer,
                        3504, 0);
                Text.text(parsedRating, null, Color2.white, TextUnits.sp(8), null, FontWeights.bold, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                composer.end(true);
                composer.end(false);
            } else if (tagText.length() > 0) {
                composer.startReplaceGroup(760976596);
                // Places the tag badge at the poster's bottom-start corner with the same 5dp
                // padding argument.
                ChannelUi.CategoryChip(384, 0, tagText, composer,
                        androidx.compose.foundation.layout.a.k(boxScope.a(base, bottomStart), padding), true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(761245676);
                composer.end(false);
            }
            // This end(true) closes the poster box node, so the title below becomes the column's
            // second child.
            composer.end(true);
            // The selected card's title uses the accent color. Otherwise the title uses the text
            // color at 92% alpha. The title is 11sp, medium weight, with a 14sp line height. The
            // Text flags 199680 (0x30C00) mark the font size and weight slots as static.
            long titleColor = selected ? colors.accent : Color2.copy(0.92F, colors.text);
            long titleSize = TextUnits.sp(11);
            FontWeight titleWeight = FontWeights.medium;
            long lineHeight = TextUnits.sp(14);
            Text.text(info.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, lineHeight, 2,
                    false, 2, 0, null, null, composer, 199680, 3126, 119762);
            composer.end(true);
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise it receives a
        // ChannelCardRestart that holds every argument and the original changed flags, so the card
        // can be re-run on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelCardRestart(channel, selected, onClick, onLongClick, onFavorite, modifier,
                    isTv, changed));
        }
    }

    /**
     * Shows a box holding an adaptive vertical grid of channel cells plus a scrollbar overlay at
     * the centre-end edge. The grid and the scrollbar share one remembered grid state, so the bar
     * follows the grid's scroll position. The grid content is rebuilt only when its inputs change.
     */
    public static final void ChannelList(List items, ChannelItem channelItem, boolean isTv, ActionCallback onClick,
            ActionCallback onFavorite, ActionCallback onLongClick, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1206454997);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(channelItem) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isTv) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onFavorite) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // Same seven-slot skip check as ChannelCard: 0x92493 selects the "same" bits and bit 0,
        // and 599186 is 0x92492.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(LocalColors.current);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The grid state is remembered across recompositions, so the scroll position survives
            // when the items list changes.
            LazyGridState gridState = DefaultStyles.rememberGridState(composer);
            MeasurePolicy boxPolicy = BoxFactory.measurePolicy(Alignments.topStart, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.currentLocalMap();
            Modifier boxModifier = CornerRadius.materialize(composer, modifier);
            NodeCompanion.instance.getClass();
            Function0 constructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, composer, ComposeNode.setMeasurePolicy);
            NodeUpdater.set(boxLocals, composer, ComposeNode.setLocalMap);
            Function2 setHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), boxHash)) {
                Helpers.applyCompositeKeyHash(boxHash, composer, boxHash, setHash);
            }
            NodeUpdater.set(boxModifier, composer, ComposeNode.setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Columns adapt to the available width with a minimum of 116 per cell. The only
            // padding is 20 at the bottom, and items are spaced 12 apart both vertically and
            // horizontally.
            AdaptiveCells cells = new AdaptiveCells(116);
            PaddingValues contentPadding = androidx.compose.foundation.layout.a.d(0.0F, 0.0F, 0.0F, 20, 7);
            float spacing = 12;
            Arrangement.HorizontalOrVertical verticalSpacing = Arrangement2.spacedBy(spacing);
            Arrangement.HorizontalOrVertical horizontalSpacing = Arrangement2.spacedBy(spacing);
            Modifier base = ModifierCompanion.instance;
            Modifier fillSize = androidx.compose.foundation.layout.c.c;
            composer.startReplaceGroup(-552204279);
            // Checks like (dirty & 0x70000) == 131072 reuse the answers already stored in dirty:
            // here, whether onLongClick's slot reported "changed". The items list and the context
            // are compared again directly. Any true result rebuilds the ChannelGridContent that
            // holds every callback and the colors.
            boolean contentChanged = (dirty & 0x70000) == 131072 | (composer.changedInstance(items)
                    | (dirty & 0x70) == 32 | composer.changed(colors) | (dirty & 0x380) == 256
                    | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048 | composer.changedInstance(context));
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == ComposerDefaults.empty) {
                ChannelGridContent gridContent = new ChannelGridContent(items, channelItem, colors, isTv, onFavorite,
                        onClick, onLongClick, context);
                composer.updateRememberedValue(gridContent);
                contentValue = gridContent;
            }
            ActionCallback content = (ActionCallback) contentValue;
            composer.end(false);
            LazyGrids.verticalGrid(cells, fillSize, gridState, contentPadding, false, verticalSpacing,
                    horizontalSpacing, null, false, content, composer, 1772592);
            // The scrollbar is told the total item count and is aligned to the centre of the end
            // edge, on top of the grid inside the same box.
            AppHelpers.scrollbar(gridState, items.size(), boxScope.a(base, Alignments.centerEnd), composer, 0);
            composer.end(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelListRestart(items, channelItem, isTv, onClick, onFavorite, onLongClick,
                    modifier, changed, 0));
        }
    }

    /**
     * Passing 0 as changed leaves every slot uncertain. So ChannelList asks the composer about all
     * seven parameters instead of trusting caller hints.
     */
    public static final void ChannelListDefault(List items, ChannelItem channelItem, boolean isTv,
            ActionCallback onClick, ActionCallback onFavorite, ActionCallback onLongClick, Modifier modifier,
            Composer composer) {
        ChannelList(items, channelItem, isTv, onClick, onFavorite, onLongClick, modifier, composer, 0);
    }
}
