/*
 * Predicate that reports whether a SubtitleTrack has the same id as the reference track. The
 * comparison is null-safe, and both modes behave the same.
 */
package app.player;

/** Lambda implementation of `(Object) -> Boolean`. */
public final class KeyMatcher implements ActionCallback {
    public final int matchMode;
    public final SubtitleTrack reference;

    public KeyMatcher(SubtitleTrack subtitleTrack, int i) {
        this.matchMode = i;
        this.reference = subtitleTrack;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.matchMode) {
            case 0:
                // The item must be a SubtitleTrack, or the cast throws ClassCastException.
                return Boolean.valueOf(Intrinsics.areEqual(((SubtitleTrack) item).id, this.reference.id));
            default:
                return Boolean.valueOf(Intrinsics.areEqual(((SubtitleTrack) item).id, this.reference.id));
        }
    }
}
