package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerMaintenanceTaskTest {
    /** The daily task removes channels of a deleted playlist, stamps its run and frees the flag. */
    @Test
    public void removesOrphansAndStampsRun() {
        Context context = RuntimeEnvironment.getApplication();
        ChannelDatabase db = new ChannelDatabase(context);
        db.getWritableDatabase().execSQL("INSERT INTO channels (playlist_id, stream_id, name, category, logo_url, stream_url, media_type, container_ext, rating) VALUES (999, '9', 'Gone', 'News', '', 'http://gone', 'LIVE', '', '')");
        SharedPreferences prefs = context.getSharedPreferences("eldatec_tv_prefs", 0);
        ImageCacheManager.maintenanceStarted.set(true);

        new PlayerMaintenanceTask(false, prefs, db, context).invoke();

        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM channels", null)) {
            cursor.moveToFirst();
            assertEquals(0, cursor.getInt(0));
        }
        assertTrue(prefs.getLong("last_maint_run_ms", 0L) > 0L);
        assertFalse(ImageCacheManager.maintenanceStarted.get());
    }
}
