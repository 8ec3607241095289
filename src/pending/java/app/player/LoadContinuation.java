/*
 * Resumption state for ThumbnailCapture.a. The saved fields carry values across a suspension, and
 * invokeSuspend stores the result, sets the sign bit of label and calls owner.a again with this
 * object.
 */
package app.player;

public final class LoadContinuation extends ContinuationImpl {
    public Object savedObject;
    public int savedFirst;
    public int savedSecond;
    public Object result;
    public int label;
    public final ThumbnailCapture owner;

    public LoadContinuation(ThumbnailCapture thumbnailCapture, ContinuationImpl continuation) {
        super(continuation);
        this.owner = thumbnailCapture;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(0, 0, this);
    }
}
