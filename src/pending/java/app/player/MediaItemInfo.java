/*
 * Value type for a media item's uri, title and extras, read from a zU builder. EMPTY is built from
 * a fresh zU(20, false) and holds whatever that builder's fields hold. FIELD_URI, FIELD_TITLE and
 * FIELD_EXTRAS are the base-36 strings "0", "1" and "2".
 */
package app.player;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

import app.player.cB0;
import app.player.zU;

public final class MediaItemInfo {
    public static final MediaItemInfo EMPTY;
    public static final String FIELD_EXTRAS;
    public static final String FIELD_TITLE;
    public static final String FIELD_URI;
    public final Uri uri;
    public final String title;
    public final Bundle extras;

    public MediaItemInfo(zU builder) {
        // The builder's o, p and q fields must hold a Uri, a String and a Bundle (or null), or the
        // casts throw.
        this.uri = (Uri) builder.o;
        this.title = (String) builder.p;
        this.extras = (Bundle) builder.q;
    }

    static {
        zU builder = new zU(20, false);
        EMPTY = new MediaItemInfo(builder);
        int i = cB0.a;
        FIELD_URI = Integer.toString(0, 36);
        FIELD_TITLE = Integer.toString(1, 36);
        FIELD_EXTRAS = Integer.toString(2, 36);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItemInfo)) {
            return false;
        }
        MediaItemInfo other = (MediaItemInfo) obj;
        Uri otherUri = other.uri;
        int i = cB0.a;
        // Extras take part only by whether they are present, not by their contents, so two items
        // with different non-null bundles are equal.
        return Objects.equals(this.uri, otherUri) && Objects.equals(this.title, other.title) && (this.extras == null) == (other.extras == null);
    }

    @Override
    public final int hashCode() {
        int uriHash;
        Uri uri = this.uri;
        int extrasFlag = 0;
        if (uri == null) {
            uriHash = 0;
        } else {
            uriHash = uri.hashCode();
        }
        // Matches equals by adding only 1 for present extras; for example, a null uri, null title
        // and non-null extras give ((0 * 31) + 0) * 31 + 1 = 1.
        int hashCode = ((uriHash * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31;
        if (this.extras != null) {
            extrasFlag = 1;
        }
        return hashCode + extrasFlag;
    }
}
