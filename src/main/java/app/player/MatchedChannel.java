/*
 * An immutable value that pairs a ChannelItem with its match details: region priority, match
 * badge, score, an official flag and a broadcaster label. The four object fields are checked for
 * null on construction. copy can replace only the badge and the score and carries the other fields
 * over. equals, hashCode and toString cover all six fields, and toString prints the type name as
 * MatchedEventChannel.
 */
package app.player;

public final class MatchedChannel {
    public final ChannelItem channel;
    public final String regionPriority;
    public final String matchBadge;
    public final int score;
    public final boolean isOfficial;
    public final String broadcasterLabel;

    public MatchedChannel(ChannelItem channelItem, String str, String str2, int i, boolean z, String str3) {
        Intrinsics.checkNotNullParameter(channelItem, "channel");
        Intrinsics.checkNotNullParameter(str, "regionPriority");
        Intrinsics.checkNotNullParameter(str2, "matchBadge");
        Intrinsics.checkNotNullParameter(str3, "broadcasterLabel");
        this.channel = channelItem;
        this.regionPriority = str;
        this.matchBadge = str2;
        this.score = i;
        this.isOfficial = z;
        this.broadcasterLabel = str3;
    }

    /**
     * Mask bit 4 keeps the old badge and bit 8 keeps the old score, ignoring the passed values.
     * For example, mask 8 with a new badge and score 0 takes the new badge but keeps the old
     * score, and mask 12 yields a copy equal to the original.
     */
    public static MatchedChannel copy(MatchedChannel matchedChannel, String str, int i, int i2) {
        if ((i2 & 4) != 0) {
            str = matchedChannel.matchBadge;
        }
        if ((i2 & 8) != 0) {
            i = matchedChannel.score;
        }
        ChannelItem channelItem = matchedChannel.channel;
        Intrinsics.checkNotNullParameter(channelItem, "channel");
        String str2 = matchedChannel.regionPriority;
        Intrinsics.checkNotNullParameter(str2, "regionPriority");
        Intrinsics.checkNotNullParameter(str, "matchBadge");
        String str3 = matchedChannel.broadcasterLabel;
        Intrinsics.checkNotNullParameter(str3, "broadcasterLabel");
        return new MatchedChannel(channelItem, str2, str, i, matchedChannel.isOfficial, str3);
    }

    public final ChannelItem getChannel() {
        return this.channel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchedChannel)) {
            return false;
        }
        MatchedChannel matchedChannel = (MatchedChannel) obj;
        // score and isOfficial compare by value; the object fields use null-safe equality.
        return Intrinsics.areEqual(this.channel, matchedChannel.channel) && Intrinsics.areEqual(this.regionPriority, matchedChannel.regionPriority) && Intrinsics.areEqual(this.matchBadge, matchedChannel.matchBadge) && this.score == matchedChannel.score && this.isOfficial == matchedChannel.isOfficial && Intrinsics.areEqual(this.broadcasterLabel, matchedChannel.broadcasterLabel);
    }

    public final int hashCode() {
        // Folds channel, regionPriority, matchBadge, score and isOfficial in that order through
        // the combining helpers, passing 31 to each, then adds broadcasterLabel's hash last.
        int hashCode = this.channel.hashCode() * 31;
        int m = ComposeHelpers.combineStringHash(this.regionPriority, hashCode, 31);
        return this.broadcasterLabel.hashCode() + ComposeHelpers.combineBooleanHash(HashMixKt.combineIntHash(this.score, ComposeHelpers.combineStringHash(this.matchBadge, m, 31), 31), 31, this.isOfficial);
    }

    public final String toString() {
        return "MatchedEventChannel(channel=" + this.channel + ", regionPriority=" + this.regionPriority + ", matchBadge=" + this.matchBadge + ", score=" + this.score + ", isOfficial=" + this.isOfficial + ", broadcasterLabel=" + this.broadcasterLabel + ")";
    }
}
