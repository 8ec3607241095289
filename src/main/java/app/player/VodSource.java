/*
 * Describes an on-demand media source as a raw URL plus request headers, reported as not live,
 * with value equality over URL, title and headers.
 */
package app.player;

import java.util.Map;

public final class VodSource extends MediaInfo2 {
    public final String rawUrl;
    public final String title;
    public final Map<String, String> customHeaders;

    public VodSource(String str, Map customHeaders) {
        super();
        Intrinsics.checkNotNullParameter(customHeaders, "customHeaders");
        this.rawUrl = str;
        // Title is always null for instances built here, so it never distinguishes two VodSource
        // objects in equals or hashCode.
        this.title = null;
        this.customHeaders = customHeaders;
    }

    @Override
    public final Map metadata() {
        // Returns the map passed to the constructor itself, so later changes to that map show
        // through here and alter equality and hash.
        return this.customHeaders;
    }

    @Override
    public final boolean isVideo() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodSource)) {
            return false;
        }
        VodSource vodSource = (VodSource) obj;
        if (!Intrinsics.areEqual(this.rawUrl, vodSource.rawUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, vodSource.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.customHeaders, vodSource.customHeaders);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.rawUrl.hashCode() * 31;
        String str = this.title;
        return this.customHeaders.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Vod(rawUrl=" + this.rawUrl + ", title=" + this.title + ", customHeaders=" + this.customHeaders + ")";
    }
}
