/*
 * A graphics-layer block over one float. Kind 5 (page-indicator dot): lifts the layer by the
 * value in dp. Kind 2 (the hero card's artwork): fades it by its page's offset from the pager's
 * position (-1..1), to half at a whole page away. Kind 3 (the hero card's buttons): the value is the alpha.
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
        if (kind == 2) {
            layer.setAlpha(1.0F - 0.5F * Math.abs(value));
        } else if (kind == 3) {
            layer.setAlpha(value);
        } else {
            layer.setTranslationY(value * layer.getDensity());
        }
        return Unit.INSTANCE;
    }
}
