/*
 * Checks that raw provider group titles become display category names through ChannelClassifier
 * and CategoryNames.
 */
package app.player;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelClassifierTest {
    @Test
    public void rawGroupTitlesGetCanonicalNames() {
        // A region prefix before the bar moves after @@, and canonicalName strips that suffix
        // again.
        assertEquals("Sky Sports@@UK", ChannelClassifier.categoryLabel("UK | SKY SPORTS"));
        assertEquals("Sky Sports", ChannelClassifier.canonicalName("Sky Sports@@UK"));
        assertEquals("Adult 18+", ChannelClassifier.categoryLabel("XXX Adult"));
        assertEquals("Netflix", CategoryNames.normalizeCategory("EN | Netflix Movies", false));
        assertEquals("Action", CategoryNames.normalizeCategory("VOD - Action 2024", false));
    }
}
