/*
 * Forwards the track's key, label and detail to the loader; the track must be a TrackEntry.
 */
package app.player

// Hands the track's key and details to the controller's stream loader
suspend fun StreamController.loadTrack(track: MediaInfo2) {
    val entry = track as TrackEntry
    streamLoader.load(entry.key(), entry.label, entry.detail, false)
}
