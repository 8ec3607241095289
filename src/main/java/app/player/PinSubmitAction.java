/*
 * Handles a PIN entered by the user: it shows loading, empties the PIN field and launches a
 * LoginAttemptJob in the given scope with the PIN and every piece of session, catalog and UI state
 * the login needs. The action only starts the job and returns Unit. The job receives the same
 * holders and counters, so whatever it writes lands in state the screen shares. Both variant
 * branches run identical steps.
 */
package app.player;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PinSubmitAction implements ActionCallback {
    /**
     * Set from the last constructor argument and read only by the switch in invoke.
     */
    public final int $variant;
    public final CoroutineScope $scope;
    public final StateHolder4 $isLoading;
    public final StateHolder4 $pinInput;
    public final IptvRepository $repository;
    public final PinRepository $prefs;
    public final Context $context;
    public final AppSettings2 $settings;
    /**
     * Passed to the job as its client argument and not used anywhere else here.
     */
    public final Clock2 $client;
    public final StateHolder4 $currentTab;
    public final StateHolder4 $sessionType;
    public final CounterFlow $currentIndex;
    public final StateHolder4 $currentSection;
    public final StateHolder4 $selectedTheme;
    public final CounterFlow $currentPlaylistIndex;
    public final StateHolder4 $sections;
    public final StreamController $streamController;
    public final StateHolder4 $currentCategory;
    public final StateHolder4 $currentGroup;
    public final StateHolder4 $selectedContents;
    public final StateHolder4 $playlists;
    /**
     * Passed through unchanged as the last argument of every LoginAttemptJob.
     */
    public final boolean $autoLogin;
    public final StateHolder4 $liveChannels;
    public final StateHolder4 $movies;
    public final CounterFlow $movieIndex;
    public final StateHolder4 $series;
    public final StateHolder4 $favorites;
    public final CounterFlow $seriesIndex;
    public final StateHolder4 $recent;
    public final StateHolder4 $categories;
    public final StateHolder4 $groups;
    public final StateHolder4 $epg;
    public final StateHolder4 $accountInfo;
    public final StateHolder4 $sessionStatus;

    public PinSubmitAction(CoroutineScope scope, StateHolder4 isLoading, StateHolder4 pinInput,
                IptvRepository repository, PinRepository prefs, Context context, AppSettings2 settings,
                Clock2 client, StateHolder4 currentTab, StateHolder4 sessionType, CounterFlow currentIndex,
                StateHolder4 currentSection, StateHolder4 selectedTheme, CounterFlow currentPlaylistIndex,
                StateHolder4 sections, StreamController streamController, StateHolder4 currentCategory,
                StateHolder4 currentGroup, StateHolder4 selectedContents, StateHolder4 playlists, boolean autoLogin,
                StateHolder4 liveChannels, StateHolder4 movies, CounterFlow movieIndex, StateHolder4 series,
                StateHolder4 favorites, CounterFlow seriesIndex, StateHolder4 recent, StateHolder4 categories,
                StateHolder4 groups, StateHolder4 epg, StateHolder4 accountInfo, StateHolder4 sessionStatus, int i) {
        this.$variant = i;
        this.$scope = scope;
        this.$isLoading = isLoading;
        this.$pinInput = pinInput;
        this.$repository = repository;
        this.$prefs = prefs;
        this.$context = context;
        this.$settings = settings;
        this.$client = client;
        this.$currentTab = currentTab;
        this.$sessionType = sessionType;
        this.$currentIndex = currentIndex;
        this.$currentSection = currentSection;
        this.$selectedTheme = selectedTheme;
        this.$currentPlaylistIndex = currentPlaylistIndex;
        this.$sections = sections;
        this.$streamController = streamController;
        this.$currentCategory = currentCategory;
        this.$currentGroup = currentGroup;
        this.$selectedContents = selectedContents;
        this.$playlists = playlists;
        this.$autoLogin = autoLogin;
        this.$liveChannels = liveChannels;
        this.$movies = movies;
        this.$movieIndex = movieIndex;
        this.$series = series;
        this.$favorites = favorites;
        this.$seriesIndex = seriesIndex;
        this.$recent = recent;
        this.$categories = categories;
        this.$groups = groups;
        this.$epg = epg;
        this.$accountInfo = accountInfo;
        this.$sessionStatus = sessionStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Case 0 and the default branch do the same work, so any variant value gives the same
        // behaviour.
        switch (this.$variant) {
            case 0:
                String str = (String) obj;
                // Throws if the entered PIN is null, before any state changes, so a null call
                // leaves loading and the field untouched.
                Intrinsics.checkNotNullParameter(str, "enteredPin");
                StateHolder4 isLoading = this.$isLoading;
                // Loading is set before the job is launched, so the screen can show it even before
                // the job starts; the holder itself is also handed to the job.
                isLoading.setValue(Boolean.TRUE);
                StateHolder4 pinInput = this.$pinInput;
                // Clearing the field does not affect str, which already holds the typed PIN that
                // goes to the job.
                pinInput.setValue("");
                // Hands the job the PIN together with the loading and input holders, the scope,
                // repository, client and all catalog and index state; invoke returns without
                // waiting for the login to finish.
                CoroutineBuilders.launch(this.$scope, null, null, new LoginAttemptJob(this.$context, str, this.$prefs, this.$settings, null, this.$scope, this.$repository, this.$currentIndex, this.$currentPlaylistIndex, this.$movieIndex, this.$seriesIndex, isLoading, this.$currentTab, this.$sessionType, this.$currentSection, this.$selectedTheme, this.$sections, this.$currentCategory, this.$currentGroup, this.$selectedContents, this.$playlists, this.$liveChannels, this.$movies, this.$series, this.$favorites, this.$recent, this.$categories, this.$groups, this.$epg, this.$accountInfo, this.$sessionStatus, pinInput, this.$client, this.$streamController, this.$autoLogin), 3);
                return unit;
            default:
                String str2 = (String) obj;
                // Same null check as case 0.
                Intrinsics.checkNotNullParameter(str2, "enteredPin");
                StateHolder4 isLoading2 = this.$isLoading;
                // Same order as case 0: loading is set first, then the field is cleared.
                isLoading2.setValue(Boolean.TRUE);
                StateHolder4 pinInput2 = this.$pinInput;
                pinInput2.setValue("");
                // Same launch as case 0, with the same argument order; a change to one branch must
                // be copied to the other to keep the variants alike.
                CoroutineBuilders.launch(this.$scope, null, null, new LoginAttemptJob(this.$context, str2, this.$prefs, this.$settings, null, this.$scope, this.$repository, this.$currentIndex, this.$currentPlaylistIndex, this.$movieIndex, this.$seriesIndex, isLoading2, this.$currentTab, this.$sessionType, this.$currentSection, this.$selectedTheme, this.$sections, this.$currentCategory, this.$currentGroup, this.$selectedContents, this.$playlists, this.$liveChannels, this.$movies, this.$series, this.$favorites, this.$recent, this.$categories, this.$groups, this.$epg, this.$accountInfo, this.$sessionStatus, pinInput2, this.$client, this.$streamController, this.$autoLogin), 3);
                return unit;
        }
    }
}
