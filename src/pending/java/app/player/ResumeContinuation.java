/*
 * Continuation frame for `owner.resume`: it stores the incoming result, sets the sign bit of
 * `label` to mark re-entry, and calls `resume` again with itself so execution continues from its
 * saved label.
 */
package app.player;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeContinuation(ResumeOwner resumeOwner, Continuation continuation) {
        super(continuation);
        owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
