/*
 * Callback that takes a chosen SyncMode and starts a content sync for a playlist profile. It
 * clears the loading flag, then takes the profile from currentScope or, failing that, the first
 * entry of scopeList. With a profile, it launches a ContentSyncCoroutine in the shared scope,
 * passing most of its captured state; with none, it shows a toast. The fields are state holders
 * and services shared with the caller.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

public final class ScopeSelectionAction implements ActionCallback {
    public final StateHolder4 isLoading;
    public final CoroutineScope scope;
    public final Context context;
    public final AppSettings2 strings;
    public final StateHolder4 currentScope;
    public final StateHolder4 scopeList;
    public final IptvRepository playbackHost;
    public final StateHolder4 tokenState;
    public final StateHolder4 loginLauncher;
    public final StateHolder4 pageState;
    public final CounterFlow refresher;
    public final StateHolder4 searchState;
    public final StateHolder4 menuState;
    public final StateHolder4 errorState;
    public final StateHolder4 selectionState;
    public final StateHolder4 filterState;
    public final StateHolder4 sortState;
    public final CounterFlow retryCounter;
    public final PinRepository prefs;
    public final StateHolder4 dialogState;
    public final StateHolder4 cacheState;
    public final StateHolder4 syncState;
    public final CounterFlow syncCounter;
    public final StreamController storage;
    public final StateHolder4 accountState;
    public final StateHolder4 profileState;
    public final StateHolder4 deviceState;
    public final boolean isOffline;
    public final CounterFlow pageCounter;

    public ScopeSelectionAction(StateHolder4 isLoading, CoroutineScope scope, Context context, AppSettings2 strings,
            StateHolder4 currentScope, StateHolder4 scopeList, IptvRepository playbackHost, StateHolder4 tokenState,
            StateHolder4 loginLauncher, StateHolder4 pageState, CounterFlow refresher, StateHolder4 searchState,
            StateHolder4 menuState, StateHolder4 errorState, StateHolder4 selectionState, StateHolder4 filterState,
            StateHolder4 sortState, CounterFlow retryCounter, PinRepository prefs, StateHolder4 dialogState,
            StateHolder4 cacheState, StateHolder4 syncState, CounterFlow syncCounter, StreamController storage,
            StateHolder4 accountState, StateHolder4 profileState, StateHolder4 deviceState, boolean isOffline,
            CounterFlow pageCounter) {
        this.isLoading = isLoading;
        this.scope = scope;
        this.context = context;
        this.strings = strings;
        this.currentScope = currentScope;
        this.scopeList = scopeList;
        this.playbackHost = playbackHost;
        this.tokenState = tokenState;
        this.loginLauncher = loginLauncher;
        this.pageState = pageState;
        this.refresher = refresher;
        this.searchState = searchState;
        this.menuState = menuState;
        this.errorState = errorState;
        this.selectionState = selectionState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.retryCounter = retryCounter;
        this.prefs = prefs;
        this.dialogState = dialogState;
        this.cacheState = cacheState;
        this.syncState = syncState;
        this.syncCounter = syncCounter;
        this.storage = storage;
        this.accountState = accountState;
        this.profileState = profileState;
        this.deviceState = deviceState;
        this.isOffline = isOffline;
        this.pageCounter = pageCounter;
    }

    @Override
    public final Object invoke(Object value) {
        SyncMode mode = (SyncMode) value;
        // A null mode throws, naming chosenScope, before any state is changed.
        Intrinsics.checkNotNullParameter(mode, "chosenScope");
        RegexPattern pattern = LiveTvUseCases.PATTERN;
        // Loading is cleared first, so it ends up false on both the launch path and the toast
        // path.
        this.isLoading.setValue(Boolean.FALSE);

        PlaylistProfile current = (PlaylistProfile) this.currentScope.getValue();
        // When no profile is selected, the first profile in scopeList is used, or null when that
        // list is empty.
        if (current == null) {
            List scopes = (List) this.scopeList.getValue();
            current = (PlaylistProfile) CollectionUtils.firstOrNull(scopes);
        }

        if (current != null) {
            // launch returns without waiting, so invoke returns before the sync runs; sync results
            // reach the UI only through the state holders passed in.
            CoroutineUtils.launch(this.scope, null, null, new ContentSyncCoroutine(
                    mode, this.playbackHost, current, this.strings, this.scope, this.tokenState,
                    this.loginLauncher, this.pageState, this.refresher, this.searchState, this.menuState,
                    this.errorState, this.selectionState, this.filterState, this.sortState, this.retryCounter,
                    this.prefs, this.dialogState, this.cacheState, this.scopeList, this.currentScope,
                    this.syncState, this.syncCounter, this.context, this.storage, this.accountState,
                    this.profileState, this.deviceState, this.isOffline, this.pageCounter,
                    null), 3);
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, this.strings.noPlaylistText, 0).show();
        }
        return Unit.INSTANCE;
    }
}
