/*
 * Starts playback of a chosen channel from a list by forwarding a large set of screen state
 * holders and playback collaborators to MainScreenKt.playChannel. The constructor captures every
 * state holder, repository and player once, and each call to invoke only adds the channel, the list and
 * a boolean flag. Every branch of the kind switch runs the same code, so kind does not change what
 * happens. The result is always EA0.a, which works as a plain completion value for the caller of
 * invoke.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;


/**
 * Implements the three-argument callback UD, so it can be handed to code that reports a channel
 * selection as (channel, list, flag).
 */
public final class ChannelUpdater implements UD {
    /**
     * Selects a branch in g; all branches currently behave identically.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final StateHolder4 channelsState;
    public final StateHolder4 selectedState;
    public final Context context;
    public final StateHolder4 loadingState;
    public final StateHolder4 errorState;
    public final StreamResolver resolver;
    public final AppSettings2 controls;
    /**
     * Raw Set handed through to playChannel untouched.
     */
    public final Set favoriteKeys;
    /**
     * These arrays are stored by reference, so playChannel and the code that built this object see
     * and change the same array contents.
     */
    public final long[] ids;
    public final String[] names;
    public final int[] types;
    public final long[] times;
    public final String[] categories;
    public final String[] urls;
    public final ExoPlayer player;
    public final StateHolder4 flagState;
    public final CounterFlow counter;
    public final PinRepository prefs;
    public final StateHolder4 extraState;
    public final IptvRepository repository;
    public final CounterFlow counterFlow;
    public final StateHolder4 dialogState;
    public final StateHolder4 focusState;
    public final StateHolder4 queryState;
    public final StateHolder4 indexState;
    public final StateHolder4 modeState;
    public final StreamController streamController;
    public final StateHolder4 retryState;
    public final StateHolder4 overlayState;

    /**
     * Only stores references and does no checks, so a null here surfaces later inside playChannel
     * rather than at construction.
     */
    public ChannelUpdater(CoroutineScope scope, StateHolder4 channelsState, StateHolder4 selectedState, Context context, StateHolder4 loadingState, StateHolder4 errorState, StreamResolver resolver, AppSettings2 controls, Set favoriteKeys, long[] ids, String[] names, int[] types, long[] times, String[] categories, String[] urls, ExoPlayer player, StateHolder4 flagState, CounterFlow counter, PinRepository prefs, StateHolder4 extraState, IptvRepository repository, CounterFlow counterFlow, StateHolder4 dialogState, StateHolder4 focusState, StateHolder4 queryState, StateHolder4 indexState, StateHolder4 modeState, StreamController streamController, StateHolder4 retryState, StateHolder4 overlayState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.channelsState = channelsState;
        this.selectedState = selectedState;
        this.context = context;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.resolver = resolver;
        this.controls = controls;
        this.favoriteKeys = favoriteKeys;
        this.ids = ids;
        this.names = names;
        this.types = types;
        this.times = times;
        this.categories = categories;
        this.urls = urls;
        this.player = player;
        this.flagState = flagState;
        this.counter = counter;
        this.prefs = prefs;
        this.extraState = extraState;
        this.repository = repository;
        this.counterFlow = counterFlow;
        this.dialogState = dialogState;
        this.focusState = focusState;
        this.queryState = queryState;
        this.indexState = indexState;
        this.modeState = modeState;
        this.streamController = streamController;
        this.retryState = retryState;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object channelArg, Object listArg, Object flagArg) {
        switch (kind) {
            case 0: {
                ChannelItem ch = (ChannelItem) channelArg;
                List list = (List) listArg;
                boolean booleanValue = ((Boolean) flagArg).booleanValue();
                // Both objects are passed to eK.l with their parameter names before any work is
                // done.
                eK.l(ch, "ch");
                eK.l(list, "list");
                // The argument order must match playChannel's parameter list exactly, because many
                // neighbours share the type StateHolder4; the trailing argument is always false here.
                MainScreenKt.playChannel(this.scope, this.channelsState, this.selectedState, this.context, this.loadingState, this.errorState, this.resolver, this.controls, this.favoriteKeys, this.ids, this.names, this.types, this.times, this.categories, this.urls, this.player, this.flagState, this.counter, this.prefs, this.extraState, this.repository, this.counterFlow, this.dialogState, this.focusState, this.queryState, this.indexState, this.modeState, this.streamController, this.retryState, this.overlayState, ch, list, booleanValue, false);
                return EA0.a;
            }
            case 1: {
                ChannelItem ch = (ChannelItem) channelArg;
                List list = (List) listArg;
                boolean booleanValue = ((Boolean) flagArg).booleanValue();
                eK.l(ch, "ch");
                eK.l(list, "list");
                MainScreenKt.playChannel(this.scope, this.channelsState, this.selectedState, this.context, this.loadingState, this.errorState, this.resolver, this.controls, this.favoriteKeys, this.ids, this.names, this.types, this.times, this.categories, this.urls, this.player, this.flagState, this.counter, this.prefs, this.extraState, this.repository, this.counterFlow, this.dialogState, this.focusState, this.queryState, this.indexState, this.modeState, this.streamController, this.retryState, this.overlayState, ch, list, booleanValue, false);
                return EA0.a;
            }
            default: {
                ChannelItem ch = (ChannelItem) channelArg;
                List list = (List) listArg;
                boolean booleanValue = ((Boolean) flagArg).booleanValue();
                eK.l(ch, "ch");
                eK.l(list, "list");
                MainScreenKt.playChannel(this.scope, this.channelsState, this.selectedState, this.context, this.loadingState, this.errorState, this.resolver, this.controls, this.favoriteKeys, this.ids, this.names, this.types, this.times, this.categories, this.urls, this.player, this.flagState, this.counter, this.prefs, this.extraState, this.repository, this.counterFlow, this.dialogState, this.focusState, this.queryState, this.indexState, this.modeState, this.streamController, this.retryState, this.overlayState, ch, list, booleanValue, false);
                return EA0.a;
            }
        }
    }
}
