/*
 * Bundles ten callbacks into one class: the constructor stores three captured objects and a kind
 * selector, and apply casts those objects and its single input to the types that kind needs, then
 * acts on them. The kinds draw an animated dot formation on a canvas, flip a favorite flag inside
 * a selection pair, set layer alpha, scale and vertical offset, report progress, rebuild settings,
 * clear two flags and a float, build a disposable player effect, clamp an index, turn a horizontal
 * offset into a time, and route a load state to a handler. Every branch except kind 6 returns the
 * shared unit value. This class holds kinds 2, 4 and the default.
 */
package app.player;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class MultiLambda implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last and picks the branch in apply; first, second and third mean something
     * different in each branch and must match the casts made there, or apply fails with a
     * ClassCastException.
     */
    public MultiLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        Object unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        // Kinds 2 and 4 have their own branches here; any other kind falls to default.
        switch (this.kind) {
            case 2: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) input;
                ParamChecks.checkNotNull(layerScope, "$this$graphicsLayer");
                layerScope.setAlpha(((Number) ((State) first).getValue()).floatValue());
                State observableState = (State) second;
                // One observed value drives both axes, so scaling stays uniform.
                layerScope.setScaleX(((Number) observableState.getValue()).floatValue());
                layerScope.setScaleY(((Number) observableState.getValue()).floatValue());
                layerScope.setTranslationY(((Number) ((State) third).getValue()).floatValue());
                return unit;
            }
            case 4: {
                BrightnessMode mode = (BrightnessMode) input;
                ParamChecks.checkNotNull(mode, "mode");
                TvConnectTaskKt.performRemoteHaptic(first);
                // The chosen mode goes into a copy of the captured settings, which the second
                // callback then receives.
                AppSettings settings = AppSettings.copy((AppSettings) third, false, null, null, null, null, null, null, null, false, null, null, false,
                        null, null, 0, false, null, false, false, false, false, false, false, false, false, null, 0,
                        0, false, false, false, false, 0.0f, false, 0.0f, false, false, null, false, false, false,
                        false, false, false, null, false, null, false, null, false, null, false, false, false, mode,
                        false, -1, 503316479);
                ((ActionCallback) second).apply(settings);
                return unit;
            }
            default: {
                DeviceMode mode = (DeviceMode) input;
                ParamChecks.checkNotNull(mode, "mode");
                MutableValue settingsState = (MutableValue) second;
                AppSettings settings = AppSettings.copy((AppSettings) settingsState.getValue(), true, mode, null, null, null, null, null, null, false, null, null,
                        false, null, null, 0, false, null, false, false, false, false, false, false, false, false,
                        null, 0, 0, false, false, false, false, 0.0f, false, 0.0f, false, false, null, false, false,
                        false, false, false, false, null, false, null, false, null, false, null, false, false,
                        false, null, false, -7, 536870911);
                // The new settings are put into state before they are saved, so the UI updates
                // even if saving is slow.
                settingsState.setValue(settings);
                ((PinRepository) first).saveSettings(settings);
                // Switching to TV mode also sends the third state back to the home tab.
                if (mode == DeviceMode.TV) {
                    ((MutableValue) third).setValue(TabType.HOME);
                }
                return unit;
            }
        }
    }
}
