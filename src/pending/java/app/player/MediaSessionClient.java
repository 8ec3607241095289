/*
 * Describes a media session caller by package name and two integers. Equality and hashing use only
 * the stored SessionUserInfo.
 */
package app.player;

import android.media.session.MediaSessionManager;
import android.text.TextUtils;

public final class MediaSessionClient {
    public SessionUserInfo sessionInfo;

    public MediaSessionClient(String str, int i, int i2) {
        // A null package throws NullPointerException and an empty one throws
        // IllegalArgumentException, before anything is built.
        if (str == null) {
            throw new NullPointerException("package shouldn't be null");
        }
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("packageName should be nonempty");
        }
        SessionUserInfo info = new SessionUserInfo(str, i, i2);
        new MediaSessionManager.RemoteUserInfo(str, i, i2);
        this.sessionInfo = info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSessionClient)) {
            return false;
        }
        return this.sessionInfo.equals(((MediaSessionClient) obj).sessionInfo);
    }

    @Override
    public final int hashCode() {
        return this.sessionInfo.hashCode();
    }

    /**
     * Leaves sessionInfo unset, so it must be assigned before equals or hashCode is called.
     */
    public MediaSessionClient() {}
}
