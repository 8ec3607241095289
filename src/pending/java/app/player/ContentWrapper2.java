/*
 * Wraps an ActionCallback so it can be exposed as a DelegateProvider, with equality and hashing
 * taken from the wrapped delegate. Two wrappers around the same delegate compare equal.
 */
package app.player;

public final class ContentWrapper2 implements DelegateProvider {

    public final ActionCallback delegate;

    public ContentWrapper2(ActionCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineEngine getDelegate() {
        return delegate;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ContentWrapper2 && object instanceof DelegateProvider) {
            CoroutineEngine otherDelegate = ((DelegateProvider) object).getDelegate();
            return Intrinsics.d(this.delegate, otherDelegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null delegate makes hashCode throw a NullPointerException.
        return this.delegate.hashCode();
    }
}
