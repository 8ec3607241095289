/*
 * Writes a stream protocol for a host through PrefsWriter and reads it back through
 * HostProtoLookup on the same PinRepository, checking that an unknown host and a stored value that
 * is no protocol both read as null.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostProtoLookupTest {
    @Test
    public void protocolIsRememberedPerHost() {
        PinRepository prefs = new PinRepository(RuntimeEnvironment.getApplication());
        // The host is written with surrounding spaces and capitals and then read in trimmed lower
        // case, so the stored key is normalised.
        new PrefsWriter(prefs, 0).invoke(" Cdn.Example_wifi ", StreamProtocol.MPEG_TS);
        HostProtoLookup lookup = new HostProtoLookup(prefs, 0);
        assertEquals(StreamProtocol.MPEG_TS, lookup.lookup("cdn.example_wifi"));
        assertNull(lookup.lookup("cdn.example_cell"));
        // a stored name that is no protocol reads back as nothing
        prefs.prefs.edit().putString("host_proto_bad.example", "FLV").apply();
        assertNull(lookup.lookup("bad.example"));
    }
}
