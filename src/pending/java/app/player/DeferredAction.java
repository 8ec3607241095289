/*
 * One callback class serving three roles, chosen by the constructor used. Kind 0 fills a lazy
 * column from a list, kind 1 sets up a lifecycle observer inside a DisposableEffect, and kind 2
 * removes a channel from the TV history. The generic fields hold different objects for each kind,
 * so each branch of invoke casts them back to the types its constructor stored. Passing an
 * argument of another type to a branch fails with a ClassCastException.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.player.em;

public final class DeferredAction implements ActionCallback {
    /**
     * 0 for the list constructor, 1 for the context one and 2 for the playlist one; any other
     * value also falls to the history-removal branch.
     */
    public final int kind;
    public final Object callback;
    /**
     * Holds the ColorSource for kind 0, the Clock2 for kind 1 and the Context for kind 2.
     */
    public final Object contextOrItems;
    public final Object repo;
    public final Object scope;
    public final Object source;
    public final StateHolder4 stateA;
    public final StateHolder4 stateB;

    /**
     * Kind 1: source is the context, which may also be a LifecycleOwner; the clock, repository and
     * third state go to the observer.
     */
    public DeferredAction(Context context, StateHolder4 stateHolder4, CoroutineScope coroutineScope, StateHolder4 stateHolder42, Clock2 clock2, IptvRepository iptvRepository, StateHolder4 stateHolder43) {
        this.kind = 1;
        this.source = context;
        this.stateA = stateHolder4;
        this.scope = coroutineScope;
        this.stateB = stateHolder42;
        this.contextOrItems = clock2;
        this.repo = iptvRepository;
        this.callback = stateHolder43;
    }

    /**
     * Kind 0: source is the row list, and the colours, colour source, suspend handler and callback
     * are handed to each row's content.
     */
    public DeferredAction(List list, AppColors appColors, ColorSource colorSource, SuspendFunction2 suspendFunction2, ActionCallback actionCallback, StateHolder4 stateHolder4, StateHolder4 stateHolder42) {
        this.kind = 0;
        this.source = list;
        this.scope = appColors;
        this.contextOrItems = colorSource;
        this.repo = suspendFunction2;
        this.callback = actionCallback;
        this.stateA = stateHolder4;
        this.stateB = stateHolder42;
    }

    /**
     * Kind 2: source is the playlist profile that supplies a fallback playlist id, and callback is
     * the counter flow given to the sync job.
     */
    public DeferredAction(PlaylistProfile playlistProfile, CoroutineScope coroutineScope, Context context, StateHolder4 stateHolder4, IptvRepository iptvRepository, CounterFlow counterFlow, StateHolder4 stateHolder42) {
        this.kind = 2;
        this.source = playlistProfile;
        this.scope = coroutineScope;
        this.contextOrItems = context;
        this.stateA = stateHolder4;
        this.repo = iptvRepository;
        this.callback = counterFlow;
        this.stateB = stateHolder42;
    }

    @Override
    public final Object invoke(Object obj) {
        DeferredAction deferredAction = this;
        Object obj2 = deferredAction.source;
        Object obj3 = deferredAction.contextOrItems;
        Object obj4 = deferredAction.repo;
        Object obj5 = deferredAction.callback;
        LifecycleOwner lifecycleOwner = null;
        Object obj6 = deferredAction.scope;
        int i = deferredAction.kind;
        Unit unit = Unit.a;
        switch (i) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.l(lazyListScope, "$this$LazyColumn");
                KeyBuilder keyBuilder = new KeyBuilder(9);
                List list = (List) obj2;
                int size = list.size();
                ItemKeyProvider itemKeyProvider = new ItemKeyProvider(keyBuilder, 29, list);
                RowTypeProvider rowTypeProvider = new RowTypeProvider(11, list);
                // The same list drives the count, keys and content types, and it is passed to
                // ListItemsContent twice.
                lazyListScope.S(size, itemKeyProvider, rowTypeProvider, new em(-1091073711, new ListItemsContent(list, (AppColors) obj6, (ColorSource) obj3, (SuspendFunction2) obj4, list, (ActionCallback) obj5, deferredAction.stateA, deferredAction.stateB), true));
                break;
            case 1:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.l(disposableEffectScope, "$this$DisposableEffect");
                // A context that is not a LifecycleOwner leaves the observer unregistered, yet a
                // dispose handle is still returned.
                if (obj2 instanceof LifecycleOwner) {
                    lifecycleOwner = (LifecycleOwner) obj2;
                }
                LifecycleObserverImpl lifecycleObserverImpl = new LifecycleObserverImpl(deferredAction.stateA, (CoroutineScope) obj6, deferredAction.stateB, (Clock2) obj3, (IptvRepository) obj4, (StateHolder4) obj5);
                if (lifecycleOwner != null) {
                    EventSlot lifecycle = lifecycleOwner.getLifecycle();
                    // Registration is also skipped when getLifecycle returns null.
                    if (lifecycle != null) {
                        lifecycle.register(lifecycleObserverImpl);
                    }
                }
                // The returned handle carries the owner, which may be null, and the same observer
                // instance that was registered.
                return new DisposeHandle(lifecycleOwner, 13, lifecycleObserverImpl);
            default:
                ChannelItem channelItem = (ChannelItem) obj;
                Intrinsics.l(channelItem, "targetCh");
                long j = channelItem.playlistId;
                // A channel without a positive playlist id is counted under the profile's
                // playlist; for example, a playlistId of 0 with a profile id of 5 gives 5.
                if (j <= 0) {
                    j = ((PlaylistProfile) obj2).playlistId;
                }
                long j2 = j;
                RegexPattern regexPattern = LiveTvUseCases.pattern;
                StateHolder4 stateHolder4 = deferredAction.stateA;
                Iterable iterable = (List) stateHolder4.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    // keep every history entry except the one for this stream
                    if (!Intrinsics.d(((HistoryEntry) item).channel.streamUrl, channelItem.streamUrl)) {
                        arrayList.add(item);
                    }
                }
                // A new list replaces the old one instead of editing it in place, so the state
                // holder receives a different value.
                stateHolder4.setValue(arrayList);
                BackgroundDispatcher backgroundDispatcher = DispatcherHolder.dispatcher;
                // The sync job is launched on the given scope with the repository, resolved
                // playlist id, channel and counter flow, while the history update and toast happen
                // at once.
                Coroutines.C((CoroutineScope) obj6, MessageBar.p, null, new LiveSyncJob((IptvRepository) obj4, j2, channelItem, (CounterFlow) obj5, null), 2);
                // The first text is used when the language setting is AppLanguage.ID, and the
                // English text for every other language.
                String s = ((AppSettings) deferredAction.stateB.getValue()).language == AppLanguage.ID ? "Riwayat TV dihapus" : "Removed from TV history";
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context) obj3, s, 0).show();
                break;
        }
        return unit;
    }
}
