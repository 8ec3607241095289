/*
 * Reports the floats a() and p() by reading them from cacheParams.a(), which starts out as
 * ColorDefaults.s. buildResult wraps a callback in a new t50(19, false), keeps it in result and
 * returns it.
 */
package app.player;

public final class SizeAnimator implements It {
  public Zf cacheParams;
  public t50 result;

  public SizeAnimator() {
    this.cacheParams = ColorDefaults.s;
  }

  @Override
  public final float a() {
    return this.cacheParams.a().a();
  }

  @Override
  public final float p() {
    return this.cacheParams.a().p();
  }

  public final t50 buildResult(ActionCallback pd) {
    t50 t50 = new t50(19, false);
    // The callback must also be an rM, or this cast throws ClassCastException.
    t50.o = (rM) pd;
    this.result = t50;
    return t50;
  }
}
