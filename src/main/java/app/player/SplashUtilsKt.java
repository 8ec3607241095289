/*
 * Gathers static helpers for packed two-float values, a themed-content wrapper, an animated splash
 * screen, lazily cached vector icons, WAV chunk scanning and list-layout measurements. A two-float
 * value travels as one long, with the first float's raw bits in the high 32 bits and the second's
 * in the low 32. packTwoFloats builds that layout, and scaleSize, halfSize and the splash dot math
 * take it apart. SplashScreen drives every animated phase from one progress state mapped through
 * segmentProgress windows. It also shares layout-measured states between layout callbacks and its
 * canvas draw lambda. The icon getters fill static cache fields on their first call and return
 * that same instance afterwards.
 */
package app.player;

import android.content.Context;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.eldatec.tv.R;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class SplashUtilsKt {

    /**
     * Plain int comparison; tileModeName chains it to pick a name for each mode value.
     */
    public static final boolean modeEquals(int arg0, int arg1) {
        return arg0 == arg1;
    }

    /**
     * Rounds up, then converts; e.g. 2.1f gives 3 and -2.7f gives -2. Math.round(float) clamps
     * out-of-range values to Integer.MAX_VALUE or MIN_VALUE and maps NaN to 0.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * Values 0 to 3 map to their names; every other int, negatives included, yields "Unknown".
     */
    public static String tileModeName(int mode) {
        return modeEquals(mode, 0) ? "Clamp" : modeEquals(mode, 1) ? "Repeated" : modeEquals(mode, 2) ? "Mirror" : modeEquals(mode, 3) ? "Decal" : "Unknown";
    }

    /**
     * Stores f's raw bits in the high 32 bits and f2's in the low 32; e.g. (1.0f, 2.0f) gives
     * 0x3F80000040000000.
     */
    public static final long packTwoFloats(float f, float f2) {
        long jFloatToRawIntBits = Float.floatToRawIntBits(f);
        // The mask is needed because a negative int bit pattern sign-extends when widened to long.
        // E.g. -1.0f is 0xBF800000, which widens to 0xFFFFFFFFBF800000 and would set every bit of
        // the high half without the mask.
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (jFloatToRawIntBits << 32);
    }

    /* Animated splash: brand word, "TV" word with a pulsing live dot, and an optional live badge. */
    public static final void SplashScreen(Modifier modifier, FontFamily fontFamily, boolean largeLayout, boolean enabled, boolean drawGlow, boolean showLiveBadge, boolean autoDismiss, long delay, Action onFinished, Composer composer, int changed) {
        // Builds a centred column holding a row (brand word image, spacer, "TV" image with its
        // dot) and the optional badge over a full-size canvas. A single progress state drives
        // every animated piece through segmentProgress windows.
        composer.V(1231287400);
        // Bits 1 and 2 are always set, so the modifier's group never asks the composer for a
        // comparison.
        int dirty = changed | 6;
        // largeLayout's group (mask 0x180) gets 256 or 128 only when the caller left it zero.
        // 0xdb6000 is OR'd in unconditionally, fixing bits 13, 14, 16, 17, 19, 20, 22 and 23.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.g(largeLayout) ? 256 : 128) : dirty) | 0xdb6000;
        // onFinished's group (mask 0x6000000) gets 0x4000000 or 0x2000000 when the caller left it
        // zero.
        int dirty3 = (0x6000000 & changed) == 0 ? dirty2 | (composer.h(onFinished) ? 67108864 : 33554432) : dirty2;
        Modifier modifier1;
        FontFamily fontFamily1;
        // 0x2492082 needs bits 1, 7, 13, 16, 19, 22 and 25 set with bit 0 clear. Bits 1, 13, 16,
        // 19 and 22 are always forced above, so skipping depends on largeLayout holding 128,
        // onFinished holding 0x2000000, bit 0 of changed being clear, and composer.B() being true.
        if ((0x2492083 & dirty3) == 38346882 && composer.B()) {
            composer.O();
            modifier1 = modifier;
            fontFamily1 = fontFamily;
        } else {
            composer.Q();
            Modifier empty = EmptyChainable.instance;
            // The caller's modifier and fontFamily are kept only when bit 0 of changed is set and
            // composer.z() is false. Otherwise the defaults below apply.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.O();
                modifier1 = modifier;
                fontFamily1 = fontFamily;
            } else {
                // On this path the caller's fontFamily, delay, showLiveBadge, modifier, enabled,
                // drawGlow and autoDismiss are all replaced. So the badge can appear only when the
                // branch above keeps the caller's values.
                fontFamily1 = ListItemsKt.DisplayFontFamily;
                delay = 30L;
                showLiveBadge = false;
                modifier1 = empty;
                enabled = true;
                drawGlow = true;
                autoDismiss = true;
            }
            composer.q();
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            // 48 or 28 before density conversion; wordHeightPx is the same height in pixels, e.g.
            // 96 for 48 at a density of 2.
            float wordHeight = largeLayout ? (float) 48 : 28;
            Density density = (Density) composer.k(CompositionLocalsKt.getLocalDensity());
            float wordHeightPx = density.getDensity() * wordHeight;
            composer.T(-869739510);
            Object easingSlot = composer.K();
            Object emptySlot = ComposerDefaults.empty;
            // Each remembered object is created only when its slot still holds the
            // ComposerDefaults.empty marker. Later passes reuse the stored instance, so the easing
            // and the states survive recomposition.
            if (easingSlot == emptySlot) {
                easingSlot = new CubicBezierEasing(0.16f, 1.0f, 0.3f, 1.0f);
                composer.d0(easingSlot);
            }
            CubicBezierEasing easing = (CubicBezierEasing) easingSlot;
            Object progressSlot = ComposerHelpers.nextSlot(-869737262, composer, false);
            if (progressSlot == emptySlot) {
                // Starts at 0; every animated phase is derived from this one value.
                progressSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.d0(progressSlot);
            }
            MutableFloatState progress = (MutableFloatState) progressSlot;
            Object boxSizeSlot = ComposerHelpers.nextSlot(-869735617, composer, false);
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (boxSizeSlot == emptySlot) {
                // Structural equality policy, shared by the states below, so writing an equal
                // value does not count as a change.
                boxSizeSlot = SnapshotStateKt.mutableStateOf(new OffsetValue(0L), policy);
                composer.d0(boxSizeSlot);
            }
            MutableState boxSize = (MutableState) boxSizeSlot;
            Object dotBoundsSlot = ComposerHelpers.nextSlot(-869733375, composer, false);
            if (dotBoundsSlot == emptySlot) {
                // Stays null until the dot's layout callback runs; the canvas draw lambda holds
                // the same state.
                dotBoundsSlot = SnapshotStateKt.mutableStateOf(null, policy);
                composer.d0(dotBoundsSlot);
            }
            MutableState dotBoundsState = (MutableState) dotBoundsSlot;
            Object timerJobSlot = ComposerHelpers.nextSlot(-869731226, composer, false);
            if (timerJobSlot == emptySlot) {
                // Shared by the timer effect and the dispose callback below; it starts out null.
                timerJobSlot = SnapshotStateKt.mutableStateOf(null, policy);
                composer.d0(timerJobSlot);
            }
            MutableState timerJobState = (MutableState) timerJobSlot;
            composer.p(false);
            // autoDismiss and delay are boxed so they can be passed as the effect's keys.
            Boolean autoDismissKey = autoDismiss;
            Long delayKey = delay;
            composer.T(-869724192);
            boolean timerChanged = (0x380000 & dirty3) == 1048576 | (0x1c00000 & dirty3) == 8388608 | composer.h(context);
            Object timerSlot = composer.K();
            if (timerChanged || timerSlot == emptySlot) {
                // The timer effect captures autoDismiss, delay, context and timerJobState. It is
                // rebuilt when the condition above is true or the slot is empty.
                timerSlot = new SplashTimerEffect(autoDismiss, delay, context, timerJobState, null);
                composer.d0(timerSlot);
            }
            Function2 timerEffect = (Function2) timerSlot;
            composer.p(false);
            EffectsKt.LaunchedEffect(autoDismissKey, delayKey, timerEffect, composer, 0);
            Unit unit = Unit.INSTANCE;
            composer.T(-869685013);
            Object disposeSlot = composer.K();
            if (disposeSlot == emptySlot) {
                // Keyed on the single unit value, so it is registered once; its callback holds
                // timerJobState.
                disposeSlot = new StateLambda(23, timerJobState);
                composer.d0(disposeSlot);
            }
            Function1 disposeEffect = (Function1) disposeSlot;
            composer.p(false);
            EffectsKt.DisposableEffect(unit, disposeEffect, composer, 6);
            composer.T(-869672370);
            boolean animationChanged = composer.h(progress) | (0xe000000 & dirty3) == 67108864;
            Object animationSlot = composer.K();
            if (animationChanged || animationSlot == emptySlot) {
                // Rebuilt when the progress check or onFinished's higher marker (0x4000000 in mask
                // 0xe000000) reports a change; it receives the progress state and the finish
                // callback.
                animationSlot = new SplashAnimationEffect(progress, onFinished, null);
                composer.d0(animationSlot);
            }
            Function2 animationEffect = (Function2) animationSlot;
            composer.p(false);
            EffectsKt.LaunchedEffect(unit, animationEffect, composer, 6);
            // An infinitely repeating 0-to-1 animation (tween length 1100) that feeds the dot's
            // pulse layer and the canvas.
            State pulse = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("brightvaleLivePulse", composer, 6, 0), 0.0f, 1.0f,
                    SplashAnimations.pulseSpec(1100),
                    "pulsePhase", composer, 29112, 0);
            // Read once per pass; every window below is evaluated against this same snapshot.
            float floatValue = ((Number) progress.getValue()).floatValue();
            // Windows overlap so that phases blend. E.g. at progress 0.3 the intro (0–0.16) is
            // complete, the sweep (0.1–0.62) is at the eased value of 0.385, and the reveal
            // (0.48–1.02) has not started.
            float introProgress = segmentProgress(floatValue, easing, 0.0f, 0.16f);
            float sweepProgress = segmentProgress(floatValue, easing, 0.1f, 0.62f);
            float revealProgress = segmentProgress(floatValue, easing, 0.48f, 1.02f);
            // Inverted, so it stays at 1 until progress 1.08 and reaches 0 at 1.82.
            float fadeOut = 1.0f - segmentProgress(floatValue, easing, 1.08f, 1.82f);
            float glowProgress = segmentProgress(floatValue, easing, 0.92f, 1.58f);
            float dotProgress = segmentProgress(floatValue, easing, 0.86f, 1.38f);
            float tvProgress = segmentProgress(floatValue, easing, 1.04f, 1.78f);
            float wordProgress = segmentProgress(floatValue, easing, 1.18f, 2.25f);
            // The latest window ends at 2.35, so the badge is fully shown only once progress
            // reaches 2.35.
            float badgeProgress = segmentProgress(floatValue, easing, 1.65f, 2.35f);
            float backdropProgress = segmentProgress(floatValue, easing, 0.9f, 1.95f);
            Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            // The caller's modifier comes first, so its own constraints apply before the full-size
            // element, the background and the size callback.
            Modifier filled = modifier1.then(fillMaxSize);
            long background = Palette.backdrop;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier withBackground = androidx.compose.foundation.a.b(filled, background, rectangle);
            composer.T(-869626933);
            Object boxSizedSlot = composer.K();
            MutableState boxSizeState;
            if (boxSizedSlot == emptySlot) {
                // The callback holds boxSize, which is the same state later handed to the dot's
                // layout callback.
                boxSizedSlot = new StateLambda(24, boxSizeState = boxSize);
                composer.d0(boxSizedSlot);
            } else {
                boxSizeState = boxSize;
            }
            Function1 onBoxSized = (Function1) boxSizedSlot;
            composer.p(false);
            Modifier rootModifier = androidx.compose.ui.layout.a.d(withBackground, onBoxSized);
            // Centre alignment places the column over the canvas, which fills the same box.
            MeasurePolicy rootPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            // The composite key hash and locals are read before the node is emitted and written
            // into it below.
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.m();
            Modifier rootMaterialized = LayoutHelpers.materialize(composer, rootModifier);
            Function0 constructor = NodeSetters.constructor;
            composer.X();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(rootPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(rootLocals, composer, setLocalMap);
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only when composer.O is set or the stored value fails the
            // Intrinsics.d comparison with the current hash.
            if (composer.getInserting() || !Intrinsics.d(composer.K(), rootKeyHash)) {
                ComposerRecreate.updateKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(rootMaterialized, composer, setModifier);
            composer.T(2119781483);
            // The draw lambda is rebuilt when any of the progress values it uses, pulse, or
            // largeLayout's group reports a change.
            boolean drawChanged = (0xe000 & dirty3) == 16384 | composer.c(backdropProgress)
                    | ((dirty3 & 0x380 ^ 0x180) > 256 && composer.g(largeLayout) || (dirty3 & 0x180) == 256) | composer.c(introProgress) | composer.c(fadeOut) | composer.c(sweepProgress)
                    | composer.c(revealProgress) | composer.c(glowProgress) | composer.c(dotProgress) | composer.f(pulse);
            Object drawSlot = composer.K();
            if (drawChanged || drawSlot == emptySlot) {
                // The same dotBoundsState instance the dot's layout callback receives is passed
                // here, linking the dot's position to the canvas drawing.
                SplashDrawLambda drawLambda = new SplashDrawLambda(drawGlow, backdropProgress, largeLayout, introProgress, fadeOut, sweepProgress, revealProgress, glowProgress, dotProgress, dotBoundsState, pulse);
                composer.d0(drawLambda);
                drawSlot = drawLambda;
            }
            Function1 onDraw = (Function1) drawSlot;
            composer.p(false);
            // The canvas gets the same fill element as the root box, so its drawing covers the
            // whole splash area.
            CanvasKt.Canvas(fillMaxSize, onDraw, composer, 6);
            // largeLayout picks 48 or 20 for the column's spacing value.
            Modifier columnModifier = androidx.compose.foundation.layout.a.m(SizeKt.wrapContentSize(empty, Alignment.Companion.getCenter(), false), largeLayout ? (float) 48 : 20, 0.0f, 2);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            // Children are stacked in the centre and centred horizontally: the word row first,
            // then the optional badge.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.center, centerHorizontally, composer, 54);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.m();
            Modifier columnMaterialized = LayoutHelpers.materialize(composer, columnModifier);
            composer.X();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(columnLocals, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.d(composer.K(), columnKeyHash)) {
                ComposerRecreate.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(columnMaterialized, composer, setModifier);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // Children are laid out from the start and centred vertically, so the word image and
            // the TV box share a centre line.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.m();
            Modifier rowMaterialized = LayoutHelpers.materialize(composer, empty);
            composer.X();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(rowLocals, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.d(composer.K(), rowKeyHash)) {
                ComposerRecreate.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(rowMaterialized, composer, setModifier);
            Painter wordPainter = LayoutPrimitives.painterResource(R.drawable.eldatec_splash_word_eldatec, composer);
            ContentScale fit = ContentScale.Companion.getFit();
            // Sized from wordHeight together with the factor 5.8680205, which keeps the image tied
            // to the chosen layout height.
            Modifier wordSize = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.c.g(empty, wordHeight), 5.8680205f);
            composer.T(645927013);
            boolean wordLayerChanged = composer.c(wordProgress);
            Object wordLayerSlot = composer.K();
            if (wordLayerChanged || wordLayerSlot == emptySlot) {
                // Variants 9 and 10 of FloatLayerLambda both take wordProgress and are rebuilt
                // only when it changes; one is used as a graphics layer and the other as a draw
                // modifier.
                wordLayerSlot = new FloatLayerLambda(wordProgress, 9);
                composer.d0(wordLayerSlot);
            }
            Function1 wordLayer = (Function1) wordLayerSlot;
            composer.p(false);
            Modifier wordLayered = androidx.compose.ui.graphics.a.a(wordSize, wordLayer);
            composer.T(645929081);
            boolean wordDrawChanged = composer.c(wordProgress);
            Object wordDrawSlot = composer.K();
            if (wordDrawChanged || wordDrawSlot == emptySlot) {
                wordDrawSlot = new FloatLayerLambda(wordProgress, 10);
                composer.d0(wordDrawSlot);
            }
            Function1 wordDraw = (Function1) wordDrawSlot;
            composer.p(false);
            // Fit scaling keeps the painter's aspect inside the given size, with "Brightvale" as
            // the description.
            ImageComposables.image(wordPainter, "Brightvale", androidx.compose.ui.draw.a.c(wordLayered, wordDraw), null, fit, 0.0f, null, composer, 24624);
            // The gap scales with the layout height, e.g. 48 × 0.21 = 10.08.
            LayoutPrimitives.spacer(composer, androidx.compose.foundation.layout.c.q(empty, wordHeight * 0.21f));
            composer.T(645939325);
            Object tvSizeSlot = composer.K();
            if (tvSizeSlot == emptySlot) {
                // Holds the TV box's measured size; the dot's position below is read from it.
                tvSizeSlot = SnapshotStateKt.mutableStateOf(new PackedSize(0L), policy);
                composer.d0(tvSizeSlot);
            }
            MutableState tvSize = (MutableState) tvSizeSlot;
            Object tvSizedSlot = ComposerHelpers.nextSlot(645943365, composer, false);
            if (tvSizedSlot == emptySlot) {
                tvSizedSlot = new StateLambda(25, tvSize);
                composer.d0(tvSizedSlot);
            }
            Function1 onTvSized = (Function1) tvSizedSlot;
            composer.p(false);
            Modifier tvBoxModifier = androidx.compose.ui.layout.a.d(empty, onTvSized);
            // Top-start alignment makes the dot's offset measured from the box's top-left corner.
            MeasurePolicy tvBoxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int tvBoxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap tvBoxLocals = composer.m();
            Modifier tvBoxMaterialized = LayoutHelpers.materialize(composer, tvBoxModifier);
            composer.X();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            NodeUpdater.set(tvBoxPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(tvBoxLocals, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.d(composer.K(), tvBoxKeyHash)) {
                ComposerRecreate.updateKeyHash(tvBoxKeyHash, composer, tvBoxKeyHash, setKeyHash);
            }
            NodeUpdater.set(tvBoxMaterialized, composer, setModifier);
            Painter tvPainter = LayoutPrimitives.painterResource(R.drawable.eldatec_splash_word_tv, composer);
            // Uses the same wordHeight as the brand word with its own factor, 1.7258884.
            Modifier tvWordSize = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.c.g(empty, wordHeight), 1.7258884f);
            composer.T(-1656654494);
            boolean tvLayerChanged = composer.c(tvProgress);
            Object tvLayerSlot = composer.K();
            if (tvLayerChanged || tvLayerSlot == emptySlot) {
                tvLayerSlot = new FloatLayerLambda(tvProgress, 6);
                composer.d0(tvLayerSlot);
            }
            Function1 tvLayer = (Function1) tvLayerSlot;
            composer.p(false);
            Modifier tvLayered = androidx.compose.ui.graphics.a.a(tvWordSize, tvLayer);
            composer.T(-1656652346);
            boolean tvDrawChanged = composer.c(tvProgress);
            Object tvDrawSlot = composer.K();
            if (tvDrawChanged || tvDrawSlot == emptySlot) {
                tvDrawSlot = new FloatLayerLambda(tvProgress, 7);
                composer.d0(tvDrawSlot);
            }
            Function1 tvDraw = (Function1) tvDrawSlot;
            composer.p(false);
            Modifier tvWordModifier = androidx.compose.ui.draw.a.c(tvLayered, tvDraw);
            State tvSizeValue = tvSize;
            ImageComposables.image(tvPainter, "TV", tvWordModifier, null, fit, 0.0f, null, composer, 24624);
            // The live dot sits next to the "TV" word, centred vertically on it.
            float dotSizePx = 0.42f * wordHeightPx;
            // The TV box's width is the high half of tvSize. E.g. wordHeightPx 96 and a 160×96 box
            // give a dot of 40.32, a centre x of 204.16 and dotX 184. While tvSize still holds
            // PackedSize(0), dotX is 24.
            float dotCenterX = wordHeightPx * 0.46f + (int) (((PackedSize) tvSizeValue.getValue()).packed >> 32);
            float halfDot = dotSizePx / 2.0f;
            int dotX = PinUiHelpers.roundToInt(dotCenterX - halfDot);
            // The low half is the box height; with height 96 and halfDot 20.16, dotY rounds 27.84
            // to 28. With height 0 it becomes -20.
            int dotY = PinUiHelpers.roundToInt((int) (((PackedSize) tvSizeValue.getValue()).packed & 0xffffffffL) * 0.5f - halfDot);
            composer.T(-1656632680);
            // The offset lambda is rebuilt only when the rounded position changes, so sub-pixel
            // drift does not reallocate it.
            boolean offsetChanged = composer.d(dotX) | composer.d(dotY);
            Object offsetSlot = composer.K();
            if (offsetChanged || offsetSlot == emptySlot) {
                offsetSlot = new DotOffsetLambda(dotX, dotY);
                composer.d0(offsetSlot);
            }
            Function1 dotOffset = (Function1) offsetSlot;
            composer.p(false);
            // The pixel size is converted back through density.toDp so the dot's size modifier
            // gets the same measure as dotSizePx.
            Modifier dotModifier = androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.a.h(empty, dotOffset), dotSizePx / density.getDensity());
            composer.T(-1656627152);
            Object dotPositionedSlot = composer.K();
            if (dotPositionedSlot == emptySlot) {
                // Receives both boxSizeState and dotBoundsState; this is the only shown place the
                // dot's layout is tied to the states the canvas draws from.
                dotPositionedSlot = new PairStateLambda(boxSizeState, dotBoundsState, 6);
                composer.d0(dotPositionedSlot);
            }
            Function1 onDotPositioned = (Function1) dotPositionedSlot;
            composer.p(false);
            Modifier dotPositioned = androidx.compose.ui.layout.a.d(dotModifier, onDotPositioned);
            composer.T(-1656613664);
            // The pulse layer depends on dotProgress and the infinite pulse, so it is rebuilt when
            // either reports a change.
            boolean pulseChanged = composer.c(dotProgress) | composer.f(pulse);
            Object pulseSlot = composer.K();
            if (pulseChanged || pulseSlot == emptySlot) {
                pulseSlot = new PulseLayerLambda(dotProgress, pulse);
                composer.d0(pulseSlot);
            }
            Function1 pulseLayer = (Function1) pulseSlot;
            composer.p(false);
            Modifier dotLayered = androidx.compose.ui.graphics.a.a(dotPositioned, pulseLayer);
            Shape circle = Shapes.circle;
            // The clip comes before the background, so the live colour fills only the circle.
            Modifier dotClipped = ClipKt.clip(dotLayered, circle);
            long dotColor = Palette.BADGE;
            BoxLayout.Box(androidx.compose.foundation.a.b(dotClipped, dotColor, rectangle), composer, 0);
            composer.p(true);
            // The gap scales with layout height, e.g. 48 × 0.68 = 32.64.
            LayoutPrimitives.spacer(composer, androidx.compose.foundation.layout.c.q(empty, 0.68f * wordHeight));
            composer.p(true);
            composer.T(-1768826556);
            // Shown only when showLiveBadge is true, which the default path above forces to false.
            if (showLiveBadge) {
                // Vertical gap of 22 or 14 separating the word row from the badge.
                LayoutPrimitives.spacer(composer, androidx.compose.foundation.layout.c.g(empty, largeLayout ? 22 : 14));
                Arrangement.HorizontalOrVertical badgeSpacing = Arrangements.spacedBy(largeLayout ? 8 : 6);
                composer.T(-1768816495);
                boolean badgeChanged = composer.c(badgeProgress);
                Object badgeSlot = composer.K();
                if (badgeChanged || badgeSlot == emptySlot) {
                    badgeSlot = new FloatLayerLambda(badgeProgress, 8);
                    composer.d0(badgeSlot);
                }
                Function1 badgeLayer = (Function1) badgeSlot;
                composer.p(false);
                // The badge row fades through badgeProgress, the last window (1.65–2.35).
                Modifier badgeModifier = androidx.compose.ui.graphics.a.a(empty, badgeLayer);
                MeasurePolicy badgePolicy = RowLayout.measurePolicy(badgeSpacing, centerVertically, composer, 48);
                int badgeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap badgeLocals = composer.m();
                Modifier badgeMaterialized = LayoutHelpers.materialize(composer, badgeModifier);
                composer.X();
                if (composer.getInserting()) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                NodeUpdater.set(badgePolicy, composer, setMeasurePolicy);
                NodeUpdater.set(badgeLocals, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.d(composer.K(), badgeKeyHash)) {
                    ComposerRecreate.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                NodeUpdater.set(badgeMaterialized, composer, setModifier);
                // A circle of 7 or 5 in the same Palette.BADGE colour as the TV dot.
                BoxLayout.Box(androidx.compose.foundation.a.b(ClipKt.clip(androidx.compose.foundation.layout.c.m(empty, largeLayout ? 7 : 5), circle),
                        dotColor, rectangle), composer, 0);
                FontFamily systemFamily = FontFamily.Companion.getDefault();
                // 12 or 9 sp, chosen by largeLayout like every other size here.
                long fontSize = TextUnitKt.getSp(largeLayout ? 12 : 9);
                FontWeight weight = FontWeight.Companion.getSemiBold();
                long letterSpacing = TextUnitKt.getEm((float) 0.26);
                // Base text colour at 0.58 alpha, so the label reads dimmer than the dot.
                long textColor = Color2.withAlpha(0.58f, Color2.WHITE);
                Text.text("SIARAN LANGSUNG", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.of(textColor, fontSize, weight, systemFamily, null, letterSpacing, null, null, 0, 0L, 16777048), composer, 6, 0, 65534);
                composer.p(true);
            }
            HashMixKt.endGroups(composer, false, true, true);
        }
        ScopeUpdateScope scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The restarter captures the possibly defaulted values and the caller's original
            // changed bits, so a re-run reproduces this call.
            scopeUpdate.updateScope(new SplashScreenRestarter(modifier1, fontFamily1, largeLayout, enabled, drawGlow, showLiveBadge, autoDismiss, delay, onFinished, changed));
        }
    }
    /**
     * Maps f into the window from f2 to f3, clamps the result to 0–1 and passes it through the
     * easing. E.g. f 0.75 in the window 0.48–1.02 gives 0.5 before easing.
     */
    public static final float segmentProgress(float f, CubicBezierEasing cubicBezierEasing, float f2, float f3) {
        // Clamping holds every phase at 0 before its window and at its eased end value after it;
        // the window must have f3 different from f2.
        return cubicBezierEasing.transform(RangesKt.coerceIn((f - f2) / (f3 - f2), 0.0f, 1.0f));
    }
}
