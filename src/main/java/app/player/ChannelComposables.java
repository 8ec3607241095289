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

import androidx.media3.exoplayer.ExoPlayer;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;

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
            scope.updateScope((Function2) new PlayerUiLambda(label, selected, onClick, changed));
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
            scope.updateScope((Function2) new ScreenLambda(items, channelItem, isTv, onClick, onFavorite, onLongClick,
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
            Object empty = ComposerDefaults.empty;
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
                    defaultValue = new NoOpAction(7);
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
            StateHolder4 selectedCategory = (StateHolder4) selectedValue;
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
            StateHolder4 categoryFilter = (StateHolder4) filterValue;
            boolean searchChanged = Helpers.startAndChanged(composer, playlist, 686715891) | modeBits == 32;
            Object searchValue = composer.rememberedValue();
            if (searchChanged || searchValue == empty) {
                searchValue = TextUnits.mutableStateOf("");
                composer.updateRememberedValue(searchValue);
            }
            StateHolder4 searchQuery = (StateHolder4) searchValue;
            boolean sortChanged = Helpers.startAndChanged(composer, playlist, 686718358) | modeBits == 32;
            Object sortValue = composer.rememberedValue();
            if (sortChanged || sortValue == empty) {
                sortValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sortValue);
            }
            StateHolder4 sortByName = (StateHolder4) sortValue;
            boolean inputChanged = Helpers.startAndChanged(composer, playlist, 686721203) | modeBits == 32;
            Object inputValue = composer.rememberedValue();
            if (inputChanged || inputValue == empty) {
                inputValue = TextUnits.mutableStateOf("");
                composer.updateRememberedValue(inputValue);
            }
            StateHolder4 queryInput = (StateHolder4) inputValue;
            boolean queryChanged = Helpers.startAndChanged(composer, playlist, 686724083) | modeBits == 32;
            Object queryValue = composer.rememberedValue();
            if (queryChanged || queryValue == empty) {
                queryValue = TextUnits.mutableStateOf("");
                composer.updateRememberedValue(queryValue);
            }
            StateHolder4 channelQuery = (StateHolder4) queryValue;
            boolean showSearchChanged = Helpers.startAndChanged(composer, playlist, 686726678) | modeBits == 32;
            Object showSearchValue = composer.rememberedValue();
            if (showSearchChanged || showSearchValue == empty) {
                showSearchValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showSearchValue);
            }
            StateHolder4 showSearch = (StateHolder4) showSearchValue;
            boolean sortMenuChanged = Helpers.startAndChanged(composer, playlist, 686729398) | modeBits == 32;
            Object sortMenuValue = composer.rememberedValue();
            if (sortMenuChanged || sortMenuValue == empty) {
                sortMenuValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sortMenuValue);
            }
            StateHolder4 showSortMenu = (StateHolder4) sortMenuValue;
            boolean showCategoriesChanged = Helpers.startAndChanged(composer, playlist, 686732181)
                    | modeBits == 32;
            Object showCategoriesValue = composer.rememberedValue();
            if (showCategoriesChanged || showCategoriesValue == empty) {
                showCategoriesValue = TextUnits.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(showCategoriesValue);
            }
            StateHolder4 showCategories = (StateHolder4) showCategoriesValue;
            // Unlocked categories are keyed on the playlist only, not on the mode. So a category
            // unlocked with the PIN stays unlocked when switching between modes of the same
            // playlist.
            boolean unlockedChanged = Helpers.startAndChanged(composer, playlist, 686735133);
            Object unlockedValue = composer.rememberedValue();
            if (unlockedChanged || unlockedValue == empty) {
                unlockedValue = TextUnits.mutableStateOf(kotlin.collections.SetsKt.emptySet());
                composer.updateRememberedValue(unlockedValue);
            }
            StateHolder4 unlockedCategories = (StateHolder4) unlockedValue;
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
            StateHolder4 hiddenCategories = (StateHolder4) hiddenValue;
            Object menuValue = GroupHelpers.nextGroup(686748053, composer);
            if (menuValue == empty) {
                menuValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(menuValue);
            }
            StateHolder4 categoryMenu = (StateHolder4) menuValue;
            // The event, sports, loading, filter and selection states reset on a playlist or mode
            // change. The sport type starts as "FOOTBALL" and the event filter as "ALL".
            boolean eventsChanged = modeBits == 32 | Helpers.startAndChanged(composer, playlist, 686751731);
            Object eventsValue = composer.rememberedValue();
            if (eventsChanged || eventsValue == empty) {
                eventsValue = TextUnits.mutableStateOf(emptyList);
                composer.updateRememberedValue(eventsValue);
            }
            StateHolder4 eventItems = (StateHolder4) eventsValue;
            boolean sportsChanged = Helpers.startAndChanged(composer, playlist, 686755442) | modeBits == 32;
            Object sportsValue = composer.rememberedValue();
            if (sportsChanged || sportsValue == empty) {
                sportsValue = TextUnits.mutableStateOf(emptyList);
                composer.updateRememberedValue(sportsValue);
            }
            StateHolder4 sportsItems = (StateHolder4) sportsValue;
            boolean eventsLoadingChanged = Helpers.startAndChanged(composer, playlist, 686759062) | modeBits == 32;
            Object eventsLoadingValue = composer.rememberedValue();
            if (eventsLoadingChanged || eventsLoadingValue == empty) {
                eventsLoadingValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(eventsLoadingValue);
            }
            StateHolder4 eventsLoading = (StateHolder4) eventsLoadingValue;
            boolean sheetLoadingChanged = Helpers.startAndChanged(composer, playlist, 686761846) | modeBits == 32;
            Object sheetLoadingValue = composer.rememberedValue();
            if (sheetLoadingChanged || sheetLoadingValue == empty) {
                sheetLoadingValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sheetLoadingValue);
            }
            StateHolder4 sheetLoading = (StateHolder4) sheetLoadingValue;
            boolean filtersChanged = Helpers.startAndChanged(composer, playlist, 686764598) | modeBits == 32;
            Object filtersValue = composer.rememberedValue();
            if (filtersChanged || filtersValue == empty) {
                filtersValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(filtersValue);
            }
            StateHolder4 showFilters = (StateHolder4) filtersValue;
            boolean sportFilterChanged = Helpers.startAndChanged(composer, playlist, 686767318) | modeBits == 32;
            Object sportFilterValue = composer.rememberedValue();
            if (sportFilterChanged || sportFilterValue == empty) {
                sportFilterValue = TextUnits.mutableStateOf("ALL");
                composer.updateRememberedValue(sportFilterValue);
            }
            StateHolder4 sportFilter = (StateHolder4) sportFilterValue;
            boolean eventSelectChanged = Helpers.startAndChanged(composer, playlist, 686769950) | modeBits == 32;
            Object eventSelectValue = composer.rememberedValue();
            if (eventSelectChanged || eventSelectValue == empty) {
                eventSelectValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(eventSelectValue);
            }
            StateHolder4 selectedEvent = (StateHolder4) eventSelectValue;
            boolean sportTypeChanged = Helpers.startAndChanged(composer, playlist, 686773019) | modeBits == 32;
            Object sportTypeValue = composer.rememberedValue();
            if (sportTypeChanged || sportTypeValue == empty) {
                sportTypeValue = TextUnits.mutableStateOf("FOOTBALL");
                composer.updateRememberedValue(sportTypeValue);
            }
            StateHolder4 sportType = (StateHolder4) sportTypeValue;
            boolean eventFilterChanged = Helpers.startAndChanged(composer, playlist, 686775990) | modeBits == 32;
            Object eventFilterValue = composer.rememberedValue();
            if (eventFilterChanged || eventFilterValue == empty) {
                eventFilterValue = TextUnits.mutableStateOf("ALL");
                composer.updateRememberedValue(eventFilterValue);
            }
            StateHolder4 eventFilter = (StateHolder4) eventFilterValue;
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
            StateHolder4 groupItems = (StateHolder4) groupItemsValue;
            Object openGroupValue = GroupHelpers.nextGroup(686785264, composer);
            if (openGroupValue == empty) {
                openGroupValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(openGroupValue);
            }
            StateHolder4 openGroup = (StateHolder4) openGroupValue;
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
            StateHolder4 groups = (StateHolder4) groupsValue;
            boolean loadingChanged = Helpers.startAndChanged(composer, playlist, 686817845) | modeBits == 32;
            Object loadingValue = composer.rememberedValue();
            if (loadingChanged || loadingValue == empty) {
                loadingValue = TextUnits.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(loadingValue);
            }
            StateHolder4 loadingGroups = (StateHolder4) loadingValue;
            boolean channelsMapChanged = Helpers.startAndChanged(composer, playlist, 686820758) | modeBits == 32;
            Object channelsMapValue = composer.rememberedValue();
            if (channelsMapChanged || channelsMapValue == empty) {
                channelsMapValue = TextUnits.mutableStateOf(emptyMap);
                composer.updateRememberedValue(channelsMapValue);
            }
            StateHolder4 groupChannels = (StateHolder4) channelsMapValue;
            boolean primaryChanged = Helpers.startAndChanged(composer, playlist, 686824527) | modeBits == 32;
            Object primaryValue = composer.rememberedValue();
            if (primaryChanged || primaryValue == empty) {
                primaryValue = TextUnits.mutableStateOf(emptyList);
                composer.updateRememberedValue(primaryValue);
            }
            StateHolder4 primaryItems = (StateHolder4) primaryValue;
            boolean secondaryChanged = Helpers.startAndChanged(composer, playlist, 686828303) | modeBits == 32;
            Object secondaryValue = composer.rememberedValue();
            if (secondaryChanged || secondaryValue == empty) {
                secondaryValue = TextUnits.mutableStateOf(emptyList);
                composer.updateRememberedValue(secondaryValue);
            }
            StateHolder4 secondaryItems = (StateHolder4) secondaryValue;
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
                        CategoryInfo item = (CategoryInfo) element;
                        boolean matched;
                        // In LIVE mode, a group matches if the query appears, ignoring case, in
                        // its parsed title, in its normalized parsed text or in its raw name, or
                        // if TextMatch.matches accepts the parsed text. Other modes only check the
                        // raw name. For example, "bein" matches "ID | beIN Sports" through the raw
                        // name.
                        if (mode == liveMode) {
                            AtomicBoolean parserReady = ChannelClassifier.cacheEnabled;
                            ParsedCategory parsed = ChannelClassifier.splitCanonicalKey(item.name);
                            String normalized = ChannelClassifier.countryName(parsed.country);
                            String parsedTitle = parsed.base;
                            matched = true;
                            if (!StringUtils.contains(parsedTitle, query, true) && !StringChecks.sameText(parsed.country, query)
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
                    total += ((CategoryInfo) iterator.next()).getCount();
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
            StateHolder4 lockDialogCategory = (StateHolder4) lockCategoryValue;
            Object lockActionValue = GroupHelpers.nextGroup(686939771, composer);
            if (lockActionValue == empty) {
                lockActionValue = TextUnits.mutableStateOf("");
                composer.updateRememberedValue(lockActionValue);
            }
            StateHolder4 lockDialogAction = (StateHolder4) lockActionValue;
            Object pinRequiredValue = GroupHelpers.nextGroup(686941789, composer);
            if (pinRequiredValue == empty) {
                pinRequiredValue = TextUnits.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(pinRequiredValue);
            }
            StateHolder4 pinRequired = (StateHolder4) pinRequiredValue;
            Object detailValue = GroupHelpers.nextGroup(686943812, composer);
            if (detailValue == empty) {
                detailValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(detailValue);
            }
            StateHolder4 detailChannel = (StateHolder4) detailValue;
            boolean expandedChanged = Helpers.startAndChanged(composer, playlist, 686947318) | modeBits == 32;
            Object expandedValue = composer.rememberedValue();
            if (expandedChanged || expandedValue == empty) {
                expandedValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            StateHolder4 detailExpanded = (StateHolder4) expandedValue;
            Object programInfoValue = GroupHelpers.nextGroup(686949995, composer);
            if (programInfoValue == empty) {
                programInfoValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(programInfoValue);
            }
            StateHolder4 programInfo = (StateHolder4) programInfoValue;
            Object programLoadingValue = GroupHelpers.nextGroup(686952350, composer);
            if (programLoadingValue == empty) {
                programLoadingValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(programLoadingValue);
            }
            StateHolder4 programLoading = (StateHolder4) programLoadingValue;
            Object programsValue = GroupHelpers.nextGroup(686954135, composer);
            if (programsValue == empty) {
                programsValue = TextUnits.mutableStateOf(emptyList);
                composer.updateRememberedValue(programsValue);
            }
            StateHolder4 programs = (StateHolder4) programsValue;
            Object programsLoadingValue = GroupHelpers.nextGroup(686956894, composer);
            if (programsLoadingValue == empty) {
                programsLoadingValue = TextUnits.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(programsLoadingValue);
            }
            StateHolder4 programsLoading = (StateHolder4) programsLoadingValue;
            Object selectedProgramValue = GroupHelpers.nextGroup(686958723, composer);
            if (selectedProgramValue == empty) {
                selectedProgramValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(selectedProgramValue);
            }
            StateHolder4 selectedProgram = (StateHolder4) selectedProgramValue;
            Object programDetailValue = GroupHelpers.nextGroup(686960835, composer);
            if (programDetailValue == empty) {
                programDetailValue = TextUnits.mutableStateOf(null);
                composer.updateRememberedValue(programDetailValue);
            }
            StateHolder4 programDetail = (StateHolder4) programDetailValue;
            composer.endReplaceGroup();
            // Labels switch to Indonesian when the history string equals "Riwayat", ignoring case.
            // The same flag later chooses the title words, the unit word and the search hint.
            boolean indonesian = StringChecks.sameText(strings.getHistoryLabel(), "Riwayat");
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
                        // The bottom system-bar inset is passed into the content, so the lists can clear the
            // navigation bar.
            float bottomInset = InsetPadding.bottom(InsetsHolder.current(composer).getSystemBars(), composer, 0);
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
            // modes it opens whenever openGroup holds a pair of a sports event and a fallback list
            // of its matched channels.
            if (playerMode != PlayerMode.SPLIT && playerMode != PlayerMode.FULLSCREEN) {
                ValuePair openPair = getOpenGroup(openGroup);
                if (openPair != null) {
                    SportsEventItem group = (SportsEventItem) openPair.first();
                    List fallbackItems = (List) openPair.second();
                    List sheetItems = emptyList;
                    // Items already loaded for the group key take priority. An empty or missing
                    // entry falls back to the list stored in the pair. For example, groupItems {k:
                    // []} together with a pair list of three items shows those three.
                    List loadedItems = (List) getGroupItems(groupItems).get(group.id);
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
                        longPressValue = new ChannelLongPressAction(1, onLongPressChannel);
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
                    Function0 onDismiss = (Function0) dismissValue;
                    composer.endReplaceGroup();
                    // dirtyB << 9 & 0x1c00 moves the isTv slot from bits 1–3 to bits 10–12, the
                    // sheet's fourth parameter slot. For example, 4 << 9 = 2048. The 0x180000 part
                    // marks the dismiss slot as static because that action never changes.
                    MatchScreenUtils.ChannelPickerSheet(group, sheetItems, indonesian, isTv, onChannelChosen, onChannelLongPress,
                            onDismiss, sheetStart, sheetBusy, composer, dirtyB << 9 & 0x1c00 | 0x180000);
                }
            }
            composer.endReplaceGroup();
            ValuePair menu = getCategoryMenu(categoryMenu);
            composer.startReplaceGroup(690008949);
            // The menu pair holds the category key and a flag. In LIVE mode the title shown is
            // LiveTitleParser.displayName of the key, while the hidden and locked lookups use the raw
            // key.
            if (menu != null) {
                String menuCategory = (String) menu.first();
                boolean menuFlag = (Boolean) menu.second();
                String menuTitle = mode == liveMode ? ChannelClassifier.canonicalName(menuCategory) : menuCategory;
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
                    Function0 onDismiss = (Function0) dismissValue;
                    composer.endReplaceGroup();
                    Dialogs.alertDialog(onDismiss, ComposeHelpers.composableLambda(48723250,
                            new DialogTitle(categoryMenu, 2, colors), composer), null, null, null,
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
                    Function0 onDismiss = (Function0) dismissValue;
                    composer.endReplaceGroup();
                    BottomSheets.modalBottomSheet(onDismiss, null, null, 0.0F, sheetShape, containerColor, 0L, 0.0F, 0L,
                            null, null, null, ComposeHelpers.composableLambda(-264893564,
                            new MenuSheetContent(colors, menuTitle, menuContent, 0), composer), composer, 6, 384);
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
                    lockTitle = ChannelClassifier.canonicalName(lockTarget);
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
                Function0 onDismiss = (Function0) dismissValue;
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
                    FavoriteToggleAction confirmAction = new FavoriteToggleAction(lockTarget, onToggleLockCategory,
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
                boolean relatedChanged = composer.changed(detailItem) | composer.changed(detailRating)
                        | composer.changed(detailList);
                Object relatedValue = composer.rememberedValue();
                if (relatedChanged || relatedValue == empty) {
                    // Related items are at most 10 entries from the detail list that pass
                    // SameGroupFilter, ordered by the selector built from the detail item. They
                    // are recomputed only when the detail item, its rating or the list changes.
                    relatedValue = Sequences.toList(Sequences.take(Sequences.sortedBy(Sequences.filter(
                            CollectionUtils.asSequence(detailList), new SameChannelFilter(detailItem, 0)),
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
                    DetailPlayAction playAction = new DetailPlayAction(detailItem, uiScope, onLaunchPlayer,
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
                    longPressValue = new ChannelLongPressAction(0, onLongPressChannel);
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
                    favoriteValue = new DetailFavoriteAction(onToggleFavorite, detailChannel, reloadCounter, 1);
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
                    ContentSelectHandler selectAction = new ContentSelectHandler(uiScope, onLaunchPlayer, isTv, autoPlay,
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
                EpisodeUi.PlaylistDialog(detailItem, playlist, info, infoLoading, programList, listLoading, strings,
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
}
