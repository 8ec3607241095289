/*
 * Cancellation exception that carries the job it belongs to and has value equality over message,
 * job and cause. The stack trace is replaced with an empty one, so no frames are captured.
 */
package app.player;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String str, Throwable th, Job coroutineJob) {
        super(str);
        this.job = coroutineJob;
        // The cause is attached only when one is given, so getCause stays null otherwise.
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls this method, so every instance ends up with an empty
        // trace.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException jobCancellationException = (JobCancellationException) obj;
        return Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage()) && Intrinsics.areEqual(jobCancellationException.job, this.job) && Intrinsics.areEqual(jobCancellationException.getCause(), getCause());
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // hashCode needs a non-null message and job, unlike equals; the value is (message hash ×
        // 31 + job hash) × 31 + cause hash, with 0 for no cause.
        Intrinsics.checkNotNull(message);
        int iHashCode = this.job.hashCode() + (message.hashCode() * 31);
        Throwable cause = getCause();
        return (iHashCode * 31) + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
