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

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.eldatec.tv.R;

import java.util.ArrayList;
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
     * Multiplies a packed size by a packed scale factor, axis by axis: the high half of
     * scaleFactor scales the width and the low half scales the height.
     */
    public static final long scaleSize(long size, long scaleFactor) {
        float width = WhitelistDialog.getWidth(size);
        // When scaleFactor equals HashConstants.nanHash, StateChecks.fail runs and the following
        // throw of null raises a NullPointerException if fail returns, so that input never yields
        // a result.
        if (scaleFactor == HashConstants.nanHash) {
            StateChecks.fail("ScaleFactor is unspecified");
            throw null;
        }
        // The high 32 bits of scaleFactor are reinterpreted as a float; e.g. scaleFactor packed
        // from (2.0f, 0.5f) with a 100×40 size gives a width of 200 here and a height of 20 below.
        float intBitsToFloat = Float.intBitsToFloat((int) (scaleFactor >> 32)) * width;
        float height = WhitelistDialog.getHeight(size);
        if (scaleFactor == HashConstants.nanHash) {
            StateChecks.fail("ScaleFactor is unspecified");
            throw null;
        }
        // The scaled width goes back into the high half and the scaled height into the low half,
        // matching the layout the factors were read from.
        return packTwoFloats(intBitsToFloat, Float.intBitsToFloat((int) (scaleFactor & 4294967295L)) * height);
    }

    /**
     * Rounds up, then converts; e.g. 2.1f gives 3 and -2.7f gives -2. Math.round(float) clamps
     * out-of-range values to Integer.MAX_VALUE or MIN_VALUE and maps NaN to 0.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * Halves both packed halves; e.g. a size holding (300, 120) becomes an offset packed from
     * (150, 60) by CompositeKeys.packOffset.
     */
    public static final long halfSize(long size) {
        // The one long value compared here is rejected with IllegalStateException instead of being
        // halved.
        if (size != 9205357640488583168L) {
            return CompositeKeys.packOffset(Float.intBitsToFloat((int) (size >> 32)) / 2.0f, Float.intBitsToFloat((int) (4294967295L & size)) / 2.0f);
        }
        throw new IllegalStateException("Size is unspecified");
    }

    /**
     * Values 0 to 3 map to their names; every other int, negatives included, yields "Unknown".
     */
    public static String tileModeName(int mode) {
        return modeEquals(mode, 0) ? "Clamp" : modeEquals(mode, 1) ? "Repeated" : modeEquals(mode, 2) ? "Mirror" : modeEquals(mode, 3) ? "Decal" : "Unknown";
    }

    /**
     * Filled by getRemoveIcon on its first call; it stays null until then.
     */
    public static ImageVector removeIconCache;

    public static final void ProvideThemedContent(long j, TextStyle textStyleSpec, SuspendFunction2 suspendFunction2, Composer composer, int changed) {
        int dirty;
        // Each argument owns a bit group in changed and dirty: mask 6 for j, 48 for textStyleSpec
        // and 384 for suspendFunction2.
        composer.V(-716124955);
        // A zero group means the caller passed no information for that argument, so 4 or 2 is
        // chosen from composer.e(j); the other groups below follow the same pattern with 32/16 and
        // 256/128.
        if ((changed & 6) == 0) {
            dirty = (composer.e(j) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(textStyleSpec) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(suspendFunction2) ? 256 : 128;
        }
        // 147 covers bit 0 plus the low marker of each group (2, 16, 128). The skip path is taken
        // only when all three groups hold their low marker, bit 0 is clear and composer.B() is
        // true. E.g. dirty 146 qualifies, but if j's group got 4, dirty & 147 is 144 and the
        // content is provided again.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.O();
        } else {
            ProvidedValue[] providedValueArr = new ProvidedValue[2];
            StyleHolder styleHolder = Text.localStyle;
            // The TextStyleSpec that composer.k returns for Text.localStyle is merged with
            // textStyleSpec, so the caller's style layers on top of the current one rather than
            // replacing it.
            TextStyle textStyleSpecD = ((TextStyle) composer.k(styleHolder)).merge(textStyleSpec);
            providedValueArr[0] = TextDefaults.defaults.provides(Color2.box(j));
            providedValueArr[1] = styleHolder.provides(textStyleSpecD);
            // Shifting dirty right by 3 moves suspendFunction2's group (mask 384) into mask 112,
            // the slot it occupies in ProvideLocals; e.g. 256 becomes 32. The constant 8 is OR'd
            // in.
            PinUiHelpers.ProvideLocals(providedValueArr, suspendFunction2, composer, ((dirty >> 3) & 112) | 8);
        }
        ScopeUpdateScope scopeUpdateT = composer.t();
        if (scopeUpdateT != null) {
            // The restarter captures the same arguments and the caller's original changed bits, so
            // a re-run sees exactly the inputs of this call.
            scopeUpdateT.updateScope(new ThemedContentRestarter(j, textStyleSpec, suspendFunction2, changed, 0));
        }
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

    /**
     * Produces the same packed value as packTwoFloats for the same arguments; the returned value
     * depends only on f and f2.
     */
    public static final long packFloatPair(float f, float f2) {
        long jFloatToRawIntBits = Float.floatToRawIntBits(f);
        long packed = (Float.floatToRawIntBits(f2) & 4294967295L) | (jFloatToRawIntBits << 32);
        int token = HashConstants.token;
        return packed;
    }

    /* Animated splash: brand word, "TV" word with a pulsing live dot, and an optional live badge. */
    public static final void SplashScreen(Chainable modifier, FontFamily fontFamily, boolean largeLayout, boolean enabled, boolean drawGlow, boolean showLiveBadge, boolean autoDismiss, long delay, Action onFinished, Composer composer, int changed) {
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
                fontFamily1 = ListItemsKt.BrandFontFamily;
                delay = 30L;
                showLiveBadge = false;
                modifier1 = empty;
                enabled = true;
                drawGlow = true;
                autoDismiss = true;
            }
            composer.q();
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // 48 or 28 before density conversion; wordHeightPx is the same height in pixels, e.g.
            // 96 for 48 at a density of 2.
            float wordHeight = largeLayout ? (float) 48 : 28;
            ScreenDensity density = (ScreenDensity) composer.k(CompositionLocalsKt.localDensity);
            float wordHeightPx = density.toPx(wordHeight);
            composer.T(-869739510);
            Object easingSlot = composer.K();
            MarkerObject emptySlot = ComposerDefaults.empty;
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
                progressSlot = PinUiHelpers.floatState(0.0f);
                composer.d0(progressSlot);
            }
            FloatStateHolder progress = (FloatStateHolder) progressSlot;
            Object boxSizeSlot = ComposerHelpers.nextSlot(-869735617, composer, false);
            EqualityPolicy policy = EqualityPolicy.structural;
            if (boxSizeSlot == emptySlot) {
                // Structural equality policy, shared by the states below, so writing an equal
                // value does not count as a change.
                boxSizeSlot = ValueUtils.mutableStateOf(new OffsetValue(0L), policy);
                composer.d0(boxSizeSlot);
            }
            MutableValueState boxSize = (MutableValueState) boxSizeSlot;
            Object dotBoundsSlot = ComposerHelpers.nextSlot(-869733375, composer, false);
            if (dotBoundsSlot == emptySlot) {
                // Stays null until the dot's layout callback runs; the canvas draw lambda holds
                // the same state.
                dotBoundsSlot = ValueUtils.mutableStateOf(null, policy);
                composer.d0(dotBoundsSlot);
            }
            MutableValueState dotBoundsState = (MutableValueState) dotBoundsSlot;
            Object timerJobSlot = ComposerHelpers.nextSlot(-869731226, composer, false);
            if (timerJobSlot == emptySlot) {
                // Shared by the timer effect and the dispose callback below; it starts out null.
                timerJobSlot = ValueUtils.mutableStateOf(null, policy);
                composer.d0(timerJobSlot);
            }
            MutableValueState timerJobState = (MutableValueState) timerJobSlot;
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
            SuspendFunction2 timerEffect = (SuspendFunction2) timerSlot;
            composer.p(false);
            EffectsKt.launchedEffect(autoDismissKey, delayKey, timerEffect, composer);
            UnitValue unit = UnitValue.instance;
            composer.T(-869685013);
            Object disposeSlot = composer.K();
            if (disposeSlot == emptySlot) {
                // Keyed on the single unit value, so it is registered once; its callback holds
                // timerJobState.
                disposeSlot = new StateLambda(23, timerJobState);
                composer.d0(disposeSlot);
            }
            Callback disposeEffect = (Callback) disposeSlot;
            composer.p(false);
            EffectsKt.disposableEffect(unit, disposeEffect, composer);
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
            SuspendFunction2 animationEffect = (SuspendFunction2) animationSlot;
            composer.p(false);
            EffectsKt.launchedEffectOnce(unit, composer, animationEffect);
            // An infinitely repeating 0-to-1 animation (tween length 1100) that feeds the dot's
            // pulse layer and the canvas.
            AnimatedFloat pulse = UiKt.animateFloat(UiKt.rememberInfiniteTransition("brightvaleLivePulse", composer, 0), 0.0f, 1.0f,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1100, 0, Easings.standard, 2), 2, 4),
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
            long background = Palette.splashBackground;
            ShapeSpec rectangle = LayoutHelpers.rectangleShape;
            Modifier withBackground = androidx.compose.foundation.a.b(filled, background, rectangle);
            composer.T(-869626933);
            Object boxSizedSlot = composer.K();
            MutableValueState boxSizeState;
            if (boxSizedSlot == emptySlot) {
                // The callback holds boxSize, which is the same state later handed to the dot's
                // layout callback.
                boxSizedSlot = new StateLambda(24, boxSizeState = boxSize);
                composer.d0(boxSizedSlot);
            } else {
                boxSizeState = boxSize;
            }
            Callback onBoxSized = (Callback) boxSizedSlot;
            composer.p(false);
            Modifier rootModifier = androidx.compose.ui.layout.a.d(withBackground, onBoxSized);
            // Centre alignment places the column over the canvas, which fills the same box.
            MeasurePolicy rootPolicy = BoxLayout.measurePolicy(Alignments.center, false);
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
            Callback onDraw = (Callback) drawSlot;
            composer.p(false);
            // The canvas gets the same fill element as the root box, so its drawing covers the
            // whole splash area.
            EffectsKt.canvas(fillMaxSize, onDraw, composer, 6);
            // largeLayout picks 48 or 20 for the column's spacing value.
            Modifier columnModifier = androidx.compose.foundation.layout.a.m(LayoutModifiers.wrapContent(empty), largeLayout ? (float) 48 : 20, 0.0f, 2);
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
            ImagePainter wordPainter = LayoutPrimitives.painterResource(R.drawable.eldatec_splash_word_eldatec, composer);
            MarkerObject fit = ContentScales.fit;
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
            Callback wordLayer = (Callback) wordLayerSlot;
            composer.p(false);
            Modifier wordLayered = androidx.compose.ui.graphics.a.a(wordSize, wordLayer);
            composer.T(645929081);
            boolean wordDrawChanged = composer.c(wordProgress);
            Object wordDrawSlot = composer.K();
            if (wordDrawChanged || wordDrawSlot == emptySlot) {
                wordDrawSlot = new FloatLayerLambda(wordProgress, 10);
                composer.d0(wordDrawSlot);
            }
            Callback wordDraw = (Callback) wordDrawSlot;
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
                tvSizeSlot = ValueUtils.mutableStateOf(new PackedSize(0L), policy);
                composer.d0(tvSizeSlot);
            }
            MutableValueState tvSize = (MutableValueState) tvSizeSlot;
            Object tvSizedSlot = ComposerHelpers.nextSlot(645943365, composer, false);
            if (tvSizedSlot == emptySlot) {
                tvSizedSlot = new StateLambda(25, tvSize);
                composer.d0(tvSizedSlot);
            }
            Callback onTvSized = (Callback) tvSizedSlot;
            composer.p(false);
            Modifier tvBoxModifier = androidx.compose.ui.layout.a.d(empty, onTvSized);
            // Top-start alignment makes the dot's offset measured from the box's top-left corner.
            MeasurePolicy tvBoxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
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
            ImagePainter tvPainter = LayoutPrimitives.painterResource(R.drawable.eldatec_splash_word_tv, composer);
            // Uses the same wordHeight as the brand word with its own factor, 1.7258884.
            Modifier tvWordSize = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.c.g(empty, wordHeight), 1.7258884f);
            composer.T(-1656654494);
            boolean tvLayerChanged = composer.c(tvProgress);
            Object tvLayerSlot = composer.K();
            if (tvLayerChanged || tvLayerSlot == emptySlot) {
                tvLayerSlot = new FloatLayerLambda(tvProgress, 6);
                composer.d0(tvLayerSlot);
            }
            Callback tvLayer = (Callback) tvLayerSlot;
            composer.p(false);
            Modifier tvLayered = androidx.compose.ui.graphics.a.a(tvWordSize, tvLayer);
            composer.T(-1656652346);
            boolean tvDrawChanged = composer.c(tvProgress);
            Object tvDrawSlot = composer.K();
            if (tvDrawChanged || tvDrawSlot == emptySlot) {
                tvDrawSlot = new FloatLayerLambda(tvProgress, 7);
                composer.d0(tvDrawSlot);
            }
            Callback tvDraw = (Callback) tvDrawSlot;
            composer.p(false);
            Modifier tvWordModifier = androidx.compose.ui.draw.a.c(tvLayered, tvDraw);
            ValueState tvSizeValue = tvSize;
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
            Callback dotOffset = (Callback) offsetSlot;
            composer.p(false);
            // The pixel size is converted back through density.toDp so the dot's size modifier
            // gets the same measure as dotSizePx.
            Modifier dotModifier = androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.a.h(empty, dotOffset), density.toDp(dotSizePx));
            composer.T(-1656627152);
            Object dotPositionedSlot = composer.K();
            if (dotPositionedSlot == emptySlot) {
                // Receives both boxSizeState and dotBoundsState; this is the only shown place the
                // dot's layout is tied to the states the canvas draws from.
                dotPositionedSlot = new PairStateLambda(boxSizeState, dotBoundsState, 6);
                composer.d0(dotPositionedSlot);
            }
            Callback onDotPositioned = (Callback) dotPositionedSlot;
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
            Callback pulseLayer = (Callback) pulseSlot;
            composer.p(false);
            Modifier dotLayered = androidx.compose.ui.graphics.a.a(dotPositioned, pulseLayer);
            RoundedShape circle = Shapes.circle;
            // The clip comes before the background, so the live colour fills only the circle.
            Modifier dotClipped = UiKt.clip(dotLayered, circle);
            long dotColor = Palette.liveDot;
            BoxLayout.box(androidx.compose.foundation.a.b(dotClipped, dotColor, rectangle), composer, 0);
            composer.p(true);
            // The gap scales with layout height, e.g. 48 × 0.68 = 32.64.
            LayoutPrimitives.spacer(composer, androidx.compose.foundation.layout.c.q(empty, 0.68f * wordHeight));
            composer.p(true);
            composer.T(-1768826556);
            // Shown only when showLiveBadge is true, which the default path above forces to false.
            if (showLiveBadge) {
                // Vertical gap of 22 or 14 separating the word row from the badge.
                LayoutPrimitives.spacer(composer, androidx.compose.foundation.layout.c.g(empty, largeLayout ? 22 : 14));
                SpacedArrangement badgeSpacing = Arrangements.spacedBy(largeLayout ? 8 : 6);
                composer.T(-1768816495);
                boolean badgeChanged = composer.c(badgeProgress);
                Object badgeSlot = composer.K();
                if (badgeChanged || badgeSlot == emptySlot) {
                    badgeSlot = new FloatLayerLambda(badgeProgress, 8);
                    composer.d0(badgeSlot);
                }
                Callback badgeLayer = (Callback) badgeSlot;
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
                // A circle of 7 or 5 in the same Palette.liveDot colour as the TV dot.
                BoxLayout.box(androidx.compose.foundation.a.b(UiKt.clip(androidx.compose.foundation.layout.c.m(empty, largeLayout ? 7 : 5), circle),
                        dotColor, rectangle), composer, 0);
                GenericFamily systemFamily = FontFamily.p;
                // 12 or 9 sp, chosen by largeLayout like every other size here.
                long fontSize = ValueUtils.sp(largeLayout ? 12 : 9);
                FontWeight weight = FontWeight.v;
                long letterSpacing = ValueUtils.packTextUnit((float) 0.26, 8589934592L);
                // Base text colour at 0.58 alpha, so the label reads dimmer than the dot.
                long textColor = Color2.withAlpha(0.58f, Color2.textBase);
                Text.basicText("SIARAN LANGSUNG", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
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
     * Built on the first call and cached in removeIconCache; later calls return that same
     * instance.
     */
    public static final ImageVector getRemoveIcon() {
        ImageVector imageVector = removeIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        // The viewport is 24×24 at a default size of 24×24.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int none = ChannelUtils.NONE;
        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.defaultFill);
        // Initial capacity 32 covers the path's eight nodes without resizing.
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new MoveTo(18.0f, 13.0f));
        arrayList.add(new HorizontalTo(6.0f));
        arrayList.add(new RelativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f));
        arrayList.add(new RelativeQuadTo(0.45f, -1.0f, 1.0f, -1.0f));
        arrayList.add(new VerticalTo(12.0f));
        arrayList.add(new RelativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f));
        arrayList.add(new RelativeQuadTo(-0.45f, 1.0f, -1.0f, 1.0f));
        arrayList.add(DefaultMetadataConfig.DEFAULT);
        // The whole node list becomes one path filled with the solid default colour.
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColorBrush);
        ImageVector imageVectorB = imageVectorBuilder.build();
        removeIconCache = imageVectorB;
        return imageVectorB;
    }

    public static ImageVector secondIconCache;

    /**
     * Checks the first chunk header and then the 4-byte form type; false is returned for an
     * unexpected chunk id or form type.
     */
    public static boolean isWavHeader(ExtractorInput extractorInput) {
        // Eight bytes hold one chunk header; the same buffer is reused for the form type.
        ParsableByteBuffer scratch = new ParsableByteBuffer(8);
        int chunkId = WavChunkHeader.peek(extractorInput, scratch).id;
        // Only these two chunk ids continue; every other id returns false at once, with no
        // warning.
        if (chunkId != 1380533830 && chunkId != 1380333108) {
            return false;
        }
        extractorInput.k(scratch.data, 0, 4, false);
        // The position is reset so readInt reads the four bytes that were just placed at offset 0.
        scratch.setPosition(0);
        int formType = scratch.readInt();
        // Any other value is logged through FontSpecFactory.warn before false is returned.
        if (formType == 1463899717) {
            return true;
        }
        FontSpecFactory.warn("Unsupported form type: " + formType);
        return false;
    }

    /**
     * Plain int comparison, the same as modeEquals and valueEquals.
     */
    public static final boolean intEquals(int i, int i2) {
        return i == i2;
    }

    /**
     * Picks the viewport dimension along the list's orientation: x for horizontal and y otherwise.
     */
    public static final float mainAxisSize(ListLayoutState listLayoutState) {
        return listLayoutState.getLayoutInfo().orientation == TrackSpec.Horizontal ? OffsetValue.getX(listLayoutState.getViewportSize()) : OffsetValue.getY(listLayoutState.getViewportSize());
    }

    /**
     * Maps the node's bounds through its transform by converting only the top-left and
     * bottom-right corners and building a rectangle from the two results.
     */
    public static final RectBounds transformBounds(NodeCoordinates nodeCoordinates) {
        RectBounds bounds = CoroutineUtils2.boundsOf(nodeCoordinates);
        // Each corner is packed with CompositeKeys.packOffset before transformPoint and unpacked
        // with OffsetValue afterwards.
        long topLeft = nodeCoordinates.transformPoint(CompositeKeys.packOffset(bounds.left, bounds.top));
        long bottomRight = nodeCoordinates.transformPoint(CompositeKeys.packOffset(bounds.right, bounds.bottom));
        return new RectBounds(OffsetValue.getX(topLeft), OffsetValue.getY(topLeft), OffsetValue.getX(bottomRight), OffsetValue.getY(bottomRight));
    }

    /**
     * Plain int comparison, identical to intEquals.
     */
    public static final boolean valueEquals(int i, int i2) {
        return i == i2;
    }

    /**
     * Filled by getVideoLibraryIcon on its first call.
     */
    public static ImageVector videoLibraryIconCache;

    /* Skips chunks (padded to an even size) until one with the given id is found. */
    public static WavChunkHeader readUntilChunk(int chunkType, ExtractorInput extractorInput, ParsableByteBuffer parsableByteBuffer) throws MalformedContentException {
        // Returns the first header whose id matches; earlier chunks are logged and skipped.
        WavChunkHeader chunkHeader = WavChunkHeader.peek(extractorInput, parsableByteBuffer);
        while (chunkHeader.id != chunkType) {
            int chunkId = chunkHeader.id;
            HashMixKt.logWithValue("Ignoring unknown WAV chunk: ", chunkId);
            long padding = 0L;
            long chunkSize = chunkHeader.size;
            // Each skip covers the 8-byte header, the body and 1 padding byte for odd sizes. E.g.
            // a size of 13 skips 8 + 13 + 1 = 22 bytes.
            long withHeader = 8L + chunkSize;
            if (chunkSize % 2 != 0) {
                padding = 1;
            }
            long bytesToSkip = withHeader + padding;
            // The count must fit an int for the cast below; larger skips throw
            // MalformedContentException naming the chunk id.
            if (bytesToSkip > 2147483647L) {
                throw MalformedContentException.create("Chunk is too large (~2GB+) to skip; id: " + chunkId);
            }
            extractorInput.d((int) bytesToSkip);
            // The same buffer receives the next header, so the loop ends only at a matching id or
            // on an exception.
            chunkHeader = WavChunkHeader.peek(extractorInput, parsableByteBuffer);
        }
        return chunkHeader;
    }

    /**
     * j is the font size and j2 the colour: they go in the size and colour positions used by the
     * other TextStyleSpec in this class.
     */
    public static TextStyleSpec tabularNumStyle(long j, long j2, FontWeight fontWeight) {
        Intrinsics.l(fontWeight, "weight");
        FontFamily2 fontFamily2 = ListItemsKt.BrandFontFamily;
        // Uses the brand family with "tnum" in the feature-settings position, giving digits a
        // fixed width.
        return TextStyleSpec.of(j2, j, fontWeight, fontFamily2, "tnum", 0L, null, null, 0, 0L, 16777112);
    }

    public static ImageVector thirdIconCache;

    /**
     * Returns true exactly when reversed equals (main-axis size > 0). E.g. a non-reversed list
     * with a viewport of 0 gives true.
     */
    public static final boolean isFullyExpanded(ListLayoutState listLayoutState) {
        boolean reversed = listLayoutState.getLayoutInfo().reversed;
        float fMainAxisSize = mainAxisSize(listLayoutState);
        // !(x > 0) is also true for NaN, so a NaN size behaves like zero here.
        return (fMainAxisSize > 0.0f && reversed) || (!(mainAxisSize(listLayoutState) > 0.0f) && !reversed);
    }

    /**
     * Built on the first call and cached in videoLibraryIconCache; later calls return that same
     * instance.
     */
    public static final ImageVector getVideoLibraryIcon() {
        ImageVector imageVector = videoLibraryIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.VideoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int none = ChannelUtils.NONE;
        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.defaultFill);
        // The path starts at (3, 6) in the same 24×24 viewport as the remove icon.
        PathBuilder pathBuilderL = ComposerRecreate.startPath(3.0f, 6.0f);
        pathBuilderL.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilderL.x(13.0f);
        pathBuilderL.m(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilderL.p(13.0f);
        pathBuilderL.m(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilderL.u(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilderL.q(5.0f, 20.0f);
        pathBuilderL.m(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilderL.q(4.0f, 7.0f);
        pathBuilderL.m(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        ComposerRecreate.appendSegment(pathBuilderL, 20.0f, 2.0f, 8.0f, 2.0f);
        pathBuilderL.m(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilderL.x(12.0f);
        pathBuilderL.m(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilderL.p(12.0f);
        pathBuilderL.m(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilderL.q(22.0f, 4.0f);
        pathBuilderL.m(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilderL.k();
        pathBuilderL.s(12.0f, 14.5f);
        pathBuilderL.x(-9.0f);
        pathBuilderL.r(5.47f, 4.1f);
        pathBuilderL.m(0.27f, 0.2f, 0.27f, 0.6f, 0.0f, 0.8f);
        pathBuilderL.q(12.0f, 14.5f);
        pathBuilderL.k();
        // The nodes collected by the builder are added as one path with the solid default fill.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilderL.n, 0, solidColorBrush);
        ImageVector imageVectorB = imageVectorBuilder.build();
        videoLibraryIconCache = imageVectorB;
        return imageVectorB;
    }

    /**
     * Maps f into the window from f2 to f3, clamps the result to 0–1 and passes it through the
     * easing. E.g. f 0.75 in the window 0.48–1.02 gives 0.5 before easing.
     */
    public static final float segmentProgress(float f, CubicBezierEasing cubicBezierEasing, float f2, float f3) {
        // Clamping holds every phase at 0 before its window and at its eased end value after it;
        // the window must have f3 different from f2.
        return cubicBezierEasing.e(UiHelpers.coerceIn((f - f2) / (f3 - f2), 0.0f, 1.0f));
    }
}
