/*
 * Exposes a SourceDelegate as a ValueSource by holding it in delegate.
 */
package app.player;

public final class DelegatingHolder implements ValueSource {
    public final SourceDelegate delegate;

    public DelegatingHolder(SourceDelegate sourceDelegate) {
        this.delegate = sourceDelegate;
    }
}
