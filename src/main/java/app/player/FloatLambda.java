/*
 * A graphics-layer block over one float. Kind 5 (page-indicator dot): lifts the layer by the
 * value in dp.
 */
package app.player;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatLambda implements Function1 {
    private final float value;
    private final int kind;

    public FloatLambda(float value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        GraphicsLayerScope layer = (GraphicsLayerScope) receiver;
        layer.setTranslationY(value * layer.getDensity());
        return Unit.INSTANCE;
    }
}
