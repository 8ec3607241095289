/*
 * Four-argument callback whose kind selects one of two actions. Kinds 0 to 2 save a subtitle
 * release choice for the current channel, and any other kind launches a SubscribeTask in a
 * coroutine scope. What first and second must be depends on the kind, so the constructor arguments
 * have to match it.
 */
package app.player;

public final class ActionDispatcher implements ItemRenderer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always returns Unit; each branch casts its arguments, so types that do not match the kind
     * throw ClassCastException.
     */
    @Override // app.player.ItemRenderer
    public final Object render(Object p1, Object p2, Object p3, Object p4) {
        Unit unit = Unit.INSTANCE;
        String streamUrl = null;
        Object firstValue = this.first;
        Object secondValue = this.second;
        switch (this.kind) {
            case 0:
                String sKey = (String) p1;
                String relName = (String) p2;
                String zUrl = (String) p3;
                boolean enabled = (Boolean) p4;
                Intrinsics.checkNotNullParameter(sKey, "sKey");
                Intrinsics.checkNotNullParameter(relName, "relName");
                Intrinsics.checkNotNullParameter(zUrl, "zUrl");
                Console console = LiveTvUseCases.console;
                ChannelItem channelItem = (ChannelItem) ((StateHolder4) secondValue).getValue();
                if (channelItem != null) {
                    streamUrl = channelItem.streamUrl;
                }
                // The key is built from sKey and the current channel's stream URL, which is passed
                // as null when no channel is selected.
                String subtitleKey = LiveTvUseCases.buildSubtitleKey(sKey, streamUrl);
                ((PinRepository) firstValue).setSubtitleRelease(subtitleKey, relName, zUrl, enabled);
                return unit;
            // Kinds 1 and 2 run the same steps as kind 0, with first as the PinRepository and
            // second as the channel holder.
            case 1:
                String sKey2 = (String) p1;
                String relName2 = (String) p2;
                String zUrl2 = (String) p3;
                boolean enabled2 = (Boolean) p4;
                Intrinsics.checkNotNullParameter(sKey2, "sKey");
                Intrinsics.checkNotNullParameter(relName2, "relName");
                Intrinsics.checkNotNullParameter(zUrl2, "zUrl");
                Console console2 = LiveTvUseCases.console;
                ChannelItem channelItem2 = (ChannelItem) ((StateHolder4) secondValue).getValue();
                if (channelItem2 != null) {
                    streamUrl = channelItem2.streamUrl;
                }
                String subtitleKey2 = LiveTvUseCases.buildSubtitleKey(sKey2, streamUrl);
                ((PinRepository) firstValue).setSubtitleRelease(subtitleKey2, relName2, zUrl2, enabled2);
                return unit;
            case 2:
                String sKey3 = (String) p1;
                String relName3 = (String) p2;
                String zUrl3 = (String) p3;
                boolean enabled3 = (Boolean) p4;
                Intrinsics.checkNotNullParameter(sKey3, "sKey");
                Intrinsics.checkNotNullParameter(relName3, "relName");
                Intrinsics.checkNotNullParameter(zUrl3, "zUrl");
                Console console3 = LiveTvUseCases.console;
                ChannelItem channelItem3 = (ChannelItem) ((StateHolder4) secondValue).getValue();
                if (channelItem3 != null) {
                    streamUrl = channelItem3.streamUrl;
                }
                String subtitleKey3 = LiveTvUseCases.buildSubtitleKey(sKey3, streamUrl);
                ((PinRepository) firstValue).setSubtitleRelease(subtitleKey3, relName3, zUrl3, enabled3);
                return unit;
            default:
                // Any other kind expects first to be a CoroutineScope and second an
                // IptvRepository; the four strings are passed to the task without null checks.
                String direction = (String) p1;
                String lastKey = (String) p2;
                String newZone = (String) p3;
                String currentZone = (String) p4;
                SubscribeTask subscribeTask = new SubscribeTask((IptvRepository) secondValue, direction, lastKey, newZone, currentZone, null);
                // launch returns at once and the task runs in the scope, so its outcome is not
                // awaited before Unit is returned.
                CoroutineBuilders.launch((CoroutineScope) firstValue, null, null, subscribeTask, 3);
                return unit;
        }
    }
}
