package app.player;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelUiTest {

    @Test
    public void parseChannelInfoCleansTitleAndCollectsYearAndTags() {
        ChannelInfo info = ChannelUi.parseChannelInfo("UK | The Matrix FHD 60fps (1999)", "VOD | Movies", true);
        assertEquals("The Matrix", info.title);
        assertEquals("Movies", info.subtitle);
        assertEquals("1999", info.year);
        assertEquals(Collections.singletonList(Arrays.asList("FHD", "60FPS")), info.tags);
    }
}
