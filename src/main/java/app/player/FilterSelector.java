/*
 * An OD that passes one fixed value to onSelected each time a() runs. Variants 0 to 2 pass an
 * empty string, and 3 to 6 pass SERVER_DELTA, LIVE_ONLY, MOVIE_ONLY and SERIES_ONLY. Any other
 * variant passes SyncMode.ALL.
 */
package app.player;

public final class FilterSelector implements OD {
    // Selects which value is passed to onSelected.
    public final int variant;
    public final PD onSelected;

    public FilterSelector(int variant, PD onSelected) {
        this.variant = variant;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelected.b("");
                return EA0.a;
            case 1:
                // SettingsPanel uses variant 1 for its clear icon, so this call is what empties
                // the search query there.
                this.onSelected.b("");
                return EA0.a;
            case 2:
                this.onSelected.b("");
                return EA0.a;
            case 3:
                this.onSelected.b(SyncMode.SERVER_DELTA);
                return EA0.a;
            case 4:
                this.onSelected.b(SyncMode.LIVE_ONLY);
                return EA0.a;
            case 5:
                this.onSelected.b(SyncMode.MOVIE_ONLY);
                return EA0.a;
            case 6:
                this.onSelected.b(SyncMode.SERIES_ONLY);
                return EA0.a;
            default:
                this.onSelected.b(SyncMode.ALL);
                return EA0.a;
        }
    }
}
