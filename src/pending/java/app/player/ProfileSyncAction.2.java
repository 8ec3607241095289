/*
 * More of ProfileSyncAction (src/main/java/app/player/ProfileSyncAction.java): phase 1, the
 * playlists pane's open, which launches ServerSwitchCoroutine (pending: its loadProfile and
 * startProfile are not in the build yet). It goes back into ProfileSyncAction.invoke's switch
 * when they land.
 */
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
