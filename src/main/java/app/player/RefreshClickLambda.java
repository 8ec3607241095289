/*
 * A choice of the refresh dialog: hands the refresh handler the sync mode the choice stands for.
 * These handlers share one class; kind tells which card built it: 3 server changes,
 * 4 live TV, 5 movies, 6 series, 7 all catalogs.
 */
package app.player;

public final class RefreshClickLambda implements Action {
    public final int kind;
    public final ActionCallback onRefresh;

    public RefreshClickLambda(int kind, ActionCallback onRefresh) {
        this.kind = kind;
        this.onRefresh = onRefresh;
    }

    @Override
    public Object invoke() {
        SyncMode mode;
        switch (this.kind) {
            case 4:
                mode = SyncMode.LIVE_ONLY;
                break;
            case 5:
                mode = SyncMode.MOVIE_ONLY;
                break;
            case 6:
                mode = SyncMode.SERIES_ONLY;
                break;
            case 7:
                mode = SyncMode.ALL;
                break;
            default:
                mode = SyncMode.SERVER_DELTA;
                break;
        }
        return this.onRefresh.invoke(mode);
    }
}
