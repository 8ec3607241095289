/*
 * One-argument lambda on a ScopeHolder: index 0 returns a new ScopeEffect with kind 5 bound to the
 * scope, any other index invalidates the scope and returns Unit.
 */
package app.player;

public final class ScopedLambda extends Lambda implements Function1 {
    public final int index;
    public final ScopeHolder scope;

    public ScopedLambda(ScopeHolder scope, int index) {
        super(1);
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.index) {
            case 0:
                return new ScopeEffect(5, this.scope);
            default:
                ScopeHolder scopeHolder = this.scope;
                scopeHolder.invalidate();
                return Unit.INSTANCE;
        }
    }
}
