/*
 * The skip-intro card of the full player screen (PlayerContent's timeline slot, shown while PlayerControls'
 * showSkipIntro holds): a "Skip Intro" button that seeks to the intro's end (introEndMs, PlayerControls'
 * clamped skip-intro duration), moves the position clock there and marks the intro skipped, which hides
 * the card. The animated-visibility body
 * hands on to PlayerScreenParts.kt's SkipIntroButton.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HeaderContent implements Function3 {
    public final AppColors colors;
    public final StateHolder4 introSkipped;
    public final ExoPlayer player;
    public final long introEndMs;
    public final Clock2 position;
    public final AppSettings2 strings;
    public final int durationSeconds;

    public HeaderContent(AppColors colors, StateHolder4 introSkipped, ExoPlayer player, long introEndMs, Clock2 position, AppSettings2 strings,
            int durationSeconds) {
        this.colors = colors;
        this.introSkipped = introSkipped;
        this.player = player;
        this.introEndMs = introEndMs;
        this.position = position;
        this.strings = strings;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PlayerScreenPartsKt.SkipIntroButton(colors, strings.skipIntroLabel, (Action) () -> {
            player.seekTo(introEndMs);
            position.setLongValue(introEndMs);
            introSkipped.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, Composer.of(composer), 0);
        return Unit.INSTANCE;
    }
}
