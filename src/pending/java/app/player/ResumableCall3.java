/*
 * Continuation frame for SuspendingLoader.load, whose fields keep the loader, session, values and
 * steps across suspension. invokeSuspend stores the resumed result, sets the top bit of stateFlags
 * and re-enters load with null arguments, passing this frame as the continuation.
 */
package app.player;

public final class ResumableCall3 extends ContinuationImpl {
  public int stateFlags;
  public SuspendingLoader loader;
  public LoaderSession session;
  public Object firstValue;
  public Object secondValue;
  public LoaderStep firstStep;
  public LoaderStep secondStep;
  public LoaderStep thirdStep;
  public LoaderStep fourthStep;
  public Object result;
  public final SuspendingLoader owner;

  public ResumableCall3(SuspendingLoader loaderOwner, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.owner = loaderOwner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.stateFlags |= Integer.MIN_VALUE;
    return SuspendingLoader.load(this.owner, null, null, null, null, this);
  }
}
