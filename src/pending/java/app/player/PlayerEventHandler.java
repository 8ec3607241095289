/*
 * Handles the selection of a sports event by passing the player and screen state it holds into one
 * of two paths. onEvent looks up the channels already known for the event id in
 * eventChannelsState. If some exist, BrowseScreen.loadItems opens them straight away. Otherwise a
 * ChannelSwitchJob is launched in scope to find them, and that path also receives channelCache,
 * profile, retryState, historyState and reloadCounter. The channel arrays, player and counters are
 * passed through unchanged to either path, and onEvent always returns Unit.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every field is set once in the constructor and only read in onEvent.
 */
public final class PlayerEventHandler implements ActionCallback {
   public final CoroutineScope scope;
   public final StateHolder4 settingsState;
   public final StateHolder4 eventChannelsState;
   public final boolean tvMode;
   public final IptvRepository repository;
   public final StateHolder4 selectedChannelState;
   public final Context context;
   public final StateHolder4 playlistState;
   public final StateHolder4 categoryState;
   public final StreamResolver streamResolver;
   public final AppSettings2 appSettings;
   /**
    * A fixed set captured at construction, not re-read from state when an event arrives.
    */
   public final Set lockedCategories;
   public final long[] channelIds;
   public final String[] channelNames;
   public final int[] channelNumbers;
   public final long[] playlistIds;
   public final String[] streamUrls;
   public final String[] logoUrls;
   public final ExoPlayer player;
   public final StateHolder4 playingState;
   public final CounterFlow switchCounter;
   public final PinRepository prefs;
   public final StateHolder4 overlayState;
   public final CounterFlow errorCounter;
   public final StateHolder4 loadingState;
   public final StateHolder4 infoState;
   public final StateHolder4 menuState;
   public final StateHolder4 qualityState;
   public final StateHolder4 audioState;
   public final StreamController streamController;
   public final StateHolder4 subtitleState;
   public final StateHolder4 epgState;
   public final StateHolder4 focusState;
   /**
    * Used only on the background path, together with profile, retryState, historyState and
    * reloadCounter.
    */
   public final Map channelCache;
   public final PlaylistProfile profile;
   public final StateHolder4 retryState;
   public final StateHolder4 historyState;
   public final CounterFlow reloadCounter;

   public PlayerEventHandler(CoroutineScope scope, StateHolder4 settingsState, StateHolder4 eventChannelsState, boolean tvMode, IptvRepository repository, StateHolder4 selectedChannelState, Context context, StateHolder4 playlistState, StateHolder4 categoryState, StreamResolver streamResolver, AppSettings2 appSettings, Set lockedCategories, long[] channelIds, String[] channelNames, int[] channelNumbers, long[] playlistIds, String[] streamUrls, String[] logoUrls, ExoPlayer player, StateHolder4 playingState, CounterFlow switchCounter, PinRepository prefs, StateHolder4 overlayState, CounterFlow errorCounter, StateHolder4 loadingState, StateHolder4 infoState, StateHolder4 menuState, StateHolder4 qualityState, StateHolder4 audioState, StreamController streamController, StateHolder4 subtitleState, StateHolder4 epgState, StateHolder4 focusState, Map channelCache, PlaylistProfile profile, StateHolder4 retryState, StateHolder4 historyState, CounterFlow reloadCounter) {
      this.scope = scope;
      this.settingsState = settingsState;
      this.eventChannelsState = eventChannelsState;
      this.tvMode = tvMode;
      this.repository = repository;
      this.selectedChannelState = selectedChannelState;
      this.context = context;
      this.playlistState = playlistState;
      this.categoryState = categoryState;
      this.streamResolver = streamResolver;
      this.appSettings = appSettings;
      this.lockedCategories = lockedCategories;
      this.channelIds = channelIds;
      this.channelNames = channelNames;
      this.channelNumbers = channelNumbers;
      this.playlistIds = playlistIds;
      this.streamUrls = streamUrls;
      this.logoUrls = logoUrls;
      this.player = player;
      this.playingState = playingState;
      this.switchCounter = switchCounter;
      this.prefs = prefs;
      this.overlayState = overlayState;
      this.errorCounter = errorCounter;
      this.loadingState = loadingState;
      this.infoState = infoState;
      this.menuState = menuState;
      this.qualityState = qualityState;
      this.audioState = audioState;
      this.streamController = streamController;
      this.subtitleState = subtitleState;
      this.epgState = epgState;
      this.focusState = focusState;
      this.channelCache = channelCache;
      this.profile = profile;
      this.retryState = retryState;
      this.historyState = historyState;
      this.reloadCounter = reloadCounter;
   }

   @Override
   public final Object onEvent(Object value) {
      // A value of another type throws ClassCastException; null fails the check below.
      SportsEventItem event = (SportsEventItem)value;
      Intrinsics.checkNotNullParameter(event, "ev");
      TextRegex console = LiveTvUseCases.console;
      // True only when the settings language is ConnectionType.ID; only the background job
      // receives it.
      boolean languageIsId = ((AppSettings)this.settingsState.getValue()).language == ConnectionType.ID;
      List channels = (List)((Map)this.eventChannelsState.getValue()).get(event.id);
      // An event with no map entry gets the empty list, which sends it down the launch path.
      List eventChannels = channels == null ? EmptyList.INSTANCE : channels;

      if (!eventChannels.isEmpty()) {
         // Runs synchronously with the non-empty channel list already known for the event.
         BrowseScreen.loadItems(this.scope, this.tvMode, event, this.repository, this.settingsState, this.selectedChannelState, this.context, this.playlistState, this.categoryState, this.streamResolver, this.appSettings, this.lockedCategories, this.channelIds, this.channelNames, this.channelNumbers, this.playlistIds, this.streamUrls, this.logoUrls, this.player, this.playingState, this.switchCounter, this.prefs, this.overlayState, this.errorCounter, this.loadingState, this.infoState, this.menuState, this.qualityState, this.audioState, this.streamController, this.subtitleState, this.epgState, this.focusState, this.eventChannelsState, eventChannels);
      } else {
         // No channels known for this event yet: resolve them in the background.
         CoroutineBuilders.launch(this.scope, null, null, new ChannelSwitchJob(event, this.context, languageIsId, this.repository, this.channelCache, this.profile, this.settingsState, this.retryState, this.eventChannelsState, this.scope, this.tvMode, this.selectedChannelState, this.playlistState, this.categoryState, this.streamResolver, this.appSettings, this.lockedCategories, this.channelIds, this.channelNames, this.channelNumbers, this.playlistIds, this.streamUrls, this.logoUrls, this.player, this.playingState, this.switchCounter, this.prefs, this.overlayState, this.errorCounter, this.loadingState, this.infoState, this.menuState, this.qualityState, this.audioState, this.streamController, this.subtitleState, this.epgState, this.focusState, this.historyState, this.reloadCounter, null), 3);
      }

      return Unit.INSTANCE;
   }
}
