/*
 * Acts as a one-argument callback with two behaviours, chosen by $phase, which each constructor
 * fixes. Phase 0 receives a DeviceMode, stores a copied AppSettings in uiState, persists it
 * through the repository and then reruns LiveTvUseCases.applySettings with every held state. Phase
 * 1 receives a PlaylistProfile and launches a ServerSwitchCoroutine in appContext, so invoke
 * returns before the switch finishes. The remaining fields are dependencies forwarded unchanged,
 * and invoke always returns Unit.
 */
package app.player;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileSyncAction implements ActionCallback {
   /**
    * 0 for the settings constructor and 1 for the profile constructor; any value other than 0
    * takes the profile branch in invoke.
    */
   public final int $phase;
   /**
    * Declared as Object because it holds a MutableState in phase 0 and a AppSettings2 in phase 1;
    * invoke casts it to match the phase.
    */
   public final Object extraState;
   public final Context context;
   public final boolean isTv;
   public final PinRepository repository;
   public final MutableState tokenState;
   public final CounterFlow phaseFlow;
   public final MutableState historyState;
   public final MutableState favoritesState;
   public final CoroutineScope appContext;
   public final CounterFlow modeFlow;
   public final MutableState categoryState;
   public final MutableState browseState;
   public final MutableState searchState;
   public final StreamController streamController;
   public final MutableState timeState;
   public final MutableState retryState;
   public final IptvRepository scope;
   public final MutableState busyState;
   public final MutableState pendingState;
   public final CounterFlow counterFlow;
   public final MutableState lastState;
   public final MutableState sortState;
   public final MutableState errorState;
   public final MutableState uiState;
   public final MutableState selectionState;
   public final MutableState filterState;
   public final MutableState profileState;
   public final MutableState loadingState;

   /**
    * Phase 0 constructor; its parameter order differs from the phase 1 constructor, so each
    * argument must be matched to its field by position.
    */
   public ProfileSyncAction(Context context, PinRepository repository, CoroutineScope appContext, IptvRepository scope, CounterFlow modeFlow, CounterFlow phaseFlow, CounterFlow counterFlow, MutableState uiState, MutableState filterState, MutableState selectionState, MutableState browseState, MutableState searchState, MutableState categoryState, MutableState profileState, MutableState favoritesState, MutableState historyState, MutableState loadingState, MutableState sortState, MutableState errorState, MutableState pendingState, MutableState busyState, MutableState tokenState, MutableState timeState, MutableState retryState, MutableState extraState, MutableState lastState, StreamController streamController, boolean isTv) {
      this.$phase = 0;
      this.repository = repository;
      this.uiState = uiState;
      this.scope = scope;
      this.appContext = appContext;
      this.filterState = filterState;
      this.selectionState = selectionState;
      this.browseState = browseState;
      this.searchState = searchState;
      this.categoryState = categoryState;
      this.profileState = profileState;
      this.streamController = streamController;
      this.favoritesState = favoritesState;
      this.historyState = historyState;
      this.loadingState = loadingState;
      this.modeFlow = modeFlow;
      this.isTv = isTv;
      this.sortState = sortState;
      this.phaseFlow = phaseFlow;
      this.errorState = errorState;
      this.counterFlow = counterFlow;
      this.pendingState = pendingState;
      this.context = context;
      this.busyState = busyState;
      this.tokenState = tokenState;
      this.timeState = timeState;
      this.retryState = retryState;
      this.extraState = extraState;
      this.lastState = lastState;
   }

   /**
    * Phase 1 constructor; extraState receives the AppSettings2 that the profile branch later
    * passes to ServerSwitchCoroutine.
    */
   public ProfileSyncAction(CoroutineScope appContext, IptvRepository scope, AppSettings2 extraState, MutableState uiState, MutableState filterState, MutableState selectionState, CounterFlow modeFlow, MutableState browseState, MutableState searchState, MutableState categoryState, MutableState profileState, MutableState favoritesState, MutableState historyState, CounterFlow phaseFlow, PinRepository repository, MutableState loadingState, MutableState sortState, MutableState errorState, MutableState pendingState, MutableState busyState, CounterFlow counterFlow, Context context, StreamController streamController, MutableState tokenState, MutableState timeState, MutableState retryState, boolean isTv, CounterFlow lastState) {
      this.$phase = 1;
      this.appContext = appContext;
      this.scope = scope;
      this.extraState = extraState;
      this.uiState = uiState;
      this.filterState = filterState;
      this.selectionState = selectionState;
      this.modeFlow = modeFlow;
      this.browseState = browseState;
      this.searchState = searchState;
      this.categoryState = categoryState;
      this.profileState = profileState;
      this.favoritesState = favoritesState;
      this.historyState = historyState;
      this.phaseFlow = phaseFlow;
      this.repository = repository;
      this.loadingState = loadingState;
      this.sortState = sortState;
      this.errorState = errorState;
      this.pendingState = pendingState;
      this.busyState = busyState;
      this.counterFlow = counterFlow;
      this.context = context;
      this.streamController = streamController;
      this.tokenState = tokenState;
      this.timeState = timeState;
      this.retryState = retryState;
      this.isTv = isTv;
      this.lastState = lastState;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      Object extra = this.extraState;
      switch(this.$phase) {
      case 0: {
         // A value of another type fails this cast with ClassCastException, and a null fails the
         // parameter check below.
         DeviceMode chosen = (DeviceMode)value;
         Intrinsics.checkNotNullParameter(chosen, "chosen");
         RegexPattern regex = MainScreenKt.DEFAULTS;
         MutableState uiState = this.uiState;
         // Builds the new settings from the current uiState value, with true and chosen as the
         // first two arguments; the long argument list must keep the exact order AppSettings.copy
         // declares.
         AppSettings updated = AppSettings.copy((AppSettings)uiState.getValue(), true, chosen, null, null, null, null, null, null, false, null, null, false, null, null, 0, false, null, false, false, false, false, false, false, false, false, null, 0, 0, false, false, false, false, 0.0F, false, 0.0F, false, false, null, false, false, false, false, false, false, null, false, null, false, null, false, null, false, false, false, null, false, -7, 536870911);
         // uiState is written before saving and before applySettings, which receives uiState and
         // so sees the new settings.
         uiState.setValue(updated);
         this.repository.saveSettings(updated);
         // extraState is cast back to MutableState here, matching what the phase 0 constructor
         // stored.
         MainScreenKt.applySettings(this.context, this.repository, this.appContext, this.scope, this.modeFlow, this.phaseFlow, this.counterFlow, this.filterState, this.selectionState, this.browseState, this.searchState, this.categoryState, this.profileState, this.favoritesState, this.historyState, this.loadingState, this.sortState, uiState, this.errorState, this.pendingState, this.busyState, this.tokenState, this.timeState, this.retryState, (MutableState)extra, this.lastState, this.streamController, this.isTv);
         return unit;
      }
      default: {
         // Any non-zero phase lands here and expects a PlaylistProfile.
         PlaylistProfile profile = (PlaylistProfile)value;
         Intrinsics.checkNotNullParameter(profile, "profile");
         AppSettings2 config = (AppSettings2)extra;
         // Runs asynchronously in appContext, handing the profile, the AppSettings2 from
         // extraState and every held state to the coroutine, with lastState cast to CounterFlow.
         CoroutineBuilders.launch(this.appContext, null, null, new ServerSwitchCoroutine(profile, this.scope, config, this.appContext, this.uiState, this.filterState, this.selectionState, this.modeFlow, this.browseState, this.searchState, this.categoryState, this.profileState, this.favoritesState, this.historyState, this.phaseFlow, this.repository, this.loadingState, this.sortState, this.errorState, this.pendingState, this.busyState, this.counterFlow, this.context, this.streamController, this.tokenState, this.timeState, this.retryState, this.isTv, (CounterFlow)this.lastState, null), 3);
         return unit;
      }
      }
   }
}
