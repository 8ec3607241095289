/*
 * Names that first-commit Kotlin files call on real library types and that the libraries hold under
 * other names: Format.mimeType is media3's sampleMimeType (updateStatsText), and setLongValue on a
 * position clock (Clock2, a MutableLongState) writes its longValue (PositionPoller).
 */
package app.player

import androidx.media3.common.Format

val Format.mimeType: String? get() = sampleMimeType

fun Clock2.setLongValue(value: Long) {
    longValue = value
}
