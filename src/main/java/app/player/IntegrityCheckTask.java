/*
 * Body of the "yl-integrity-chk" thread that MainActivity starts once its signature check has
 * passed: kind 0 runs the hook scan (/proc/self/maps and the Xposed classes), which finishes the
 * activity's task on the main thread when it finds instrumentation.
 */
package app.player;

import com.eldatec.tv.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntegrityCheckTask implements Function0<Unit> {
    public final MainActivity activity;
    public final int kind;

    public IntegrityCheckTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return MainActivity.runHookCheck(this.activity);
    }
}
