/*
 * Holds regular expressions for cleaning up listing text and a composable that draws a compact
 * badge for each streaming platform. ProviderLogo runs inside a Compose-style composer. It first
 * decides from the caller's change flags whether it may skip. Otherwise it remembers one rounded
 * corner shape and switches on the platform's ordinal to emit a styled container holding wordmark
 * text, with dots, a canvas drawing or an image for some platforms. Every branch closes exactly
 * the groups and nodes it opened, so the composer stays balanced. At the end a restart lambda is
 * registered with the same arguments so the composer can call the function again.
 */
package yl;

import com.eldatec.tv.R;
import app.player.*;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

/**
 * Declared abstract and has only static members, so it cannot be instantiated directly and
 * everything is reached through the class name.
 */
public abstract class ListingRenderer {
    // Leading and trailing brackets, dashes, bullets, separators and whitespace.
    public static final RegexPattern edgePunctuationPattern = new RegexPattern("^[\\[\\(\\{\\|\\-\u2013\u2014\u2022:;\\s]+|[\\]\\)\\}\\|\\-\u2013\u2014\u2022:;\\s]+$");
    /**
     * Matches a four-digit year only as a whole word: \b on both sides keeps it from matching
     * inside a longer digit run such as "120195". The upper bound is written into the first
     * alternative, so later years are not recognised unless the pattern is edited.
     */
    public static final RegexPattern yearPattern = new RegexPattern("\\b(202[0-6]|201\\d)\\b");
    /**
     * Captures one digit, optionally followed by a dot and one more digit, in group 1, with no
     * anchors or word boundaries. Scanning "8.7/10" yields "8.7" first. In "12.34" the first match
     * is only "1", because the optional part fails on "2", and the next match is "2.3".
     */
    public static final RegexPattern decimalPattern = new RegexPattern("(\\d(?:\\.\\d)?)");
    /**
     * The literal is upper-case and wrapped in \b, so it matches the word in "GO PRIME NOW" but
     * not inside "PRIMETIME", where no word boundary follows the E.
     */
    public static final RegexPattern primeWordPattern = new RegexPattern("\\bPRIME\\b");
    /**
     * The same whole-word rule applies to a different literal: "VIDIOS" does not match, because \b
     * is required after the last letter.
     */
    public static final RegexPattern vidioWordPattern = new RegexPattern("\\bVIDIO\\b");

    // Draws the small badge for a streaming provider, chosen by the platform's ordinal.
    public static final void ProviderLogo(Platform platform, Modifier chainable, UiComposer composer, int i) {
        // Opens the outer group before any flag check, so the skip path and the full drawing path
        // both reach the same endRestartGroup call at the end.
        composer.startRestartGroup(1396030849);
        Modifier appliedModifier;
        int dirty;
        // i carries the caller's change flags, and the bits under mask 6 describe the platform
        // argument. When they are zero the state is unknown, so the composer is asked whether
        // platform differs from the last composition: 4 marks it as changed and 2 marks it as
        // unchanged.
        int platformBits = i & 6;
        if (platformBits == 0) {
            dirty = i | (composer.changed(platform) ? 4 : 2);
        } else {
            // Non-zero platform bits are kept exactly as the caller passed them, and the composer
            // is not asked again.
            dirty = i;
        }
        // OR-ing in 48 always sets bit 16, so the skip test below depends only on bits 1 and 2.
        int dirtyAll = dirty | 48;
        // Worked cases, starting from i = 0. If platform is unchanged, dirty is 2, dirtyAll is 50,
        // and 50 & 19 = 18, so the call skips if the composer allows skipping. If platform
        // changed, dirty is 4, dirtyAll is 52, and 52 & 19 = 16, so the full body runs. Any i with
        // bit 1 set adds 1 to the result and never skips.
        if ((dirtyAll & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // The skip path emits nothing and hands the caller's chainable unchanged to the
            // restart lambda.
            appliedModifier = chainable;
        } else {
            // Every branch builds its modifier chain from this root value, and after a full run it
            // is also the modifier handed to the restart lambda.
            Modifier modifier = ModifierRoot.INSTANCE;
            // Remember pattern. An EMPTY slot means this is the first composition, so the rounded
            // shape is built and stored; later compositions reuse that same instance. The group is
            // closed by end(false) right after, so this slot sits at the same position whichever
            // branch runs below.
            composer.startReplaceGroup(1208850903);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = ShapeFactory.rounded(6);
                composer.updateRememberedValue(rememberedValue);
            }
            // The cast relies on this slot only ever being written by the remember step just
            // above.
            Shape cornerShape = (Shape) rememberedValue;
            composer.end(false);
            // The branch is chosen by the constant's declaration position, not its name.
            // Reordering or inserting Platform constants changes which badge each platform gets.
            // Ordinals 3 and 4 share one branch, and any ordinal above 13 reaches the default case
            // and throws.
            int ordinal = platform.ordinal();
            Alignment centerAlignment = Alignments.CENTER;
            Alignment.Vertical verticalAlignment = Alignments.CENTER_VERTICALLY;
            // Only the later cases (9 to 12) pass this shape, as a third argument to their
            // background call; the earlier cases use the two-argument call.
            Shape rectangleShape = ModifierMaterializer.RECTANGLE;
            switch (ordinal) {
                case 0:
                    {
                        // Each case opens a replace group with its own key. When the ordinal
                        // changes between compositions, the composer meets a different key and
                        // drops the old branch's nodes instead of reusing them. Keys must stay
                        // unique among the sibling branches.
                        composer.startReplaceGroup(-1180204506);
                        // Clipping to the remembered corner shape is applied to the root first,
                        // and the result is then wrapped twice more. The packed colour literal is
                        // passed straight to ColorFactory.color.
                        Modifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(ClipModifier.clip(modifier, cornerShape),
                                ColorFactory.color(3641774614L)), 7, (float) 2.5);
                        // A row policy with a spacing of 4 between the two text children; the
                        // trailing 54 is a flag mask that goes with this argument list.
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(4), verticalAlignment, composer, 54);
                        // Emission sequence shared by the first nine branches. Read the compound
                        // key hash and local map, materialize the modifier, then create a node on
                        // first insertion or reuse the existing one. createNode or useNode must
                        // come before any setter, because the setters act on the current node.
                        int keyHash = CompositeKeys.compoundKeyHash(composer);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 factory = ComposeHelpers.constructorOf(UiNodeCompanion.INSTANCE, composer);
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The helper applies the row policy and the local map, then returns the
                        // key-hash setter used just below.
                        Function2 setKeyHash = ComposeHelpers.setRowPolicy(composer, rowPolicy, composer, locals);
                        // On insertion there is no earlier value, so the hash is always applied.
                        // Afterwards, comparing with the remembered hash avoids rewriting an
                        // unchanged key hash on every recomposition.
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.getSetModifier());
                        FontFamily family = AppFonts.family();
                        long color = ColorFactory.color(4293200148L);
                        long fontSize = TextUnits.sp(11.5);
                        FontWeight baseWeight = TextWeight.BASE;
                        // The three trailing ints are flag masks tied to which arguments are
                        // passed. Calls that pass 0L in the eighth slot, the sp value after the
                        // font family, end with 130962 instead of 130834, a difference of 128.
                        // Changing which arguments are supplied therefore means updating the masks
                        // as well.
                        TextComposables.text("N", null, color, fontSize, null, WeightStyles.logoWeight(), family, TextUnits.sp(-0.4), null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1772934, 0, 130834);
                        FontFamily family2 = AppFonts.family();
                        TextComposables.text("Netflix", null, ColorFactory.color(4294967295L), TextUnits.intSp(11), null, WeightStyles.captionWeight(), family2, TextUnits.sp(-0.2), null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 1772934, 0, 130834);
                        // endNode closes the node opened by createNode or useNode, then
                        // endReplaceGroup closes this case's group. Dropping either one leaves the
                        // composer's groups unbalanced for everything emitted afterwards.
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                case 1:
                    {
                        // Follows the same emission order as the first branch, but uses a centred
                        // box policy and a single text child.
                        composer.startReplaceGroup(-1179183986);
                        Modifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(ClipModifier.clip(modifier, cornerShape),
                                ColorFactory.color(3641972251L)), 7, (float) 2.5);
                        MeasurePolicy boxPolicy = BoxFactory.rememberBoxPolicy(centerAlignment, false);
                        int keyHash = CompositeKeys.compoundKeyHash(composer);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 factory = ComposeHelpers.constructorOf(UiNodeCompanion.INSTANCE, composer);
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setKeyHash = ComposeHelpers.setBoxPolicy(composer, boxPolicy, composer, locals);
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.getSetModifier());
                        FontFamily family = AppFonts.family();
                        long color = ColorFactory.color(4294967295L);
                        long fontSize = TextUnits.sp(11.5);
                        FontWeight baseWeight = TextWeight.BASE;
                        TextComposables.text("tv+", null, color, fontSize, null, WeightStyles.wordmarkWeight(), family, TextUnits.sp(-0.3), null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1772934, 0, 130834);
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        // Column layout that stacks the text above a canvas drawing, centred
                        // horizontally. The numeric arguments of the outer wrapper are 7 and 2
                        // here, against 7 and 2.5 in most other branches.
                        composer.startReplaceGroup(-1178520958);
                        Modifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(ClipModifier.clip(modifier, cornerShape),
                                ColorFactory.color(3758890803L)), 7, 2);
                        Alignment.Horizontal horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.VERTICAL_DEFAULT, horizontalAlignment, composer, 48);
                        int keyHash = CompositeKeys.compoundKeyHash(composer);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 factory = ComposeHelpers.constructorOf(UiNodeCompanion.INSTANCE, composer);
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setKeyHash = ComposeHelpers.setColumnPolicy(composer, columnPolicy, composer, locals);
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.getSetModifier());
                        FontFamily family = AppFonts.family();
                        long color = ColorFactory.color(4278233313L);
                        long fontSize = TextUnits.sp(10.5);
                        FontWeight baseWeight = TextWeight.BASE;
                        // This call fills a later slot with TextUnits.intSp(11) where the other
                        // calls pass 0L, and its second and third masks change to 6 and 129810 to
                        // match.
                        TextComposables.text("prime", null, color, fontSize, null, WeightStyles.wordmarkWeight(), family, TextUnits.sp(-0.2), null, null, TextUnits.intSp(11), 0, false, 0, 0,
                                null, null, composer, 1772934, 6, 129810);
                        Modifier canvasModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.q(modifier, 24), 4);
                        // The drawer is remembered in its own nested group, so only the first
                        // composition constructs a LogoDrawer and later passes get the stored
                        // instance.
                        composer.startReplaceGroup(-2099225860);
                        Object drawRemembered = composer.rememberedValue();
                        if (drawRemembered == empty) {
                            drawRemembered = new LogoDrawer(4);
                            composer.updateRememberedValue(drawRemembered);
                        }
                        // This cast holds only because the slot above is written solely with a
                        // LogoDrawer, which must therefore be a DrawAction.
                        Function1 drawAction = (Function1) drawRemembered;
                        composer.endReplaceGroup();
                        // The canvas is emitted after the text and before endNode, so it is the
                        // column's second child.
                        ColorFactory.drawCanvas(canvasModifier, drawAction, composer, 54);
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                case 3:
                case 4:
                    {
                        // Two ordinals share this branch, so they share the background colour and
                        // layout and differ only in the label chosen below.
                        composer.startReplaceGroup(-1176433821);
                        Modifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(ClipModifier.clip(modifier, cornerShape),
                                ColorFactory.color(3860075068L)), 7, (float) 2.5);
                        MeasurePolicy boxPolicy = BoxFactory.rememberBoxPolicy(centerAlignment, false);
                        int keyHash = CompositeKeys.compoundKeyHash(composer);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 factory = ComposeHelpers.constructorOf(UiNodeCompanion.INSTANCE, composer);
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setKeyHash = ComposeHelpers.setBoxPolicy(composer, boxPolicy, composer, locals);
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.getSetModifier());
                        // The label comes from comparing with one specific constant: that constant
                        // gets the first label, and the other ordinal in this branch gets the
                        // second. Any constant later routed here without changing this line would
                        // also get the second label.
                        String label = platform == Platform.HBO ? "HBO" : "MAX";
                        FontFamily family = AppFonts.family();
                        long color = ColorFactory.color(4294967295L);
                        long fontSize = TextUnits.intSp(11);
                        FontWeight baseWeight = TextWeight.BASE;
                        // The first mask is 14355840 here instead of the 1772934 used by the
                        // literal-label calls; it belongs to this argument list and must change
                        // along with it.
                        TextComposables.text(label, null, color, fontSize, null, WeightStyles.logoWeight(), family, TextUnits.sp(0.6), null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 14355840, 0, 130834);
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                case 5:
                    {
                        // Row with the default horizontal arrangement, so the two texts sit side
                        // by side with no extra spacing.
                        composer.startReplaceGroup(-1177362178);
                        Modifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(ClipModifier.clip(modifier, cornerShape),
                                ColorFactory.color(3859488340L)), 7, (float) 2.5);
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.HORIZONTAL_DEFAULT, verticalAlignment, composer, 48);
                        int keyHash = CompositeKeys.compoundKeyHash(composer);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 factory = ComposeHelpers.constructorOf(UiNodeCompanion.INSTANCE, composer);
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setKeyHash = ComposeHelpers.setRowPolicy(composer, rowPolicy, composer, locals);
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.getSetModifier());
                        FontFamily family = AppFonts.family();
                        long color = ColorFactory.color(4294967295L);
                        long fontSize = TextUnits.intSp(11);
                        FontWeight baseWeight = TextWeight.BASE;
                        TextComposables.text("Disney", null, color, fontSize, null, WeightStyles.wordmarkWeight(), family, TextUnits.sp(-0.2), null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1772934, 0, 130834);
                        FontFamily family2 = AppFonts.family();
                        // The trailing "+" has its own colour and weight. It passes 0L in the
                        // eighth slot, with the matching 130962 mask.
                        TextComposables.text("+", null, ColorFactory.color(4281908728L), TextUnits.sp(11.5), null, WeightStyles.logoWeight(), family2, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1772934, 0, 130962);
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                case 6:
                    {
                        // Same structure as the previous branch, with a different background, a
                        // smaller main label and a different accent colour for the trailing "+".
                        composer.startReplaceGroup(-1175734213);
                        Modifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(ClipModifier.clip(modifier, cornerShape),
                                ColorFactory.color(3858774933L)), 7, (float) 2.5);
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.HORIZONTAL_DEFAULT, verticalAlignment, composer, 48);
                        int keyHash = CompositeKeys.compoundKeyHash(composer);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 factory = ComposeHelpers.constructorOf(UiNodeCompanion.INSTANCE, composer);
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setKeyHash = ComposeHelpers.setRowPolicy(composer, rowPolicy, composer, locals);
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.getSetModifier());
                        FontFamily family = AppFonts.family();
                        long color = ColorFactory.color(4294967295L);
                        long fontSize = TextUnits.sp(10.5);
                        FontWeight baseWeight = TextWeight.BASE;
                        TextComposables.text("Paramount", null, color, fontSize, null, WeightStyles.wordmarkWeight(), family, TextUnits.sp(-0.2), null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1772934, 0, 130834);
                        FontFamily family2 = AppFonts.family();
                        TextComposables.text("+", null, ColorFactory.color(4286436348L), TextUnits.intSp(11), null, WeightStyles.logoWeight(), family2, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 1772934, 0, 130962);
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                case 7:
                    {
                        // A single text in a centred box, using the shared rounded shape like the
                        // branches before it.
                        composer.startReplaceGroup(-1174830036);
                        Modifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(ClipModifier.clip(modifier, cornerShape),
                                ColorFactory.color(3758758164L)), 7, (float) 2.5);
                        MeasurePolicy boxPolicy = BoxFactory.rememberBoxPolicy(centerAlignment, false);
                        int keyHash = CompositeKeys.compoundKeyHash(composer);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 factory = ComposeHelpers.constructorOf(UiNodeCompanion.INSTANCE, composer);
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setKeyHash = ComposeHelpers.setBoxPolicy(composer, boxPolicy, composer, locals);
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.getSetModifier());
                        FontFamily family = AppFonts.family();
                        long color = ColorFactory.color(4280084355L);
                        long fontSize = TextUnits.sp(11.5);
                        FontWeight baseWeight = TextWeight.BASE;
                        TextComposables.text("hulu", null, color, fontSize, null, WeightStyles.logoWeight(), family, TextUnits.sp(-0.3), null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1772934, 0, 130834);
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                case 8:
                    {
                        // A row spaced by 4 whose first child is a small filled Box, so the Box is
                        // laid out before the text.
                        composer.startReplaceGroup(-1174171999);
                        Modifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.c(ClipModifier.clip(modifier, cornerShape),
                                ColorFactory.color(3760133131L)), 7, (float) 2.5);
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(4), verticalAlignment, composer, 54);
                        int keyHash = CompositeKeys.compoundKeyHash(composer);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 factory = ComposeHelpers.constructorOf(UiNodeCompanion.INSTANCE, composer);
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setKeyHash = ComposeHelpers.setRowPolicy(composer, rowPolicy, composer, locals);
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.getSetModifier());
                        // The Box is clipped to ShapeFactory.dotShape() and given its own colour;
                        // it has no children and is passed flag 0.
                        BoxFactory.Box(androidx.compose.foundation.a.c(ClipModifier.clip(androidx.compose.foundation.layout.c.m(modifier, 10),
                                ShapeFactory.dotShape()), ColorFactory.color(4294210849L)), composer, 0);
                        FontFamily family = AppFonts.family();
                        long color = ColorFactory.color(4294967295L);
                        long fontSize = TextUnits.sp(10.5);
                        FontWeight baseWeight = TextWeight.BASE;
                        TextComposables.text("Crunchyroll", null, color, fontSize, null, WeightStyles.wordmarkWeight(), family, TextUnits.sp(-0.2), null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1772934, 0, 130834);
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                case 9:
                    {
                        // From this case on, nodes are emitted through direct setters instead of
                        // the helper calls. The order is startReusableNode, then create or use,
                        // then policy, locals, key hash and modifier. Every node opened this way
                        // is closed with end(true), and the case's replace group with end(false).
                        composer.startReplaceGroup(-1173227243);
                        // Unlike the earlier branches, the background wrapper here also receives
                        // the rectangle shape as a third argument.
                        Modifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(ClipModifier.clip(modifier, cornerShape),
                                ColorFactory.color(3759346971L), rectangleShape), 7, (float) 2.5);
                        // dotSize serves both as the outer row's spacing and as the argument to
                        // each dot's modifier, so changing it changes the gap and the dots
                        // together.
                        float dotSize = 4;
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(dotSize), verticalAlignment, composer, 54);
                        // These values are read as fields on the composer instead of through
                        // CompositeKeys and currentCompositionLocalMap; they feed the same
                        // setters.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.currentCompositionLocalScope();
                        Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 factory = ComposeNode.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are kept in locals so that the nested dot row below reuses
                        // them together with the same node factory.
                        Function2 setPolicy = ComposeNode.SetMeasurePolicy;
                        TvConnectUi.updateIfChanged(rowPolicy, composer, setPolicy);
                        Function2 setLocals = ComposeNode.SetLocalMap;
                        TvConnectUi.updateIfChanged(locals, composer, setLocals);
                        Function2 setKeyHash = ComposeNode.SetCompositeKeyHash;
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeNode.SetModifier;
                        TvConnectUi.updateIfChanged(materialized, composer, setModifier);
                        FontFamily family = AppFonts.FAMILY;
                        TextComposables.text("peacock", null, ColorFactory.color(4294967295L), TextUnits.sp(10.5), null, TextWeight.LOGO_STRONG, family, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1772934, 0, 130962);
                        // Row of three coloured dots beside the wordmark.
                        MeasurePolicy dotsPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy((float) 1.5), Alignments.SECONDARY_VERTICAL, composer, 6);
                        // The dot row is a second node nested inside the first. It materializes
                        // the bare root modifier, so it has no background, clip or padding of its
                        // own.
                        int keyHash2 = composer.getCompoundKeyHash();
                        CompositionLocalMap locals2 = composer.currentCompositionLocalScope();
                        Modifier materialized2 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TvConnectUi.updateIfChanged(dotsPolicy, composer, setPolicy);
                        TvConnectUi.updateIfChanged(locals2, composer, setLocals);
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized2, composer, setModifier);
                        // Only the first dot uses this variable; the other two rebuild the same
                        // chain inline, so all three are sized alike.
                        Modifier dotModifier = androidx.compose.foundation.layout.c.m(modifier, dotSize);
                        Shape circle = ShapeFactory.CIRCLE;
                        // Each dot is clipped to CIRCLE and then filled with its own colour; the
                        // three Boxes are emitted in left-to-right order.
                        BoxFactory.Box(androidx.compose.foundation.a.b(ClipModifier.clip(dotModifier, circle), ColorFactory.color(4294626325L), rectangleShape), composer, 0);
                        BoxFactory.Box(androidx.compose.foundation.a.b(ClipModifier.clip(androidx.compose.foundation.layout.c.m(modifier, dotSize), circle),
                                ColorFactory.color(4280468830L), rectangleShape), composer, 0);
                        BoxFactory.Box(androidx.compose.foundation.a.b(ClipModifier.clip(androidx.compose.foundation.layout.c.m(modifier, dotSize), circle),
                                ColorFactory.color(4281908728L), rectangleShape), composer, 0);
                        // Closing order: the first end(true) closes the dot row, the second closes
                        // the outer row, and end(false) closes the replace group opened at the
                        // start of the case. Removing or reordering any of them misaligns every
                        // group after it.
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                        break;
                    }
                case 10:
                    {
                        // This branch builds its own rounded shape with 4 instead of using the
                        // remembered one, so that shape is created again on each composition. Its
                        // wrapper arguments are 6 and 2.
                        composer.startReplaceGroup(-1172191998);
                        Modifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(ClipModifier.clip(modifier,
                                ShapeFactory.rounded(4)), ColorFactory.color(4293729572L), rectangleShape), 6, 2);
                        MeasurePolicy boxPolicy = BoxFactory.rememberBoxPolicy(centerAlignment, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.currentCompositionLocalScope();
                        Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 factory = ComposeNode.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TvConnectUi.updateIfChanged(boxPolicy, composer, ComposeNode.SetMeasurePolicy);
                        TvConnectUi.updateIfChanged(locals, composer, ComposeNode.SetLocalMap);
                        Function2 setKeyHash = ComposeNode.SetCompositeKeyHash;
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SetModifier);
                        FontFamily family = AppFonts.FAMILY;
                        // Uses a different weight constant and the 14355846 mask, which belong to
                        // this argument list.
                        TextComposables.text("MARVEL", null, ColorFactory.color(4294967295L), TextUnits.intSp(10), null, TextWeight.LOGO_LABEL, family, TextUnits.sp(0.4), null, null,
                                0L, 0, false, 0, 0, null, null, composer, 14355846, 0, 130834);
                        // One node and one replace group, so exactly one end(true) followed by one
                        // end(false).
                        composer.end(true);
                        composer.end(false);
                        break;
                    }
                case 11:
                    {
                        composer.startReplaceGroup(-1171543044);
                        // A centred box holding a single text, built the same way as the previous
                        // branch but with the shared rounded shape.
                        Modifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(ClipModifier.clip(modifier, cornerShape),
                                ColorFactory.color(3861257735L), rectangleShape), 7, (float) 2.5);
                        MeasurePolicy boxPolicy = BoxFactory.rememberBoxPolicy(centerAlignment, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.currentCompositionLocalScope();
                        Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 factory = ComposeNode.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TvConnectUi.updateIfChanged(boxPolicy, composer, ComposeNode.SetMeasurePolicy);
                        TvConnectUi.updateIfChanged(locals, composer, ComposeNode.SetLocalMap);
                        Function2 setKeyHash = ComposeNode.SetCompositeKeyHash;
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SetModifier);
                        FontFamily family = AppFonts.FAMILY;
                        TextComposables.text("viu", null, ColorFactory.color(4294626325L), TextUnits.sp(11.5), null, TextWeight.LOGO_LABEL, family, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1772934, 0, 130962);
                        composer.end(true);
                        composer.end(false);
                        break;
                    }
                case 12:
                    {
                        composer.startReplaceGroup(-1170947844);
                        // Same layout as the previous branch; only the background colour, text
                        // colour and label size differ.
                        Modifier boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(ClipModifier.clip(modifier, cornerShape),
                                ColorFactory.color(3861580564L), rectangleShape), 7, (float) 2.5);
                        MeasurePolicy boxPolicy = BoxFactory.rememberBoxPolicy(centerAlignment, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.currentCompositionLocalScope();
                        Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 factory = ComposeNode.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TvConnectUi.updateIfChanged(boxPolicy, composer, ComposeNode.SetMeasurePolicy);
                        TvConnectUi.updateIfChanged(locals, composer, ComposeNode.SetLocalMap);
                        Function2 setKeyHash = ComposeNode.SetCompositeKeyHash;
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SetModifier);
                        FontFamily family = AppFonts.FAMILY;
                        TextComposables.text("Vidio", null, ColorFactory.color(4294913635L), TextUnits.intSp(11), null, TextWeight.LOGO_LABEL, family, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1772934, 0, 130962);
                        composer.end(true);
                        composer.end(false);
                        break;
                    }
                case 13:
                    {
                        // No background, clip or padding: the root modifier is materialized
                        // directly, so this badge is only a row spaced by 5.
                        composer.startReplaceGroup(-1170337547);
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(5), verticalAlignment, composer, 54);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.currentCompositionLocalScope();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        Function0 factory = ComposeNode.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TvConnectUi.updateIfChanged(rowPolicy, composer, ComposeNode.SetMeasurePolicy);
                        TvConnectUi.updateIfChanged(locals, composer, ComposeNode.SetLocalMap);
                        Function2 setKeyHash = ComposeNode.SetCompositeKeyHash;
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerRecreate.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TvConnectUi.updateIfChanged(materialized, composer, ComposeNode.SetModifier);
                        // The emblem drawable is loaded through the composer. The image is clipped
                        // to CIRCLE, scaled with EMBLEM_SCALE, and passed null in the second
                        // position.
                        Painter emblem = PainterResources.painterResource(R.drawable.eldatec_y_emblem, composer);
                        ContentScale emblemScale = ImageScales.EMBLEM_SCALE;
                        ImageComposables.image(emblem, null, ClipModifier.clip(androidx.compose.foundation.layout.c.m(modifier, 16), ShapeFactory.CIRCLE), null, emblemScale, 0.0F,
                                null, composer, 24624);
                        FontFamily family = AppFonts.FAMILY;
                        // This call passes 1 where the other text calls pass 0, and its masks
                        // change to 3072 and 122642 to match.
                        TextComposables.text("ExampleTV", null, ColorFactory.color(4294967295L), TextUnits.intSp(12), null, TextWeight.LOGO_TITLE, family, TextUnits.sp(-0.25), null,
                                null, 0L, 0, false, 1, 0, null, null, composer, 1772934, 3072, 122642);
                        composer.end(true);
                        composer.end(false);
                        break;
                    }
                // Any ordinal not handled above opens and immediately closes an empty group, then
                // throws UnknownSourceException(0). A Platform constant added without its own case
                // therefore fails during composition.
                default:
                    composer.startReplaceGroup(1208863140);
                    composer.end(false);
                    throw new UnknownSourceException(0);
            }
            // After a full run the root modifier is what the restart lambda records, so a later
            // restart re-enters with ModifierRoot.INSTANCE.
            appliedModifier = modifier;
        }
        // endRestartGroup returns null when the composer keeps no restart scope. Otherwise the
        // lambda stores platform, the modifier and the original flags i, so a recomposition can
        // call this function again with them. It captures i rather than dirty, so the change bits
        // are worked out again on that call.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeRecomposeFunction(platform, appliedModifier, i, 3));
        }
    }
}
