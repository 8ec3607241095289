/*
 * One subtitle found by the online search (SubtitleSearchCall): its id, release name, author,
 * whether it is a full-season pack, and the URL of its archive. StreamHelper ranks and filters them.
 */
package app.player

class SubtitleTrack(val id: String, val name: String, val author: String, val isPack: Boolean, val url: String)
