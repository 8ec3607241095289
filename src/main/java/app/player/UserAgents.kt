/*
 * The player user agents the app presents to IPTV servers, in the order they are tried;
 * DEFAULT is the first. IptvRepository probes them, and the EPG and status checks fall back to
 * DEFAULT.
 */
package app.player

object UserAgents {
    @JvmField
    val ALL = listOf(
        "VLC/3.0.20 LibVLC/3.0.20",
        "TiviMate/5.1.0 (Android 14)",
        "IPTVSmartersPro",
        "OTT Navigator/1.7.1.2 (Linux;Android 14)",
        "Lavf/60.16.100",
        "ExoPlayerLib/2.19.1 (Linux;Android 14)"
    )

    @JvmField
    val DEFAULT = ALL.first()
}
