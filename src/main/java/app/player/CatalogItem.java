/*
 * One category tile of the catalog: its id and name, its main content type and every type it
 * holds (a movie and a series category of one name merge into one tile), its logo URLs, the
 * country code live categories are ranked by, the ids it stands for and its item count.
 */
package app.player;

import java.util.List;

public final class CatalogItem {
    public final String id;
    public final String name;
    public final ContentType type;
    public final List types;
    public final List tags;
    public final String searchKey;
    public final List ids;
    public final int score;

    public CatalogItem(String id, String name, ContentType type, List types, List tags, String searchKey, List ids, int score) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.types = types;
        this.tags = tags;
        this.searchKey = searchKey;
        this.ids = ids;
        this.score = score;
    }
}
