/*
 * Tj0 holds a result code, a copied Bundle, a time from SystemClock.elapsedRealtime and an
 * optional Pj0. a(Bundle) reads those four values back from keys e to h, plus the error's own keys
 * from Pj0.
 */
package app.player;

import android.os.Bundle;
import android.os.SystemClock;

public final class Tj0 {
    // Bundle keys.
    public static final String e;
    public static final String f;
    public static final String g;
    public static final String h;
    public final int a;
    public final Bundle b;
    public final long c;
    public final Pj0 d;

    static {
        int defaultResultCode = cB0.a;
        // The keys are the base-36 strings of 0 to 3, so e is "0" and h is "3".
        e = Integer.toString(0, 36);
        f = Integer.toString(1, 36);
        g = Integer.toString(2, 36);
        h = Integer.toString(3, 36);
    }

    public Tj0(int code) {
        this(code, Bundle.EMPTY, SystemClock.elapsedRealtime(), null);
    }

    public Tj0(int code, Bundle bundle, long time, Pj0 error) {
        // PS.J is given the condition that an error comes only with a negative code. With no error
        // and a negative code, one is built from the code: code -2 gives new Pj0(-2), while code 0
        // leaves d null.
        PS.J(error == null || code < 0);
        this.a = code;
        // The bundle is copied, so later changes to the caller's Bundle don't reach b.
        this.b = new Bundle(bundle);
        this.c = time;
        this.d = error == null && code < 0 ? new Pj0(code) : error;
    }

    public static Tj0 a(Bundle bundle) {
        // Missing entries fall back: code to -1, extras to Bundle.EMPTY, time to the current
        // elapsed realtime, and the error code inside an error bundle to 1000.
        int code = bundle.getInt(e, -1);
        Bundle extras = bundle.getBundle(f);
        long time = bundle.getLong(g, SystemClock.elapsedRealtime());
        Pj0 error = null;
        Bundle errorBundle = bundle.getBundle(h);
        if (errorBundle != null) {
            int errorCode = errorBundle.getInt(Pj0.d, 1000);
            String message = errorBundle.getString(Pj0.e, "");
            Bundle errorExtras = errorBundle.getBundle(Pj0.f);
            if (errorExtras == null) {
                errorExtras = Bundle.EMPTY;
            }
            error = new Pj0(errorCode, message, errorExtras);
        } else if (code != 0) {
            error = new Pj0(code);
        }
        if (extras == null) {
            extras = Bundle.EMPTY;
        }
        return new Tj0(code, extras, time, error);
    }
}
