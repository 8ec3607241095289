/*
 * Evaluates one of four piecewise curves, chosen by curveType. Each is a power segment at or above
 * a threshold and a linear segment below it, with every constant read from params.
 */
package app.player;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferCurve implements DoubleFunction {
    // 0 and 1 invert the curves computed by 2 and 3
    public final int curveType;
    public final TransferParameters params;

    public TransferCurve(TransferParameters params, int curveType) {
        this.curveType = curveType;
        this.params = params;
    }

    /**
     * With gamma=2, a=1, b=0, c=0.5 and d=0.1, type 2 maps 0.4 to 0.16 and 0.05 to 0.025. Type 0
     * maps 0.16 back to 0.4 and 0.025 back to 0.05, because its threshold is d*c = 0.05.
     */
    @Override
    public final double invoke(double d) {
        switch (this.curveType) {
            case 0: {
                TransferParameters params = this.params;
                return d >= params.getD() * params.getC() ? (Math.pow(d, 1.0d / params.getGamma()) - params.getB()) / params.getA() : d / params.getC();
            }
            case 1: {
                TransferParameters params = this.params;
                return d >= params.getD() * params.getC() ? (Math.pow(d - params.getE(), 1.0d / params.getGamma()) - params.getB()) / params.getA() : (d - params.getF()) / params.getC();
            }
            case 2: {
                TransferParameters params = this.params;
                return d >= params.getD() ? Math.pow((params.getA() * d) + params.getB(), params.getGamma()) : params.getC() * d;
            }
            default: {
                TransferParameters params = this.params;
                return d >= params.getD() ? Math.pow((params.getA() * d) + params.getB(), params.getGamma()) + params.getE() : (d * params.getC()) + params.getF();
            }
        }
    }
}
