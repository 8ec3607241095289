/*
 * The tab row inside the bar's lower glass panel (BottomNavKt.BottomNavBar builds it with every
 * animator and holder the row needs). It remembers the focused-tab holder and the tab action
 * (TabTapAction: indicator target, haptic tick, press pulse, onSelectTab), scales the row with the
 * press pulse, turns taps into the slot under the finger (TabTapGesture) and lays the row out in a
 * BoxWithConstraints whose body, SelectableRowContent, draws the indicator pill and one icon and
 * label per tab.
 */
package app.player;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Content lambda with three arguments (scope, composer, change flags) that the bar passes in.
 * Every field is a captured value that invoke only hands on: to TabTapAction, to TabTapGesture and
 * to SelectableRowContent. The scope argument itself is never read.
 */
public final class TabRowContent implements Function3<Object, Object, Object, Object> {
    public final int tabCount;
    public final boolean collapsed;
    public final HapticFeedback feedback;
    public final ActionCallback onSelectTab;
    public final CoroutineScope taskScope;
    public final Animatable indexProgress;
    public final MutableFloatState pressScale;
    public final MutableState previousIndex;
    public final float indicatorInset;
    public final Density density;
    public final long pillColor;
    public final int activeIndex;
    public final long accentColor;
    public final long inactiveColor;
    public final boolean emphasized;
    public final AppColors colors;
    public final MutableState targetIndex;

    public TabRowContent(int tabCount, boolean collapsed, HapticFeedback feedback, ActionCallback onSelectTab, CoroutineScope taskScope,
            Animatable indexProgress, MutableFloatState pressScale, MutableState previousIndex, float indicatorInset, Density density,
            long pillColor, int activeIndex, long accentColor, long inactiveColor, boolean emphasized, AppColors colors,
            MutableState targetIndex) {
        this.tabCount = tabCount;
        this.collapsed = collapsed;
        this.feedback = feedback;
        this.onSelectTab = onSelectTab;
        this.taskScope = taskScope;
        this.indexProgress = indexProgress;
        this.pressScale = pressScale;
        this.previousIndex = previousIndex;
        this.indicatorInset = indicatorInset;
        this.density = density;
        this.pillColor = pillColor;
        this.activeIndex = activeIndex;
        this.accentColor = accentColor;
        this.inactiveColor = inactiveColor;
        this.emphasized = emphasized;
        this.colors = colors;
        this.targetIndex = targetIndex;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        // Skips only when the composer allows it and the flags have bit 4 set and bit 0 clear. A
        // value of 16 can skip; a value of 17 or 0 always composes the row.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The group keeps the two remembered slots in a fixed order: the focused holder first,
        // then the action. Reordering or removing either read would make later compositions read
        // the wrong slot.
        composer.startReplaceGroup(-1327440281);
        Object focused = composer.rememberedValue();
        // On first composition the slot is EMPTY, so a null-valued state with the structural
        // policy is created once. Later compositions get back the same holder.
        if (focused == ComposerDefaults.EMPTY) {
            focused = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(focused);
        }
        // Uses the non-short-circuit | so all three comparisons run on every composition. Each one
        // compares and stores its value in the composer, so their slots stay aligned even when an
        // earlier one already reports a change.
        boolean actionChanged = composer.changedInstance(onSelectTab) | composer.changedInstance(taskScope) | composer.changed(feedback);
        Object action = composer.rememberedValue();
        // Rebuilt only when onSelectTab, taskScope or feedback differ from the last composition,
        // or on first composition. A new pressScale or targetIndex state alone keeps the old
        // action.
        if (actionChanged || action == ComposerDefaults.EMPTY) {
            action = new TabTapAction(onSelectTab, taskScope, pressScale, targetIndex, feedback);
            composer.updateRememberedValue(action);
        }
        TabTapAction tapAction = (TabTapAction) action;
        composer.endReplaceGroup();
        Modifier row = androidx.compose.ui.graphics.a.a(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.d(Modifier.Companion), 4),
                new PressScaleLayer(pressScale));
        // The gesture is keyed on collapsed and the action instance. When either changes, the
        // pointer-input coroutine restarts with a fresh TabTapGesture, so taps never use an older
        // action or collapsed flag.
        row = SuspendingPointerInputFilterKt.pointerInput(row, collapsed, tapAction, new TabTapGesture(tabCount, collapsed, tapAction));
        // The same tapAction instance goes to both the gesture and the row content, so taps and
        // the drawn row share one action. The remembered lambda key keeps the content lambda
        // stable across recompositions.
        BoxWithConstraintsKt.BoxWithConstraints(row, Alignment.Companion.getTopStart(), false,
                (Function3) ComposableLambdas.remember(-1327421016, new SelectableRowContent(indicatorInset, tabCount, density, indexProgress, pillColor,
                        activeIndex, accentColor, inactiveColor, emphasized, colors, collapsed, feedback, tapAction, targetIndex,
                        (MutableState) focused), composer),
                composer, 3072, 6);
        return Unit.INSTANCE;
    }
}
