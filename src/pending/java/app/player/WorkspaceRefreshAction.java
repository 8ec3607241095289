/*
 * Advances or restores the channel played on the workspace screen, with two behaviours chosen by
 * $phase, which each constructor fixes. Phase 0 builds a deduplicated channel list from the
 * primary and secondary workspace entries, picks the channel after the current one with
 * wraparound, and hands it to LiveTvUseCases.applyChannelSelection. Phase 1 either switches to
 * split view when a secondary channel exists, or starts the default channel against the visible or
 * fallback list. Most fields are only forwarded unchanged to applyChannelSelection, and refresh
 * always returns Unit.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class WorkspaceRefreshAction implements Action {
   public final CounterFlow counter;
   public final MutableState flagState;
   public final IptvRepository repository;
   public final MutableState filterState;
   /**
    * 0 or 1, set only by the constructor used; refresh switches on it.
    */
   public final int $phase;
   public final Set blockedKeys;
   public final MutableState detailState;
   public final MutableState sortState;
   public final PinRepository prefs;
   public final ChannelItem defaultChannel;
   public final String[] urls;
   public final MutableState refreshState;
   public final MutableState screenMode;
   public final Context context;
   public final ExoPlayer player;
   public final MutableState secondaryState;
   public final PlayerConfig settings;
   public final MutableState loadingFlag;
   public final MutableState fallbackState;
   public final long[] timestamps;
   public final CoroutineScope scope;
   public final MutableState lastSelected;
   public final StreamController controller;
   public final MutableState pendingChannel;
   public final CounterFlow flow;
   public final int[] indices;
   public final MutableState favoritesState;
   public final long[] durations;
   public final MutableState selectedState;
   public final MutableState playlistsFlag;
   public final MutableState searchState;
   public final StreamResolver streamResolver;
   public final String[] labels;
   public final MutableState loadState;
   public final MutableState primaryState;
   public final String[] hosts;

   /**
    * Phase 0 constructor; its argument order differs from the phase 1 constructor, so callers must
    * match each position to its field.
    */
   public WorkspaceRefreshAction(ChannelItem defaultChannel, MutableState primaryState, MutableState secondaryState, MutableState selectedState, MutableState loadingFlag, MutableState screenMode, CoroutineScope scope, MutableState fallbackState, MutableState favoritesState, Context context, MutableState searchState, MutableState sortState, StreamResolver streamResolver, PlayerConfig settings, Set blockedKeys, long[] timestamps, String[] urls, int[] indices, long[] durations, String[] labels, String[] hosts, ExoPlayer player, CounterFlow counter, PinRepository prefs, MutableState pendingChannel, IptvRepository repository, CounterFlow flow, MutableState playlistsFlag, MutableState lastSelected, MutableState detailState, MutableState filterState, MutableState loadState, StreamController controller, MutableState refreshState, MutableState flagState) {
      this.$phase = 0;
      this.defaultChannel = defaultChannel;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.selectedState = selectedState;
      this.loadingFlag = loadingFlag;
      this.screenMode = screenMode;
      this.scope = scope;
      this.fallbackState = fallbackState;
      this.favoritesState = favoritesState;
      this.context = context;
      this.searchState = searchState;
      this.sortState = sortState;
      this.streamResolver = streamResolver;
      this.settings = settings;
      this.blockedKeys = blockedKeys;
      this.timestamps = timestamps;
      this.urls = urls;
      this.indices = indices;
      this.durations = durations;
      this.labels = labels;
      this.hosts = hosts;
      this.player = player;
      this.counter = counter;
      this.prefs = prefs;
      this.pendingChannel = pendingChannel;
      this.repository = repository;
      this.flow = flow;
      this.playlistsFlag = playlistsFlag;
      this.lastSelected = lastSelected;
      this.detailState = detailState;
      this.filterState = filterState;
      this.loadState = loadState;
      this.controller = controller;
      this.refreshState = refreshState;
      this.flagState = flagState;
   }

   /**
    * Phase 1 constructor; in this phase primaryState holds a ScreenMode, screenMode holds a list
    * of WorkspaceEntry, selectedState takes a ViewMode and loadingFlag a Boolean, as refresh reads
    * and writes them.
    */
   public WorkspaceRefreshAction(ChannelItem defaultChannel, MutableState primaryState, MutableState secondaryState, MutableState selectedState, MutableState loadingFlag, MutableState screenMode, MutableState fallbackState, MutableState favoritesState, CoroutineScope scope, MutableState searchState, MutableState sortState, Context context, MutableState pendingChannel, MutableState playlistsFlag, StreamResolver streamResolver, PlayerConfig settings, Set blockedKeys, long[] timestamps, String[] urls, int[] indices, long[] durations, String[] labels, String[] hosts, ExoPlayer player, CounterFlow counter, PinRepository prefs, MutableState lastSelected, IptvRepository repository, CounterFlow flow, MutableState detailState, MutableState filterState, MutableState loadState, MutableState refreshState, MutableState flagState, StreamController controller) {
      this.$phase = 1;
      this.defaultChannel = defaultChannel;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.selectedState = selectedState;
      this.loadingFlag = loadingFlag;
      this.screenMode = screenMode;
      this.fallbackState = fallbackState;
      this.favoritesState = favoritesState;
      this.scope = scope;
      this.searchState = searchState;
      this.sortState = sortState;
      this.context = context;
      this.pendingChannel = pendingChannel;
      this.playlistsFlag = playlistsFlag;
      this.streamResolver = streamResolver;
      this.settings = settings;
      this.blockedKeys = blockedKeys;
      this.timestamps = timestamps;
      this.urls = urls;
      this.indices = indices;
      this.durations = durations;
      this.labels = labels;
      this.hosts = hosts;
      this.player = player;
      this.counter = counter;
      this.prefs = prefs;
      this.lastSelected = lastSelected;
      this.repository = repository;
      this.flow = flow;
      this.detailState = detailState;
      this.filterState = filterState;
      this.loadState = loadState;
      this.refreshState = refreshState;
      this.flagState = flagState;
      this.controller = controller;
   }

   @Override
   public final Object refresh() {
      Unit unit = Unit.INSTANCE;
      MutableState screenMode = this.screenMode;
      ScreenMode workspaceMode = ScreenMode.WORKSPACE;
      ScreenMode settingsMode = ScreenMode.SETTINGS;
      MutableState primaryState = this.primaryState;
      switch(this.$phase) {
      case 0: {
         RegexPattern regex = LiveTvUseCases.regex;
         // Unwraps each WorkspaceEntry to its ChannelItem, keeping list order.
         Iterable primaryEntries = (List)primaryState.getValue();
         ArrayList primaryItems = new ArrayList<>(IterableUtils.sizeOf(primaryEntries));
         for (WorkspaceEntry entry : (Iterable<WorkspaceEntry>)primaryEntries) {
            primaryItems.add(entry.item);
         }

         Iterable secondaryEntries = (List)this.secondaryState.getValue();
         ArrayList secondaryItems = new ArrayList<>(IterableUtils.sizeOf(secondaryEntries));
         for (WorkspaceEntry entry : (Iterable<WorkspaceEntry>)secondaryEntries) {
            secondaryItems.add(entry.item);
         }

         // Primary items come first, so when both lists share a stream URL the primary copy is the
         // one kept.
         ArrayList combined = CollectionUtils.concat(primaryItems, secondaryItems);
         // keeps the first channel for each stream URL
         HashSet seenUrls = new HashSet<>();
         ArrayList channels = new ArrayList<>();
         for (Object item : combined) {
            // HashSet.add returns false for a URL already seen, which drops the later channel.
            if (seenUrls.add(((ChannelItem)item).streamUrl)) {
               channels.add(item);
            }
         }

         MutableState selectedState = this.selectedState;
         ChannelItem current = (ChannelItem)selectedState.getValue();
         // With no selection the default channel acts as the current one; both may be null.
         if (current == null) {
            current = this.defaultChannel;
         }

         if (!channels.isEmpty()) {
            // Stays -1 when there is no current channel or its URL is not in the list, so the
            // increment below picks the first channel.
            int index = -1;
            if (current != null) {
               int position = 0;
               for (ChannelItem channel : (ArrayList<ChannelItem>)channels) {
                  if (Intrinsics.areEqual(channel.streamUrl, current.streamUrl)) {
                     index = position;
                     break;
                  }
                  position++;
               }
            }

            index++;
            // Wraps around: with channels A, B, C and current C at index 2, index becomes 3 and 3
            // % 3 = 0 selects A; with a single channel the same channel is chosen again. channels
            // is non-empty here, so the modulo never divides by zero.
            ChannelItem next = (ChannelItem)channels.get(index % channels.size());
            // Clears loadingFlag and moves from settings to the workspace before the new channel
            // is applied; any other screen mode is left as it is.
            LiveTvUseCases.setFlag(this.loadingFlag, false);
            if ((ScreenMode)screenMode.getValue() == settingsMode) {
               screenMode.setValue(workspaceMode);
            }

            // Passes the deduplicated list along with next, so the selection works on the same
            // ordering; an empty list skips this whole block and changes no state.
            LiveTvUseCases.applyChannelSelection(this.scope, this.fallbackState, this.favoritesState, this.context, this.searchState, this.sortState, this.streamResolver, this.settings, this.blockedKeys, this.timestamps, this.urls, this.indices, this.durations, this.labels, this.hosts, this.player, selectedState, this.counter, this.prefs, this.pendingChannel, this.repository, this.flow, this.playlistsFlag, this.lastSelected, this.detailState, this.filterState, this.loadState, this.controller, this.refreshState, this.flagState, next, channels, false, true);
         }

         return unit;
      }
      default: {
         RegexPattern regex = LiveTvUseCases.regex;
         // Only the settings screen is redirected to the workspace; any other mode stays
         // unchanged.
         if ((ScreenMode)primaryState.getValue() == settingsMode) {
            primaryState.setValue(workspaceMode);
         }

         MutableState secondaryState = this.secondaryState;
         ChannelItem selected = (ChannelItem)secondaryState.getValue();
         MutableState selectedState = this.selectedState;
         MutableState loadingFlag = this.loadingFlag;
         // A secondary channel already present means only the view switches to split and loading
         // is cleared; no channel is started.
         if (selected != null) {
            selectedState.setValue(ViewMode.SPLIT);
            loadingFlag.setValue(Boolean.FALSE);
         } else {
            ChannelItem defaultChannel = this.defaultChannel;
            // With neither a secondary nor a default channel, refresh changes nothing.
            if (defaultChannel != null) {
               Iterable entries = (List)screenMode.getValue();
               ArrayList items = new ArrayList<>(IterableUtils.sizeOf(entries));
               for (WorkspaceEntry entry : (Iterable<WorkspaceEntry>)entries) {
                  items.add(entry.item);
               }

               // Falls back to fallbackState's entries when the screenMode list is empty, and to a
               // one-item list holding the default channel when both are empty, so
               // applyChannelSelection always receives a non-empty list.
               if (items.isEmpty()) {
                  Iterable fallbackEntries = (List)this.fallbackState.getValue();
                  items = new ArrayList<>(IterableUtils.sizeOf(fallbackEntries));
                  for (WorkspaceEntry entry : (Iterable<WorkspaceEntry>)fallbackEntries) {
                     items.add(entry.item);
                  }
               }

               List channels = items.isEmpty() ? ListUtils.listOf(defaultChannel) : items;
               LiveTvUseCases.setFlag(this.favoritesState, false);
               // Starts the default channel itself, not a position in the list, after passing
               // false to setFlag for favoritesState; secondaryState goes where phase 0 passes
               // selectedState.
               LiveTvUseCases.applyChannelSelection(this.scope, this.searchState, this.sortState, this.context, this.pendingChannel, this.playlistsFlag, this.streamResolver, this.settings, this.blockedKeys, this.timestamps, this.urls, this.indices, this.durations, this.labels, this.hosts, this.player, secondaryState, this.counter, this.prefs, this.lastSelected, this.repository, this.flow, this.detailState, this.filterState, this.loadState, this.refreshState, this.flagState, this.controller, selectedState, loadingFlag, defaultChannel, channels, false, true);
            }
         }

         return unit;
      }
      }
   }
}
