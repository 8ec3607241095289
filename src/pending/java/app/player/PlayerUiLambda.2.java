/*
 * Piece of PlayerUiLambda (kinds 0, 2, 3 and the default) that does not build yet; kind 1
 * (ChipButton) is in PlayerUiLambda.
 *
 * Two-argument callable that calls one of five composable functions with captured arguments, and
 * kind chooses which one. The typed constructors fix kind to 0, 1 or 3. Kind 2 and every other
 * value are reachable only through the general constructor. invoke receives a Composer and an
 * Integer, ignores the integer's value but needs it non-null, and passes flags with the low bit
 * set through TvConnectUi.mixBits as the last argument.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

final class PlayerUiLambda2 implements SuspendFunction2 {
  public final int kind;
  public final boolean flag;
  public final Object argument;
  public final Object value;
  public final int flags;

  /**
   * The meaning of argument and value depends on kind. If their types do not match the kind, the
   * casts in invoke throw ClassCastException.
   */
  public PlayerUiLambda2(Object obj, boolean z, Object obj2, int i, int kind) {
    this.kind = kind;
    this.argument = obj;
    this.flag = z;
    this.value = obj2;
    this.flags = i;
  }

  /**
   * Kind 3: argument holds the Action and value holds the Chainable used by MenuButton.
   */
  public PlayerUiLambda2(int i, Action action, Chainable chainable, boolean z) {
    this.kind = 3;
    this.flag = z;
    this.argument = action;
    this.value = chainable;
    this.flags = i;
  }

  /**
   * Kind 0: argument holds the PinStatus and value holds the message text.
   */
  public PlayerUiLambda2(PinStatus pinStatus, String str, boolean z, int i) {
    this.kind = 0;
    this.argument = pinStatus;
    this.value = str;
    this.flag = z;
    this.flags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int kind = this.kind;
    Composer composer = (Composer) obj;
    Integer changed = (Integer) obj2;
    switch (kind) {
      case 0:
        {
          // Unboxing throws NullPointerException on a null second argument, and the result is
          // discarded.
          changed.intValue();
          int intValue = TvConnectUi.mixBits(this.flags | 1);
          PinUiHelpers.PinStatusMessage(
              (PinStatus) this.argument, (String) this.value, this.flag, composer, intValue);
          return Unit.INSTANCE;
        }
      case 2:
        {
          changed.getClass();
          int intValue = TvConnectUi.mixBits(this.flags | 1);
          boolean flag = this.flag;
          Action action = (Action) this.value;
          OptionComposables.OptionRow((OptionItem) this.argument, flag, action, composer, intValue);
          return Unit.INSTANCE;
        }
      case 3:
        {
          changed.getClass();
          AppHelpers.MenuButton(
              TvConnectUi.mixBits(this.flags | 1),
              composer,
              (Action) this.argument,
              (Chainable) this.value,
              this.flag);
          return Unit.INSTANCE;
        }
      // Every kind other than 0 to 3 lands here and treats argument as an ExoPlayer and value as
      // SubtitleParams.
      default:
        {
          changed.getClass();
          int intValue = TvConnectUi.mixBits(this.flags | 1);
          PlayerUi.SubtitleControls(
              (ExoPlayer) this.argument, this.flag, (SubtitleParams) this.value, composer, intValue);
          return Unit.INSTANCE;
        }
    }
  }
}
