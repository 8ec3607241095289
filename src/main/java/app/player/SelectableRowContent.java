/*
 * Draws a tab bar inside a BoxWithConstraints. First comes a box one tab wide, filled with
 * backgroundColor and shifted by TabOffsetAction; then comes a row with one column per entry of
 * BottomNavKt.tabItems, each holding its icon and label. Each tab's colors follow the selected
 * index state, its highlight follows the focused index state, and its key handling comes from
 * TabKeyAction. Action objects are kept in composer slots and rebuilt only when their inputs
 * change, and every tab gets an equal share of the width, with spacing between tabs.
 */
package app.player;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.unit.Density;

import java.util.Iterator;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

public final class SelectableRowContent implements UD {
    public final float spacing;
    public final int count;
    public final Density layoutDensity;
    public final Animatable shape;
    public final long backgroundColor;
    public final int initialIndex;
    public final long selectedColor;
    public final long unselectedColor;
    public final boolean useAltLabel;
    public final AppColors indicatorStyle;
    public final boolean collapsed;
    public final HapticFeedback interactionSource;
    public final PD onClick;
    /**
     * Nullable Integer; while it holds null, initialIndex decides which tab counts as selected.
     */
    public final MutableState selectedIndexState;
    /**
     * Nullable Integer index of the focused tab, handed to each tab's SelectionToggleAction.
     */
    public final MutableState focusedIndexState;

    public SelectableRowContent(float f, int i, Density density, Animatable shape, long j, int i2, long j2, long j3, boolean z, AppColors appColors, boolean z2, HapticFeedback interactionSource, PD onClick, MutableState selectedIndexState, MutableState focusedIndexState) {
        this.spacing = f;
        this.count = i;
        this.layoutDensity = density;
        this.shape = shape;
        this.backgroundColor = j;
        this.initialIndex = i2;
        this.selectedColor = j2;
        this.unselectedColor = j3;
        this.useAltLabel = z;
        this.indicatorStyle = appColors;
        this.collapsed = z2;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.selectedIndexState = selectedIndexState;
        this.focusedIndexState = focusedIndexState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope rc = (BoxWithConstraintsScope) obj;
        Tm composer = Tm.of(obj2);
        int intValue = ((Number) obj3).intValue();
        eK.l(rc, "$this$BoxWithConstraints");
        // When bit 6 of the flags is clear, 4 or 2 is merged in from the check on rc; the body is
        // skipped only when the masked flags equal 18 and composer.B() holds. With flags 0 and the
        // check true, 4 & 19 is 0, so the body runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(rc) ? 4 : 2) : intValue) & 19) == 18 && composer.B()) {
            composer.O();
        } else {
            int i = this.count;
            float f = this.spacing;
            // Width per tab is the container width minus count - 1 gaps, split evenly: 400 wide, 4
            // tabs and spacing 8 give (400 - 24) / 4 = 94; count must be at least 1.
            float c = (ConstraintsScopes.maxWidth(rc) - (i - 1) * f) / i;
            // Distance from one tab's start to the next, multiplied by the density to get pixels:
            // at density 2, (94 + 8) * 2 = 204.
            float I = this.layoutDensity.getDensity() * (c + f);
            Modifier companion = bX.n;
            composer.T(-840508617);
            Animatable shape = this.shape;
            boolean f2 = composer.h(shape) | composer.c(I);
            Object K = composer.K();
            Object empty = Om.a;
            if (f2 || K == empty) {
                K = new TabOffsetAction(shape, I, 2);
                composer.d0(K);
            }
            Function1 offsetAction = (Function1) K;
            composer.p(false);
            Modifier v = lL0.t(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.q(androidx.compose.foundation.layout.a.h(companion, offsetAction), c).then(androidx.compose.foundation.layout.c.b), 7, 3), He0.a);
            Shape sizeBox = AJ.l;
            // The box is sized to one tab width c and emitted before the tab row, so the tabs draw
            // over it.
            Gc.a(androidx.compose.foundation.a.b(v, this.backgroundColor, sizeBox), composer, 0);
            Modifier someFunc = androidx.compose.foundation.layout.c.c;
            MeasurePolicy rememberConstraints = Me0.b(K8.h(f), Gj.B, composer, 54);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier contentThunk = AJ.D(composer, someFunc);
            Lm.b.getClass();
            Function0 nodeConstructor = Km.b;
            composer.X();
            if (composer.getInserting()) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            z40.G(rememberConstraints, composer, Km.f);
            z40.G(localMap, composer, Km.e);
            Function2 someBlock = Km.g;
            if (composer.getInserting() || !eK.d(composer.K(), i4)) {
                G7.r(i4, composer, i4, someBlock);
            }
            z40.G(contentThunk, composer, Km.d);
            Pe0 boxScope = Pe0.a;
            composer.T(-394546767);
            // Indexes follow the iteration order of BottomNavKt.tabItems, which is the order the
            // selected and focused states refer to.
            Iterator iterator = BottomNavKt.tabItems.iterator();
            int i5 = 0;
            while (iterator.hasNext()) {
                Object type = iterator.next();
                int i6 = i5 + 1;
                if (i5 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CinemaNavTabItem item = (CinemaNavTabItem) type;
                Integer num = (Integer) this.selectedIndexState.getValue();
                // A null selected state falls back to initialIndex: with state null and
                // initialIndex 1, only the tab at index 1 gets selectedColor.
                boolean bool = (num != null ? num.intValue() : this.initialIndex) == i5;
                long j3 = bool ? this.selectedColor : this.unselectedColor;
                String str = this.useAltLabel ? item.labelId : item.labelEn;
                MutableState focusedState = this.focusedIndexState;
                Integer num2 = (Integer) focusedState.getValue();
                // A tab is focused only on a non-null exact match, so a null focus state
                // highlights no tab.
                boolean z3 = num2 != null && num2.intValue() == i5;
                Modifier w = boxScope.a(1.0f, true).then(androidx.compose.foundation.layout.c.b);
                Shape sizeBox2 = He0.a;
                Modifier dq = lL0.t(w, sizeBox2);
                composer.T(-1706761177);
                boolean changed = composer.d(i5);
                Object focusable = composer.K();
                if (changed || focusable == empty) {
                    // Rebuilt when the index check reports a change or the stored value equals
                    // Om.a, then attached through onFocusChanged below.
                    focusable = new SelectionToggleAction(i5, focusedState);
                    composer.d0(focusable);
                }
                PD focusAction = (PD) focusable;
                composer.p(false);
                Modifier focused = FocusChangedModifierKt.onFocusChanged(dq, (Function1) focusAction);
                Modifier highlight;
                if (z3) {
                    AppColors colors = this.indicatorStyle;
                    // The focus highlight fills with the accent color at alpha 0.16 on light
                    // colors and 0.1 otherwise, with a 1.8 border in the same accent.
                    float alpha = colors.light ? 0.16f : 0.1f;
                    long accent = colors.accent;
                    highlight = GS.m(androidx.compose.foundation.a.b(companion, fk.c(alpha, accent), sizeBox2), 1.8f, accent, sizeBox2);
                } else {
                    highlight = companion;
                }
                Modifier v2 = focused.then(highlight);
                composer.T(-1706734370);
                boolean z2 = this.collapsed;
                boolean collapsedChanged = composer.g(z2);
                HapticFeedback mutableInteractionSource = this.interactionSource;
                boolean sourceChanged = collapsedChanged | composer.h(mutableInteractionSource);
                PD clickAction = this.onClick;
                boolean anyChanged = sourceChanged | composer.f(clickAction) | composer.f(item);
                Object value = composer.K();
                // Rebuilt when collapsed, the haptic feedback, onClick or the tab item changes.
                if (anyChanged || value == empty) {
                    value = new TabKeyAction(z2, mutableInteractionSource, clickAction, item);
                    composer.d0(value);
                }
                PD keyAction = (PD) value;
                composer.p(false);
                // The tab can take focus only while collapsed is false, so a collapsed bar gains
                // no focus and therefore receives no key events.
                Modifier v3 = FocusableKt.focusable(KeyInputModifierKt.onKeyEvent(v2, (Function1) keyAction), !z2, null);
                Alignment.Horizontal e = Gj.E;
                MeasurePolicy C = xk.a(K8.d, e, composer, 54);
                int i7 = composer.getCompoundKeyHash();
                CompositionLocalMap m = composer.m();
                Modifier keyFunc = AJ.D(composer, v3);
                Lm.b.getClass();
                Function0 factory = Km.b;
                composer.X();
                if (composer.getInserting()) {
                    composer.l(factory);
                } else {
                    composer.g0();
                }
                z40.G(C, composer, Km.f);
                z40.G(m, composer, Km.e);
                Function2 b = Km.g;
                if (composer.getInserting() || !eK.d(composer.K(), i7)) {
                    G7.r(i7, composer, i7, b);
                }
                z40.G(keyFunc, composer, Km.d);
                // The icon gets the tab, the chosen color and the selected flag, at size 24.
                BottomNavKt.TabContent(item.tab, j3, bool, androidx.compose.foundation.layout.c.m(companion, 24), composer, 3072);
                I20.a(composer, androidx.compose.foundation.layout.c.g(companion, 0.5f));
                // The label uses the same color as the icon, with a different style constant when
                // the tab is selected.
                Nv0.b(str, null, j3, k20.u(9), null, bool ? lD.w : lD.u, null, 0L, null, null, k20.u(10), 2, false, 1, 0, null, null, composer, 3072, 3126, 119762);
                composer.p(true);
                i5 = i6;
            }
            composer.p(false);
            composer.p(true);
        }
        return EA0.a;
    }
}
