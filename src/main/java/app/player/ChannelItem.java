/*
 * Immutable record for one playable stream entry in a playlist, with value semantics: every field
 * takes part in equals, hashCode and toString, and changes are made by building a new instance
 * through copy. A masked constructor fills defaults for omitted arguments and forwards to the full
 * constructor; copy works the other way, keeping existing values for masked fields. Two helpers
 * classify the entry from its name, one as a category-named match and one as a separator row.
 */
package app.player;

public final class ChannelItem {
    public final String category;
    public final String containerExtension;
    public final long id;
    /**
     * Only the full constructor and copy can set this to true; the masked constructor always
     * passes false.
     */
    public final boolean isFavorite;
    public final long lastWatchedAt;
    public final String logoUrl;
    public final ContentType mediaType;
    public final String name;
    public final long playlistId;
    public final String rating;
    public final String streamId;
    public final String streamUrl;

    /**
     * Each set bit in i replaces an argument with its default before forwarding: bit 1 makes id 0,
     * bit 32 makes logoUrl empty, bit 256 empties containerExtension, bit 512 empties rating and
     * bit 2048 makes lastWatchedAt 0. For example i = 33 yields id 0 and an empty logo while every
     * other argument passes through. isFavorite is never taken from the caller here.
     */
    public ChannelItem(long id, long playlistId, String streamId, String name, String category, String logoUrl, String streamUrl, ContentType mediaType, String containerExtension, String rating, long lastWatchedAt, int i) {
        this((i & 1) != 0 ? 0L : id, playlistId, streamId, name, category, (i & 32) != 0 ? "" : logoUrl, streamUrl, mediaType, (i & 256) != 0 ? "" : containerExtension, (i & 512) != 0 ? "" : rating, false, (i & 2048) != 0 ? 0L : lastWatchedAt);
    }

    public ChannelItem(long id, long playlistId, String streamId, String name, String category, String logoUrl, String streamUrl, ContentType mediaType, String containerExtension, String rating, boolean isFavorite, long lastWatchedAt) {
        // Reference arguments go through checkNotNullParameter before any field is assigned; id
        // and the other primitives need no check.
        JBConstants.checkNotNullParameter(streamId, "streamId");
        JBConstants.checkNotNullParameter(name, "name");
        JBConstants.checkNotNullParameter(category, "category");
        JBConstants.checkNotNullParameter(logoUrl, "logoUrl");
        JBConstants.checkNotNullParameter(streamUrl, "streamUrl");
        JBConstants.checkNotNullParameter(mediaType, "mediaType");
        JBConstants.checkNotNullParameter(containerExtension, "containerExtension");
        JBConstants.checkNotNullParameter(rating, "rating");
        this.id = id;
        this.playlistId = playlistId;
        this.streamId = streamId;
        this.name = name;
        this.category = category;
        this.logoUrl = logoUrl;
        this.streamUrl = streamUrl;
        this.mediaType = mediaType;
        this.containerExtension = containerExtension;
        this.rating = rating;
        this.isFavorite = isFavorite;
        this.lastWatchedAt = lastWatchedAt;
    }

    /**
     * Builds a new item from this_copy; a set bit in i keeps the old value and a clear bit takes
     * the argument. Bit 8 guards name, 64 streamUrl, 128 mediaType and 1024 isFavorite; id,
     * playlistId, streamId, category, logoUrl, containerExtension, rating and lastWatchedAt are
     * always carried over. For example i = 200 (8 + 64 + 128) keeps name, URL and type and applies
     * only the new isFavorite.
     */
    public static ChannelItem copy(ChannelItem this_copy, String name, String streamUrl, ContentType mediaType, boolean isFavorite, int i) {
        long j = this_copy.id;
        long j2 = this_copy.playlistId;
        String streamId = this_copy.streamId;
        String name2 = (i & 8) != 0 ? this_copy.name : name;
        String category = this_copy.category;
        String logoUrl = this_copy.logoUrl;
        String streamUrl2 = (i & 64) != 0 ? this_copy.streamUrl : streamUrl;
        ContentType mediaType2 = (i & 128) != 0 ? this_copy.mediaType : mediaType;
        String containerExtension = this_copy.containerExtension;
        String rating = this_copy.rating;
        boolean isFavorite2 = (i & 1024) != 0 ? this_copy.isFavorite : isFavorite;
        long lastWatchedAt = this_copy.lastWatchedAt;
        JBConstants.checkNotNullParameter(streamId, "streamId");
        JBConstants.checkNotNullParameter(name2, "name");
        JBConstants.checkNotNullParameter(category, "category");
        JBConstants.checkNotNullParameter(logoUrl, "logoUrl");
        JBConstants.checkNotNullParameter(streamUrl2, "streamUrl");
        JBConstants.checkNotNullParameter(mediaType2, "mediaType");
        JBConstants.checkNotNullParameter(containerExtension, "containerExtension");
        JBConstants.checkNotNullParameter(rating, "rating");
        return new ChannelItem(j, j2, streamId, name2, category, logoUrl, streamUrl2, mediaType2, containerExtension, rating, isFavorite2, lastWatchedAt);
    }

    public final String getCategory() {
        return this.category;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final ContentType getMediaType() {
        return this.mediaType;
    }

    @Override
    public final boolean equals(Object other) {
        // Primitive ids are compared before strings, so most mismatching pairs are rejected
        // cheaply; every field must match, including isFavorite and lastWatchedAt, so a favourited
        // or freshly watched copy is unequal to the original.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelItem)) {
            return false;
        }
        ChannelItem item = (ChannelItem) other;
        long otherId = item.id;
        if (this.id != otherId) {
            return false;
        }
        if (playlistId != item.playlistId) {
            return false;
        }
        if (!JBConstants.areEqual(streamId, item.streamId)) {
            return false;
        }
        if (!JBConstants.areEqual(name, item.name)) {
            return false;
        }
        if (!JBConstants.areEqual(category, item.category)) {
            return false;
        }
        if (!JBConstants.areEqual(logoUrl, item.logoUrl)) {
            return false;
        }
        if (!JBConstants.areEqual(streamUrl, item.streamUrl)) {
            return false;
        }
        // mediaType is compared by reference rather than through areEqual.
        if (mediaType != item.mediaType) {
            return false;
        }
        if (!JBConstants.areEqual(containerExtension, item.containerExtension)) {
            return false;
        }
        if (!JBConstants.areEqual(rating, item.rating)) {
            return false;
        }
        if (isFavorite != item.isFavorite) {
            return false;
        }
        return lastWatchedAt == item.lastWatchedAt;
    }

    public final String getName() {
        return this.name;
    }

    public final long getPlaylistId() {
        return this.playlistId;
    }

    public final String getRating() {
        return this.rating;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same twelve fields equals uses, in the same order, so
        // equal items hash alike; a field added to equals must be added here as well.
        // lastWatchedAt is added at the end without a further multiply.
        int withPlaylistId = DataClassSupport.addLongHash(Long.hashCode(id) * 31, this.playlistId, 31);
        int withStreamId = DataClassHashing.addStringHash(this.streamId, withPlaylistId, 31);
        int withName = DataClassHashing.addStringHash(name, withStreamId, 31);
        int withCategory = DataClassHashing.addStringHash(category, withName, 31);
        int withLogoUrl = DataClassHashing.addStringHash(logoUrl, withCategory, 31);
        int withStreamUrl = DataClassHashing.addStringHash(streamUrl, withLogoUrl, 31);
        int withMediaType = (mediaType.hashCode() + withStreamUrl) * 31;
        int withExtension = DataClassHashing.addStringHash(this.containerExtension, withMediaType, 31);
        int withFavorite = DataClassHashing.addBooleanHash(DataClassHashing.addStringHash(rating, withExtension, 31), 31, isFavorite);
        return Long.hashCode(lastWatchedAt) + withFavorite;
    }

    public final String getStreamId() {
        return this.streamId;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final boolean isAdult() {
        return CategoryFilter.isHidden(this.category, this.name);
    }

    public final boolean isSameNameAndCategory() {
        // Passes category first and name second to CategoryFilter.
        return CategoryFilter.isHidden(this.category, this.name);
    }

    public final boolean isSeparator() {
        String txt;
        // The name is trimmed first, so surrounding spaces do not hide a marker; any one of the
        // four tests suffices, so a name like === Sports === or Movies ### is a separator, while
        // A=B matches none.
        txt = StringExtensions.trim(this.name).toString();
        return StringMatching.startsWith(txt, "###", false) || StringMatching.endsWith(txt, "###", false) || StringMatching.startsWith(txt, "===", false) || StringMatching.endsWith(txt, "===", false);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChannelItem(id=").append(id).append(", playlistId=").append(playlistId)
                .append(", streamId=").append(streamId).append(", name=").append(name).append(", category=").append(category)
                .append(", logoUrl=").append(logoUrl).append(", streamUrl=").append(streamUrl).append(", mediaType=").append(mediaType)
                .append(", containerExtension=").append(containerExtension).append(", rating=").append(rating).append(", isFavorite=")
                .append(isFavorite).append(", lastWatchedAt=");
        // The last value and the closing parenthesis are appended by a helper, giving text like
        // ChannelItem(id=3, ..., lastWatchedAt=0).
        return DataClassSupport.appendLongAndClose(lastWatchedAt, ")", builder);
    }
}
