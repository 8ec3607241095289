package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.eldatec.tv.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LambdaActionTest {
    /** The main screen's player report: PiP eligibility and playing state reach the activity, and the screen stays on only while playing with the overlay shown. */
    @Test
    public void playerReportSetsPipStateAndKeepScreenOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.isPlayerOverlayActive = true;
        LambdaAction report = new LambdaAction(0, activity);
        report.invoke(true, true);
        assertTrue(activity.isPipEligible);
        assertTrue(activity.isPlayerPlaying);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        report.invoke(true, false);
        assertFalse(activity.isPlayerPlaying);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
