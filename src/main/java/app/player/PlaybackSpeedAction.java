/*
 * Action that applies a playback speed. run sends a copy of the captured SubtitleParams carrying
 * the new speed to sink. When applyFlag is set, it then reports the owner's key and the speed to
 * nextAction.
 */
package app.player;

import kotlin.Triple;
import kotlin.Unit;

public final class PlaybackSpeedAction implements Action {
  public final int kind;
  public final ActionCallback sink;
  public final SubtitleParams params;
  public final float speed;
  public final boolean applyFlag;
  public final SuspendFunction2 nextAction;
  public final Triple owner;

  public PlaybackSpeedAction(
      ActionCallback actionCallback,
      SubtitleParams subtitleParams,
      float f,
      boolean z,
      SuspendFunction2 nextAction,
      Triple searchEntry,
      int i) {
    this.kind = i;
    this.sink = actionCallback;
    this.params = subtitleParams;
    this.speed = f;
    this.applyFlag = z;
    this.nextAction = nextAction;
    this.owner = searchEntry;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
      case 1:
      case 2:
        break;
    }
    // The copy passes nulls and 0L for the other slots together with 127. Which fields keep their
    // old values is decided inside SubtitleParams.copy.
    this.sink.accept(
        SubtitleParams.copyDefault(
            this.params,
            null,
            null,
            null,
            null,
            null,
            null,
            0L,
            this.speed,
            127));
    // nextAction runs only when applyFlag is set, and always after sink has received the new
    // params.
    if (this.applyFlag) {
      this.nextAction.invoke(
          this.owner.getFirst(), Float.valueOf(this.speed));
    }
    return Unit.INSTANCE;
  }
}
