/*
 * Resolves the stream for requestData through controller and stores the result in requestState. It
 * stores null instead unless the device is linked and both controller and playlist are present.
 */
package app.player

internal class StatusUpdater(
    private val isLinkedDevice: Boolean,
    private val controller: IptvRepository?,
    private val playlist: PlaylistProfile?,
    private val usePortal: AppSettings2,
    private val requestData: ChannelItem,
    private val requestState: ValueState,
) {
    suspend fun run() {
        if (isLinkedDevice && controller != null && playlist != null) {
            // The Indonesian text set's history label is "Riwayat" (compared ignoring case), which
            // gives "id". Any other text set gives "en".
            val lang = if (usePortal.historyLabel.equals("Riwayat", ignoreCase = true)) "id" else "en"
            requestState.setValue(controller.resolveStreamSuspend(playlist, requestData, lang))
        } else {
            requestState.setValue(null)
        }
    }
}
