/*
 * Runs a cancellation action chosen by kind: 0 disposes a CancelHandle, 1 hands the cause to an
 * ActionCallback, and any other kind resumes an AwaitingResumable with the job's final state.
 * isRemovable returns false for every kind.
 */
package app.player;

public final class TaskAction extends JobChildNode {
    public final int kind;
    public final Object target;

    public TaskAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean isRemovable() {
        switch (this.kind) {
            case 0:
            default:
                return false;
        }
    }

    @Override
    public final void onCancel(Throwable th) {
        switch (this.kind) {
            case 0:
                ((CancelHandle) this.target).dispose();
                return;
            case 1:
                ((ActionCallback) this.target).call(th);
                return;
            default:
                JobCore job = getJob();
                Object obj = JobCore.STATE.get(job);
                // A job that ended exceptionally resumes the waiter with a failure built from its
                // cause; otherwise the stored state is unboxed and passed on as the value.
                boolean z = obj instanceof CompletedExceptionally;
                Resumable resumable = (AwaitingResumable) this.target;
                if (z) {
                    resumable.resumeWith(ResultKt.createFailure(((CompletedExceptionally) obj).cause));
                    return;
                } else {
                    resumable.resumeWith(CompositeKeys.unboxState(obj));
                    return;
                }
        }
    }
}
