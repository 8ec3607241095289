/*
 * Value type for one live hub entry, holding display text, a logo, a match query, a direct URL
 * with backups, and request headers. equals, hashCode and toString cover all seven fields in
 * declaration order.
 */
package app.player;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LiveHubItem {

    public final String title;

    public final String subtitle;

    public final String logoUrl;

    public final String matchQuery;

    public final String directUrl;

    public final ArrayList backupUrls;

    public final LinkedHashMap headers;

    public LiveHubItem(String title, String subtitle, String logoUrl, String matchQuery, String directUrl, ArrayList arrayList, LinkedHashMap linkedHashMap) {
        this.title = title;
        this.subtitle = subtitle;
        this.logoUrl = logoUrl;
        this.matchQuery = matchQuery;
        this.directUrl = directUrl;
        this.backupUrls = arrayList;
        this.headers = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveHubItem)) {
            return false;
        }
        LiveHubItem other = (LiveHubItem) obj;
        // Strings are compared with equals, so each must be non-null on this side. The backup list
        // matches by its elements in order, and the header map matches by its entries regardless
        // of order.
        return this.title.equals(other.title) && this.subtitle.equals(other.subtitle) && this.logoUrl.equals(other.logoUrl) && this.matchQuery.equals(other.matchQuery) && this.directUrl.equals(other.directUrl) && this.backupUrls.equals(other.backupUrls) && this.headers.equals(other.headers);
    }

    @Override
    public final int hashCode() {
        // Folds the strings from title onward through combineStringHash, then adds the backup
        // list's hash, multiplies by 31 and adds the headers' hash, so equal items hash alike.
        return this.headers.hashCode() + ((this.backupUrls.hashCode() + ComposeHelpers.combineStringHash(this.directUrl, ComposeHelpers.combineStringHash(this.matchQuery, ComposeHelpers.combineStringHash(this.logoUrl, ComposeHelpers.combineStringHash(this.subtitle, this.title.hashCode() * 31, 31), 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LiveHubItem(title=" + this.title + ", subtitle=" + this.subtitle + ", logoUrl=" + this.logoUrl + ", matchQuery=" + this.matchQuery + ", directUrl=" + this.directUrl + ", backupUrls=" + this.backupUrls + ", headers=" + this.headers + ")";
    }
}
