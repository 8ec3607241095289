/*
 * Request header profile for streams. AUTO keeps per-host and requested user agents; the others
 * send a fixed user agent of that player (the entries of StreamNetwork.userAgents), VLC with the
 * Icy-MetaData header.
 */
package app.player;

public enum HeaderProfile {
    AUTO("", false),
    TIVIMATE("TiviMate/5.1.0 (Android 14)", false),
    VLC("VLC/3.0.20 LibVLC/3.0.20", true),
    SMARTERS("IPTVSmartersPro", false);

    public final String fixedUserAgent;
    public final boolean icyMetadata;

    HeaderProfile(String fixedUserAgent, boolean icyMetadata) {
        this.fixedUserAgent = fixedUserAgent;
        this.icyMetadata = icyMetadata;
    }
}
