/*
 * Immutable download state carrying a single progress value. Two instances are equal exactly when
 * their progress values are equal, and hashCode uses progress alone to stay consistent with that.
 * The constructor checks progress under that name before storing it.
 */
package app.player;

/** Download in progress with the given {@code progress}. */
public final class DownloadingState implements DownloadState {
    public final DownloadProgress progress;

    public DownloadingState(DownloadProgress progressValue) {
        NullChecks.checkParameter(progressValue, "progress");
        this.progress = progressValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingState)) {
            return false;
        }
        DownloadingState downloadingState = (DownloadingState) obj;
        if (!NullChecks.areEqual(this.progress, downloadingState.progress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.progress.hashCode();
    }

    @Override
    public final String toString() {
        return "Downloading(progress=" + this.progress + ")";
    }
}
