/*
 * The inspection-proxy check as the login task calls it: a configured HTTP(S) proxy
 * on the device or the JVM (UrlCipher.isProxyActive). Logins are refused while one is active.
 */
package app.player;

import android.content.Context;

public final class ProxyDetector {
    public static final ProxyDetector INSTANCE = new ProxyDetector();

    private ProxyDetector() {
    }

    public static boolean isInspectionProxyActive(Context context) {
        return UrlCipher.isProxyActive(context);
    }
}
