/*
 * Activity callback that hands each newly created Activity to od0.b.
 */
package app.player;

import android.app.Activity;
import android.os.Bundle;

public final class vP extends Wx {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        eK.l(activity, "activity");
        int i = qd0.n;
        od0.b(activity);
    }
}
