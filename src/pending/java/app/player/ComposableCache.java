/*
 * Creates two em instances once at class load, one for each ComposeLambdaBody variant, with both
 * given false as the last argument.
 */
package app.player;

public abstract class ComposableCache {
    public static final em lambdaFalse;
    public static final em lambdaTrue;

    static {
        ComposeLambdaBody falseBody = ComposeLambdaBody.FALSE_BODY;
        lambdaFalse = new em(-1314986213, falseBody, false);
        ComposeLambdaBody trueBody = ComposeLambdaBody.TRUE_BODY;
        lambdaTrue = new em(899366198, trueBody, false);
    }
}
