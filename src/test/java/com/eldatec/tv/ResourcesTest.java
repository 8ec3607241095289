package com.eldatec.tv;

import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void fontLoads() {
        Context c = RuntimeEnvironment.getApplication();
        assertNotNull(c.getResources().getFont(R.font.ylow_display_regular));
    }
}
