/*
 * Copies the four anchor values onto the sheet's size fields (start to default, top to compact,
 * bottom to medium, end to expanded), then calls animateSize.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.copyStateJob(
    sheetState: LayoutSizer,
    anchors: FloatQuad,
) {
    sheetState.defaultSize = anchors.start
    sheetState.compactSize = anchors.top
    sheetState.mediumSize = anchors.bottom
    sheetState.expandedSize = anchors.end
    sheetState.animateSize()
}
