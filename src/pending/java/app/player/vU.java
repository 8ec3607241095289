/*
 * uU variant whose c builds a platform MediaSession from the given context, tag and Bundle, while
 * b ignores its argument.
 */
package app.player;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class vU extends uU {
    @Override
    public final void b(ZU info) {
    }

    @Override
    public final MediaSession c(Context context, String str, Bundle bundle) {
        return new MediaSession(context, str, bundle);
    }

    public vU(Context context, String str, Bundle bundle) {
        super(context, str, bundle);
    }
}
