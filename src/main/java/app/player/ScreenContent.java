/*
 * Holds the arguments of one screen call and replays them when invoked with a composer. Getter 2,
 * set by the playlist constructor, calls EpisodeUi.PlaylistDialog: it is the detail sheet's restart
 * block (EpisodeUi hands it to the restart scope). This class holds getter 2.
 */
package app.player;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
  public final int getter;
  public final Object subject;
  public final Object category;
  public final Object detail;
  public final boolean active;
  public final Object extra;
  public final boolean visible;
  public final AppSettings2 settings;
  public final boolean checked;
  public final Function0 onClick;
  public final Object onAction;
  public final Function1 onChange;
  public final Object onUpdate;
  public final Object items;
  public final Object onSelect;
  public final Function0 onDismiss;
  public final int changed;
  public final int changed1;

  /**
   * Playlist constructor with getter fixed at 2. Fields are filled so that PlaylistDialog receives
   * the arguments in the constructor's order; onAction holds a SuspendFunction2 and onSelect an
   * ActionCallback.
   */
  public ScreenContent(
      ChannelItem channelItem,
      PlaylistProfile playlistProfile,
      VodMetadata vodActions,
      boolean searchQuery,
      List searchResults,
      boolean nowPlaying,
      AppSettings2 playerSettings,
      boolean favorites,
      Function0 onSelectItem,
      Function2 onSelectFromHistory,
      Function1 onDeleteSelected,
      Function1 playerSettings2,
      List searchFilters,
      Function1 searchHistory,
      Function0 recordingStart,
      int flags,
      int typeInt) {
    this.getter = 2;
    this.subject = channelItem;
    this.category = playlistProfile;
    this.detail = vodActions;
    this.active = searchQuery;
    this.extra = searchResults;
    this.visible = nowPlaying;
    this.settings = playerSettings;
    this.checked = favorites;
    this.onClick = onSelectItem;
    this.onAction = onSelectFromHistory;
    this.onChange = onDeleteSelected;
    this.onUpdate = playerSettings2;
    this.items = searchFilters;
    this.onSelect = searchHistory;
    this.onDismiss = recordingStart;
    this.changed = flags;
    this.changed1 = typeInt;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Getter 2 is the detail sheet; no other getter draws here.
    switch (this.getter) {
      default:
        {
          Composer screenComposer3 = Composer.of(obj);
          ((Integer) obj2).getClass();
          int capacityMask = TvConnectUi.mixBits(this.changed | 1);
          int typeInt = TvConnectUi.mixBits(this.changed1);
          // subject, category and detail are cast to ChannelItem, PlaylistProfile and VodMetadata.
          // A settings instance reaching this branch with non-null fields would throw
          // ClassCastException here.
          ChannelItem contentData3 = (ChannelItem) this.subject;
          Function1 controllerFactory3 = (Function1) this.onSelect;
          Function0 action = this.onDismiss;
          EpisodeUi.PlaylistDialog(
              contentData3,
              (PlaylistProfile) this.category,
              (VodMetadata) this.detail,
              this.active,
              (List) this.extra,
              this.visible,
              this.settings,
              this.checked,
              this.onClick,
              (Function2) this.onAction,
              this.onChange,
              (Function1) this.onUpdate,
              (List) this.items,
              controllerFactory3,
              action,
              screenComposer3,
              capacityMask,
              typeInt);
          return Unit.INSTANCE;
        }
    }
  }
}
