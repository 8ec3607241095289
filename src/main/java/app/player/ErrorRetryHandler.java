/*
 * Reacts to channel events by failing over to the next channel when a live stream reports trouble.
 * An event counts as trouble when its class's simple name contains "Reconnect", "Recover", "Fail"
 * or "Error", ignoring case. In that case, if the channel is live and its trimmed stream URL is
 * non-empty, the handler records a failure for the channel, clears the classifier caches, advances
 * the shared index by one and restarts playback through the retry action.
 */
package app.player;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorRetryHandler implements FlowCollector {
    /**
     * One-element array used as a mutable cell that is shared with the code that created this
     * collector; it holds the last URL that triggered a failover.
     */
    public final String[] lastError;
    public final StateHolder4 stateFlow;
    public final CounterFlow channelProvider;
    public final CoroutineScope scope;
    public final PinRepository retryAction;

    public ErrorRetryHandler(String[] lastError, StateHolder4 stateFlow, CounterFlow channelProvider, CoroutineScope scope, PinRepository retryAction) {
        this.lastError = lastError;
        this.stateFlow = stateFlow;
        this.channelProvider = channelProvider;
        this.scope = scope;
        this.retryAction = retryAction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PlaybackStatus event = (PlaybackStatus) obj;
        RegexPattern pattern = MainScreenKt.DEFAULTS;
        ChannelItem state = (ChannelItem) stateFlow.getValue();
        Unit unit = Unit.INSTANCE;
        if (state != null) {
            ContentType live = ContentType.LIVE;
            if (state.mediaType == live) {
                String simpleName = Reflection.getOrCreateKotlinClass(event.getClass()).getSimpleName();
                // A class with no simple name, such as an anonymous class, gets an empty string,
                // which matches none of the trouble words.
                if (simpleName == null) {
                    simpleName = "";
                }
                String url = StringUtils.trim(state.streamUrl).toString();
                if (url.length() > 0 && (StringUtils.contains(simpleName, "Reconnect", true) || StringUtils.contains(simpleName, "Recover", true) || StringUtils.contains(simpleName, "Fail", true) || StringUtils.contains(simpleName, "Error", true))) {
                    // Repeated trouble events for the same URL cause only one failover: if stream
                    // A fails twice in a row, the second event is ignored, and a new failover
                    // happens only after the URL changes.
                    if (!Intrinsics.areEqual(lastError[0], url)) {
                        lastError[0] = url;
                        ConcurrentHashMap rankMap = StreamRanker.streamStats;
                        StreamRanker.recordResult(state, false);
                        ChannelClassifier.clearCaches();
                        CounterFlow provider = channelProvider;
                        // The index grows by one from its current value; for example, 4 becomes 5,
                        // and how that wraps around is left to `setIndex`.
                        MainScreenKt.setIndex(((CounterValue) provider).getValue() + 1, provider);
                        MainScreenKt.restart(scope, retryAction);
                    }
                }
            }
        }
        return unit;
    }
}
