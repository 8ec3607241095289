/*
 * Base for lambda objects whose arity is fixed at 2 and reported through c().
 */
package app.player;

public abstract class AbstractLambda extends BaseLambda implements LambdaArity {
    public final int arity;

    public AbstractLambda(Continuation continuation) {
        super(continuation);
        this.arity = 2;
    }

    @Override
    public final int c() {
        return this.arity;
    }

    /**
     * Without a completion continuation the lambda is rendered through LambdaRenderer; otherwise
     * the parent class's text is used.
     */
    @Override
    public final String toString() {
        String strRender;
        if (this.completion != null) {
            return super.toString();
        }
        Reflection.factory.getClass();
        strRender = LambdaRenderer.render(this);
        Intrinsics.k(strRender, "renderLambdaToString(...)");
        return strRender;
    }
}
