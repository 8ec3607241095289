/*
 * Caches the platform tap timeout once at class load, beside a zero flags constant.
 */
package app.player;

import android.view.ViewConfiguration;

public abstract class ViewTimeouts {
    public static final int defaultFlags = 0;
    public static final long tapTimeoutMillis;

    static {
        tapTimeoutMillis = ViewConfiguration.getTapTimeout();
    }
}
