/*
 * Helpers of the player screen. sendSubtitleUpdate runs before the user switches to an embedded
 * text track or turns subtitles off: it hands onUpdate the subtitle params of the playing item
 * without the applied external subtitle (file, cues, label, URL), keeping the candidate list, the
 * offset and the fps factor, so the external cues stop being drawn and can be picked again.
 */
package app.player;

import java.util.Collections;

public final class PlayerScreens {
    private PlayerScreens() {
    }

    public static void sendSubtitleUpdate(ActionCallback onUpdate, SubtitleParams params, ChannelItem item) {
        onUpdate.invoke(SubtitleParams.copyDefault(params, item.streamUrl, null, null, Collections.emptyList(), "", "", 0L, 0f, 194));
    }
}
