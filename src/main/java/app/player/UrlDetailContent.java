/*
 * The URL dialog's body: the playlist's address, masked until revealed, with show/hide and copy.
 */
package app.player;

import android.content.Context;
import androidx.compose.ui.platform.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body of the URL dialog: the eight captured values are fixed at construction and each
 * call hands all of them to UrlDetail, so the lambda itself keeps no state between calls.
 */
public final class UrlDetailContent implements Function2 {
    public final AppColors colors;
    public final String url;
    public final ClipboardManager clipboard;
    public final PlaylistProfile playlist;
    public final StreamFormat streamFormat;
    public final Context context;
    public final AppSettings2 strings;
    public final MutableValue reveal;

    public UrlDetailContent(AppColors colors, String url, ClipboardManager clipboard, PlaylistProfile playlist, StreamFormat streamFormat, Context context, AppSettings2 strings, MutableValue reveal) {
        this.colors = colors;
        this.url = url;
        this.clipboard = clipboard;
        this.playlist = playlist;
        this.streamFormat = streamFormat;
        this.context = context;
        this.strings = strings;
        this.reveal = reveal;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // whole body is skipped and the previous output stays; any other flag value, such as 0 or
        // 3, draws the detail again.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the changed flags, so UrlDetail learns nothing about which arguments are
            // unchanged.
            PlaylistScreenPartsKt.UrlDetail(colors, url, clipboard, playlist, streamFormat, context, strings, reveal, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
