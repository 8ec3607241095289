/*
 * Builds three Xtream playlist profiles and compares their fingerprints for the TS and HLS
 * formats. Profiles a and b differ in id, name, host letter case and a trailing slash yet must
 * match; a and c must differ, and a single profile must differ between formats.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlCipherTest {
    @Test
    public void fingerprintFollowsTheSourceSettings() {
        // One empty list fills all six list slots of each profile.
        java.util.List<String> none = Collections.emptyList();
        PlaylistProfile a = new PlaylistProfile(1L, "A", PlaylistType.XTREAM, "http://Stub.example/", "u", "p", "", none, none, none, none, none, none, "", 0, 0L);
        PlaylistProfile b = new PlaylistProfile(2L, "B", PlaylistType.XTREAM, "http://stub.example", "u", "p", "", none, none, none, none, none, none, "", 0, 0L);
        PlaylistProfile c = new PlaylistProfile(3L, "A", PlaylistType.XTREAM, "http://stub.example", "u", "other", "", none, none, none, none, none, none, "", 0, 0L);
        assertEquals(a.fingerprint(StreamFormat.TS), b.fingerprint(StreamFormat.TS));
        // Besides id and URL spelling, which a and b show do not count, c differs from a only in
        // its password.
        assertNotEquals(a.fingerprint(StreamFormat.TS), c.fingerprint(StreamFormat.TS));
        assertNotEquals(a.fingerprint(StreamFormat.TS), a.fingerprint(StreamFormat.HLS));
    }
}
