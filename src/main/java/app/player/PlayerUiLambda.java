/*
 * Two-argument callable that calls one of five composable functions with captured arguments, and
 * kind chooses which one. This class holds kind 1 (ChipButton's restart). invoke
 * receives a Composer and an Integer, ignores the integer's value but needs it non-null, and passes
 * flags with the low bit set through TvConnectUi.mixBits as the last argument.
 */
package app.player;

import kotlin.Unit;

public final class PlayerUiLambda implements SuspendFunction2 {
  public final int kind;
  public final boolean flag;
  public final Object argument;
  public final Object value;
  public final int flags;

  /**
   * Kind 1: value holds the label and argument holds the Action used by ChipButton.
   */
  public PlayerUiLambda(String str, boolean z, Action action, int i) {
    this.kind = 1;
    this.value = str;
    this.flag = z;
    this.argument = action;
    this.flags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int kind = this.kind;
    Composer composer = Composer.of(obj);
    Integer changed = (Integer) obj2;
    switch (kind) {
      case 1:
        {
          changed.intValue();
          int intValue = TvConnectUi.mixBits(this.flags | 1);
          ChannelComposables.ChipButton(
              (String) this.value, this.flag, (Action) this.argument, composer, intValue);
          return Unit.INSTANCE;
        }
      default:
        return Unit.INSTANCE;
    }
  }
}
