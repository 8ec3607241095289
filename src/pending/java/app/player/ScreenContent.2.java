/*
 * More of ScreenContent (src/main/java/app/player/ScreenContent.java): getters 0 and 1, set by the
 * settings constructor, call AppHelpers.SettingsScreen, which is in no file; nothing creates them.
 * Kept under their own name so this piece parses; they go back into ScreenContent when that screen
 * lands.
 */
package app.player;

public final class ScreenContent2 implements SuspendFunction2 {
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
  public ScreenContent2(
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
        throw new IllegalStateException("getter " + this.getter);
    }
  }
}
