/*
 * Builds the TV-style controls of the player screen: a hint bar of key and label chips shown only
 * on non-touch devices, a pill button and a solid button whose background, border, scale and
 * layering follow a focus flag each keeps, plus cached screen metrics and the gradient brushes the
 * buttons share. Each composable first folds its arguments into a bitmask and may skip the body,
 * then emits its nodes in a fixed open, set, close order, and always ends by storing a restarter
 * holding its arguments in the scope from composer.t(). isTouchDevice and getTvDimensions keep
 * their results in composer slots, so the work is redone only when their inputs change.
 */
package app.player;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

/**
 * Only static members; the class is abstract and holds no instance state.
 */
public abstract class TvUiComponents {

    /**
     * Control points (0.22, 1.0) and (0.36, 1.0) both have y equal to 1, so progress rises steeply
     * and settles at the end without overshoot; TvPillButton uses it for its focus scale tween.
     */
    public static final CubicBezierEasing EmphasizedEasing = new CubicBezierEasing(0.22f, 1.0f, 0.36f, 1.0f);

    /**
     * A rounded row that scales to 1.02 and raises its z-index while focused, passing the current
     * focus flag to the caller's content so the content can restyle itself. Click and secondary
     * action are both attached to the row.
     */
    public static final void TvSolidButton(Function0 onClick, Modifier modifier, Function0 secondaryAction, boolean selected, boolean ignoredFlag, Shape graphicsLayerConfig, PaddingValues padding, Function4 content, Tm composer, int changed, int defaults) {
        Intrinsics.l(onClick, "onClick");
        Intrinsics.l(content, "content");
        composer.V(-2097612403);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            usedModifier = modifier;
        } else if ((changed & 48) == 0) {
            usedModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        // 384 always fills the secondaryAction group, so that argument never forces a full pass;
        // defaults bit 8 fills the selected group as well, giving 3456.
        int flags = dirty | 384;
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            flags = dirty | 3456;
        } else if ((changed & 3072) == 0) {
            flags |= composer.g(selected) ? 2048 : 1024;
        }
        Shape usedShape;
        // When defaults bit 32 is set the shape group is marked 65536 without probing, and that
        // group is cleared again where He0.a(13) is substituted.
        if ((196608 & changed) == 0) {
            int shapeBits;
            if ((defaults & 32) == 0) {
                usedShape = graphicsLayerConfig;
                if (composer.f(graphicsLayerConfig)) {
                    shapeBits = 131072;
                } else {
                    shapeBits = 65536;
                }
            } else {
                usedShape = graphicsLayerConfig;
                shapeBits = 65536;
            }
            flags |= shapeBits;
        } else {
            usedShape = graphicsLayerConfig;
        }
        int paddingDefault = defaults & 64;
        PaddingValues usedPadding;
        if (paddingDefault != 0) {
            flags |= 1572864;
            usedPadding = padding;
        } else if ((1572864 & changed) == 0) {
            usedPadding = padding;
            flags |= composer.f(padding) ? 1048576 : 524288;
        } else {
            usedPadding = padding;
        }
        if ((12582912 & changed) == 0) {
            flags |= composer.h(content) ? 8388608 : 4194304;
        }
        Function0 usedSecondaryAction;
        // The body is skipped only when the masked flags equal 4785298 and composer.B() returns
        // true.
        if ((4785299 & flags) == 4785298 && composer.B()) {
            composer.O();
            usedSecondaryAction = secondaryAction;
        } else {
            composer.Q();
            // With bit 1 of changed set and composer.z() false, the caller's arguments are kept
            // without default substitution, including secondaryAction.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.O();
                usedSecondaryAction = secondaryAction;
                // Clearing 0x70000 drops the shape group's bits, so a defaulted shape is never
                // treated as changed.
                flags = (defaults & 32) != 0 ? flags & ~0x70000 : flags;
            } else {
                if (modifierDefault != 0) {
                    usedModifier = bX.n;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                ignoredFlag = (defaults & 16) != 0 ? false : ignoredFlag;
                if ((defaults & 32) != 0) {
                    usedShape = He0.a(13);
                    flags &= ~0x70000;
                }
                if (paddingDefault != 0) {
                    // The default padding is 14 horizontally and 11 vertically, the same on both
                    // sides.
                    float horizontal = 14;
                    float vertical = 11;
                    usedPadding = androidx.compose.foundation.layout.a.d(horizontal, vertical, horizontal, vertical, 0);
                }
                // On this path the secondary action is the one passed, and that is what the click
                // modifier and restarter receive.
                usedSecondaryAction = secondaryAction;
            }
            composer.q();
            boolean reduceMotion = ((ActionHandler2) composer.k(WindowSizeLocal.LocalWindowSize)).prefersReducedMotion();
            composer.T(1730956736);
            Object focusedSlot = composer.K();
            Object empty = Om.a;
            if (focusedSlot == empty) {
                focusedSlot = TextUnits.mutableStateOf(Boolean.FALSE, ColorDefaults.structuralPolicy);
                composer.d0(focusedSlot);
            }
            SnapshotValue focused = (SnapshotValue) focusedSlot;
            composer.p(false);
            float targetScale = ((Boolean) focused.getValue()).booleanValue() ? 1.02f : 1.0f;
            AnimationSpec scaleSpec;
            if (reduceMotion) {
                scaleSpec = new SnapSpec(0);
            } else {
                // Without reduced motion the scale moves by a spring built from 1.0 and 1500
                // rather than a tween.
                scaleSpec = AnimationSpecKt.spring(1.0f, 1500.0f, null);
            }
            State scale = AnimateAsStateKt.animateFloatAsState(targetScale, scaleSpec, 0.01f, "tvSolidScale", null, composer, 3072, 20);
            Brush background;
            // Only focus switches to the solid gradient; otherwise the same two-stop surface as
            // TvPillButton is chosen by selected.
            if ((Boolean) focused.getValue()) {
                Object[] colors = new Object[2];
                long start = TvTextColors.solidFocusedStart;
                colors[0] = Color2.box(start);
                long end = ColorFactory.colorFromLong(3958041839L);
                colors[1] = Color2.box(end);
                background = TvSolidPartsKt.linearGradientOf(CoroutineUtils2.asList(colors));
            } else {
                background = selected ? createTwoStopBrush(true) : createTwoStopBrush(false);
            }
            // The focused z-index here is 1, below the 2 used by TvPillButton.
            Modifier layered = ZIndexModifierKt.zIndex(usedModifier, ((Boolean) focused.getValue()).booleanValue() ? 1.0f : 0.0f);
            composer.T(1730979019);
            boolean scaleChanged = composer.f(scale);
            Object scaleSlot = composer.K();
            if (scaleChanged || scaleSlot == empty) {
                scaleSlot = new ScaleLayer(scale);
                composer.d0(scaleSlot);
            }
            Function1 scaleBlock = (Function1) scaleSlot;
            composer.p(false);
            // Unlike the pill, the border highlight here depends only on focus and selected, and
            // the width goes from 0.65 to 1.5; usedShape clips, fills and outlines so all three
            // agree.
            Modifier styled = TvSolidPartsKt.borderOf(androidx.compose.foundation.a.a(CategoryUtils.withGraphicsLayer(androidx.compose.ui.graphics.a.a(layered, scaleBlock), usedShape), background),
                    (float) (((Boolean) focused.getValue()).booleanValue() ? 1.5 : 0.65), createThreeStopBrush((Boolean) focused.getValue(), selected), usedShape);
            composer.T(1730990807);
            Object focusSlot = composer.K();
            if (focusSlot == empty) {
                // StateSetter 9 is created once and bound to the focused flag, as with the pill
                // button's setter.
                focusSlot = new StateSetter(9, focused);
                composer.d0(focusSlot);
            }
            Function1 focusCallback = (Function1) focusSlot;
            composer.p(false);
            Modifier padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.h(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(styled,
                    focusCallback), false, usedSecondaryAction, onClick, 47), usedPadding);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // Items start at the leading edge and are centred vertically; spacing is left to the
            // content.
            MeasurePolicy rowPolicy = Me0.b(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.m();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 constructor = ComposeNode.constructor;
            composer.X();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            NodeUpdater.set(rowPolicy, composer, ComposeNode.setMeasurePolicy);
            NodeUpdater.set(locals, composer, ComposeNode.setLocals);
            Function2 setKeyHash = ComposeNode.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.d(composer.K(), Integer.valueOf(keyHash))) {
                ComposerRecreate.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composer, ComposeNode.setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The Boolean handed to content is the current focus value, read on every pass so a
            // focus change restyles the content as well.
            Boolean bool = (Boolean) focused.getValue();
            bool.getClass();
            // The content's bits at 4194304 or 8388608, shifted right by 15, become 128 or 256
            // inside 896, the third group, which lines up with the content's focus argument; 6
            // fills the first group for the row scope.
            content.invoke(rowScope, bool, composer, ((flags >> 15) & 896) | 6);
            composer.p(true);
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new SolidButtonRestarter(onClick, usedModifier, usedSecondaryAction, selected, ignoredFlag, usedShape, usedPadding, content, changed, defaults));
        }
    }

    /**
     * Two colours at stops 0 and 1: fixed colours when selected, else TvTextColors.surfaceStart
     * and surfaceEnd.
     */
    public static final Brush createTwoStopBrush(boolean selected) {
        if (selected) {
            return TvSolidPartsKt.linearGradientOf(new Pair2[]{new Pair2(Float.valueOf(0.0f), Color2.box(ColorFactory.colorFromInt(1713119792))), new Pair2(Float.valueOf(1.0f), Color2.box(ColorFactory.colorFromInt(1293162529)))});
        }
        return TvSolidPartsKt.linearGradientOf(new Pair2[]{new Pair2(Float.valueOf(0.0f), Color2.box(TvTextColors.surfaceStart)), new Pair2(Float.valueOf(1.0f), Color2.box(TvTextColors.surfaceEnd))});
    }

    /**
     * highlighted wins over selected. Both give white stops at 0, 0.5 and 1, with alphas 0.92,
     * 0.65, 0.8 when highlighted and 0.36, 0.14, 0.22 when selected; otherwise the TvTextColors
     * border colours.
     */
    public static final Brush createThreeStopBrush(boolean highlighted, boolean selected) {
        if (highlighted) {
            long white = Color2.white;
            return TvSolidPartsKt.linearGradientOf(new Pair2[]{new Pair2(Float.valueOf(0.0f), Color2.box(Color2.withAlpha(0.92f, white))), new Pair2(Float.valueOf(0.5f), Color2.box(Color2.withAlpha(0.65f, white))), new Pair2(Float.valueOf(1.0f), Color2.box(Color2.withAlpha(0.8f, white)))});
        }
        if (selected) {
            long white = Color2.white;
            return TvSolidPartsKt.linearGradientOf(new Pair2[]{new Pair2(Float.valueOf(0.0f), Color2.box(Color2.withAlpha(0.36f, white))), new Pair2(Float.valueOf(0.5f), Color2.box(Color2.withAlpha(0.14f, white))), new Pair2(Float.valueOf(1.0f), Color2.box(Color2.withAlpha(0.22f, white)))});
        }
        return TvSolidPartsKt.linearGradientOf(new Pair2[]{new Pair2(Float.valueOf(0.0f), Color2.box(TvTextColors.borderStart)), new Pair2(Float.valueOf(0.5f), Color2.box(TvTextColors.borderMiddle)), new Pair2(Float.valueOf(1.0f), Color2.box(TvTextColors.borderEnd))});
    }

}
