/*
 * Contract for a DRM backend. openSession returns the session id bytes taken by the session, key
 * request, key response, key status and secure-decoder methods, and release ends use of the
 * backend. The checked exceptions are the platform's provisioning and server-denial failures.
 */
package app.player;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmBackend {
    void closeSession(byte[] sessionId) throws DeniedByServerException;

    CryptoProvider getCryptoProvider();

    DrmKeyRequest getKeyRequest(byte[] sessionId, List data, int credentialsCount, HashMap optionalParameters) throws NotProvisionedException;

    Map queryKeyStatus(byte[] sessionId);

    boolean requiresSecureDecoder(String mime, byte[] sessionId);

    void restoreKeys(byte[] sessionId);

    byte[] openSession() throws MediaDrmException;

    int getKeyCount();

    DrmKeyStatus getKeyStatus(byte[] keySetId);

    byte[] provideKeyResponse(byte[] scope, byte[] response) throws DeniedByServerException, NotProvisionedException;

    void release();

    void setListener(DrmEventListener listener);

    /**
     * The default does nothing, so implementations need not handle events.
     */
    default void onEvent(byte[] sessionId, DrmEvent event) {
    }

    void setSessionKeys(byte[] sessionId, byte[] keys);
}
