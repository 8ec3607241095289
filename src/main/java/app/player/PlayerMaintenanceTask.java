/*
 * Body of the daily "yl-auto-maint" thread started by MainActivity. It removes orphaned rows,
 * history older than 180 days and checkpoints the database (ChannelDatabase.cleanupOrphans), runs
 * the poster-cache housekeeping (stale files, directory budget; aggressive keeps the smallest
 * budget), and stores the run time in last_maint_run_ms so the next start waits a day. The
 * maintenanceStarted flag is released at the end, whatever failed.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerMaintenanceTask implements Function0<Unit> {
    public final boolean aggressive;
    public final SharedPreferences prefs;
    public final ChannelDatabase database;
    public final Context context;

    public PlayerMaintenanceTask(boolean aggressive, SharedPreferences prefs, ChannelDatabase database, Context context) {
        this.aggressive = aggressive;
        this.prefs = prefs;
        this.database = database;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        try {
            this.database.cleanupOrphans();
            // The poster clean shares cleanRunning with the trim path, so only one runs at a time.
            if (ImageCacheManager.cleanRunning.compareAndSet(false, true)) {
                new PosterStartupTask(0, this.context, this.aggressive).invoke();
            }
            this.prefs.edit().putLong("last_maint_run_ms", System.currentTimeMillis()).apply();
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        } finally {
            ImageCacheManager.maintenanceStarted.set(false);
        }
        return Unit.INSTANCE;
    }
}
