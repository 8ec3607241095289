/*
 * Forwards a selection to LiveTvUseCases.dispatchTrackUpdate, together with the large set of
 * player, casting, stream and sharing state captured at construction. classId picks how the two
 * invoke arguments are read. Cases 0, 1 and 2 behave the same: they take a TaggedItem and a list
 * of TaggedItems and unwrap each one to its value. Any other classId takes a ChannelItem and
 * passes its list through unchanged. The array fields are shared by reference, so writes made
 * through them during a dispatch are seen by everyone holding the same arrays.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TaggedItemHandler implements Function2 {
    /**
     * 0, 1 and 2 choose the tagged-item path and any other value chooses the ChannelItem path. The
     * paths differ only in how the arguments are cast and unwrapped.
     */
    public final int classId;
    /**
     * This is one of the two conditions that must both hold for the direct-fullscreen flag passed
     * to dispatchTrackUpdate.
     */
    public final boolean $proxyMultiLink;
    /**
     * This is read on every invoke rather than at construction, so a change to tvDirectFullscreen
     * applies from the next call.
     */
    public final StateHolder4 $settings$delegate;
    public final CoroutineScope $scope;
    public final StateHolder4 $linkPicker;
    public final Context $context;
    public final StateHolder4 $pendingStreamUrl;
    public final StateHolder4 $pendingRealtimeContentId;
    public final StreamResolver $streamResolver;
    public final PlayerControls $playerControls;
    /**
     * This set object is shared with the caller and is handed to every dispatch unchanged, so its
     * contents persist across calls.
     */
    public final Set $recentlyTriedMirrorUrls;
    /**
     * The prewarm arrays and the two holder arrays are passed as objects, not copied, so their
     * elements act as mutable slots shared across dispatches.
     */
    public final long[] $prewarmHitUtcMs;
    public final String[] $prewarmHitContentId;
    public final int[] $intHolder;
    public final long[] $prewarmHitAtElapsedMs;
    public final String[] $prewarmHitUrl;
    public final String[] $stringHolder;
    public final ExoPlayer $player;
    public final StateHolder4 $chromecastSession;
    public final CounterFlow $chromecastPositionPoller;
    public final PinRepository $settings;
    public final StateHolder4 $multiLinkProbeState;
    public final IptvRepository $iptvRepository;
    public final CounterFlow $iptv$delegate;
    public final StateHolder4 $chromecastMediaTitle;
    public final StateHolder4 $chromecastMediaUrl;
    public final StateHolder4 $chromecastMimeType;
    public final StateHolder4 $chromecastMediaMetadataSessionId;
    public final StateHolder4 $chromecastMediaMetadataJson;
    public final StreamController $streamHealthMonitor;
    public final StateHolder4 $shareTitle;
    public final StateHolder4 $shareUrl;

    /**
     * classId comes last. The other parameters map one-to-one onto the fields and are forwarded in
     * the same order on every dispatch.
     */
    public TaggedItemHandler(final boolean $proxyMultiLink, final StateHolder4 $settings$delegate, final CoroutineScope $scope, final StateHolder4 $linkPicker, final Context $context, final StateHolder4 $pendingStreamUrl, final StateHolder4 $pendingRealtimeContentId, final StreamResolver $streamResolver, final PlayerControls $playerControls, final Set $recentlyTriedMirrorUrls, final long[] $prewarmHitUtcMs, final String[] $prewarmHitContentId, final int[] $intHolder, final long[] $prewarmHitAtElapsedMs, final String[] $prewarmHitUrl, final String[] $stringHolder, final ExoPlayer $player, final StateHolder4 $chromecastSession, final CounterFlow $chromecastPositionPoller, final PinRepository $settings, final StateHolder4 $multiLinkProbeState, final IptvRepository $iptvRepository, final CounterFlow $iptv$delegate, final StateHolder4 $chromecastMediaTitle, final StateHolder4 $chromecastMediaUrl, final StateHolder4 $chromecastMimeType, final StateHolder4 $chromecastMediaMetadataSessionId, final StateHolder4 $chromecastMediaMetadataJson, final StreamController $streamHealthMonitor, final StateHolder4 $shareTitle, final StateHolder4 $shareUrl, final int classId) {
        this.classId = classId;
        this.$proxyMultiLink = $proxyMultiLink;
        this.$settings$delegate = $settings$delegate;
        this.$scope = $scope;
        this.$linkPicker = $linkPicker;
        this.$context = $context;
        this.$pendingStreamUrl = $pendingStreamUrl;
        this.$pendingRealtimeContentId = $pendingRealtimeContentId;
        this.$streamResolver = $streamResolver;
        this.$playerControls = $playerControls;
        this.$recentlyTriedMirrorUrls = $recentlyTriedMirrorUrls;
        this.$prewarmHitUtcMs = $prewarmHitUtcMs;
        this.$prewarmHitContentId = $prewarmHitContentId;
        this.$intHolder = $intHolder;
        this.$prewarmHitAtElapsedMs = $prewarmHitAtElapsedMs;
        this.$prewarmHitUrl = $prewarmHitUrl;
        this.$stringHolder = $stringHolder;
        this.$player = $player;
        this.$chromecastSession = $chromecastSession;
        this.$chromecastPositionPoller = $chromecastPositionPoller;
        this.$settings = $settings;
        this.$multiLinkProbeState = $multiLinkProbeState;
        this.$iptvRepository = $iptvRepository;
        this.$iptv$delegate = $iptv$delegate;
        this.$chromecastMediaTitle = $chromecastMediaTitle;
        this.$chromecastMediaUrl = $chromecastMediaUrl;
        this.$chromecastMimeType = $chromecastMimeType;
        this.$chromecastMediaMetadataSessionId = $chromecastMediaMetadataSessionId;
        this.$chromecastMediaMetadataJson = $chromecastMediaMetadataJson;
        this.$streamHealthMonitor = $streamHealthMonitor;
        this.$shareTitle = $shareTitle;
        this.$shareUrl = $shareUrl;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every branch returns this Unit once dispatchTrackUpdate returns.
        final Unit instance = Unit.INSTANCE;
        final boolean $proxyMultiLink = this.$proxyMultiLink;
        switch (this.classId) {
            case 0: {
                final TaggedItem taggedItem = (TaggedItem)o;
                final Iterable iterable = (List)o2;
                // A null argument makes these checks throw before any unwrapping or dispatch
                // happens.
                Intrinsics.checkNotNullParameter(taggedItem, "tagged");
                Intrinsics.checkNotNullParameter(iterable, "list");
                // The list is pre-sized from the source collection, and each TaggedItem is
                // replaced by its value in order. Three tagged items [a, b, c] become their three
                // values in that order.
                final ArrayList list = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable));
                for (final TaggedItem item : (Iterable<TaggedItem>)iterable) {
                    list.add(item.value);
                }
                final StateHolder4 $settings$delegate = this.$settings$delegate;
                boolean b = false;
                // The labelled block makes the flag true only when proxyMultiLink and
                // tvDirectFullscreen are both set. If proxyMultiLink is false, the flag is false
                // whatever the setting says.
                resolveDirect: {
                    if ($proxyMultiLink) {
                        final LifecycleScopeHolder lifecycleScope = LiveTvUseCases.lifecycleScope;
                        if (((AppSettings)$settings$delegate.getValue()).tvDirectFullscreen) {
                            b = true;
                            break resolveDirect;
                        }
                    }
                    b = false;
                }
                // Only the tagged item's value, not the wrapper, is passed with the unwrapped
                // list. The computed flag comes second to last, and the last argument is always
                // true.
                LiveTvUseCases.dispatchTrackUpdate(this.$scope, this.$linkPicker, $settings$delegate, this.$context, this.$pendingStreamUrl, this.$pendingRealtimeContentId, this.$streamResolver, this.$playerControls, this.$recentlyTriedMirrorUrls, this.$prewarmHitUtcMs, this.$prewarmHitContentId, this.$intHolder, this.$prewarmHitAtElapsedMs, this.$prewarmHitUrl, this.$stringHolder, this.$player, this.$chromecastSession, this.$chromecastPositionPoller, this.$settings, this.$multiLinkProbeState, this.$iptvRepository, this.$iptv$delegate, this.$chromecastMediaTitle, this.$chromecastMediaUrl, this.$chromecastMimeType, this.$chromecastMediaMetadataSessionId, this.$chromecastMediaMetadataJson, this.$streamHealthMonitor, this.$shareTitle, this.$shareUrl, taggedItem.value, list, b, true);
                return instance;
            }
            // This is the same as case 0, including the unwrapping and the flag rule.
            case 1: {
                final TaggedItem taggedItem = (TaggedItem)o;
                final Iterable iterable = (List)o2;
                Intrinsics.checkNotNullParameter(taggedItem, "tagged");
                Intrinsics.checkNotNullParameter(iterable, "list");
                // The values are unwrapped here exactly as in case 0, so callers see no difference
                // between these classIds.
                final ArrayList list = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable));
                for (final TaggedItem item : (Iterable<TaggedItem>)iterable) {
                    list.add(item.value);
                }
                final StateHolder4 $settings$delegate = this.$settings$delegate;
                boolean b = false;
                resolveDirect: {
                    if ($proxyMultiLink) {
                        final LifecycleScopeHolder lifecycleScope = LiveTvUseCases.lifecycleScope;
                        if (((AppSettings)$settings$delegate.getValue()).tvDirectFullscreen) {
                            b = true;
                            break resolveDirect;
                        }
                    }
                    b = false;
                }
                // This dispatch is identical to case 0's, with the unwrapped value and list.
                LiveTvUseCases.dispatchTrackUpdate(this.$scope, this.$linkPicker, $settings$delegate, this.$context, this.$pendingStreamUrl, this.$pendingRealtimeContentId, this.$streamResolver, this.$playerControls, this.$recentlyTriedMirrorUrls, this.$prewarmHitUtcMs, this.$prewarmHitContentId, this.$intHolder, this.$prewarmHitAtElapsedMs, this.$prewarmHitUrl, this.$stringHolder, this.$player, this.$chromecastSession, this.$chromecastPositionPoller, this.$settings, this.$multiLinkProbeState, this.$iptvRepository, this.$iptv$delegate, this.$chromecastMediaTitle, this.$chromecastMediaUrl, this.$chromecastMimeType, this.$chromecastMediaMetadataSessionId, this.$chromecastMediaMetadataJson, this.$streamHealthMonitor, this.$shareTitle, this.$shareUrl, taggedItem.value, list, b, true);
                return instance;
            }
            // This is the same as case 0, including the unwrapping and the flag rule.
            case 2: {
                final TaggedItem taggedItem = (TaggedItem)o;
                final Iterable iterable = (List)o2;
                Intrinsics.checkNotNullParameter(taggedItem, "tagged");
                Intrinsics.checkNotNullParameter(iterable, "list");
                // The values are unwrapped here exactly as in case 0.
                final ArrayList list = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable));
                for (final TaggedItem item : (Iterable<TaggedItem>)iterable) {
                    list.add(item.value);
                }
                final StateHolder4 $settings$delegate = this.$settings$delegate;
                boolean b = false;
                resolveDirect: {
                    if ($proxyMultiLink) {
                        final LifecycleScopeHolder lifecycleScope = LiveTvUseCases.lifecycleScope;
                        if (((AppSettings)$settings$delegate.getValue()).tvDirectFullscreen) {
                            b = true;
                            break resolveDirect;
                        }
                    }
                    b = false;
                }
                // This dispatch is identical to case 0's, with the unwrapped value and list.
                LiveTvUseCases.dispatchTrackUpdate(this.$scope, this.$linkPicker, $settings$delegate, this.$context, this.$pendingStreamUrl, this.$pendingRealtimeContentId, this.$streamResolver, this.$playerControls, this.$recentlyTriedMirrorUrls, this.$prewarmHitUtcMs, this.$prewarmHitContentId, this.$intHolder, this.$prewarmHitAtElapsedMs, this.$prewarmHitUrl, this.$stringHolder, this.$player, this.$chromecastSession, this.$chromecastPositionPoller, this.$settings, this.$multiLinkProbeState, this.$iptvRepository, this.$iptv$delegate, this.$chromecastMediaTitle, this.$chromecastMediaUrl, this.$chromecastMimeType, this.$chromecastMediaMetadataSessionId, this.$chromecastMediaMetadataJson, this.$streamHealthMonitor, this.$shareTitle, this.$shareUrl, taggedItem.value, list, b, true);
                return instance;
            }
            // This path takes a ChannelItem directly and passes its list through without mapping,
            // so the list must already hold what dispatchTrackUpdate expects.
            default: {
                final ChannelItem channelItem = (ChannelItem)o;
                final List list2 = (List)o2;
                Intrinsics.checkNotNullParameter(channelItem, "ch");
                Intrinsics.checkNotNullParameter(list2, "list");
                final StateHolder4 $settings$delegate = this.$settings$delegate;
                boolean b2 = false;
                // The flag rule is the same as in the tagged cases: proxyMultiLink and
                // tvDirectFullscreen must both be set.
                resolveDirect: {
                    if ($proxyMultiLink) {
                        final LifecycleScopeHolder lifecycleScope = LiveTvUseCases.lifecycleScope;
                        if (((AppSettings)$settings$delegate.getValue()).tvDirectFullscreen) {
                            b2 = true;
                            break resolveDirect;
                        }
                    }
                    b2 = false;
                }
                // The channel and the original list go straight through, with the same trailing
                // true.
                LiveTvUseCases.dispatchTrackUpdate(this.$scope, this.$linkPicker, $settings$delegate, this.$context, this.$pendingStreamUrl, this.$pendingRealtimeContentId, this.$streamResolver, this.$playerControls, this.$recentlyTriedMirrorUrls, this.$prewarmHitUtcMs, this.$prewarmHitContentId, this.$intHolder, this.$prewarmHitAtElapsedMs, this.$prewarmHitUrl, this.$stringHolder, this.$player, this.$chromecastSession, this.$chromecastPositionPoller, this.$settings, this.$multiLinkProbeState, this.$iptvRepository, this.$iptv$delegate, this.$chromecastMediaTitle, this.$chromecastMediaUrl, this.$chromecastMimeType, this.$chromecastMediaMetadataSessionId, this.$chromecastMediaMetadataJson, this.$streamHealthMonitor, this.$shareTitle, this.$shareUrl, channelItem, list2, b2, true);
                return instance;
            }
        }
    }
}
