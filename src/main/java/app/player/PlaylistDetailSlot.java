/*
 * Interim text slot of the status check dialog: ConnectionContent(useIndonesian, checking,
 * loadingAnimStyle, colors, probe, controls), the first commit's status body with this very shape,
 * does not build yet; point the call at it when it does.
 */
package app.player;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaylistDetailSlot implements Function2 {
    public final boolean indonesian;
    public final MutableValue checking;
    public final LoadingAnimStyle style;
    public final AppColors colors;
    public final MutableValue status;
    public final AppSettings2 strings;

    public PlaylistDetailSlot(boolean indonesian, MutableValue checking, LoadingAnimStyle style, AppColors colors, MutableValue status, AppSettings2 strings) {
        this.indonesian = indonesian;
        this.checking = checking;
        this.style = style;
        this.colors = colors;
        this.status = status;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaylistScreenPartsKt.CheckStatusBody(indonesian, checking, style, colors, status, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
