/*
 * Evaluates one of four piecewise curves, chosen by curveType. Each is a power segment at or above
 * a threshold and a linear segment below it, with every constant read from params.
 */
package app.player;

public final class TransferCurve implements DoubleFunction {
    // 0 and 1 invert the curves computed by 2 and 3
    public final int curveType;
    public final TransferParams params;

    public TransferCurve(TransferParams params, int curveType) {
        this.curveType = curveType;
        this.params = params;
    }

    /**
     * With a=2, b=1, c=0, d=0.5 and e=0.1, type 2 maps 0.4 to 0.16 and 0.05 to 0.025. Type 0 maps
     * 0.16 back to 0.4 and 0.025 back to 0.05, because its threshold is e*d = 0.05.
     */
    @Override
    public final double invoke(double d) {
        switch (this.curveType) {
            case 0: {
                TransferParams params = this.params;
                return d >= params.e * params.d ? (Math.pow(d, 1.0d / params.a) - params.c) / params.b : d / params.d;
            }
            case 1: {
                TransferParams params = this.params;
                return d >= params.e * params.d ? (Math.pow(d - params.f, 1.0d / params.a) - params.c) / params.b : (d - params.g) / params.d;
            }
            case 2: {
                TransferParams params = this.params;
                return d >= params.e ? Math.pow((params.b * d) + params.c, params.a) : params.d * d;
            }
            default: {
                TransferParams params = this.params;
                return d >= params.e ? Math.pow((params.b * d) + params.c, params.a) + params.f : (d * params.d) + params.g;
            }
        }
    }
}
