/*
 * Describes one Xtream stream from a host, credentials and a stream id, with the VOD category
 * fixed to movie, the extension fixed to mp4 and no custom headers. It always reports itself as
 * video, hands out its empty header map as metadata, and builds a base URL from the host. equals,
 * hashCode and toString cover all seven fields, so it behaves as a value type.
 */
package app.player;

import java.util.Map;

public final class XtreamSource extends MediaInfo2 {

    public final String hostUrl;

    public final String username;

    public final String password;

    public final String streamId;

    public final String vodCategory;

    public final String vodExtension;

    public final Map<String, String> customHeaders;

    public XtreamSource(String hostUrl, String username, String password, String streamId) {
        Map empty = Empty.INSTANCE;
        // Only hostUrl is checked for null here; the other strings are stored as given.
        Intrinsics.checkNotNullParameter(hostUrl, "hostUrl");
        this.hostUrl = hostUrl;
        this.username = username;
        this.password = password;
        this.streamId = streamId;
        this.vodCategory = "movie";
        this.vodExtension = "mp4";
        this.customHeaders = empty;
    }

    @Override
    public final Map metadata() {
        return this.customHeaders;
    }

    @Override
    public final boolean isVideo() {
        return true;
    }

    public final String getBaseUrl() {
        // Trims surrounding whitespace from the host, then passes the result to trimEnd together
        // with '/'.
        return StringUtils.trimEnd(StringUtils.trim(this.hostUrl).toString(), '/');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamSource)) {
            return false;
        }
        XtreamSource other = (XtreamSource) obj;
        return Intrinsics.areEqual(this.hostUrl, other.hostUrl) && Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.password, other.password) && Intrinsics.areEqual(this.streamId, other.streamId) && this.vodCategory.equals(other.vodCategory) && this.vodExtension.equals(other.vodExtension) && this.customHeaders.equals(other.customHeaders);
    }

    @Override
    public final int hashCode() {
        // Starts from hostUrl's hash times 31 and folds in each string in field order, with a
        // constant true mixed in after streamId to match the fixed isLive=true shown by toString.
        // The header map's hash is added last.
        return this.customHeaders.hashCode() + ComposeHelpers.combineStringHash(this.vodExtension, ComposeHelpers.combineStringHash(this.vodCategory, ComposeHelpers.combineBooleanHash(ComposeHelpers.combineStringHash(this.streamId, ComposeHelpers.combineStringHash(this.password, ComposeHelpers.combineStringHash(this.username, this.hostUrl.hashCode() * 31, 31), 31), 31), 31, true), 31), 31);
    }

    @Override
    public final String toString() {
        return "Xtream(hostUrl=" + this.hostUrl + ", username=" + this.username + ", password=" + this.password
                + ", streamId=" + this.streamId + ", isLive=true, vodCategory=" + this.vodCategory
                + ", vodExtension=" + this.vodExtension + ", customHeaders=" + this.customHeaders + ")";
    }
}
