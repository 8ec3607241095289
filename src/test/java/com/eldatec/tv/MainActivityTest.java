package com.eldatec.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.player.PipReceiver;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An unknown signer (Robolectric's package has no release certificate) is refused at the gate. */
    @Test
    public void startRefusesUnknownSigner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.prefs);
        assertNull(activity.repo);
    }

    @Test
    public void deepLinkGivesPlaySpecTitleAndNonce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ylowstonetv://play?url=%20&title=x")));
        assertEquals(0, activity.getDeepLinkNonce());
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("ylowstonetv://play?url=http%3A%2F%2Fh.example%2Fa.m3u8&ua=My%20UA&referer=%20&title=News")));
        assertEquals("http://h.example/a.m3u8|User-Agent=My%20UA", activity.getDeepLinkPlaySpec());
        assertEquals("News", activity.getDeepLinkPlayTitle());
        assertEquals(1, activity.getDeepLinkNonce());
    }

    @Test
    public void pipBroadcastSetsCommandAndNonce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        PipReceiver receiver = new PipReceiver(activity);
        receiver.onReceive(activity, new Intent("com.eldatec.tv.PIP_CONTROL").putExtra("cmd", "NEXT"));
        receiver.onReceive(activity, new Intent("com.eldatec.tv.PIP_CONTROL").putExtra("cmd", "NEXT"));
        assertEquals("NEXT", activity.getPipCommandAction());
        assertEquals(2, activity.getPipCommandNonce());
    }

    @Test
    public void lastCrashShownOnceOnlyInFullAdminModeRedacted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File crash = new File(context.getFilesDir(), "eldatec_last_crash.txt");
        writeCrash(crash);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(crash.exists());

        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("full_admin_mode", true).commit();
        writeCrash(crash);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message.contains("[URL_REDACTED]"));
        assertFalse(message.contains("secret.example"));
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static void writeCrash(File file) throws Exception {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("java.lang.IllegalStateException: http://secret.example/get.php?username=u&password=p\n");
        }
    }
}
