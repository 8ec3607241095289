package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsSurviveSaveAndLoadAndMigrateOnce() {
        PinRepository repo = new PinRepository(context);
        // A fresh install: the tests' Application has saved settings (DoH off) before each test.
        repo.prefs.edit().clear().putBoolean("enable_doh", false).commit();
        AppSettings first = repo.loadSettings();
        // Migration 542 resets the tuning defaults once, so the stored false is overwritten.
        assertTrue(first.enableDoh);
        assertEquals("1234", first.pinCode);
        assertEquals(542, repo.prefs.getInt("settings_migration_v", 0));

        AppSettings changed = AppSettings.copy(first, false, null, null, null, null, null, null, null, false, null, null,
                false, null, null, 0, false, "4321", false, false, false, false, false, false, false, false, null, 0, 0,
                false, false, false, false, 0f, false, 0f, false, false, null, false, false, false, false, false, false,
                null, false, null, false, null, false, null, false, false, false, null, false, ~131072, -1);
        repo.saveSettings(changed);
        repo.prefs.edit().putBoolean("enable_doh", false).commit();
        AppSettings loaded = new PinRepository(context).loadSettings();
        assertEquals("4321", loaded.pinCode);
        assertEquals(first.themeMode, loaded.themeMode);
        // A second load does not run the migration again.
        assertTrue(!loaded.enableDoh);
    }

    @Test
    public void fiveWrongPinsLockLoginUntilTheLockoutEnds() {
        PinRepository repo = new PinRepository(context);
        for (int i = 0; i < 4; i++) {
            assertEquals(0L, repo.registerLoginFailure());
        }
        assertEquals(0L, repo.getLoginLockoutUntil());
        long until = repo.registerLoginFailure();
        long remaining = until - System.currentTimeMillis();
        assertTrue(remaining > 290_000L && remaining <= 300_000L);
        assertTrue(repo.getLoginLockoutUntil() > System.currentTimeMillis());
        // A failure during the lockout is not counted and does not extend it.
        assertTrue(repo.registerLoginFailure() <= until + 1000L);
    }
}
