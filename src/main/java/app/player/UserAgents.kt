/*
 * The player user agents the app presents to IPTV servers (StreamNetwork's list), in the order they are tried;
 * DEFAULT is the first. IptvRepository probes them, and the EPG and status checks fall back to
 * DEFAULT.
 */
package app.player

object UserAgents {
    @JvmField
    val ALL = StreamNetwork.userAgents

    @JvmField
    val DEFAULT = ALL.first()
}
