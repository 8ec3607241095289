/*
 * A CancellationException that also carries the JobHandle given as its reason; the field is
 * transient, so Java serialization leaves it out.
 */
package app.player;

import java.util.concurrent.CancellationException;

public final class CancelReasonException extends CancellationException {
    public final transient JobHandle reason;

    public CancelReasonException(String message, JobHandle reason) {
        super(message);
        this.reason = reason;
    }
}
