/*
 * Immutable holder for one ContentSource reference, set once in the constructor.
 */
package app.player;

public final class SourceWrapper {
    public final ContentSource source;

    public SourceWrapper(ContentSource source) {
        this.source = source;
    }
}
