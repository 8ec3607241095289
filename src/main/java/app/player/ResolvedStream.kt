/*
 * What StreamResolver hands to the player: the URL to open, its protocol, whether it is live
 * (verbose), the request headers and the DRM scheme and licence (empty when none).
 */
package app.player

class ResolvedStream(
    val canonicalUrl: String,
    val protocol: StreamProtocol,
    val verbose: Boolean,
    val headers: Map<String, String>,
    val drmScheme: String = "",
    val drmLicense: String = ""
)
