/*
 * Base for a call run against a ServiceClient under a featureId. Subclasses decide whether a
 * client is accepted, which features the call needs, how it runs, and how a Status failure, a
 * RuntimeException or completion is reported.
 */
package app.player;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public final int featureId;

    public ApiCall(int featureId) {
        this.featureId = featureId;
    }

    public abstract boolean accept(ServiceClient client);

    public abstract FeatureInfo[] getFeatures(ServiceClient client);

    public abstract void onFailure(Status status);

    public abstract void onRuntimeFailure(RuntimeException runtimeException);

    public abstract void onComplete(CompletionSource completionSource, boolean z);

    public abstract void run(ServiceClient client) throws DeadObjectException;

    public static Status toStatus(RemoteException remoteException) {
        // Wraps a RemoteException in a Status with code 19 and a message of the form
        // "SimpleClassName: localized message".
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null, null);
    }
}
