/*
 * Base for the suspend lambdas here, holding the arity given to its constructor (2 for the lambdas
 * shown). toString uses the frame's own text once completion is set, and otherwise renders the
 * lambda through LambdaRenderer.
 */
package app.player;

public abstract class SuspendLambdaBase extends SuspendFrame implements LambdaArity {
    public final int arity;

    @Override
    public final int getArity() {
        return this.arity;
    }

    public SuspendLambdaBase(int i, Resumable continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public final String toString() {
        if (this.completion != null) {
            return super.toString();
        }
        ReflectionAccess.factory.getClass();
        String lambdaToString = LambdaRenderer.render(this);
        NullChecks.checkValue(lambdaToString, "renderLambdaToString(...)");
        return lambdaToString;
    }
}
