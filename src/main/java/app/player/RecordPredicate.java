/*
 * Channel predicates used as callbacks and chosen by kind. Kinds 0 and 1 keep channels that differ
 * from the reference. Any other kind reports whether a channel is the same as the reference.
 */
package app.player;

public final class RecordPredicate implements ActionCallback {
    public final int kind;
    public final ChannelItem reference;

    public RecordPredicate(ChannelItem channelItem, int kind) {
        this.kind = kind;
        this.reference = channelItem;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        switch (this.kind) {
            case 0:
                ChannelItem ch = (ChannelItem) obj;
                Intrinsics.checkNotNullParameter(ch, "it");
                // True only when both the stream URL and the name differ from the reference; a
                // match on either one excludes the channel.
                return Boolean.valueOf((Intrinsics.areEqual(ch.streamUrl, this.reference.streamUrl) || Intrinsics.areEqual(ch.name, this.reference.name)) ? false : true);
            case 1:
                ChannelItem ch2 = (ChannelItem) obj;
                Intrinsics.checkNotNullParameter(ch2, "it");
                return Boolean.valueOf((Intrinsics.areEqual(ch2.streamUrl, this.reference.streamUrl) || Intrinsics.areEqual(ch2.name, this.reference.name)) ? false : true);
            default:
                ChannelItem item = (ChannelItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // Same stream URL, or otherwise the same positive id.
                if (StringUtils.isBlank(this.reference.streamUrl) || !Intrinsics.areEqual(item.streamUrl, this.reference.streamUrl)) {
                    long id = this.reference.id;
                    // A reference id of 0 or below never matches, even against an item with the
                    // same id.
                    if (id > 0 && item.id == id) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = true;
                }
                return Boolean.valueOf(matches);
        }
    }
}
