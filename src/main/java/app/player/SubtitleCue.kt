/*
 * One subtitle cue: its text, shown from startMs until endMs (milliseconds of the video).
 * StreamHelper.loadFile makes them from a subtitle file; cueTextAt finds those on screen at a time.
 */
package app.player

class SubtitleCue(@JvmField val startMs: Long, @JvmField val endMs: Long, @JvmField val text: String)
