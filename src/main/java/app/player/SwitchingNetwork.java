/*
 * Playback status while StreamController switches network (PortalSyncJob), identified only by a
 * label string. equals compares the label with eK.d, and
 * hashCode uses the label's own hash, so two instances with the same label are interchangeable as
 * map keys.
 */
package app.player;

import app.player.eK;

public final class SwitchingNetwork extends PlaybackStatus {
    public final String networkLabel;

    public SwitchingNetwork(String networkLabel) {
        // The label is passed to eK.l with its parameter name before it is stored.
        eK.l(networkLabel, "networkLabel");
        this.networkLabel = networkLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchingNetwork)) {
            return false;
        }
        SwitchingNetwork other = (SwitchingNetwork) obj;
        if (!eK.d(this.networkLabel, other.networkLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.networkLabel.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as SwitchingNetwork(networkLabel=wifi).
        return ComposerRecreate.appendAndBuild(new StringBuilder("SwitchingNetwork(networkLabel="), this.networkLabel, ")");
    }
}
