/*
 * A CancellationException that also carries the JobHandle given as its reason; the field is
 * transient, so Java serialization leaves it out.
 */
package app.player;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class CancelReasonException extends CancellationException {
    public final transient Job reason;

    public CancelReasonException(String message, Job reason) {
        super(message);
        this.reason = reason;
    }
}
