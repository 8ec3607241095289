/*
 * Composable functions for the player's ambient backdrop and a label effect, written against the
 * composer's restart-group protocol. Each call opens a restart group and folds per-argument change
 * bits into a flag word. It skips when every argument is reported unchanged; otherwise it
 * remembers effect objects keyed on what changed. When the group ends, each call registers a
 * restart block holding its original arguments, so recomposition can rerun it. showLabel reads a
 * holder from ambientTheme, while showAmbientPanel reads colors, window size and context, then
 * animates three palette colors into a drawn background.
 */
package app.player;

import android.content.Context;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class AmbientUi {
    /**
     * Easing curve used by the 240 ms color tween in showAmbientPanel.
     */
    public static final CubicBezierEasing easeOutSpec = new CubicBezierEasing(0.22f, 1.0f, 0.36f, 1.0f);

    public static final void showAmbientPanel(String str, Modifier chainable, boolean z, Composer composer, int i) {
        int consume;
        composer.startRestartGroup(1188508719);
        // Each parameter owns a bit slot: str uses mask 6 (4 or 2), chainable uses mask 48 (32 or
        // 16) and z uses mask 384 (256 or 128). A slot the caller left 0 is filled from
        // composer.changed.
        if ((i & 6) == 0) {
            consume = (composer.changed(str) ? 4 : 2) | i;
        } else {
            consume = i;
        }
        if ((i & 48) == 0) {
            consume |= composer.changed(chainable) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            consume |= composer.changed(z) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the unchanged bit of each slot. The result 146 means all three
        // arguments are unchanged and bit 0 is clear. For example, 2 | 16 | 128 = 146 skips, while
        // a changed str gives 4 | 16 | 128 = 148, which masks to 144 and recomposes.
        if ((consume & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(LocalColors.appColors);
            ActionHandler2 actionHandler2 = (ActionHandler2) composer.consume(WindowSizeLocal.LocalWindowSize);
            // When ambientState is true, the early branch returns before any palette, effect or
            // animation state is created.
            Boolean state = (Boolean) actionHandler2.ambientState.getValue();
            boolean booleanValue = state;
            composer.startGroup(-1535804368);
            if (booleanValue) {
                // Ambient effect off: plain background only
                BoxFactory.Box(androidx.compose.foundation.a.b(chainable.then(androidx.compose.foundation.layout.c.c),
                        appColors.pureBlack ? ColorFactory.color(4278848270L) : appColors.background,
                        ModifierMaterializer.RECTANGLE_SHAPE), composer, 0);
                // The group opened above must be closed before endRestartGroup on this early
                // return, or the group nesting would be unbalanced.
                composer.endGroup(false);
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ShowAmbientPanelBlock(str, chainable, z, i, 0));
                }
                return;
            }
            composer.endGroup(false);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.consume(CompositionLocalsKt.getLocalDensity());
            // z2 folds window compactness and the z argument into a single key for the animation
            // spec below.
            boolean z2 = actionHandler2.isCompact() || z;
            composer.startGroup(-1535792730);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The palette state is created only while the slot is empty, so later str values do
            // not look up AmbientPaletteStore here; the state object is passed to AmbientEffect. A
            // null lookup falls back to AmbientMeshPalette.DEFAULT.
            if (rememberedValue == empty) {
                AmbientMeshPalette paletteFor = AmbientPaletteStore.paletteFor(str);
                rememberedValue = ObserverRegistry.mutableStateOf(paletteFor == null ? AmbientMeshPalette.DEFAULT : paletteFor, ColorDefaults.DEFAULT);
                composer.updateRememberedValue(rememberedValue);
            }
            StateHolder4 stateHolder4 = (StateHolder4) rememberedValue;
            composer.endGroup(false);
            composer.startGroup(-1535787409);
            // AmbientEffect is rebuilt when ambientState, the context instance or str changes, and
            // it is launched keyed on str and state.
            boolean changed3 = composer.changed(booleanValue) | composer.changedInstance(context) | (consume & 14) == 4;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new AmbientEffect(booleanValue, context, str, stateHolder4, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function2 suspendFunction2 = (kotlin.jvm.functions.Function2) rememberedValue2;
            composer.endGroup(false);
            ColorFactory.launchedEffect(str, state, suspendFunction2, composer);
            composer.startGroup(-1535782490);
            boolean changed4 = composer.changed(z2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed4 || rememberedValue3 == empty) {
                // Compact or forced: switch colors instantly, otherwise ease over 240 ms
                rememberedValue3 = z2 ? AnimationSpecKt.tween(0, 0, EasingKt.getFastOutSlowInEasing()) : AnimationSpecKt.tween(240, 0, easeOutSpec);
                composer.updateRememberedValue(rememberedValue3);
            }
            AnimationSpec mediaSourceFactory2 = (AnimationSpec) rememberedValue3;
            composer.endGroup(false);
            // All three colors share one animation spec and read the current palette from the same
            // state object.
            State animateColor = AnimatedColors.animateColor(((AmbientMeshPalette) stateHolder4.getValue()).primaryVibrant, mediaSourceFactory2, "ambientPrimary", composer, 384, 8);
            State animateColor2 = AnimatedColors.animateColor(((AmbientMeshPalette) stateHolder4.getValue()).secondaryAccent, mediaSourceFactory2, "ambientSecondary", composer, 384, 8);
            State animateColor3 = AnimatedColors.animateColor(((AmbientMeshPalette) stateHolder4.getValue()).darkMuted, mediaSourceFactory2, "ambientDarkMuted", composer, 384, 8);
            Modifier then = chainable.then(androidx.compose.foundation.layout.c.c);
            composer.startGroup(-1535750538);
            // Keyed on the app colors and on the three animated state objects rather than their
            // current values.
            boolean consume3 = composer.changed(appColors) | composer.changed(animateColor3) | composer.changed(animateColor) | composer.changed(animateColor2);
            Object rememberedValue4 = composer.rememberedValue();
            if (consume3 || rememberedValue4 == empty) {
                rememberedValue4 = new DispatchingFunction(appColors, animateColor3, animateColor, animateColor2, 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            ActionCallback drawBehind = (ActionCallback) rememberedValue4;
            composer.endGroup(false);
            BoxFactory.Box(androidx.compose.ui.draw.a.b(then, drawBehind), composer, 0);
        }
        // The normal exit registers the restart block with 1 as its last argument.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ShowAmbientPanelBlock(str, chainable, z, i, 1));
        }
    }
}
