/*
 * Builds the channel-browser part of a Jetpack Compose UI by driving the Composer directly: poster
 * cards, numbered rows, chips, a letter index rail, a count badge, and ChannelScreen, which owns
 * dozens of remembered states and feeds them into effects, sheets and dialogs. Every composable
 * follows the same pattern: it folds the caller's changed flags into a dirty bitmask, skips when
 * every input reports unchanged, otherwise emits nodes inside balanced groups, and finally stores
 * a restart object that holds its arguments. ChannelScreen keys most of its state on the playlist
 * and the mode, so switching either one resets filters, search text and loaded lists. The small
 * static readers at the end unwrap those states for the screen's helper objects. The patterns, the
 * category row, the letter rail, the search field and the chip are here; the cards, grids and ChannelScreen wait in
 * src/pending/java/app/player/ChannelComposables.2.java.
 */
package app.player;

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
}
