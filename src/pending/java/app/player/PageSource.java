/*
 * Paged TrackInfo source: fetch(count) loads one page; next() defaults to null.
 */
package app.player;

import java.io.IOException;

public interface PageSource {
    default PageSource next() {
        return null;
    }

    TrackInfo fetch(int count) throws IOException;
}
