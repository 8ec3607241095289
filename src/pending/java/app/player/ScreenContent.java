/*
 * Holds the arguments of one screen call and replays them when invoked with a composer. Getters 0
 * and 1, set by the first constructor, both call AppHelpers.SettingsScreen. Getter 2, set by the
 * second constructor, calls EpisodeUi.PlaylistDialog. The two uses share fields, so a field's
 * meaning depends on getter, and invoke casts each field back to the type its constructor stored.
 */
package app.player;

import java.util.List;

public final class ScreenContent implements SuspendFunction2 {
  public final int getter;
  public final Object subject;
  public final Object category;
  public final Object detail;
  public final boolean active;
  public final Object extra;
  public final boolean visible;
  public final AppSettings2 settings;
  public final boolean checked;
  public final Action onClick;
  public final RD onAction;
  public final ActionCallback onChange;
  public final RD onUpdate;
  public final Object items;
  public final RD onSelect;
  public final Action onDismiss;
  public final int changed;
  public final int changed1;

  /**
   * Settings constructor, in which i becomes getter and should be 0 or 1. Any other value reaches
   * the playlist branch, whose casts expect the second constructor's types. Fields are filled so
   * that SettingsScreen receives the arguments in exactly the constructor's order.
   */
  public ScreenContent(
      boolean isBuffering,
      String currentVideoUrl,
      DeviceMode trackType,
      boolean fullscreen,
      boolean enabled,
      AppSettings2 playerSettings,
      Action controllerFactory,
      Action audioFocusManager,
      ActionCallback fileReader,
      Action extensionRendererMode,
      Action mediaItemConverter,
      Action trackSelectionParameters,
      Action trackNameProvider,
      Action mediaItems,
      Action abrMessageLevel,
      int flags,
      int typeInt,
      int i) {
    this.getter = i;
    this.active = isBuffering;
    this.subject = currentVideoUrl;
    this.category = trackType;
    this.visible = fullscreen;
    this.checked = enabled;
    this.settings = playerSettings;
    this.onClick = controllerFactory;
    this.onDismiss = audioFocusManager;
    this.onChange = fileReader;
    this.detail = extensionRendererMode;
    this.extra = mediaItemConverter;
    this.onAction = trackSelectionParameters;
    this.onUpdate = trackNameProvider;
    this.items = mediaItems;
    this.onSelect = abrMessageLevel;
    this.changed = flags;
    this.changed1 = typeInt;
  }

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
      Action onSelectItem,
      SuspendFunction2 onSelectFromHistory,
      ActionCallback onDeleteSelected,
      ActionCallback playerSettings2,
      List searchFilters,
      ActionCallback searchHistory,
      Action recordingStart,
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
    // Cases 0 and 1 run identical code, so getter only tells which constructor built the object.
    switch (this.getter) {
      case 0:
        {
          Tm screenComposer = (Tm) obj;
          ((Integer) obj2).getClass();
          // The lowest bit is set on changed before it goes to TvConnectUi.mixBits, while changed1
          // is passed without it. For example, changed 4 goes in as 5.
          int capacityMask = TvConnectUi.mixBits(this.changed | 1);
          int typeInt = TvConnectUi.mixBits(this.changed1);
          Action contentData = (Action) this.items;
          Action onLanguageClick = (Action) this.onSelect;
          // subject must be a String or null and category a DeviceMode, as the settings
          // constructor stores them.
          AppHelpers.SettingsScreen(
              this.active,
              (String) this.subject,
              (DeviceMode) this.category,
              this.visible,
              this.checked,
              this.settings,
              this.onClick,
              this.onDismiss,
              this.onChange,
              (Action) this.detail,
              (Action) this.extra,
              (Action) this.onAction,
              (Action) this.onUpdate,
              contentData,
              onLanguageClick,
              screenComposer,
              capacityMask,
              typeInt);
          return EA0.a;
        }
      case 1:
        {
          Tm screenComposer2 = (Tm) obj;
          ((Integer) obj2).getClass();
          int capacityMask = TvConnectUi.mixBits(this.changed | 1);
          int typeInt = TvConnectUi.mixBits(this.changed1);
          Action contentData = (Action) this.items;
          Action onLanguageClick = (Action) this.onSelect;
          AppHelpers.SettingsScreen(
              this.active,
              (String) this.subject,
              (DeviceMode) this.category,
              this.visible,
              this.checked,
              this.settings,
              this.onClick,
              this.onDismiss,
              this.onChange,
              (Action) this.detail,
              (Action) this.extra,
              (Action) this.onAction,
              (Action) this.onUpdate,
              contentData,
              onLanguageClick,
              screenComposer2,
              capacityMask,
              typeInt);
          return EA0.a;
        }
      default:
        {
          Tm screenComposer3 = (Tm) obj;
          ((Integer) obj2).getClass();
          int capacityMask = TvConnectUi.mixBits(this.changed | 1);
          int typeInt = TvConnectUi.mixBits(this.changed1);
          // subject, category and detail are cast to ChannelItem, PlaylistProfile and VodMetadata.
          // A settings instance reaching this branch with non-null fields would throw
          // ClassCastException here.
          ChannelItem contentData3 = (ChannelItem) this.subject;
          ActionCallback controllerFactory3 = (ActionCallback) this.onSelect;
          Action action = this.onDismiss;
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
              (SuspendFunction2) this.onAction,
              this.onChange,
              (ActionCallback) this.onUpdate,
              (List) this.items,
              controllerFactory3,
              action,
              screenComposer3,
              capacityMask,
              typeInt);
          return EA0.a;
        }
    }
  }
}
